/*
 * Produces PresenterMain for MainViewModule: get() pulls a DataModel and a ViewMain from their
 * providers on every call, then the static providePresenter asks the module for a presenter and
 * rejects null. Because nothing is cached, each get() yields a new presenter.
 */
package com.oblaza.cameras.di.module;

import com.oblaza.cameras.mvp.DataModel;
import com.oblaza.cameras.mvp.PresenterMain;
import com.oblaza.cameras.mvp.ViewMain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainViewModule_ProvidePresenterFactory implements Factory<PresenterMain> {
  private final MainViewModule module;

  private final Provider<DataModel> dataModelProvider;

  private final Provider<ViewMain> viewProvider;

  public MainViewModule_ProvidePresenterFactory(MainViewModule module,
      Provider<DataModel> dataModelProvider,
      Provider<ViewMain> viewProvider) {
    this.module = module;
    this.dataModelProvider = dataModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PresenterMain get() {
    // Java evaluates arguments left to right, so any work behind the model provider runs before
    // the view provider is asked.
    return providePresenter(module, dataModelProvider.get(), viewProvider.get());
  }

  public static MainViewModule_ProvidePresenterFactory create(MainViewModule module,
      Provider<DataModel> dataModelProvider,
      Provider<ViewMain> viewProvider) {
    return new MainViewModule_ProvidePresenterFactory(module, dataModelProvider, viewProvider);
  }

  public static PresenterMain providePresenter(MainViewModule module, DataModel dataModel, ViewMain view) {
    return Preconditions.checkNotNull(
        module.providePresenter(dataModel, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a DataModel by fetching a DataHelper from its provider and passing it to the module's
 * provideDataModel method, so a DataModel can only be made once a DataHelper can be supplied. Each
 * get() repeats both steps, keeping nothing between calls.
 */
package com.oblaza.cameras.di.module;

import com.oblaza.cameras.mvp.DataHelper;
import com.oblaza.cameras.mvp.DataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainViewModule_ProvideDataModelFactory implements Factory<DataModel> {
  private final MainViewModule module;

  private final Provider<DataHelper> dataHelperProvider;

  public MainViewModule_ProvideDataModelFactory(MainViewModule module,
      Provider<DataHelper> dataHelperProvider) {
    this.module = module;
    this.dataHelperProvider = dataHelperProvider;
  }

  @Override
  public DataModel get() {
    // The DataHelper is resolved on each call, so whatever its provider returns at that moment is
    // what the module receives.
    return provideDataModel(module, dataHelperProvider.get());
  }

  public static MainViewModule_ProvideDataModelFactory create(MainViewModule module,
      Provider<DataHelper> dataHelperProvider) {
    return new MainViewModule_ProvideDataModelFactory(module, dataHelperProvider);
  }

  public static DataModel provideDataModel(MainViewModule module, DataHelper dataHelper) {
    // checkNotNull turns a null DataModel from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideDataModel(dataHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

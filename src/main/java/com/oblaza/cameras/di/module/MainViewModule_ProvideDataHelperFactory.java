/*
 * Builds a DataHelper from a context, an EventBus and an InterstitialBuilder. Each of the three is
 * fetched from its own provider on every get() call and handed to the module's provideDataHelper
 * method. The result is checked for null before it is returned, and nothing is cached here, so
 * repeat calls reach the providers and the module again.
 */
package com.oblaza.cameras.di.module;

import android.content.Context;

import com.appbrain.InterstitialBuilder;
import com.oblaza.cameras.mvp.DataHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MainViewModule_ProvideDataHelperFactory implements Factory<DataHelper> {
  private final MainViewModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<InterstitialBuilder> interstitialBuilderProvider;

  public MainViewModule_ProvideDataHelperFactory(MainViewModule module,
      Provider<Context> contextProvider, Provider<EventBus> eventBusProvider,
      Provider<InterstitialBuilder> interstitialBuilderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.interstitialBuilderProvider = interstitialBuilderProvider;
  }

  @Override
  public DataHelper get() {
    // The three providers are queried left to right: context first, then the event bus, then the
    // interstitial builder. If any of them throws, the module is never called.
    return provideDataHelper(module, contextProvider.get(), eventBusProvider.get(), interstitialBuilderProvider.get());
  }

  public static MainViewModule_ProvideDataHelperFactory create(MainViewModule module,
      Provider<Context> contextProvider, Provider<EventBus> eventBusProvider,
      Provider<InterstitialBuilder> interstitialBuilderProvider) {
    // Only stores the module and the three providers; none of them is queried until get() runs.
    return new MainViewModule_ProvideDataHelperFactory(module, contextProvider, eventBusProvider, interstitialBuilderProvider);
  }

  public static DataHelper provideDataHelper(MainViewModule module, Context context,
      EventBus eventBus, InterstitialBuilder interstitialBuilder) {
    // A null DataHelper from the module fails here with a NullPointerException carrying this
    // message, rather than reaching the code that injects it.
    return Preconditions.checkNotNull(
        module.provideDataHelper(context, eventBus, interstitialBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}

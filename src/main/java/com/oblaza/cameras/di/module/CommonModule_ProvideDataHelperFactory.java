/*
 * Produces a DataHelper by resolving a Context, an EventBus and an InterstitialBuilder from their
 * providers and handing all three to CommonModule.provideDataHelper. get() resolves every
 * dependency again on each call. The static provideDataHelper runs only the module call and the
 * null check, for callers that already have the values.
 */
package com.oblaza.cameras.di.module;

import android.content.Context;

import com.appbrain.InterstitialBuilder;
import com.oblaza.cameras.mvp.DataHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CommonModule_ProvideDataHelperFactory implements Factory<DataHelper> {
  private final CommonModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * An InterstitialBuilder comes from its own provider, so building a DataHelper also triggers
   * whatever that provider needs, such as an Activity.
   */
  private final Provider<InterstitialBuilder> interstitialBuilderProvider;

  public CommonModule_ProvideDataHelperFactory(CommonModule module,
      Provider<Context> contextProvider, Provider<EventBus> eventBusProvider,
      Provider<InterstitialBuilder> interstitialBuilderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.interstitialBuilderProvider = interstitialBuilderProvider;
  }

  @Override
  public DataHelper get() {
    // Dependencies are requested in argument order: context, then event bus, then interstitial
    // builder. None of them is stored between calls.
    return provideDataHelper(module, contextProvider.get(), eventBusProvider.get(), interstitialBuilderProvider.get());
  }

  public static CommonModule_ProvideDataHelperFactory create(CommonModule module,
      Provider<Context> contextProvider, Provider<EventBus> eventBusProvider,
      Provider<InterstitialBuilder> interstitialBuilderProvider) {
    return new CommonModule_ProvideDataHelperFactory(module, contextProvider, eventBusProvider, interstitialBuilderProvider);
  }

  public static DataHelper provideDataHelper(CommonModule instance, Context context,
      EventBus eventBus, InterstitialBuilder interstitialBuilder) {
    // A null DataHelper from the module ends in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideDataHelper(context, eventBus, interstitialBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}

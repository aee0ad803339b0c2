/*
 * Produces InterstitialBuilder instances for MainViewModule's inherited binding: get() resolves an
 * Activity from its provider and hands it, with the module, to the static
 * provideInterstitialBuilder, which null-checks the module's result. The create() and static
 * methods let callers use this with or without a factory instance.
 */
package com.oblaza.cameras.di.module;

import android.app.Activity;

import com.appbrain.InterstitialBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainViewModule_ProvideInterstitialBuilderFactory implements Factory<InterstitialBuilder> {
  private final MainViewModule module;

  private final Provider<Activity> activityProvider;

  public MainViewModule_ProvideInterstitialBuilderFactory(MainViewModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public InterstitialBuilder get() {
    return provideInterstitialBuilder(module, activityProvider.get());
  }

  public static MainViewModule_ProvideInterstitialBuilderFactory create(MainViewModule module,
      Provider<Activity> activityProvider) {
    return new MainViewModule_ProvideInterstitialBuilderFactory(module, activityProvider);
  }

  public static InterstitialBuilder provideInterstitialBuilder(MainViewModule module, Activity activity) {
    // A null builder throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideInterstitialBuilder(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces an InterstitialBuilder from the appbrain library by resolving an Activity and passing
 * it to CommonModule.provideInterstitialBuilder. get() resolves the Activity on every call and
 * keeps nothing. The static method does only the module call and the null check.
 */
package com.oblaza.cameras.di.module;

import android.app.Activity;

import com.appbrain.InterstitialBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideInterstitialBuilderFactory implements Factory<InterstitialBuilder> {
  private final CommonModule module;

  private final Provider<Activity> activityProvider;

  public CommonModule_ProvideInterstitialBuilderFactory(CommonModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public InterstitialBuilder get() {
    // The Activity provider is called first, so the builder is tied to whichever Activity that
    // provider yields at this moment.
    return provideInterstitialBuilder(module, activityProvider.get());
  }

  public static CommonModule_ProvideInterstitialBuilderFactory create(CommonModule module,
      Provider<Activity> activityProvider) {
    return new CommonModule_ProvideInterstitialBuilderFactory(module, activityProvider);
  }

  public static InterstitialBuilder provideInterstitialBuilder(CommonModule instance,
      Activity activity) {
    // A null builder from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInterstitialBuilder(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

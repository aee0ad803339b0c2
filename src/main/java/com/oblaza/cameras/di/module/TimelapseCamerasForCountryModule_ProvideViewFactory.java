/*
 * Exposes TimelapseCamerasForCountryModule.provideView as a Factory: both get() and the static
 * provideView return the module's fragment as ViewTimelapseCamerasForCountry, with a null check on
 * the result.
 */
package com.oblaza.cameras.di.module;

import com.oblaza.cameras.mvp.timelapsecountry.ViewTimelapseCamerasForCountry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimelapseCamerasForCountryModule_ProvideViewFactory implements Factory<ViewTimelapseCamerasForCountry> {
  private final TimelapseCamerasForCountryModule module;

  public TimelapseCamerasForCountryModule_ProvideViewFactory(TimelapseCamerasForCountryModule module) {
    this.module = module;
  }

  @Override
  public ViewTimelapseCamerasForCountry get() {
    return provideView(module);
  }

  /**
   * Equivalent to the constructor.
   */
  public static TimelapseCamerasForCountryModule_ProvideViewFactory create(TimelapseCamerasForCountryModule module) {
    return new TimelapseCamerasForCountryModule_ProvideViewFactory(module);
  }

  public static ViewTimelapseCamerasForCountry provideView(TimelapseCamerasForCountryModule module) {
    // Throws NullPointerException with this message if the module was built with a null fragment.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

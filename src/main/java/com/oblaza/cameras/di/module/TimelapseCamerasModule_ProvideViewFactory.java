/*
 * Supplies the timelapse cameras view to Dagger's dependency graph: get() on an instance and the
 * static provideView both call the module's provideView and reject a null result.
 */
package com.oblaza.cameras.di.module;

import com.oblaza.cameras.mvp.timelapse.ViewTimelapseCameras;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimelapseCamerasModule_ProvideViewFactory implements Factory<ViewTimelapseCameras> {
  private final TimelapseCamerasModule module;

  public TimelapseCamerasModule_ProvideViewFactory(TimelapseCamerasModule module) {
    this.module = module;
  }

  @Override
  public ViewTimelapseCameras get() {
    return provideView(module);
  }

  public static TimelapseCamerasModule_ProvideViewFactory create(TimelapseCamerasModule module) {
    return new TimelapseCamerasModule_ProvideViewFactory(module);
  }

  public static ViewTimelapseCameras provideView(TimelapseCamerasModule module) {
    // A null from module.provideView() fails here with the given message, so it never reaches the
    // code that gets the view injected.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Binds the timelapse section: its fragment acts as ViewTimelapseCameras, and presenters are built
 * from that view and the camera list model, beside ListModule's activity, context and fragment
 * bindings.
 */
package com.oblaza.cameras.di.module;

import com.oblaza.android.sections.FragmentCamerasTimelapse;
import com.oblaza.cameras.mvp.DataModelCamerasList;
import com.oblaza.cameras.mvp.timelapse.PresenterCamerasTimelapse;
import com.oblaza.cameras.mvp.timelapse.PresenterCamerasTimelapseImpl;
import com.oblaza.cameras.mvp.timelapse.ViewTimelapseCameras;

import dagger.Module;
import dagger.Provides;

@Module
public class TimelapseCamerasModule extends ListModule<FragmentCamerasTimelapse> {
    public TimelapseCamerasModule(FragmentCamerasTimelapse fragment) {
        super(fragment);
    }

    @Provides
    public ViewTimelapseCameras provideView() {
        // The view factory wraps this call and null-checks it.
        return fragment;
    }

    @Provides
    public PresenterCamerasTimelapse providePresenter(DataModelCamerasList dataModel, ViewTimelapseCameras view) {
        return new PresenterCamerasTimelapseImpl(dataModel, view);
    }
}

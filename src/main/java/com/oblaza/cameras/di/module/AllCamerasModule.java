/*
 * Binds the all-cameras section: the fragment doubles as ViewAllCameras, and each presenter
 * request creates a new PresenterAllCamerasImpl over the list model and that fragment.
 */
package com.oblaza.cameras.di.module;

import com.oblaza.android.sections.FragmentCamerasAll;
import com.oblaza.cameras.mvp.DataModelCamerasList;
import com.oblaza.cameras.mvp.allcameras.PresenterAllCameras;
import com.oblaza.cameras.mvp.allcameras.PresenterAllCamerasImpl;
import com.oblaza.cameras.mvp.allcameras.ViewAllCameras;

import dagger.Module;
import dagger.Provides;

@Module
public class AllCamerasModule extends ListModule<FragmentCamerasAll> {
    public AllCamerasModule(FragmentCamerasAll fragment) {
        super(fragment);
    }

    @Provides
    public ViewAllCameras provideView() {
        return fragment;
    }

    @Provides
    public PresenterAllCameras providePresenter(DataModelCamerasList dataModel, ViewAllCameras view) {
        // Unscoped, so two requests give two presenters sharing the same fragment view.
        return new PresenterAllCamerasImpl(dataModel, view);
    }
}

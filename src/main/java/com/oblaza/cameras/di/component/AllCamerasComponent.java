/*
 * Declares the Dagger graph for FragmentCamerasAll. It is built on AllCamerasModule plus an
 * AppComponent dependency, inject sets the fragment's presenter, and the getter returns a
 * PresenterAllCameras.
 */
package com.oblaza.cameras.di.component;

import com.oblaza.android.sections.FragmentCamerasAll;
import com.oblaza.cameras.di.module.AllCamerasModule;
import com.oblaza.cameras.mvp.allcameras.PresenterAllCameras;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = AllCamerasModule.class)
public interface AllCamerasComponent {
    void inject(FragmentCamerasAll fragment);

    PresenterAllCameras getPresenterAllCameras();
}

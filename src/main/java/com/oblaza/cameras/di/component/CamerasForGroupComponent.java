/*
 * Dagger component for FragmentCamerasAllForGroup. It takes shared objects from AppComponent and
 * the rest from CamerasForGroupModule, and it exposes PresenterCamerasForGroup through inject or
 * the getter.
 */
package com.oblaza.cameras.di.component;

import com.oblaza.android.sections.FragmentCamerasAllForGroup;
import com.oblaza.cameras.di.module.CamerasForGroupModule;
import com.oblaza.cameras.mvp.camerasforgroup.PresenterCamerasForGroup;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = CamerasForGroupModule.class)
public interface CamerasForGroupComponent {
    void inject(FragmentCamerasAllForGroup fragment);

    PresenterCamerasForGroup getPresenterCamerasForGroup();
}

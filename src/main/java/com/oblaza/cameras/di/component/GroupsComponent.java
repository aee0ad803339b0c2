/*
 * Declares the groups screen graph from AppComponent's exposed bindings and GroupsModule, used to
 * inject the groups fragment or to obtain its presenter directly.
 */
package com.oblaza.cameras.di.component;

import com.oblaza.android.sections.FragmentCamerasGroups;
import com.oblaza.cameras.di.module.GroupsModule;
import com.oblaza.cameras.mvp.groups.PresenterGroups;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = GroupsModule.class)
public interface GroupsComponent {
    void inject(FragmentCamerasGroups fragment);

    PresenterGroups getPresenterGroups();
}

/*
 * Binds the groups section: its fragment acts as ViewGroups, and presenters are created from it
 * and the camera list model on every request.
 */
package com.oblaza.cameras.di.module;

import com.oblaza.android.sections.FragmentCamerasGroups;
import com.oblaza.cameras.mvp.DataModelCamerasList;
import com.oblaza.cameras.mvp.groups.PresenterGroups;
import com.oblaza.cameras.mvp.groups.PresenterGroupsImpl;
import com.oblaza.cameras.mvp.groups.ViewGroups;

import dagger.Module;
import dagger.Provides;

@Module
public class GroupsModule extends ListModule<FragmentCamerasGroups> {
    public GroupsModule(FragmentCamerasGroups fragment) {
        super(fragment);
    }

    @Provides
    public ViewGroups provideView() {
        // Returns the fragment passed to the constructor, not a new view.
        return fragment;
    }

    @Provides
    public PresenterGroups providePresenter(DataModelCamerasList dataModel, ViewGroups view) {
        return new PresenterGroupsImpl(dataModel, view);
    }
}

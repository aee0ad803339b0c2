/*
 * Binds the per-group camera section: its fragment is returned as ViewCamerasForGroup, and
 * PresenterCamerasForGroupImpl is built over that view and the camera list model.
 */
package com.oblaza.cameras.di.module;

import com.oblaza.android.sections.FragmentCamerasAllForGroup;
import com.oblaza.cameras.mvp.DataModelCamerasList;
import com.oblaza.cameras.mvp.camerasforgroup.PresenterCamerasForGroup;
import com.oblaza.cameras.mvp.camerasforgroup.PresenterCamerasForGroupImpl;
import com.oblaza.cameras.mvp.camerasforgroup.ViewCamerasForGroup;

import dagger.Module;
import dagger.Provides;

@Module
public class CamerasForGroupModule extends ListModule<FragmentCamerasAllForGroup> {
    public CamerasForGroupModule(FragmentCamerasAllForGroup fragment) {
        super(fragment);
    }

    @Provides
    public ViewCamerasForGroup provideView() {
        // Returns the same fragment instance that ListModule exposes as Fragment, so the view and
        // fragment bindings are one object.
        return fragment;
    }

    @Provides
    public PresenterCamerasForGroup providePresenter(DataModelCamerasList dataModel, ViewCamerasForGroup view) {
        return new PresenterCamerasForGroupImpl(dataModel, view);
    }
}

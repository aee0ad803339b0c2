/*
 * Binds the all-groups dialog: the dialog fragment serves as ViewAllGroupsDialog, and each
 * presenter request builds PresenterAllGroupsDialogImpl over that view and the camera list model.
 */
package com.oblaza.cameras.di.module;

import com.oblaza.android.dialogs.DialogFragmentGroups;
import com.oblaza.cameras.mvp.DataModelCamerasList;
import com.oblaza.cameras.mvp.allgroupsdialog.PresenterAllGroupsDialog;
import com.oblaza.cameras.mvp.allgroupsdialog.PresenterAllGroupsDialogImpl;
import com.oblaza.cameras.mvp.allgroupsdialog.ViewAllGroupsDialog;

import dagger.Module;
import dagger.Provides;

@Module
public class GroupsDialogModule extends ListModule<DialogFragmentGroups> {
    public GroupsDialogModule(DialogFragmentGroups fragment) {
        super(fragment);
    }

    @Provides
    public ViewAllGroupsDialog provideView() {
        // The dialog fragment must implement ViewAllGroupsDialog for this return to compile.
        return fragment;
    }

    @Provides
    public PresenterAllGroupsDialog providePresenter(DataModelCamerasList dataModel, ViewAllGroupsDialog view) {
        return new PresenterAllGroupsDialogImpl(dataModel, view);
    }
}

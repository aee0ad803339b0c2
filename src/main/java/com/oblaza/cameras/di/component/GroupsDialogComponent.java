/*
 * Declares the groups dialog graph: GroupsDialogModule supplies the view and presenter,
 * AppComponent supplies the list model, and inject fills the dialog fragment's injected members.
 */
package com.oblaza.cameras.di.component;

import com.oblaza.android.dialogs.DialogFragmentGroups;
import com.oblaza.cameras.di.module.GroupsDialogModule;
import com.oblaza.cameras.mvp.allgroupsdialog.PresenterAllGroupsDialog;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = GroupsDialogModule.class)
public interface GroupsDialogComponent {
    void inject(DialogFragmentGroups fragment);

    PresenterAllGroupsDialog getPresenterAllGroupsDialog();
}

/*
 * Builds the groups presenter by taking a data model and a groups view from two providers and
 * passing them to the module's providePresenter method. The providers are stored but not called
 * until get(), and each get() queries both providers and the module again.
 */
package com.oblaza.cameras.di.module;

import com.oblaza.cameras.mvp.DataModelCamerasList;
import com.oblaza.cameras.mvp.groups.PresenterGroups;
import com.oblaza.cameras.mvp.groups.ViewGroups;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupsModule_ProvidePresenterFactory implements Factory<PresenterGroups> {
  private final GroupsModule module;

  private final Provider<DataModelCamerasList> dataModelProvider;

  private final Provider<ViewGroups> viewGroupsProvider;

  public GroupsModule_ProvidePresenterFactory(GroupsModule module,
      Provider<DataModelCamerasList> dataModelProvider, Provider<ViewGroups> viewGroupsProvider) {
    this.module = module;
    this.dataModelProvider = dataModelProvider;
    this.viewGroupsProvider = viewGroupsProvider;
  }

  @Override
  public PresenterGroups get() {
    // Arguments run left to right, so the data model is fetched before the view, and a provider
    // failure stops the call before the module is reached.
    return providePresenter(module, dataModelProvider.get(), viewGroupsProvider.get());
  }

  public static GroupsModule_ProvidePresenterFactory create(GroupsModule module,
      Provider<DataModelCamerasList> dataModelProvider, Provider<ViewGroups> viewGroupsProvider) {
    // Only stores the providers; no dependency is fetched at this point.
    return new GroupsModule_ProvidePresenterFactory(module, dataModelProvider, viewGroupsProvider);
  }

  public static PresenterGroups providePresenter(GroupsModule module,
      DataModelCamerasList dataModel, ViewGroups view) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // the presenter returned here is never null.
    return Preconditions.checkNotNull(
        module.providePresenter(dataModel, view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

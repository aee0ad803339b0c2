/*
 * Builds the groups-for-country presenter from a shared data model and the country groups view,
 * each taken from its own provider, through the module's providePresenter method. The constructor
 * and create only store the providers, so nothing is resolved until get() runs. Each get() then
 * queries both providers and the module again.
 */
package com.oblaza.cameras.di.module;

import com.oblaza.cameras.mvp.DataModelCamerasList;
import com.oblaza.cameras.mvp.groupscountry.PresenterGroupsForCountry;
import com.oblaza.cameras.mvp.groupscountry.ViewGroupsForCountry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupsForCountryModule_ProvidePresenterFactory implements Factory<PresenterGroupsForCountry> {
  private final GroupsForCountryModule module;

  private final Provider<DataModelCamerasList> dataModelProvider;

  private final Provider<ViewGroupsForCountry> viewGroupsForCountryProvider;

  public GroupsForCountryModule_ProvidePresenterFactory(GroupsForCountryModule module,
      Provider<DataModelCamerasList> dataModelProvider,
      Provider<ViewGroupsForCountry> viewGroupsForCountryProvider) {
    this.module = module;
    this.dataModelProvider = dataModelProvider;
    this.viewGroupsForCountryProvider = viewGroupsForCountryProvider;
  }

  @Override
  public PresenterGroupsForCountry get() {
    // The data model provider is called before the view provider because Java evaluates arguments
    // left to right; if either throws, the module is never called.
    return providePresenter(module, dataModelProvider.get(), viewGroupsForCountryProvider.get());
  }

  public static GroupsForCountryModule_ProvidePresenterFactory create(GroupsForCountryModule module,
      Provider<DataModelCamerasList> dataModelProvider,
      Provider<ViewGroupsForCountry> viewGroupsForCountryProvider) {
    // Same as calling the constructor; the providers are stored but not yet queried.
    return new GroupsForCountryModule_ProvidePresenterFactory(module, dataModelProvider, viewGroupsForCountryProvider);
  }

  public static PresenterGroupsForCountry providePresenter(GroupsForCountryModule module,
      DataModelCamerasList dataModel, ViewGroupsForCountry view) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so this method either returns a presenter or fails.
    return Preconditions.checkNotNull(
        module.providePresenter(dataModel, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

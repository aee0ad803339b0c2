/*
 * Builds a PresenterCamerasForGroup by taking a DataModelCamerasList and a ViewCamerasForGroup
 * from their providers and passing both to the module's providePresenter. get() resolves the two
 * dependencies on every call. The static providePresenter does only the module call and the null
 * check, so a caller that already holds both values can skip the providers.
 */
package com.oblaza.cameras.di.module;

import com.oblaza.cameras.mvp.DataModelCamerasList;
import com.oblaza.cameras.mvp.camerasforgroup.PresenterCamerasForGroup;
import com.oblaza.cameras.mvp.camerasforgroup.ViewCamerasForGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CamerasForGroupModule_ProvidePresenterFactory implements Factory<PresenterCamerasForGroup> {
  private final CamerasForGroupModule module;

  /**
   * Asked for a fresh value on each get(); this factory stores none of its results.
   */
  private final Provider<DataModelCamerasList> dataModelProvider;

  private final Provider<ViewCamerasForGroup> viewCamerasForGroupProvider;

  public CamerasForGroupModule_ProvidePresenterFactory(CamerasForGroupModule module,
      Provider<DataModelCamerasList> dataModelProvider,
      Provider<ViewCamerasForGroup> viewCamerasForGroupProvider) {
    this.module = module;
    this.dataModelProvider = dataModelProvider;
    this.viewCamerasForGroupProvider = viewCamerasForGroupProvider;
  }

  @Override
  public PresenterCamerasForGroup get() {
    // Java evaluates arguments left to right, so the data model provider is called before the view
    // provider. The presenter is then built through the module again.
    return providePresenter(module, dataModelProvider.get(), viewCamerasForGroupProvider.get());
  }

  public static CamerasForGroupModule_ProvidePresenterFactory create(
      CamerasForGroupModule module, Provider<DataModelCamerasList> dataModelProvider,
      Provider<ViewCamerasForGroup> viewCamerasForGroupProvider) {
    return new CamerasForGroupModule_ProvidePresenterFactory(module, dataModelProvider, viewCamerasForGroupProvider);
  }

  public static PresenterCamerasForGroup providePresenter(CamerasForGroupModule instance,
      DataModelCamerasList dataModel, ViewCamerasForGroup viewCamerasForGroup) {
    // A null presenter from the module becomes a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.providePresenter(dataModel, viewCamerasForGroup), "Cannot return null from a non-@Nullable @Provides method");
  }
}

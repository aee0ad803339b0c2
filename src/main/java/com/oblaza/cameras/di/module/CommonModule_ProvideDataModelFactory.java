/*
 * Produces a DataModel by taking a DataHelper from its provider and passing it to
 * CommonModule.provideDataModel, with a null check on the result. Because get() asks the provider
 * each time, a new DataModel call can also mean a new DataHelper unless the provider itself reuses
 * one.
 */
package com.oblaza.cameras.di.module;

import com.oblaza.cameras.mvp.DataHelper;
import com.oblaza.cameras.mvp.DataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideDataModelFactory implements Factory<DataModel> {
  private final CommonModule module;

  private final Provider<DataHelper> dataHelperProvider;

  public CommonModule_ProvideDataModelFactory(CommonModule module,
      Provider<DataHelper> dataHelperProvider) {
    this.module = module;
    this.dataHelperProvider = dataHelperProvider;
  }

  @Override
  public DataModel get() {
    // The DataHelper is resolved before the module method runs. Any failure from its provider
    // surfaces here.
    return provideDataModel(module, dataHelperProvider.get());
  }

  public static CommonModule_ProvideDataModelFactory create(CommonModule module,
      Provider<DataHelper> dataHelperProvider) {
    return new CommonModule_ProvideDataModelFactory(module, dataHelperProvider);
  }

  public static DataModel provideDataModel(CommonModule instance, DataHelper dataHelper) {
    // If the module returns null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(instance.provideDataModel(dataHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

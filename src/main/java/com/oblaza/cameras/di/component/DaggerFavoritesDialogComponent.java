/*
 * Supplies the favorites dialog fragment with its presenter, built from a favorites-dialog module
 * and the cameras-list data model that the parent AppComponent exposes. A Builder collects both
 * dependencies, and build() passes them to the private constructor. inject() then asks
 * getPresenterFavoriteCamerasDialog() for a presenter and writes it into the fragment. The
 * component keeps no presenter of its own, so each inject or getter call goes back to the module's
 * provider methods.
 */
package com.oblaza.cameras.di.component;

import com.oblaza.android.dialogs.DialogFragmentCamerasFavorites;
import com.oblaza.android.dialogs.DialogFragmentCamerasFavorites_MembersInjector;
import com.oblaza.cameras.di.module.CommonModule;
import com.oblaza.cameras.di.module.FavoritesDialogModule;
import com.oblaza.cameras.di.module.FavoritesDialogModule_ProvidePresenterFactory;
import com.oblaza.cameras.di.module.FavoritesDialogModule_ProvideViewFactory;
import com.oblaza.cameras.mvp.favoritesdialog.PresenterFavoriteCamerasDialog;

import dagger.internal.Preconditions;

public final class DaggerFavoritesDialogComponent implements FavoritesDialogComponent {
  private final AppComponent appComponent;

  private final FavoritesDialogModule favoritesDialogModule;

  private DaggerFavoritesDialogComponent(FavoritesDialogModule favoritesDialogModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.favoritesDialogModule = favoritesDialogModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(DialogFragmentCamerasFavorites dialogFragmentCamerasFavorites) {
    injectDialogFragmentCamerasFavorites(dialogFragmentCamerasFavorites);
  }

  @Override
  public PresenterFavoriteCamerasDialog getPresenterFavoriteCamerasDialog() {
    // The view comes from the module and the data model from appComponent. If AppComponent returns
    // null for the data model, checkNotNull throws a NullPointerException with this message, so
    // null never reaches the presenter provider.
    return FavoritesDialogModule_ProvidePresenterFactory.providePresenter(favoritesDialogModule, Preconditions.checkNotNull(appComponent.getDataModelCamerasList(), "Cannot return null from a non-@Nullable component method"), FavoritesDialogModule_ProvideViewFactory.provideView(favoritesDialogModule));
  }

  private DialogFragmentCamerasFavorites injectDialogFragmentCamerasFavorites(DialogFragmentCamerasFavorites instance) {
    // The presenter is fetched through the public getter, so the injected presenter and any later
    // getter result come from separate provider calls.
    DialogFragmentCamerasFavorites_MembersInjector.injectPresenter(instance, getPresenterFavoriteCamerasDialog());
    return instance;
  }

  public static final class Builder {
    private FavoritesDialogModule favoritesDialogModule;

    private AppComponent appComponent;

    private Builder() {
    }

    @Deprecated
    public Builder commonModule(CommonModule commonModule) {
      Preconditions.checkNotNull(commonModule);
      return this;
    }

    public Builder favoritesDialogModule(FavoritesDialogModule favoritesDialogModule) {
      this.favoritesDialogModule = Preconditions.checkNotNull(favoritesDialogModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FavoritesDialogComponent build() {
      // Both checks throw IllegalStateException if the matching setter was never called. The
      // setters can run in any order, but both must run before build().
      Preconditions.checkBuilderRequirement(favoritesDialogModule, FavoritesDialogModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFavoritesDialogComponent(favoritesDialogModule, appComponent);
    }
  }
}

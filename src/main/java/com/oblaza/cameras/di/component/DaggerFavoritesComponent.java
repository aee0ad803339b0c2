/*
 * Implements FavoritesComponent with two pieces: the Builder collects a FavoritesModule and an
 * AppComponent, and build() refuses to proceed unless both were given. The component keeps both so
 * it can create presenters on demand. Every inject or getter call assembles a new presenter from
 * the module's view and AppComponent's list model, null-checking each step.
 */
package com.oblaza.cameras.di.component;

import com.oblaza.android.sections.FragmentCamerasFavorites;
import com.oblaza.android.sections.FragmentCamerasFavorites_MembersInjector;
import com.oblaza.cameras.di.module.FavoritesModule;
import com.oblaza.cameras.mvp.favorites.PresenterFavoriteCameras;

import dagger.internal.Preconditions;

/**
 * Supplies PresenterFavoriteCameras to FragmentCamerasFavorites from FavoritesModule and the camera list data model of AppComponent.
 */
public final class DaggerFavoritesComponent implements FavoritesComponent {
  private final AppComponent appComponent;

  private final FavoritesModule favoritesModule;

  private DaggerFavoritesComponent(FavoritesModule favoritesModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.favoritesModule = favoritesModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FragmentCamerasFavorites fragmentCamerasFavorites) {
    // Builds a new presenter through getPresenterFavoriteCameras and stores it in the fragment, so
    // a second inject call gives the fragment a second presenter.
    FragmentCamerasFavorites_MembersInjector.injectPresenter(fragmentCamerasFavorites, getPresenterFavoriteCameras());
  }

  @Override
  public PresenterFavoriteCameras getPresenterFavoriteCameras() {
    // AppComponent's list model is checked first, then passed with the module's view to
    // providePresenter; a null from either throws NullPointerException with the quoted message.
    return Preconditions.checkNotNull(favoritesModule.providePresenter(
        Preconditions.checkNotNull(appComponent.getDataModelCamerasList(), "Cannot return null from a non-@Nullable component method"),
        favoritesModule.provideView()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class Builder {
    private FavoritesModule favoritesModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder favoritesModule(FavoritesModule favoritesModule) {
      this.favoritesModule = Preconditions.checkNotNull(favoritesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FavoritesComponent build() {
      // Throws IllegalStateException if either setter was skipped; the setters may be called in
      // any order before build().
      Preconditions.checkBuilderRequirement(favoritesModule, FavoritesModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFavoritesComponent(favoritesModule, appComponent);
    }
  }
}

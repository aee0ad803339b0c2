/*
 * Assembles the main camera activity's presenter through a chain of provider calls on one
 * MainViewModule, plus the event bus from the parent AppComponent. The module supplies the
 * activity and an interstitial builder for it. It also supplies a context, which together with the
 * event bus and that interstitial builder forms a DataHelper. The DataHelper becomes a DataModel,
 * and the DataModel plus the module's view yield the PresenterMain. Each step is a private getter,
 * so asking for the presenter rebuilds the whole chain through the module every time.
 */
package com.oblaza.cameras.di.component;

import com.appbrain.InterstitialBuilder;
import com.oblaza.android.cameras.forms.ActivityShowCamerasMain;
import com.oblaza.android.cameras.forms.ActivityShowCamerasMain_MembersInjector;
import com.oblaza.cameras.di.module.MainViewModule;
import com.oblaza.cameras.di.module.MainViewModule_ProvideActivityFactory;
import com.oblaza.cameras.di.module.MainViewModule_ProvideContextFactory;
import com.oblaza.cameras.di.module.MainViewModule_ProvideDataHelperFactory;
import com.oblaza.cameras.di.module.MainViewModule_ProvideDataModelFactory;
import com.oblaza.cameras.di.module.MainViewModule_ProvideInterstitialBuilderFactory;
import com.oblaza.cameras.di.module.MainViewModule_ProvidePresenterFactory;
import com.oblaza.cameras.di.module.MainViewModule_ProvideViewFactory;
import com.oblaza.cameras.mvp.DataHelper;
import com.oblaza.cameras.mvp.DataModel;
import com.oblaza.cameras.mvp.PresenterMain;

import dagger.internal.Preconditions;

public final class DaggerMainViewComponent implements MainViewComponent {
  private final MainViewModule mainViewModule;

  private final AppComponent appComponent;

  private DaggerMainViewComponent(MainViewModule mainViewModuleParam, AppComponent appComponentParam) {

    this.mainViewModule = mainViewModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private InterstitialBuilder getInterstitialBuilder() {
    // The activity is requested from the module and passed straight into the interstitial
    // provider; this component keeps no activity reference.
    return MainViewModule_ProvideInterstitialBuilderFactory.provideInterstitialBuilder(mainViewModule, MainViewModule_ProvideActivityFactory.provideActivity(mainViewModule));
  }

  private DataHelper getDataHelper() {
    // If AppComponent's getEventBus() returns null, checkNotNull throws a NullPointerException
    // here, before the interstitial builder is requested.
    return MainViewModule_ProvideDataHelperFactory.provideDataHelper(mainViewModule, MainViewModule_ProvideContextFactory.provideContext(mainViewModule), Preconditions.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"), getInterstitialBuilder());
  }

  private DataModel getDataModel() {
    // The DataModel depends on nothing but a DataHelper, so every call to this method also builds
    // a new interstitial builder and DataHelper request chain.
    return MainViewModule_ProvideDataModelFactory.provideDataModel(mainViewModule, getDataHelper());
  }

  @Override
  public void inject(ActivityShowCamerasMain activityShowCamerasMain) {
    injectActivityShowCamerasMain(activityShowCamerasMain);
  }

  @Override
  public PresenterMain getMainPresenter() {
    // Getting the presenter in turn triggers the DataModel, DataHelper and interstitial builder
    // getters, in that order.
    return MainViewModule_ProvidePresenterFactory.providePresenter(mainViewModule, getDataModel(), MainViewModule_ProvideViewFactory.provideView(mainViewModule));
  }

  private ActivityShowCamerasMain injectActivityShowCamerasMain(
      ActivityShowCamerasMain instance) {
    // The injector stores the presenter in the activity. Calling inject twice on the same activity
    // replaces its presenter with one from a fresh provider chain.
    ActivityShowCamerasMain_MembersInjector.injectPresenter(instance, getMainPresenter());
    return instance;
  }

  public static final class Builder {
    private MainViewModule mainViewModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Unlike the other components' builders, this one has no commonModule setter, only the two
     * dependencies build() checks.
     */
    public Builder mainViewModule(MainViewModule mainViewModule) {
      this.mainViewModule = Preconditions.checkNotNull(mainViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MainViewComponent build() {
      // Missing either dependency makes build() throw IllegalStateException. A null argument to a
      // setter is refused earlier, with NullPointerException.
      Preconditions.checkBuilderRequirement(mainViewModule, MainViewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainViewComponent(mainViewModule, appComponent);
    }
  }
}

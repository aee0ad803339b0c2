/*
 * Main screen activity. It builds a Dagger component to inject PresenterMain and binds its views
 * with ButterKnife. It also implements the ViewMain callbacks init, initMenu and updateData, which
 * set up the toolbar, banner ad, options menu and section pager. The presenter is registered in
 * onStart and unregistered in onStop. Back presses go through an ad check, and the options menu
 * has a privacy link plus, unless ControlDevice.isCalipso() is true, an AppBrain offer-wall item.
 */
package com.oblaza.android.cameras.forms;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerTitleStrip;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appbrain.AdService;
import com.appbrain.AppBrain;
import com.garritia.cameras.ireland.R;
import com.oblaza.android.core.MainApplication;
import com.oblaza.android.core.adds.ControlAds;
import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.android.library.util.ControlDevice;
import com.oblaza.android.sectionadapter.SectionsPagerAdapter;
import com.oblaza.android.system.ControlSystemBack;
import com.oblaza.cameras.di.component.AppComponent;
import com.oblaza.cameras.di.component.DaggerMainViewComponent;
import com.oblaza.cameras.di.module.MainViewModule;
import com.oblaza.cameras.mvp.PresenterMain;
import com.oblaza.cameras.mvp.ViewMain;

import io.multimoon.colorful.CAppCompatActivity;
import io.multimoon.colorful.ColorfulKt;

import javax.inject.Inject;

public class ActivityShowCamerasMain extends CAppCompatActivity implements ViewMain {

    /**
     * Because this is true, the back decision rests on isShowAd alone.
     */
    private static final boolean HANDLE_BACK_BUTTON = true;
    /**
     * The bound views and the injected presenter are package-private because the generated binding
     * and injector classes assign them directly.
     */
    @BindView(R.id.pager)
    ViewPager viewPager;
    @BindView(R.id.pager_title_strip)
    PagerTitleStrip pagerTitleStrip;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.LinearLayoutSystemCustomView)
    LinearLayout linearLayoutSystemCustomView;
    /**
     * Saved by onCreateOptionsMenu so initMenu can inflate into it; it is null until the system
     * creates the menu.
     */
    private Menu menuMain;
    @Inject
    PresenterMain presenter;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // ControlSystemBack sees each key-down first, and the event then still goes to the default
        // handling.
        ControlSystemBack.handleKeyDown(keyCode, event, this);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        try {
            // When isCalipso is true, back closes the activity at once, with no analytics or ad
            // check.
            if (ControlDevice.isCalipso()){
                finish();
            } else {
                ControlAnalytics.logEvent();
                // Worked case: with an empty fragment back stack and presenter.isShowAd() true,
                // isShowAd() here is false, so the press is consumed and nothing closes. A
                // non-empty back stack always lets the press through.
                if (!HANDLE_BACK_BUTTON || isShowAd()) {
                    super.onBackPressed();
                }
            }
        } catch (Throwable t) {
            // Any failure in this path is printed and the press is dropped.
            t.printStackTrace();
        }
    }

    private boolean isShowAd() {
        // True when back navigation may proceed: a fragment is on the back stack, or the presenter
        // reports no ad to show.
        return getSupportFragmentManager().getBackStackEntryCount() > 0 || !presenter.isShowAd();
    }

    private void setupComponent(AppComponent appComponent) {
        // Builds the view component on top of the application's component and fills the presenter
        // field; the module receives this activity for both of its arguments.
        DaggerMainViewComponent.builder()
                .appComponent(appComponent)
                .mainViewModule(new MainViewModule(this, this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before presenter.init, and ButterKnife.bind must come after
        // setContentView. Otherwise init would meet a null presenter and bind would find no views.
        setupComponent(MainApplication.get(this).component());
        setContentView(R.layout.layout_system_cameras_list_main);
        ButterKnife.bind(this);
        presenter.init();
    }

    @Override
    public void init() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.icon);
        }
        // linearLayoutSystemCustomView is bound as optional, so it is null if the layout lacks
        // that id.
        ControlAds.addAdMob(linearLayoutSystemCustomView, this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so the presenter stays registered only while the
        // activity is started.
        presenter.register();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.unregister();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menuMain = menu;
        presenter.initMenu();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.linkPrivacy) {
            // The page name is derived from the package name, for example
            // "privacy-com.garritia.cameras.ireland.html".
            String privacyFileName = "privacy-" + getApplicationContext().getPackageName() + ".html";
            String privacyUrl = "http://www.privacy-pages.example/camerasprivacy/" + privacyFileName;
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(privacyUrl));
            startActivity(browserIntent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initMenu() {
        // Relies on menuMain from onCreateOptionsMenu; calling it earlier would pass a null menu.
        getMenuInflater().inflate(R.menu.main, menuMain);
        boolean appbrainBuyAdsButtonIsVisible = !ControlDevice.isCalipso();
        if (appbrainBuyAdsButtonIsVisible) {
            AdService adService = AppBrain.getAds();
            CharSequence appbrainBuyAdsTitle = adService.getOfferWallButtonLabel(this);
            // Added at runtime with only a title, so it has no id and is not matched by the
            // privacy check in onOptionsItemSelected.
            MenuItem appbrainBuyAds = menuMain.add(appbrainBuyAdsTitle);
            adService.setOfferWallMenuItemClickListener(this, appbrainBuyAds);
        }
    }

    @Override
    public void updateData() {
        // Each call creates a new adapter that replaces the pages; one page on each side of the
        // current one is kept alive.
        SectionsPagerAdapter mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mSectionsPagerAdapter);
        viewPager.setOffscreenPageLimit(1);
        pagerTitleStrip.setBackgroundColor(ColorfulKt.Colorful().getAccentColor().getColorPack().normal().asInt());
        // -1 is the colour int 0xFFFFFFFF, which is opaque white.
        pagerTitleStrip.setTextColor(-1);
    }

    /**
     * The main screen is a list, so the older camera screen leaves back handling to the system.
     */
    public static boolean isUseListForMainScreen() {
        return true;
    }

}

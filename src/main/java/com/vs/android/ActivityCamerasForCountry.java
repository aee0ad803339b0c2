package com.vs.android;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.support.v13.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.appbrain.AdService;
import com.appbrain.AppBrain;
import com.astuetz.PagerSlidingTabStrip;
import com.vs.android.cameras.R;
import com.vs.android.common.Section;
import com.vs.android.sections.ControlSections;
import com.vs.android.view.control.ControlStyle;
import com.oblaza.android.core.adds.ControlAds;
import com.oblaza.android.core.custom.CommandCustomImpl;
import com.oblaza.android.core.custom.ControlCustomInit;
import com.oblaza.library.util.ControlDevice;

import java.util.List;

/**
 * Tabbed pager of the sections for the country passed in the "data" extra.
 */
public class ActivityCamerasForCountry extends Activity {

    SectionsCountryPagerAdapter mSectionsPagerAdapter;
    ViewPager mViewPager;

    public void initCustom() {

        // The flag is raised only around initCustom and reset right after, so later calls are not
        // affected.
        CommandCustomImpl.justLoadInterstitial = true;
        ControlCustomInit.initCustom(this);
        CommandCustomImpl.justLoadInterstitial = false;

    }


    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // The theme has to be set before setContentView inflates the layout.
        ControlStyle.setTheme(this, R.style.ThemeSpecial1);

        initCustom();

        setContentView(R.layout.layout_system_cameras_country_main);

        final Bundle extras = getIntent().getExtras();

        // The one value serves as both the action bar title and the key for the section list.
        final String data = extras.getString("data");

        final ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setTitle(data);
        }

        ControlAds.initCustomTopBanner(this, R.id.LinearLayoutTopAdId);

        mSectionsPagerAdapter = new SectionsCountryPagerAdapter(getFragmentManager(), data);

        mViewPager = (ViewPager) findViewById(R.id.pager);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // Keeps one page on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(1);

        final PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) findViewById(R.id.PagerSlidingTabStripId);
        tabs.setViewPager(mViewPager);

    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);

		// The offer wall entry is skipped when ControlDevice.isCalipso() is true.
		if (!ControlDevice.isCalipso()) {

			AdService ads = AppBrain.getAds();
			MenuItem item = menu.add(ads.getOfferWallButtonLabel(this));
			ads.setOfferWallMenuItemClickListener(this, item);


		}

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
	}


    /**
     * sectionNumber indexes the country's section list. getCount, getItem and getPageTitle each
     * fetch that list again, so it must return the same order every time.
     */
    public static Fragment newInstance(int sectionNumber, String country) {

        final List<Section> listSectionsForCountry = ControlSections.getListSectionsForCountry(country);

        final Section section = listSectionsForCountry.get(sectionNumber);

        Fragment fragment = section.createFragment();

        // Arguments are kept by the fragment manager, so a recreated fragment still knows its
        // section and country.
        Bundle args = new Bundle();
        args.putInt("sectionnumber", sectionNumber);
        args.putSerializable("section", section);
        args.putString("country", country);

        fragment.setArguments(args);

        return fragment;
    }

	public class SectionsCountryPagerAdapter extends FragmentStatePagerAdapter {

        private final String country;

        public SectionsCountryPagerAdapter(FragmentManager fm, String country) {
            super(fm);
            this.country = country;
        }

        @Override
        public Fragment getItem(int i) {

            return ActivityCamerasForCountry.newInstance(i, country);
        }

        @Override
        public int getCount() {

            return ControlSections.getListSectionsForCountry(country).size();
        }

        @Override
        public CharSequence getPageTitle(int position) {

            final List<Section> listSectionsForCountry = ControlSections.getListSectionsForCountry(country);
            Section section = listSectionsForCountry.get(position);

            return section.getTitle(ActivityCamerasForCountry.this);

        }
    }

}

/*
 * Shows one country's camera sections as swipeable pages. The country name arrives as the "data"
 * intent extra. onCreate uses it as the action bar title and passes it to
 * SectionsCountryPagerAdapter. The adapter asks ControlSections for that country's section list on
 * every count, title and page request, and builds each page through newInstance. initCustom runs
 * before the layout is set, and the options menu gains an offer-wall item when
 * ControlDevice.isCalipso is false.
 */
package com.oblaza.android;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.appbrain.AdService;
import com.appbrain.AppBrain;
import com.vs.android.cameras.R;
import com.oblaza.android.common.Section;
import com.oblaza.android.sections.ControlSections;
import com.oblaza.android.core.adds.ControlAds;
import com.oblaza.android.core.custom.CommandCustomImpl;
import com.oblaza.android.core.custom.ControlCustomInit;
import com.oblaza.library.util.ControlDevice;

import java.util.List;

public class ActivityCamerasForCountry extends AppCompatActivity {

    SectionsCountryPagerAdapter mSectionsPagerAdapter;
    ViewPager mViewPager;

    public void initCustom() {

        // The static flag is true only while ControlCustomInit.initCustom runs and is set back to
        // false as soon as it returns.
        CommandCustomImpl.justLoadInterstitial = true;
        ControlCustomInit.initCustom(this);
        CommandCustomImpl.justLoadInterstitial = false;

    }


    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        initCustom();

        setContentView(R.layout.layout_system_cameras_country_main);

        // Precondition: the starting intent must carry extras, because getExtras returns null when
        // there are none and the next line dereferences the result.
        final Bundle extras = getIntent().getExtras();

        final String data = extras.getString("data");

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(data);
        }

        // Puts an AdMob banner into the top container, which findViewById can only find because
        // the content view was set above.
        ControlAds.addAdMob((LinearLayout) findViewById(R.id.LinearLayoutTopAdId), this);

        mSectionsPagerAdapter = new SectionsCountryPagerAdapter(getSupportFragmentManager(), data);

        mViewPager = (ViewPager) findViewById(R.id.pager);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // Keeps one page on each side of the current one alive, so a neighbouring page is already
        // built before the user swipes to it.
        mViewPager.setOffscreenPageLimit(1);

    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);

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
     * sectionNumber indexes the country's section list, so it must lie between 0 and size minus
     * one; for example, page 2 yields the third section. The new fragment gets the index, the
     * Section itself and the country as arguments.
     */
    public static Fragment newInstance(int sectionNumber, String country) {

        final List<Section> listSectionsForCountry = ControlSections.getListSectionsForCountry(country);

        final Section section = listSectionsForCountry.get(sectionNumber);

        Fragment fragment = section.createFragment();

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

            // The list is fetched again on every call, so getCount, getItem and getPageTitle agree
            // only while ControlSections keeps returning the same list for this country.
            return ControlSections.getListSectionsForCountry(country).size();
        }

        @Override
        public CharSequence getPageTitle(int position) {

            final List<Section> listSectionsForCountry = ControlSections.getListSectionsForCountry(country);
            Section section = listSectionsForCountry.get(position);

            return section.getTitle();

        }
    }

}

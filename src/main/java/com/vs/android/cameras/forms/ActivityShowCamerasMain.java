/*
 * Hosts the main camera screen: a tabbed ViewPager whose pages are fragments built from the
 * section list in ControlSections. onCreate preloads an exit interstitial, applies the theme and
 * custom setup, then looks up the country name off the main thread and only afterwards creates the
 * pager and tab strip. Back handling first consults isHandleBackButton, then may show the
 * interstitial when no fragments are on the back stack.
 */
package com.vs.android.cameras.forms;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v13.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import com.appbrain.AdId;
import com.appbrain.AdService;
import com.appbrain.AppBrain;
import com.appbrain.InterstitialBuilder;
import com.astuetz.PagerSlidingTabStrip;
import com.vs.android.cameras.R;
import com.vs.android.cameras.net.ControlGetCountryCode;
import com.vs.android.common.Section;
import com.vs.android.sections.ControlSections;
import com.vs.android.system.ControlSystemBack;
import com.vs.android.view.control.ControlStyle;
import com.oblaza.android.core.adds.ControlAds;
import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.android.core.controls.ControlBugs;
import com.oblaza.android.core.custom.CommandCustomImpl;
import com.oblaza.android.core.custom.ControlCustomInit;
import com.oblaza.library.util.ControlDevice;

public class ActivityShowCamerasMain extends Activity {
	
	/**
	 * Both stay null until the country lookup has finished.
	 */
	SectionsPagerAdapter mSectionsPagerAdapter;
	ViewPager mViewPager;

	/* Back button. */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (isHandleBackButton()) {
			// The key goes to the back-key helper and is still passed on to the default handling.
			ControlSystemBack.handleKeyDown(keyCode, event, this);
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Built and preloaded in onCreate, so onBackPressed relies on onCreate having run.
	 */
	private InterstitialBuilder interstitialBuilder;

	public void onBackPressed() {
		if (isHandleBackButton()) {
			try {
				// Where this device check is true, back finishes directly without any ad.
				if (ControlDevice.isCalipso()) {
					finish();
				} else {
					ControlAnalytics.logEvent(this, "appbrainshow");
					// With an empty fragment back stack, a shown interstitial consumes the back
					// press; the builder was configured with setFinishOnExit for this activity.
					// Otherwise, or if nothing was shown, back proceeds normally.
					if (getFragmentManager().getBackStackEntryCount() == 0
							&& interstitialBuilder.show(this)) {
					} else {
						super.onBackPressed();
					}
				}
			} catch (Throwable e) {
				// Any error on this path is only printed, so a failing press leaves the screen
				// open.
				e.printStackTrace();
			}
		} else {
			finish();
		}
	}

	public void initCustom() {
		// The flag is raised only around the custom init and error-handling setup, then lowered
		// again.
		CommandCustomImpl.justLoadInterstitial = true;
		ControlCustomInit.initCustom(this);
		ControlBugs.startErrorHandling(this);
		CommandCustomImpl.justLoadInterstitial = false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Preloaded before the layout is set, giving the exit ad time to be ready when back is
		// pressed.
		interstitialBuilder = InterstitialBuilder.create()
				.setAdId(AdId.EXIT).setFinishOnExit(this).preload(this);
		ControlStyle.setTheme(this, R.style.ThemeSpecial1);
		initCustom();

		this.setContentView(R.layout.layout_system_cameras_list_main);

		ControlAds.initCustomTopBanner(this, R.id.LinearLayoutTopAdId);

		new AsyncTask<Void, Void, Void>() {

			@Override
			protected Void doInBackground(Void... params) {
				// The return value is ignored; the pager below is built only after this call
				// completes.
				ControlGetCountryCode.getCountryNameFromNetwork();
				return null;
			}

			protected void onPostExecute(Void result) {
				// A rotated or closed screen takes no fragments; the new one runs its own lookup.
				if (isDestroyed()) {
					return;
				}
				// Create the adapter that returns a fragment for each section.
				mSectionsPagerAdapter = new SectionsPagerAdapter(
						getFragmentManager());

				// Set up the ViewPager with the sections adapter.
				mViewPager = (ViewPager) findViewById(R.id.pager);
				mViewPager.setAdapter(mSectionsPagerAdapter);
				// Keeps one page on each side of the current one alive.
				mViewPager.setOffscreenPageLimit(1);

				PagerSlidingTabStrip findViewById = (PagerSlidingTabStrip) findViewById(R.id.PagerSlidingTabStripId);
				findViewById.setViewPager(mViewPager);

			}

		}.execute();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is
		// present.
		getMenuInflater().inflate(R.menu.main, menu);

		// Add offer wall menu item
		if (!ControlDevice.isCalipso()) {
			AdService adService = AppBrain.getAds();
			MenuItem item = menu.add(adService
					.getOfferWallButtonLabel(ActivityShowCamerasMain.this));
			adService.setOfferWallMenuItemClickListener(
					ActivityShowCamerasMain.this, item);
		}

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		// Selections go to default handling; the offer wall item has its own click listener set
		// above.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * A {@link FragmentStatePagerAdapter} that returns a fragment
	 * corresponding to one of the sections/tabs/pages.
	 */
	public class SectionsPagerAdapter extends FragmentStatePagerAdapter {

		public SectionsPagerAdapter(final FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(final int position) {
			return newInstance(position);
		}

		@Override
		public int getCount() {
			// Tab count and titles read the same section list, so a position is valid in both as
			// long as that list stays unchanged while the pager is shown.
			return ControlSections.getListSections().size();
		}

		@Override
		public CharSequence getPageTitle(final int position) {
			Section section = ControlSections.getListSections().get(position);
			return (CharSequence) section
					.getTitle(ActivityShowCamerasMain.this);
		}
	}

	/**
	 * Each fragment receives its index and the Section itself in its arguments, which are kept
	 * when FragmentStatePagerAdapter recreates it.
	 */
	public static Fragment newInstance(int sectionNumber) {
		Section section = ControlSections.getListSections().get(sectionNumber);
		Fragment fragment = section.createFragment();
		Bundle args = new Bundle();
		args.putInt("sectionnumber", sectionNumber);
		args.putSerializable("section", section);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Always true here.
	 */
	public static boolean isUseListForMainScreen() {
		return true;
	}

	/**
	 * Subclasses can return false to make back simply finish, skipping the key helper and the
	 * interstitial.
	 */
	protected boolean isHandleBackButton() {
		return true;
	}
}

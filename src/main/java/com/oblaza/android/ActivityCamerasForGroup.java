/*
 * Shows the first camera section of a group in one full-screen fragment. The group name arrives as
 * the "data" intent extra and becomes the action bar title. The content view is a FrameLayout
 * built in code and given a fixed id, so a fragment transaction can add into it.
 */
package com.oblaza.android;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.appbrain.AdService;
import com.appbrain.AppBrain;
import com.vs.android.cameras.R;
import com.oblaza.android.common.Section;
import com.oblaza.android.sections.ControlSections;
import com.oblaza.android.core.custom.CommandCustomImpl;
import com.oblaza.android.core.custom.ControlCustomInit;
import com.oblaza.library.util.ControlDevice;

public class ActivityCamerasForGroup extends AppCompatActivity {

    /**
     * Id given to the frame built in code; the fragment transaction below adds into the view with
     * this id.
     */
    private static final int CONTENT_VIEW_ID = 10101010;

    public void initCustom() {

        CommandCustomImpl.justLoadInterstitial = true;
        ControlCustomInit.initCustom(this);
        CommandCustomImpl.justLoadInterstitial = false;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initCustom();

        final Bundle extras = getIntent().getExtras();

        final String data = extras.getString("data");

        FrameLayout frame = new FrameLayout(this);
        frame.setId(CONTENT_VIEW_ID);
        setContentView(frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(data);
        }

        // Runs only on first creation. After a recreation the FragmentManager restores the
        // fragment it already holds, and adding another here would stack a duplicate.
        if (savedInstanceState == null) {

            Section section = ControlSections.getListSectionsForGroup(data).get(0);
            Fragment fragment = section.createFragment();

            // Relies on createFragment having set an arguments Bundle. Unlike the country pager,
            // no country key is added here.
            Bundle bundle = fragment.getArguments();
            bundle.putInt("sectionnumber", 0);
            bundle.putSerializable("section", section);

            getSupportFragmentManager().beginTransaction().add(CONTENT_VIEW_ID, fragment).commit();
        }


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

}

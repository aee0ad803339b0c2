/*
 * Reads what a tabbed screen shows. page forces a pager fragment to exist with a view, and titles
 * renders each grid item to read its title.
 */
package com.oblaza.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.garritia.cameras.ireland.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads what a screen of sections shows: a page of its pager and the titles of a camera grid.
 */
public final class Screens {
    private Screens() {
    }

    public static View page(Activity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.pager);
        // Selecting the page without animation and idling lets the pager create the fragment.
        // instantiateItem then returns it, and finishUpdate commits the transaction so requireView
        // has a view to return.
        pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        pager.getAdapter().finishUpdate(pager);
        shadowOf(Looper.getMainLooper()).idle();
        return page.requireView();
    }

    public static List<String> titles(GridView grid) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // With a null convert view each item is inflated fresh, so every adapter position is
            // read, not only the ones on screen.
            titles.add(grid.getAdapter().getView(i, null, grid)
                    .<TextView>findViewById(R.id.TextViewIdCameraItemTitle).getText().toString());
        }
        return titles;
    }
}

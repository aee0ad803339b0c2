/*
 * Builds a horizontal row of up to two tappable promo images on a main-screen layout. Entries are
 * collected with addApp and addSite into the instance list. Then show2 checks the online setting
 * and the orientation, trims the list to two random entries and inflates one button per entry. App
 * entries log an analytics event and open the store page for a package; site entries open a link.
 * Button size follows the display width.
 */
package com.oblaza.android.core.adds;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.vs.android.custom.ControlCustomFactory;
import com.vs.android.data.ControlShowUrl;
import com.vs.android.util.ControlMarket;
import com.oblaza.android.view.control.ControlDisplaySize;
import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.androidviewgpcore.R;
import com.oblaza.library.consts.ControlObjects;

import java.util.List;
import java.util.Random;

public class ControlOblaZaAppsPromoCore {

    /**
     * Filled by addApp and addSite; show2 may replace it with a two-item view of itself.
     */
    private List<AppOrSite> list = ControlObjects.createListGeneric();
    /**
     * Read once at construction; used to keep the running app out of its own promo row.
     */
    private String packageName = ControlCustomFactory.getInstance().getPackageName();

    void addApp(Activity activity, int resource, String packageName) {
        if (packageName.equals(this.packageName)) {
            return;
        }
        list.add(new AppOrSite(true, packageName, resource));
    }

    void addSite(Activity activity, int resource, String url) {
        list.add(new AppOrSite(false, url, resource));
    }

    static class AppOrSite {

        /**
         * True for a store package, false for a web link; decides which click handler show2
         * attaches.
         */
        final boolean app;
        final String packageOrLink;
        final int promoImage;

        private AppOrSite(boolean app, String packageOrLink, int promoImage) {
            this.app = app;
            this.packageOrLink = packageOrLink;
            this.promoImage = promoImage;
        }

        public boolean isApp() {
            return app;
        }

        public String getPackageOrLink() {
            return packageOrLink;
        }

        public int getPromoImage() {
            return promoImage;
        }
    }

    void show2(Activity activity, LinearLayout layout) {

        // When the setting is off this returns before isLandscape, so the layout is not made
        // visible.
        if (!ControlSettingsOnlineGp.isShowPromoOnMain(activity)) {
            return;
        }

        // isLandscape also prepares the layout in portrait; in landscape nothing is drawn and the
        // layout keeps its state.
        if (isLandscape(activity, layout)) {
            return;
        }

        if (list == null) {
            return;
        }

        if (list.size() > 2) {
            // Only trimmed above two entries, so subItems never exceeds the list size; list then
            // points at a view of the reordered original.
            list = getRandomSubList(list, 2);
        }

        for (AppOrSite item : list) {
            if (item.isApp()) {
                addApp(activity, layout, item.getPromoImage(), item.getPackageOrLink());
            } else {
                addSite(activity, layout, item.getPromoImage(), item.getPackageOrLink());
            }
        }
    }

    public static <T> List<T> getRandomSubList(List<T> list, int subItems) {
        Random random = new Random();
        int listSize = list.size();
        // Partial shuffle: move a random remaining item into each of the first subItems slots
        for (int index = 0; index < subItems; index++) {
            // Picks from index to listSize-1: with five entries the first slot draws from 0 to 4
            // and the second from 1 to 4, so no entry is picked twice.
            int selectedItemIndex = random.nextInt(listSize - index) + index;
            T current = list.get(index);
            list.set(index, list.get(selectedItemIndex));
            list.set(selectedItemIndex, current);
        }
        // The returned subList is a view backed by the input list, which has been reordered in
        // place.
        return list.subList(0, subItems);
    }

    private static void addApp(final Activity activity, LinearLayout layout, int resource, String packageName) {
        // A failure for one entry is printed and skipped, so the other button can still appear.
        try {
            addAppReal(activity, layout, resource, packageName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void addSite(final Activity activity, LinearLayout layout, int resource, String link) {
        try {
            addSiteReal(activity, layout, resource, link);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void addSiteReal(final Activity activity, LinearLayout layout, int resource, final String link) {
        ImageButton imageButton = formatButton(activity, layout, resource);
        imageButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {
                ControlShowUrl.showUrl(activity, link);
            }
        });
    }

    public static void addAppReal(final Activity activity, LinearLayout layout, int resource, final String appPackage) {
        ImageButton imageButton = formatButton(activity, layout, resource);
        imageButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {
                // The event is logged before the store is opened, with the package as its value.
                ControlAnalytics.logEvent("showapponmarketpromo", appPackage);
                ControlMarket.showOnMarket(activity, appPackage);
            }
        });
    }

    public static ImageButton formatButton(Activity activity, LinearLayout layout, int resource) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        LinearLayout linearCommentLayoutEmbedded =
                (LinearLayout) inflater.inflate(R.layout.component_promo_app, null);
        ImageButton imageButton = (ImageButton) linearCommentLayoutEmbedded
                .findViewById(R.id.ImageButtonPromoApp);
        // A weight of 1.0 on each button splits the row's spare width equally between the promos.
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT
                        , ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        layout.addView(linearCommentLayoutEmbedded, params);

        setSize(activity, imageButton);

        imageButton.setImageResource(resource);
        return imageButton;
    }

    public static void setSize(final Activity activity, ImageButton imageButton) {
        final Display display = activity.getWindowManager().getDefaultDisplay();
        // Half the display width at a 180:120 ratio: a 1080-pixel display gives 540 by 540*120/180
        // = 360; multiplying before dividing keeps integer precision.
        int width = display.getWidth() / 2;
        int height = width * 120 / 180;

        ViewGroup.LayoutParams layoutParams = imageButton.getLayoutParams();
        // Only applied when the button's params are LinearLayout params; otherwise the inflated
        // size is kept.
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) layoutParams;
            linearLayoutParams.width = width;
            linearLayoutParams.height = height;
            imageButton.setLayoutParams(linearLayoutParams);
        }
    }

    public static boolean isLandscape(Activity activity, LinearLayout layout) {
        boolean landscape = Configuration.ORIENTATION_LANDSCAPE == activity.getResources().getConfiguration().orientation;
        if (!landscape) {
            // In portrait the layout is shown and made horizontal so the buttons line up, with 10
            // pixels of top padding on large screens.
            layout.setVisibility(View.VISIBLE);
            layout.setOrientation(LinearLayout.HORIZONTAL);

            if (ControlDisplaySize.isScreenSizeLarge(activity)) {
                layout.setPadding(0, 10, 0, 0);
            }
        }
        return landscape;
    }
}

package com.appbrain;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

/**
 * Stand-in for the AppBrain ad SDK (not served by any registry): the offer wall, which never opens.
 */
public class AdService {

    AdService() {
    }

    public CharSequence getOfferWallButtonLabel(Context context) {
        return "More apps";
    }

    /** Does nothing: the item keeps the activity's own menu handling. */
    public void setOfferWallMenuItemClickListener(Context context, MenuItem menuItem) {
    }

    /** Does nothing: the view keeps its own click handling. */
    public void setOfferWallClickListener(Context context, View view) {
    }
}

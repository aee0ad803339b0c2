package com.appbrain;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the AppBrain ad SDK (not served by any registry): a banner view that stays empty.
 */
public class AppBrainBanner extends View {

    public AppBrainBanner(Context context) {
        super(context);
    }
}

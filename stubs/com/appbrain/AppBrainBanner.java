package com.appbrain;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the AppBrain ad SDK (not served by any registry): a banner view that stays empty
 * and measures to 0x0, so it takes no room in a layout.
 */
public class AppBrainBanner extends View {

    public AppBrainBanner(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}

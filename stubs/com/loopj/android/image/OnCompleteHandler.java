package com.loopj.android.image;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Stand-in for the Smart Image View library's load callback (not served by any registry; here a
 * top-level class, as the app names it): a main-thread Handler whose message carries the loaded
 * bitmap, or null when the load failed.
 */
public class OnCompleteHandler extends Handler {

    public OnCompleteHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        onComplete((Bitmap) msg.obj);
    }

    public void onComplete(Bitmap bitmap) {
    }
}

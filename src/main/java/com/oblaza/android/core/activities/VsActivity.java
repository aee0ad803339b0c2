package com.oblaza.android.core.activities;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.Window;

/**
 * An activity of the app (VsActivityImpl) as the helpers see it: the Activity members they call and
 * its own hooks.
 */
public interface VsActivity {

    <T extends View> T findViewById(int id);

    Context getApplicationContext();

    Window getWindow();

    void setTheme(int resid);

    void onOblaZaCreate();

    void showSystemError(String message);

    Handler getHandler();
}

/*
 * Base activity that runs setup in a fixed order and keeps a ControlVsActivityData object per
 * resumed period. onCreate applies window settings, runs the custom init, then creates the data
 * object and calls its onCreate. onPause forwards to the data object and then drops it, so
 * onResume and onDestroy recreate it lazily through getOrCreateControlVsActivityData. The
 * lifecycle overrides are final, so subclasses cannot change this order.
 */
package com.oblaza.android.core.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.garritia.cameras.ireland.R;
import com.oblaza.android.core.controls.ControlVsActivityData;
import com.oblaza.android.core.custom.ControlCustomInit;
import com.oblaza.android.view.control.ControlStyle;
import com.oblaza.android.view.control.ControlStyleWindow;

import io.multimoon.colorful.CAppCompatActivity;

public abstract class VsActivityImpl extends CAppCompatActivity implements VsActivity {

    /**
     * Created without a Looper, so it posts to the thread that builds the activity, which is the
     * main thread.
     */
    private final Handler handler = new Handler();

    private ControlVsActivityData controlVsActivityData;

    /**
     * Returns the cached object or creates one. A failed creation is printed and leaves the field
     * null, and that null is returned.
     */
    private ControlVsActivityData getOrCreateControlVsActivityData() {
        if (controlVsActivityData != null) {
            return controlVsActivityData;
        }

        try {
            controlVsActivityData = ControlVsActivityData.createControlVsActivityData(this);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return controlVsActivityData;
    }


    @Override
    public void onOblaZaCreate() {

    }

    @Override
    protected final void onDestroy() {
        // onPause drops the data object, so the one that releases is made here, as onResume does.
        getOrCreateControlVsActivityData().onDestroy();

        this.onOblaZaDestroy();

        super.onDestroy();
    }

    private void onOblaZaDestroy() {

    }

    @Override
    protected final void onPause() {
        this.onOblaZaPausePre();

        super.onPause();

        getOrCreateControlVsActivityData().onPause();

        this.onOblaZaPause();

        // Dropping the reference makes each resume work with a newly created data object.
        this.controlVsActivityData = null;
    }

    private void onOblaZaPausePre() {

    }

    @Override
    protected final void onResume() {
        super.onResume();

        getOrCreateControlVsActivityData().onResume();

        this.onOblaZaResume();
    }

    private void onOblaZaResume() {

    }


    @Override
    protected final void onStart() {
        super.onStart();

        this.onOblaZaStart();
    }


    private void onOblaZaStart() {

    }

    private void onOblaZaPause() {
        this.controlVsActivityData = null;
    }

    public void initCustom() {
        ControlCustomInit.initCustom(this);
    }


    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);

        ControlStyleWindow.setWindowSettings(this);

        initCustom();

        // Created directly rather than through the lazy getter, so a failure here propagates out
        // of onCreate instead of being printed.
        this.controlVsActivityData = ControlVsActivityData.createControlVsActivityData(this);

        getOrCreateControlVsActivityData().onCreate();
    }


    @Override
    public final void setContentView(final int layoutResID) {
        // The real theme must be set before the layout is inflated so the new views pick it up.
        ControlStyle.setThemeReal(this);

        super.setContentView(layoutResID);
    }

    @Override
    public final void setContentView(final View view, final ViewGroup.LayoutParams params) {
        ControlStyle.setThemeReal(this);

        super.setContentView(view, params);
    }

    @Override
    public void showSystemError(final String s) {
        // The message comes from R.string.system_error, formatted with s as its argument.
        Toast.makeText(this, getString(R.string.system_error, s), Toast.LENGTH_LONG).show();
    }


    @Override
    public final Handler getHandler() {
        return handler;
    }
}

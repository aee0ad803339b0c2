/*
 * Base activity that fixes the startup order: the framework's onCreate, then custom
 * initialisation, then error handling, then the subclass hook onOblaZaCreate.
 */
package com.oblaza.android.core.activities2;

import android.app.Activity;
import android.os.Bundle;

import com.oblaza.android.core.controls.ControlBugs;
import com.oblaza.android.core.custom.ControlCustomInit;

/**
 * Base activity whose onCreate cannot be overridden. Subclasses put their setup in onOblaZaCreate.
 */
public class OblaZaActivity2 extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before error handling is started, so whatever startErrorHandling sets up is not yet
        // active during initCustom or any override of it.
        initCustom();
        ControlBugs.startErrorHandling(this);
        onOblaZaCreate(savedInstanceState);
    }

    public void initCustom() {
        ControlCustomInit.initCustom(this);
    }

    public void addMenuActions() {

    }

    public void onOblaZaCreate(Bundle savedInstanceState) {

    }

    public boolean useDb() {
        return false;
    }
}

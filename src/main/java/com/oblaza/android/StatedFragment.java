package com.oblaza.android;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Fragment that hands its saved state to onSaveState and gives it back through onRestoreState
 * once the activity is created.
 */
public abstract class StatedFragment extends Fragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            onRestoreState(savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        onSaveState(outState);
    }

    protected void onSaveState(Bundle outState) {
    }

    protected void onRestoreState(Bundle savedInstanceState) {
    }
}

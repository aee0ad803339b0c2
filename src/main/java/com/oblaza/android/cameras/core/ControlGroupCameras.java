/*
 * Template for one group of cameras: subclasses supply its lists and settings, and initList fixes
 * the order, the problematic cameras before the good ones.
 */
package com.oblaza.android.cameras.core;

/**
 * One group of cameras; initList registers them in ControlCameras.
 */
public abstract class ControlGroupCameras {

    public final void initList() {
        initListProblematic();
        initListGood();
    }

    public abstract boolean isSortList();

    public abstract int getGroupStart();

    public abstract void initListTest();

    public abstract void initListProblematic();

    public abstract void initListGood();

    public abstract String getCountryName();
}

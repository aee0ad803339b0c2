package com.oblaza.android.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

/**
 * A page of a sections pager. Implementations are Serializable, since a Section is stored in its
 * fragment's arguments.
 */
public interface Section extends Serializable {
    Fragment createFragment();

    String getTitle();

    View createView(LayoutInflater inflater, ViewGroup container);
}

/*
 * Contract for a screen section that supplies its fragment, a title resolved from a Context, and a
 * view for a given fragment; implementations must also be serializable.
 */
package com.vs.android.common;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.Serializable;

public interface Section extends Serializable
{
	Fragment createFragment();
	public String getTitle(Context ctx);
	View createView(Fragment fragment, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
	boolean isForSearch();
}

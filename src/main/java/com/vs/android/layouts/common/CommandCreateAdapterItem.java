/*
 * Base for one pager page: a subclass supplies the page view and its title. The static helper
 * picks the command for a pager position and has it build the page with the activity's layout
 * inflater.
 */
package com.vs.android.layouts.common;

import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.vs.android.core.ActivityExecuteActionCore;

import java.util.List;

public abstract class CommandCreateAdapterItem {


	public View create(View container, ActivityExecuteActionCore activityCore) { 

		// The inflater comes from the activity that activityCore holds, so every page is inflated
		// within that activity.
		LayoutInflater inflater = activityCore.getOblaZaActivity().getLayoutInflater(); 

		return instantiateItem(container, inflater);
	}

	public abstract View instantiateItem (View container, LayoutInflater inflater);

	public abstract String getTitle();

	/**
	 * view must be a ViewPager, or the cast throws ClassCastException. Index 0 puts item before
	 * the existing children.
	 */
	public void addItem(View view, View item) {

		ViewPager viewPager = (ViewPager) view;
		viewPager.addView(item, 0);
	}

	/**
	 * list must not be empty, or list.get throws for every position.
	 */
	public static Object instantiateItem(View container, int position, List<CommandCreateAdapterItem> list, ActivityExecuteActionCore activityExecuteActionCore) {

		View v = null;

		CommandCreateAdapterItem command = null;

		// out-of-range positions are clamped to the first or last item
		if (position < 0) {
			command = list.get(0);
		}
		else if (position >= list.size()) {
			// With three items, position 5 uses item 2 and position -1 uses item 0.
			command = list.get(list.size()-1);
		}
		else { 
			command = list.get(position);
		}

		v = command.create(container, activityExecuteActionCore); 

		return v;        
	}


	public static String[] toStringArray(List<String> listString) {

		// Sizing the array to the list lets toArray fill it directly.
		return listString.toArray(new String[listString.size()]);
	}
}

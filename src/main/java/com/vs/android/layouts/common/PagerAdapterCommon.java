/*
 * ViewPager adapter whose pages are driven by a list of CommandCreateAdapterItem commands that
 * subclasses fill. The page count, titles and page creation all read that list. Each page's view
 * is also its key object.
 */
package com.vs.android.layouts.common;

import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import com.vs.android.core.ActivityExecuteActionCore;
import com.oblaza.library.consts.ControlObjects;

import java.util.List;

public abstract class PagerAdapterCommon extends PagerAdapter {

	/**
	 * Handed to the command for each page so it can reach the activity's layout inflater.
	 */
	protected transient ActivityExecuteActionCore activityCore;
	/**
	 * The reference is final; subclasses add commands, and positions index into the list.
	 */
	protected final List<CommandCreateAdapterItem> list;

	public PagerAdapterCommon (ActivityExecuteActionCore activityCore) {
		super();

		this.activityCore = activityCore;

		list = ControlObjects.<CommandCreateAdapterItem>createListGeneric();
	}

	@Override
	public final CharSequence getPageTitle(int position) {

		// If the lookup fails, for example for a position past the end, the stack trace is printed
		// and "---" is shown as the title.
		try {
			return list.get(position).getTitle();
		}
		catch (Exception e) {
			e.printStackTrace();
			return "---";
		}
	}

	@Override			
	public final Object instantiateItem(View container, int position) { 

		return CommandCreateAdapterItem.instantiateItem(container, position, list, activityCore);
	}

	@Override
	public final void finishUpdate(View container) {

	}

	@Override
	public final int getCount() {

		return list.size();
	}

	@Override
	public final boolean isViewFromObject(View v, Object o) { 

		// instantiateItem returns the page view itself, so identity comparison links a view to its
		// key.
		return v == (View)o; 
	}

	@Override
	public final void destroyItem(View container, int position, Object v) {

		((ViewPager) container).removeView((View)v);
	}

	@Override
	public final void restoreState(Parcelable state, ClassLoader loader) {

	}

	/**
	 * Nothing is saved, so restoreState has nothing to restore and is empty.
	 */
	@Override
	public final Parcelable saveState() {
		return null;
	}

	@Override
	public final void startUpdate(View container) {

	}


}

/*
 * Creates drawables for icons, either from a resource id or from a named icon in a folder that
 * ControlDisplaySize picks. No path throws: each Throwable catch turns a failed lookup or load
 * into null, so callers must check the result. The folder variants only choose a folder and pass
 * the scale flag on to the path-based loader.
 */
package com.oblaza.android.view.control;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.app.Activity;
import android.content.res.Resources;
import com.vs.android.view.R;
import com.vs.android.view.control.ControlIconDrawableCore;

public final class ControlIconDrawable {

    public static Drawable createDrawable(int id, Context context) {
        try {
            return context.getResources().getDrawable(id);
        } catch (Throwable e) {
            return null;
        }
    }

	// Ported from com.vs.android.view.control.ControlIconDrawable.


	public static Drawable createDrawable(Activity activity,String iconName, String ICONS, boolean scale){
		try{
			// The icon path comes from joining the folder and the icon name; a failure here or in
			// loading both yield null.
			String fullIconName = ControlDisplaySize.getIconName(ICONS, iconName);
			return ControlIconDrawableCore.createDrawableFromPath(activity,fullIconName, scale);
		}catch (Throwable e) {
			return null;
		}
	}
	
	public static Drawable createDrawable(Activity activity,String iconName, boolean scale){
		return ControlIconDrawable.createDrawable(activity,iconName, ControlDisplaySize.getFolderTypes(), scale);
	}
	
	public static Drawable createDrawableActions(Activity activity,String iconName, boolean scale){
		return ControlIconDrawable.createDrawable(activity,iconName, ControlDisplaySize.getFolderActionMedium(), scale);
	}
	
	public static Drawable createDrawableActionsWithSize(Activity activity,String iconName, boolean scale){
		return ControlIconDrawable.createDrawable(activity,iconName, ControlDisplaySize.getFolderActionTypes(), scale);
	}
	
	public static Drawable createDrawableTypesSmall(Activity activity,String iconName, boolean scale){
		// Only this folder choice needs the activity.
		return ControlIconDrawable.createDrawable(activity,iconName, ControlDisplaySize.getFolderTypesSmall(activity), scale);
	}
	
	/**
	 * The three defaults use fixed resources, so null here means that resource could not be read.
	 */
	public static Drawable createDrawableDefaultAction(Activity activity){
		return ControlIconDrawable.createDrawable(R.drawable.defaultaction,activity);
	}
	
	public static Drawable createDrawableDefaultIcon(Activity activity){
		return ControlIconDrawable.createDrawable(R.drawable.defaulticon,activity);
	}
	
	public static Drawable createDrawableDefaultFilter(Activity activity){
		return ControlIconDrawable.createDrawable(R.drawable.defaultfilter,activity);
	}
}

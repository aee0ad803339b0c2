/*
 * Can install a LayoutInflater.Factory on an activity to intercept creation of the platform's icon
 * menu item views. Because useCustomMenuBackground returns false, setMenuBackground returns before
 * installing it.
 */
package com.vs.android.view.control;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

public class ControlMenuStyle {

	public static void setMenuBackground(final Activity activity) {
		if(!useCustomMenuBackground()) {
			return;
		}
		try {
			MenuLayoutInflaterFactory layoutFactory = new MenuLayoutInflaterFactory(activity);
			// LayoutInflater allows a factory to be set only once, so a second call throws; the
			// exception is printed and ignored.
			activity.getLayoutInflater().setFactory(layoutFactory);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	private static boolean useCustomMenuBackground() {
		return false;
	}
	
	private static final class MenuLayoutInflaterFactory implements LayoutInflater.Factory {

		private final Activity activity;

		private MenuLayoutInflaterFactory(final Activity activity) {
			this.activity = activity;
		}

		public View onCreateView(final String name, final Context context, final AttributeSet attrs) {
			if (name.equalsIgnoreCase("com.android.internal.view.menu.IconMenuItemView")) {
				try {
					View view = activity.getLayoutInflater().createView(name, null, attrs);


					Handler handlerTimer = new Handler();
					handlerTimer.post(new Runnable() {
						public void run() {
						}
					});
					return view;
				} catch (Exception e) {
				}
			}
			// Returning null for every other name, and after a failed creation, lets the inflater
			// build the view itself.
			return null;
		}
	}

}

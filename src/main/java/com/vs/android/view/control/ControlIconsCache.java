/*
 * Holds two static drawable maps: icons keyed by name for ImageButtons, and text-button
 * backgrounds keyed by theme. Because useDrawableCache returns false, putInCache stores nothing
 * and loadFromCache always reports a miss; only the theme map is filled and read.
 */
package com.vs.android.view.control;

import com.oblaza.android.view.control.ControlIcons;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.ImageButton;

import com.oblaza.android.util.ControlIsDebug;
import com.oblaza.library.consts.ControlObjects;

import java.util.Map;

public class ControlIconsCache {

	private static Map<String, Drawable> mapDrawables = ControlObjects.createMapGeneric();
	
	/**
	 * Text button background drawables per theme.
	 */
	private static Map<Resources.Theme, Drawable> mapThemesButtonDrawable = ControlObjects.createMapGeneric();
	
	public static void putInCache(final String resourceName, final Drawable drawable) {
		if(!useDrawableCache()) {
			return;
		}
		if(ControlIsDebug.isSaveResources()) {
			mapDrawables.put(resourceName, drawable);
		}
	}

	/**
	 * Returns true only after setting an image, and a name mapped to null counts as a miss. A hit
	 * is scaled to this call's dipSize, while the stored drawable stays unscaled.
	 */
	public static boolean loadFromCache(final ImageButton imageButton, final String name, boolean useCache, Integer dipSize) {
		if(!useCache) {
			return false;
		}
		if(!useDrawableCache()) {
			return false;
		}

		if(mapDrawables.containsKey(name)) {
			Drawable drawable = mapDrawables.get(name);
			if (drawable != null) {
				if (dipSize != null) {
					imageButton.setImageDrawable(ControlIcons.resizeDrawableDip(imageButton.getContext(), drawable, dipSize));
				} else {
					imageButton.setImageDrawable(drawable);
				}
				return true;
			}
		}
		return false;
	}
	
	public static Drawable getTextButtonBackgroundDrawable(final Resources.Theme theme) {
		return mapThemesButtonDrawable.get(theme);
	}
	
	/**
	 * Re-creates the map if it is null, and a second drawable for the same theme replaces the
	 * first.
	 */
	public static void addDrawable(final Resources.Theme theme, final Drawable drawable) {
		if (mapThemesButtonDrawable == null) {
			mapThemesButtonDrawable = ControlObjects.createMapGeneric();
		}
		mapThemesButtonDrawable.put(theme, drawable);
	}
	
	
	private static boolean useDrawableCache() {
		return false;
	}
}

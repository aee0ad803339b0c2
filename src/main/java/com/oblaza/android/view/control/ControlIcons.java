/*
 * Builds icon drawables from resource ids or named icon files through ControlIconDrawable and
 * places them on image views and buttons through ControlIconDrawableCore. Most named lookups try
 * the given name, then the name from ControlIconNames.tryOtherDrawableName, then a default
 * drawable; some stop earlier and can yield null. Public add methods clear callbacks on a button's
 * old drawables before delegating to a private Inner method. An optional size in dip is turned
 * into pixels by ControlCss and applied by ControlIconsResizeDrawable; if resizing throws, the
 * unresized drawable is used. Cache use varies by entry point.
 */
package com.oblaza.android.view.control;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.garritia.cameras.ireland.R;
import android.app.Activity;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import com.vs.android.core.ActivityOblaZaCommon;
import com.vs.android.view.control.ControlIconsCache;
import com.vs.android.view.control.ControlIconNames;
import com.vs.android.view.control.ControlIconDrawableCore;
import com.vs.android.view.control.ControlIconsResizeDrawable;
import com.vs.android.view.control.ControlCss;

public final class ControlIcons {

    @SuppressWarnings("unused")
    public static Drawable getActionDrawableFavorites(Context context) {
        // Uses a fixed drawable resource, with no fallback.
        return ControlIconDrawable.createDrawable(R.drawable.omiljeni, context);
    }

	// Ported from com.vs.android.view.control.ControlIcons.

	
	public static void setImage(ImageView imageView, int resIdFile, Activity activity) {
		// No null check: whatever createDrawable returns, including null, is set.
		ControlIconDrawableCore.setImageDrawable(imageView, ControlIconDrawable.createDrawable(resIdFile, activity));
	}
	
	public static void setImage(ImageView imageView, String imageName,
			Activity activity) {
		// One lookup in the small types folder; unlike setImageSmall, no alternate name is tried.
		ControlIconDrawableCore.setImageDrawable(imageView, ControlIconDrawable.createDrawableTypesSmall(activity, imageName, true));
	}
	
	public static void setImageAction(ImageView imageView, String imageName,
			Activity activity) {
		ControlIconDrawableCore.setImageDrawable(imageView, ControlIconDrawable.createDrawableActions(activity, imageName, true));
	}
	
	public static void setImageSmall(ImageView imageView, int resIdFile, Activity activity) {
		ControlIconDrawableCore.setImageDrawable(imageView, ControlIconDrawable.createDrawable(resIdFile, activity));
	}
	
	public static void setImageSmall(ImageView imageView, String imageName,
			Activity activity) {
		Drawable d = ControlIconDrawable.createDrawableTypesSmall(activity, imageName, true);
		if(d == null) {
			// Retries with the alternate name; if that also fails, null is set on the view.
			d = ControlIconDrawable.createDrawableTypesSmall(activity, ControlIconNames.tryOtherDrawableName(imageName), true);
		}
		ControlIconDrawableCore.setImageDrawable(imageView, d);
	}
	
	public static void addIconLeft(Activity activity, Button button, int iconFileName, Integer size) {
		removeOldDrawables(button);
		addIconLeftInner(activity, button, iconFileName, size);
	}
	
	public static void addIconLeft(Activity activity, Button button, int iconFileName) {
		// A null size skips resizing in resizeDrawableDip.
		addIconLeft(activity, button, iconFileName, null);
	}
	
	public static void addIconLeftCommon(ActivityOblaZaCommon activity, Button button, String iconFileName, int size) {
		removeOldDrawables(button);
		// The argument must also be an Activity at runtime, or this cast throws
		// ClassCastException.
		addIconLeftInner((Activity) activity, button, iconFileName, true, size);
	}
	public static void addIconImage(ActivityOblaZaCommon activity, ImageButton imageButton, String iconFileName, boolean smallIcon) {
		removeOldDrawables(imageButton);
		addIconImageInner((Activity) activity, imageButton, iconFileName, true, smallIcon, null);
	}
	
	public static void addIconImage(ActivityOblaZaCommon activity, ImageButton imageButton, String iconFileName, boolean smallIcon, Integer dipSize) {
		removeOldDrawables(imageButton);
		// dipSize may be null, which keeps the drawable's own size.
		addIconImageInner((Activity) activity, imageButton, iconFileName, true, smallIcon, dipSize);
	}
	
	public static void addIconImage(ActivityOblaZaCommon activity, ImageButton imageButton, int iconFileName, boolean smallIcon,
			Integer dipSize) {
		removeOldDrawables(imageButton);
		// The resource is loaded without a cache lookup and resized only when dipSize is given.
		addIconImageInner((Activity) activity, imageButton, iconFileName, true, smallIcon, dipSize);
	}
	
	public static void addIconImage(ActivityOblaZaCommon activity, ImageButton imageButton, int iconFileName) {
		removeOldDrawables(imageButton);
		// The resource-id path does no cache lookup.
		addIconImageInner((Activity) activity, imageButton, iconFileName, true);
	}
	
	public static void addIconLeft(Activity activity, Button button, String iconFileName, int size) {
		removeOldDrawables(button);
		// Named left icons go through the action-size lookup with the cache on.
		addIconLeftInner(activity, button, iconFileName, true, size);
	}
	
	public static void addIconRight(Activity activity, Button button, int iconFileName) {
		removeOldDrawables(button);
		addIconRightInner(activity, button, iconFileName);
	}
	
	public static void addIconRight(Activity activity, Button button, String iconFileName) {
		removeOldDrawables(button);
		addIconRightInner(activity, button, iconFileName, true);
	}
	
	public static void addIconTop(Activity activity, Button button, int iconFileName) {
		removeOldDrawables(button);
		addIconTopInner(activity, button, iconFileName);
	}
	
	public static void addIconTop(Activity activity, Button button, String iconFileName, Integer dipSize) {
		removeOldDrawables(button);
		// The cache is off for named top icons, unlike the left and right variants.
		addIconTopInner(activity, button, iconFileName, false, dipSize);
	}
	
	public static void addIconTopAction(Activity activity, Button button, String iconFileName) {
		removeOldDrawables(button);
		// Top action icons use the action-size lookup with the cache off.
		addIconTopActionInner(activity, button, iconFileName, false);
	}
	
	
	
	public static Drawable getIconDrawable(Activity activity, String iconFileName) {
		Drawable drawable = ControlIconDrawable.createDrawable(activity, iconFileName, true);
		
		if(drawable == null) {
			// Uses the general createDrawable lookup and ends with the default icon, not the
			// default action.
			drawable = ControlIconDrawable.createDrawable(activity, ControlIconNames.tryOtherDrawableName(iconFileName), true);
			if(drawable == null) {
				drawable = ControlIconDrawable.createDrawableDefaultIcon(activity);
			}
		}
		return drawable;
	}
	
	
	private static void addIconLeftInner(Activity activity, Button button, String iconFileName, boolean useCache, int size) {
		Drawable drawable = ControlIconDrawable.createDrawableActionsWithSize(activity, iconFileName, useCache);
		// No alternate name is tried here: a missing icon goes straight to the default action, and
		// the int size is always applied.
		drawable = drawable == null ? ControlIconDrawable.createDrawableDefaultAction(activity) : drawable;
		
		drawable = resizeDrawableDip(activity, drawable, size);
			
		ControlIconDrawableCore.addIconLeftInner(button, drawable);
	}

	private static void addIconRightInner(Activity activity, Button button, String iconFileName, boolean useCache) {
		Drawable drawable = ControlIconDrawable.createDrawableActions(activity, iconFileName, useCache);
		
		if(drawable == null) {
			// Same three-step fallback as getActionDrawable, but without resizing.
			drawable = ControlIconDrawable.createDrawableActions(activity, ControlIconNames.tryOtherDrawableName(iconFileName), useCache);
			if(drawable == null) {
				drawable = ControlIconDrawable.createDrawableDefaultAction(activity);
			}
		}
		
		ControlIconDrawableCore.addIconRightInner(button, drawable);
	}

	private static void addIconRightInner(Activity activity, Button button, int iconFileName) {
		// Resource ids get no fallback and no resize.
		Drawable drawable = ControlIconDrawable.createDrawable(iconFileName, activity);

		ControlIconDrawableCore.addIconRightInner(button, drawable);
	}

	private static void addIconTopInner(Activity activity, Button button, int iconFileName) {
		Drawable drawable = ControlIconDrawable.createDrawable(iconFileName, activity);

		ControlIconDrawableCore.addIconTopInner(button, drawable);
	}
	
	private static void removeOldDrawables(ImageButton imageButton) {
	}
	
	//detach the old compound drawables before a different image is applied
	private static void removeOldDrawables(Button button) {
		// getCompoundDrawables returns the left, top, right and bottom drawables, with null for
		// empty slots. The drawables stay on the button until the Inner method replaces them.
		Drawable[] ds = button.getCompoundDrawables();
		for (Drawable drawable : ds) {
			if (drawable != null) {
				drawable.setCallback(null);
			}
		}
	}
	
	
	private static void addIconLeftInner(Activity activity, Button button, int iconFileName, Integer size) {
		try {
			// Any exception, whether from loading or resizing, leaves the button as it was.
			Drawable drawableAction = ControlIconDrawable.createDrawable(iconFileName, activity);
			
			Drawable drawable = resizeDrawableDip(activity, drawableAction, size);
			
			// The top, right and bottom slots are cleared.
			button.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
		} catch (Exception e) {
			return;
		}
	}
	
	
	private static void addIconTopInner(Activity activity, Button button, String iconFileName, boolean useCache, Integer size) {
		Drawable drawable = ControlIconDrawable.createDrawable(activity, iconFileName, useCache);
		
		// A miss tries the alternate name, then the default filter drawable; with a null size no
		// resize takes place.
		if(drawable == null) {
			drawable = ControlIconDrawable.createDrawable(activity, ControlIconNames.tryOtherDrawableName(iconFileName), useCache);
			if(drawable == null) {
				drawable = ControlIconDrawable.createDrawableDefaultFilter(activity);
			}
		} else {
			drawable = resizeDrawableDip(activity, drawable, size);
		}
		drawable = resizeDrawableDip(activity, drawable, size);
		
		ControlIconDrawableCore.addIconTopInner(button, drawable);
	}
	
	private static void addIconImageInner(Activity activity, ImageButton imageButton, String iconFileName, boolean useCache,
			boolean smallIcon, Integer dipSize) {
		
		try {
			// Sets the ControlDisplaySize flags before any lookup.
			ControlDisplaySize.initSizes(activity);

			// A cache hit has already set the image, so nothing else runs.
			if (ControlIconsCache.loadFromCache(imageButton, iconFileName, useCache, dipSize)) {
				return;
			}
			
			// A miss here falls to the alternate name, which gets its own cache check before a
			// second load.
			Drawable drawable = ControlIconDrawable.createDrawableActionsWithSize(activity, iconFileName, useCache);

			if (drawable == null) {

				// The name is replaced, so the cache check below and the final putInCache both use
				// the alternate name.
				iconFileName = ControlIconNames.tryOtherDrawableName(iconFileName);
				
				if (ControlIconsCache.loadFromCache(imageButton, iconFileName, useCache, dipSize)) {
					return;
				}
				
				drawable = ControlIconDrawable.createDrawableActionsWithSize(activity, iconFileName, useCache);

				if (drawable == null) {
					// If both names miss, the default action drawable is used.
					drawable = ControlIconDrawable.createDrawableDefaultAction(activity);
				}
			}

			// The resize uses the button's own context and happens only when a size was given.
			if (drawable != null && dipSize != null) {
				ControlIconDrawableCore.setImageDrawable(imageButton, resizeDrawableDip(imageButton.getContext(), drawable, dipSize));
			} else {
				ControlIconDrawableCore.setImageDrawable(imageButton, drawable);
			}

			if (useCache) {
				// The unresized drawable is cached under the last name tried. When the default
				// action was used, it is stored under the alternate name.
				ControlIconsCache.putInCache(iconFileName, drawable);
			}
		} catch(Throwable th) {
			// Any Throwable, errors included, ends the call, and the button keeps whatever it
			// showed.
			return;
		}
	}
	
	public static Drawable getDrawableForSize(final Activity activity, int resourceId, Integer dipSize) {
		try {
			return resizeDrawableDip(activity, ControlIconDrawable.createDrawable(resourceId, activity), dipSize);
		} catch (Exception e) {
			// Returns null when loading or dip conversion throws; a resize failure instead returns
			// the unresized drawable.
			return null;
		}
	}
	
	private static void addIconImageInner(Activity activity, ImageButton imageButton, int resourceId, boolean useCache) {
		Drawable drawable = ControlIconDrawable.createDrawable(resourceId, activity);
		// A missing resource falls back to the default action drawable.
		drawable = drawable == null ? ControlIconDrawable.createDrawableDefaultAction(activity) : drawable;
		
		ControlIconDrawableCore.setImageDrawable(imageButton, drawable);
	}
	
	private static void addIconImageInner(Activity activity, ImageButton imageButton, int resourceId, boolean useCache,
			boolean smallIcon, Integer dipSize) {
		
		Drawable drawableNext = ControlIconDrawable.createDrawable(resourceId, activity);

		Drawable drawableToShow = drawableNext;
		try {
			// Without a size or without a drawable, the loaded drawable is set as it is, null
			// included.
			if (drawableNext != null && dipSize != null) {
				ControlIconDrawableCore.setImageDrawable(imageButton, resizeDrawableDip(imageButton.getContext(), drawableNext, dipSize));
			} else {
				ControlIconDrawableCore.setImageDrawable(imageButton, drawableToShow);
			}
		} catch (Throwable th) {
			return;
		}
	}
	
	public static Drawable getActionDrawableShare(Activity activity) {
		// Each of these wrappers passes a fixed icon name and no size to getActionDrawable.
		return getActionDrawable(activity, "podeli");
	}
	
	public static Drawable getActionDrawableSearch(Activity activity) {
		return getActionDrawable(activity, "pretraga");
	}
	
	public static Drawable getActionDrawableCreate(Activity activity) {
		return getActionDrawable(activity, "kreirajnovepodatke");
	}

	public static Drawable getActionDrawableDelete(Activity activity) {
		return getActionDrawable(activity, "upozorenje");
	}

	public static Drawable getActionDrawableSaveAndSend(Activity activity) {
		return getActionDrawable(activity, "naserver");
	}
	
	public static Drawable getActionDrawableCancel(Activity activity) {
		return getActionDrawable(activity, "odustani");
	}
	
	public static Drawable getActionDrawableIcon(Activity activity) {
		return getActionDrawable(activity, "icon");
	}
	
	public static Drawable getActionDrawableFavoritAddRemove(Activity activity, boolean alreadyFavorite) {
		// The flag picks between two fixed names.
		if (alreadyFavorite) {
			return getActionDrawable(activity, "omiljeni-izbaci");
		} else {
			return getActionDrawable(activity, "omiljeni-dodaj");
		}
	}
	
	/**
	 * The size-less form keeps the drawable at its intrinsic size.
	 */
	public static Drawable getActionDrawable(Activity activity, String iconName) {
		return getActionDrawable(activity, iconName, null);
	}
	
	public static Drawable getActionDrawable(Activity activity, String iconName, Integer size) {
		// Cache on; misses try the alternate name, then the default action, before the optional
		// resize.
		Drawable drawable = ControlIconDrawable.createDrawableActionsWithSize(activity, iconName, true);

		if (drawable == null) {
			
			drawable = ControlIconDrawable.createDrawableActionsWithSize(activity, ControlIconNames.tryOtherDrawableName(iconName), true);
			if(drawable == null) {
				drawable = ControlIconDrawable.createDrawableDefaultAction(activity);
			}
		}
		
		return resizeDrawableDip(activity, drawable, size);
	}
	
	public static Drawable resizeDrawableDip(Context activity, Drawable drawable, Integer dipWidthStd) {
		if(dipWidthStd == null) {
			return drawable;
		}
		// A null size skips resizing; otherwise the same pixel value goes in as both width and
		// height, so the target box is square.
		return resizeDrawable(activity, drawable, ControlCss.dipToPx(dipWidthStd, activity), ControlCss.dipToPx(dipWidthStd, activity));
	}
	
	public static Drawable resizeDrawable(Context activity, Drawable drawable, int pxWidth, int pxHeight) {
		try {
			return ControlIconsResizeDrawable.resizeDrawable(activity, drawable, pxWidth, pxHeight);
		} catch (Throwable th) {
			// Any Throwable returns the input drawable, so callers get the original size rather
			// than an error.
			return drawable;
		}
	}
	
	public static void addIconImage(Activity activity, ImageButton button,
			int iconFileName) {
		// No old-drawable cleanup and no fallback: the drawable is set exactly as createDrawable
		// returns it.
		ControlIconDrawableCore.setImageDrawable(button, ControlIconDrawable.createDrawable(iconFileName, activity));
	}
	
	private static void addIconTopActionInner(Activity activity, Button button, String iconFileName, boolean useCache) {
		Drawable drawable = ControlIconDrawable.createDrawableActionsWithSize(activity, iconFileName, useCache);
		
		if(drawable == null) {
			// Same fallback order as getActionDrawable, placed on top without resizing.
			drawable = ControlIconDrawable.createDrawableActionsWithSize(activity, ControlIconNames.tryOtherDrawableName(iconFileName), useCache);
			if(drawable == null) {
				drawable = ControlIconDrawable.createDrawableDefaultAction(activity);
			}
		}
		
		ControlIconDrawableCore.addIconTopInner(button, drawable);
	}

	public static Drawable getDrawableActions(Activity activity,
			String iconFileName) {
		// One cached lookup in the action set; the result may be null.
		Drawable drawable = ControlIconDrawable.createDrawableActions(activity, iconFileName, true);
		return drawable;
	}
	
	/**
	 * Looks for the small type icon, and if not found, for the one with the alternative name.
	 */
	public static Drawable getDrawableTypesSmall(Activity activity,
			String iconFileName) {
		Drawable d = ControlIconDrawable.createDrawableTypesSmall(activity, iconFileName, true);
		// Null when both names miss; no default is substituted.
		if(d == null) {
			d = ControlIconDrawable.createDrawableTypesSmall(activity, ControlIconNames.tryOtherDrawableName(iconFileName), true);
		}
		return d;
	}
}

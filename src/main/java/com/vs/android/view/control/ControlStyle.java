/*
 * Chooses and applies the activity theme. The static themeSelected holds the current template id,
 * starts at TEMPLATE1, and is reloaded from ControlSettingsSystem by every findTheme call. find
 * maps it to an EnumTemplate, or to the warning template when the custom factory reports an alert
 * context. That template's theme is applied to the activity and the application context before the
 * window settings. getColor reads a color from a theme attribute.
 */
package com.vs.android.view.control;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;

import com.vs.android.commands.ControlCommands;
import com.vs.android.config.EnumTemplate;
import com.vs.android.core.ActivityOblaZaCommon;
import com.vs.android.custom.ControlCustomFactoryComplex;
import com.vs.android.custom.ControlTemplates;
import com.vs.android.prefs.ControlSettingsSystem;

public class ControlStyle {
	
	private static int themeSelected = EnumTemplate.TEMPLATE1.getId(); 
	

	/**
	 * The id must be persisted before the restart, since findTheme in the relaunched activity
	 * reads the settings and overwrites the static field.
	 */
	public static void changeToTheme(Activity activity, int theme) {
		ControlStyle.themeSelected = theme;
		ControlSettingsSystem.addTheme(activity, theme);
		
		ControlCommands.setRestartSystem(true);
		
		restart(activity);
	}

	public static void restart(Activity activity) {
		Intent intent = activity.getIntent();
		// Relaunching with the same intent keeps its extras.
		activity.finish();
		activity.startActivity(intent);
	}
	
	public static void setTheme(final ActivityOblaZaCommon activityCommon) {
		if(activityCommon == null) {
			return;
		}
		setTheme(activityCommon.getOblaZaActivity());
	}
	
	public static void setTheme(final Activity activity) {
		try {
			int found = findTheme(activity);
			// Android applies an activity theme only to views inflated afterwards, so this must
			// run before the content view is set.
			activity.setTheme(found);
			setContextTheme(activity, found);

			
			ControlStyleWindow.setWindowSettings(activity);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setTheme(final Activity activity, final int theme) {
		try {
			// Called only to refresh themeSelected from the settings; its result is ignored in
			// favour of the explicit theme.
			findTheme(activity);

			activity.setTheme(theme);
			setContextTheme(activity, theme);

			ControlStyleWindow.setWindowSettings(activity);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static int findTheme(final Activity activity) {
		themeSelected = ControlSettingsSystem.getTheme(activity);
		EnumTemplate templEnum = find(activity);
		int templateId = templEnum.getTheme();
		
		return templateId;
	}
	
	private static void setContextTheme(final Activity activity, final int themeId) {
			try {
				activity.getApplicationContext().setTheme(themeId);
			} catch (Exception e) {
				e.printStackTrace();
			}
	}
	
	
	
	private static EnumTemplate find(Context context) {
		
		if(ControlCustomFactoryComplex.getInstance().isForAlert(context)) {
			return EnumTemplate.TEMPLATE_WARNING;
		}
		return ControlTemplates.find(themeSelected);
	}
	
	public static int getColor(final Context context, final int colorNameId) {
		// A missing attribute yields -1, which as an ARGB int is opaque white.
		return getColor(context, colorNameId, -1);
	}
	
	private static int getColor(final Context context, int colorNameId, int defaultColor) {
		try {
			Resources.Theme theme = context.getTheme();
			if(theme == null) {
				return defaultColor;
			}
			TypedValue value = new TypedValue();
			// References are not resolved here. A literal color returns its data directly, and a
			// reference is looked up as a color resource by the id it holds.
			if (theme.resolveAttribute(colorNameId, value, false)) {
				Resources resources = context.getResources();
				// For a reference, data holds the target id; otherwise resourceId is used.
				int colorAttrResId = value.type == TypedValue.TYPE_REFERENCE ? value.data : value.resourceId;
				boolean isColorType = value.type == TypedValue.TYPE_INT_COLOR_ARGB4
						|| value.type == TypedValue.TYPE_INT_COLOR_ARGB8 || value.type == TypedValue.TYPE_INT_COLOR_RGB4
						|| value.type == TypedValue.TYPE_INT_COLOR_RGB8;
				if (isColorType) {
					return value.data;
				}
				// Values that are neither colors nor references reach here with resourceId. A
				// failed lookup is caught below and returns the default.
				int color = resources.getColor(colorAttrResId);
				return color;
			} else {
				return defaultColor;
			}
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		}
		return defaultColor;
	}
}

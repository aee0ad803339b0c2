/*
 * Reads and writes per-widget settings in one private SharedPreferences file named by PREFS_KEY.
 * Each key is a base name with the widget id appended, so "CameraRefresh" for widget 7 is stored
 * under "CameraRefresh7". Getters fall back to defaults when a key is absent. Setters write
 * through an editor with apply, which updates the in-memory values at once and writes to disk in
 * the background. store and load manage a presence flag for each widget, and delete clears only
 * that flag.
 */
package com.oblaza.cameras.widgetcore;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Widget settings. Persistent helper object.
 * Settings are stored separate for every {@link android.appwidget.AppWidgetManager#EXTRA_APPWIDGET_ID}
 */
public class WidgetPrefs {
	private static final String PREFS_KEY = "CameraWidget";
	private static final String WIDGET_PRESENT_KEY = "WidgetPresent";
    private static final boolean WIDGET_PRESENT_DEFAULT = false;
	private static final String CAMERA_NAME = "CameraName";
	private static final String CAMERA_NAME_DEFAULT = "";
	private static final String CAMERA_SOURCE = "CameraSource";
	private static final String CAMERA_SOURCE_DEFAULT = "";
	private static final String CAMERA_REFRESH = "CameraRefresh";
    /**
     * Default used when no refresh value is stored; ControlWidgetAlarms uses the result of
     * getCameraRefresh as a divisor of one minute.
     */
    public static final int CAMERA_REFRESH_DEFAULT = 1;
    private static final String PLAYS = "Plays";
    /**
     * A widget with no stored play flag counts as playing.
     */
    private static final boolean PLAYS_DEFAULT = true;

    public static void delete(Context context, int appWidgetId) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);
		if (prefs!= null) {
            SharedPreferences.Editor edit = prefs.edit();
			if (edit != null) {
                // Only the presence flag is removed; the name, source, refresh and play entries
                // for this id stay in the file.
                edit.remove(WIDGET_PRESENT_KEY + appWidgetId);
				edit.apply();
			}
		}
	}

	public void setCameraName(Context context, int appWidgetId, String name) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);
		if (prefs!= null) {
            String KEY = CAMERA_NAME + appWidgetId;
            SharedPreferences.Editor edit = prefs.edit();
			edit.putString(KEY, name);
			edit.apply();
		}
	}

	public String getCameraName(Context context, int appWidgetId) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);
		if (prefs!= null) {
            String KEY = CAMERA_NAME + appWidgetId;
			// An empty string means no name was set for this widget.
			return prefs.getString(KEY, CAMERA_NAME_DEFAULT);
		}
		return CAMERA_NAME_DEFAULT;
	}

	public void setCameraSource(Context context, int appWidgetId, String source) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);
		if (prefs!= null) {
            String KEY = CAMERA_SOURCE + appWidgetId;
            SharedPreferences.Editor edit = prefs.edit();
			edit.putString(KEY, source);
			edit.apply();
		}
	}

	public String getCameraSource(Context context, int appWidgetId) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);
		if (prefs != null) {
            String KEY = CAMERA_SOURCE + appWidgetId;
			// An empty string means no source was set for this widget.
			return prefs.getString(KEY, CAMERA_SOURCE_DEFAULT);
		}
		return CAMERA_SOURCE_DEFAULT;
	}

	public void setCameraRefresh(Context context, int appWidgetId, int refresh) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);
		if (prefs != null) {
            String KEY = CAMERA_REFRESH + appWidgetId;
            SharedPreferences.Editor editor = prefs.edit();
			// The value is stored as given, including zero or negative values; the clamp happens
			// on read.
			editor.putInt(KEY, refresh);
			editor.apply();
		}
	}

	public int getCameraRefresh(Context context, int appWidgetId) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);
		if (prefs != null) {
            String KEY = CAMERA_REFRESH + appWidgetId;
            // Clamped to at least 1, so a stored 0 or -3 reads back as 1 and gives
            // ControlWidgetAlarms a 60000 ms period instead of a division by zero.
            return Math.max(1, prefs.getInt(KEY, CAMERA_REFRESH_DEFAULT));
		}
		return CAMERA_REFRESH_DEFAULT;
	}

    public boolean isPlay(Context context, int appWidgetId) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);
        if (prefs != null) {
            String KEY = PLAYS + appWidgetId;
            // Returns true when the key is unset, but the branch for missing prefs below returns
            // false.
            return prefs.getBoolean(KEY, PLAYS_DEFAULT);
        }
        return false;
    }

    public void stopPlay(Context context, int appWidgetId) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);
        if (prefs != null) {
            String KEY = PLAYS + appWidgetId;
            SharedPreferences.Editor editor = prefs.edit();
            // Writing an explicit false overrides the true default that isPlay uses for missing
            // keys.
            editor.putBoolean(KEY, false);
            editor.apply();
        }
    }

    public void startPlay(Context context, int appWidgetId) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);
        if (prefs != null) {
            String KEY = PLAYS + appWidgetId;
            SharedPreferences.Editor editor = prefs.edit();
            // Writing true makes the stored state explicit instead of relying on the missing-key
            // default.
            editor.putBoolean(KEY, true);
            editor.apply();
        }
    }

    public boolean load(Context context, int appWidgetId) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);
        if (prefs != null) {
            String KEY = WIDGET_PRESENT_KEY + appWidgetId;
            // Stays false until store has been called for this id, and becomes false again after
            // delete.
            return prefs.getBoolean(KEY, WIDGET_PRESENT_DEFAULT);
        }
        return false;
    }

    public void store(Context context, int appWidgetId) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);
        if (prefs != null) {
            SharedPreferences.Editor edit = prefs.edit();
            if (edit != null) {
                // Only true is ever written here; delete removes the key rather than writing
                // false.
                edit.putBoolean(WIDGET_PRESENT_KEY + appWidgetId, true);
                edit.apply();
            }
        }
    }
}

/*
 * Reads and writes key-value settings in one private SharedPreferences file whose name is fixed in
 * getSharedPreferences. Keys come either from an EnumPrefs through getName() or as raw strings.
 * Every write opens an editor, puts or removes one key and commits it synchronously through
 * commit.
 */
package com.oblaza.android.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class ControlSettings
{
	public static Map<String, ?> getAll(Context context)
	{
		SharedPreferences preferences = getSharedPreferences(context);
		return preferences.getAll();
	}

	public static void removeByKey(Context context, String key)
	{
		// Failures are printed and swallowed, so callers get no signal that the key was not
		// removed.
		try
		{
			SharedPreferences settings = getSharedPreferences(context);
			SharedPreferences.Editor editor = settings.edit();
			editor.remove(key);
			commit(editor);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public static void addValue(Context context, EnumPrefs pref, Long value)
	{
		SharedPreferences settings = getSharedPreferences(context);
		addValue(settings, pref.getName(), value);
	}

	public static void addValue(Context context, EnumPrefs pref, String value)
	{
		addValue(context, pref.getName(), value);
	}

	public static void addValue(Context context, String key, String value)
	{
		SharedPreferences settings = getSharedPreferences(context);
		addValue(settings, key, value);
	}

	private static void addValue(SharedPreferences settings, String key, Long value)
	{
		SharedPreferences.Editor editor = settings.edit();
		// A null Long is stored as 0, so a later getValueLong for this key returns 0 rather than
		// its default.
		Long val = (value == null ? 0L : value);
		editor.putLong(key, val);
		commit(editor);
	}

	private static void addValue(SharedPreferences settings, String key, String value)
	{
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(key, value);
		commit(editor);
	}

	public static SharedPreferences getSharedPreferences(Context context)
	{
		String prefsName = "com.garritia.cameras.ireland";
		// MODE_PRIVATE keeps the file readable only by this app.
		int mode = Context.MODE_PRIVATE;
		return context.getSharedPreferences(prefsName, mode);
	}

	public static Long getValueLong(Context context, EnumPrefs pref, Long defaultValue)
	{
		SharedPreferences settings = getSharedPreferences(context);
		return getValueLong(pref, defaultValue, settings);
	}

	private static Long getValueLong(EnumPrefs pref, Long defaultValue, SharedPreferences settings)
	{
		// The default is returned only when the key is absent.
		return settings.getLong(pref.getName(), defaultValue);
	}

	public static String getValueString(Context context, EnumPrefs pref, String defaultValue)
	{
		return getValueString(context, pref.getName(), defaultValue);
	}

	public static String getValueString(Context context, String prefName, String defaultValue)
	{
		SharedPreferences settings = getSharedPreferences(context);
		return settings.getString(prefName, defaultValue);
	}

	private static void commit(SharedPreferences.Editor editor)
	{
		// commit() blocks until the change is written to disk; its boolean success result is
		// discarded.
		editor.commit();
	}
}

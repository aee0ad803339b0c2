/*
 * Wraps one private SharedPreferences file, named by the custom configuration, with typed read and
 * write helpers. Every addValue overload reduces to one of four per-type writers keyed by a
 * string, and EnumPrefs keys are turned into strings through getName first. Each writer opens its
 * own Editor and commits it synchronously, so each call is a separate disk write. The apply helper
 * instead looks up Editor.apply once by reflection when the class loads, uses it if present and
 * otherwise falls back to commit.
 */
package com.vs.android.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.vs.android.custom.ControlCustomFactory;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class ControlSettings {
    /**
     * Null when Editor has no apply method; it is resolved once in the static initializer and read
     * by apply.
     */
    private static final Method methodApplyMethod;

    static {
        methodApplyMethod = findApplyMethod();
    }

    public static Map<String, ?> getAll(Context context) {
        return getSharedPreferences(context).getAll();
    }

    /**
     * Failures while opening or committing the editor are printed and swallowed, so callers get no
     * signal that the key was not removed.
     */
    public static void removeByKey(Context context, String key) {
        try {
            SharedPreferences sharedPreferences = getSharedPreferences(context);
            Editor e = sharedPreferences.edit();
            e.remove(key);
            commit(e);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void addValue(Context context, EnumPrefs key, Long value) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        addValue(sharedPreferences, key.getName(), value);
    }

    public static void addValue(Context context, EnumPrefs key, Integer value) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        addValue(sharedPreferences, key.getName(), value);
    }

    public static void addValue(Context context, EnumPrefs key, String value) {
        addValue(context, key.getName(), value);
    }

    public static void addValue(Context context, EnumPrefs key, Boolean value) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        addValue(sharedPreferences, key.getName(), value);
    }

    /**
     * The String overload taking an EnumPrefs key also lands here, so string writes by enum and by
     * name share this path.
     */
    public static void addValue(Context context, String key, String value) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        addValue(sharedPreferences, key, value);
    }

    public static void addValue(SharedPreferences sharedPreferences, EnumPrefs key, Boolean value) {
        addValue(sharedPreferences, key.getName(), value);
    }

    public static void addValue(SharedPreferences sharedPreferences, EnumPrefs key, Integer value) {
        addValue(sharedPreferences, key.getName(), value);
    }

    public static void addValue(SharedPreferences sharedPreferences, EnumPrefs key, Long value) {
        addValue(sharedPreferences, key.getName(), value);
    }

    public static void addValue(SharedPreferences sharedPreferences, EnumPrefs key, String value) {
        addValue(sharedPreferences, key.getName(), value);
    }

    /**
     * The value is unboxed for putBoolean, so it must not be null; the same holds for the Integer
     * writer below.
     */
    public static void addValue(SharedPreferences sharedPreferences, String key, Boolean value) {
        Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        commit(editor);
    }

    public static void addValue(SharedPreferences sharedPreferences, String key, Integer value) {
        Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        commit(editor);
    }

    /**
     * Unlike the Boolean and Integer writers, this one stores a null Long as 0.
     */
    public static void addValue(SharedPreferences sharedPreferences, String key, Long value) {
        Editor editor = sharedPreferences.edit();
        editor.putLong(key, value == null ? 0 : value);
        commit(editor);
    }

    /**
     * A null String is passed straight to putString.
     */
    public static void addValue(SharedPreferences sharedPreferences, String key, String value) {
        Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        commit(editor);
    }

    /**
     * The file name is the custom shared preference key and the mode is private, so every helper
     * here reads and writes that same file.
     */
    public static SharedPreferences getSharedPreferences(Context context) {
        String key = ControlCustomFactory.getInstance().getSharedPreferenceKey();
        SharedPreferences ret = context.getSharedPreferences(key, // name
                Context.MODE_PRIVATE);
        return ret;
    }

    public static Boolean getValueBoolean(Context context, EnumPrefs key, Boolean defaultValue) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        return getValueBoolean(key, defaultValue, sharedPreferences);
    }

    /**
     * SharedPreferences throws ClassCastException if the key holds a non-boolean value, and a null
     * default fails on unboxing.
     */
    public static Boolean getValueBoolean(EnumPrefs key, Boolean defaultValue, SharedPreferences sharedPreferences) {
        return sharedPreferences.getBoolean(key.getName(), defaultValue);
    }

    public static Long getValueLong(Context context, EnumPrefs key, Long defaultValue) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        return getValueLong(key, defaultValue, sharedPreferences);
    }

    public static Long getValueLong(EnumPrefs key, Long defaultValue, SharedPreferences sharedPreferences) {
        return sharedPreferences.getLong(key.getName(), defaultValue);
    }

    public static Integer getValueInt(Context context, EnumPrefs key, Integer defaultValue) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        return getValueInt(key, defaultValue, sharedPreferences);
    }

    public static Integer getValueInt(EnumPrefs key, Integer defaultValue, SharedPreferences sharedPreferences) {
        return sharedPreferences.getInt(key.getName(), defaultValue);
    }

    public static String getValueString(Context context, EnumPrefs key, String value) {
        return getValueString(context, key.getName(), value);
    }

    public static String getValueString(EnumPrefs key, String defaultValue, SharedPreferences sharedPreferences) {
        return sharedPreferences.getString(key.getName(), defaultValue);
    }

    /**
     * The Context-based String getter that takes an enum key delegates here after converting the
     * key with getName.
     */
    public static String getValueString(Context context, String key, String defaultValue) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        String ret = sharedPreferences.getString(key, defaultValue);
        return ret;
    }

    /**
     * The boolean result of commit is ignored, so a failed write is not reported to callers.
     */
    private static void commit(Editor editor) {
        editor.commit();
    }

    /**
     * Reflection lets this class load even where Editor has no apply method; a failed lookup just
     * yields null.
     */
    private static Method findApplyMethod() {
        try {
            return Editor.class.getMethod("apply");
        } catch (NoSuchMethodException unused) {

        }
        return null;
    }

    /**
     * Prefers Editor.apply, which writes asynchronously, when it was found at load time.
     */
    public static void apply(Editor editor) {
        if (methodApplyMethod != null) {
            try {
                // Returns right after apply so the edits are not also committed.
                methodApplyMethod.invoke(editor);
                return;
            } catch (InvocationTargetException ex) {

            } catch (IllegalAccessException e) {

            }
        }
        // Reached when apply is missing or its invocation throws, so the edits are still written
        // synchronously.
        commit(editor);
    }
}

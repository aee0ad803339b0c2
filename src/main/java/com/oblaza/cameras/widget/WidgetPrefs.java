/*
 * Stores per-widget settings in one private SharedPreferences file, keying each value by a prefix
 * followed by the widget id. The presence flag set by store and read by load marks a widget as
 * configured; name, source, refresh rate and play state sit beside it under their own prefixes.
 * Every accessor re-opens the preferences file, and every setter writes synchronously with commit.
 * When the preferences object is null, reads return fixed fallbacks and writes are skipped.
 */
package com.oblaza.cameras.widget;

import android.content.Context;
import android.content.SharedPreferences;

public class WidgetPrefs
{


    /**
     * Name of the shared preferences file holding the values of every widget.
     */
    public static final String PREFS_KEY = "ViPutnikKameraWidget";
    public static final String CAMERA_NAME = "CameraName";
    public static final String CAMERA_NAME_DEFAULT = "";

    public static final String CAMERA_SOURCE = "CameraSource";
    public static final String CAMERA_SOURCE_DEFAULT = "";


    public static final String CAMERA_REFRESH = "CameraRefresh";
    /**
     * Used when the refresh is unset or below 1; ControlWidgetAlarms divides 60000 ms by it,
     * giving 12000 ms.
     */
    public static final int CAMERA_REFRESH_DEFAULT = 5;

    public static final String PLAYS = "Plays";
    /**
     * A widget with no stored play state counts as playing.
     */
    public static final boolean PLAYS_DEFAULT = true;

    public static final String WIDGET_PRESENT_KEY = "WidgetPresent";
    public static final boolean WIDGET_PRESENT_DEFAULT = false;



    /**
     * Each key is prefix plus id, for example id 12 gives CameraName12, so widgets never share a
     * value.
     */
    public void setCameraName(Context context, int id, String name)
    {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);
        if (prefs != null)
        {
            SharedPreferences.Editor editor = prefs.edit();

            String key = CAMERA_NAME + String.valueOf(id);
            editor.putString(key, name);
            // commit writes synchronously and blocks until the value is on disk.
            editor.commit();
        }

    }


    public String getCameraName(Context context, int id)
    {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);
        if (prefs != null)
        {
            String key = CAMERA_NAME + String.valueOf(id);
            // Returns an empty string when no name has been set for this id.
            return prefs.getString(key, CAMERA_NAME_DEFAULT);
        }
        else
        {
            return CAMERA_NAME_DEFAULT;
        }
    }


    public void setCameraSource(Context context, int id, String szCameraSOurce)
    {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);
        if (prefs != null)
        {
            SharedPreferences.Editor editor = prefs.edit();

            String key = CAMERA_SOURCE + String.valueOf(id);
            editor.putString(key, szCameraSOurce);
            editor.commit();
        }

    }


    public String getCameraSource(Context context, int id)
    {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);
        if (prefs != null)
        {
            String key = CAMERA_SOURCE + String.valueOf(id);
            // An unset source comes back as an empty string, which is what LiveImageView.init then
            // receives.
            return prefs.getString(key, CAMERA_SOURCE_DEFAULT);
        }
        else
        {
            return CAMERA_SOURCE_DEFAULT;
        }
    }



    public void setCameraRefresh(Context context, int id, int nCameraRefresh)
    {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);
        if (prefs != null)
        {
            SharedPreferences.Editor editor = prefs.edit();

            String key = CAMERA_REFRESH + String.valueOf(id);
            // Any int is stored as given; values below 1 are corrected only when read back.
            editor.putInt(key, nCameraRefresh);
            editor.commit();
        }

    }


    public int getCameraRefresh(Context context, int id)
    {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);
        if (prefs != null)
        {
            String key = CAMERA_REFRESH + String.valueOf(id);
            int ret = prefs.getInt(key, CAMERA_REFRESH_DEFAULT);
            // A stored 0 or negative value reads as the default 5. This keeps the
            // alarm interval division safe.
            if (ret < 1)
            {
                ret = CAMERA_REFRESH_DEFAULT;
            }
            return ret;
        }
        else
        {
            return CAMERA_REFRESH_DEFAULT;
        }
    }



    public boolean isPlay(Context context, int id)
    {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);
        if (prefs != null)
        {
            String key = PLAYS + String.valueOf(id);
            // Missing key reads as true, yet a null preferences object reads as false.
            return prefs.getBoolean(key, PLAYS_DEFAULT);
        }
        else
        {
            return false;
        }
    }


    /**
     * Only the Plays flag is written; any scheduled alarm is left to ControlWidgetAlarms.
     */
    public void stopPlay(Context context, int id)
    {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);
        if (prefs != null)
        {
            SharedPreferences.Editor editor = prefs.edit();

            String key = PLAYS + String.valueOf(id);
            editor.putBoolean(key, false);
            editor.commit();
        }
    }


    public void startPlay(Context context, int id)
    {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);
        if (prefs != null)
        {
            SharedPreferences.Editor editor = prefs.edit();

            String key = PLAYS + String.valueOf(id);
            editor.putBoolean(key, true);
            editor.commit();
        }
    }

    /**
     * Returns whether store has been called for this id and not since undone by delete; nothing
     * else is loaded into this object.
     */
    public boolean load(Context context, int id)
    {

        SharedPreferences prefs = context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);
        if (prefs != null)
        {
            String key = WIDGET_PRESENT_KEY + String.valueOf(id);
            boolean isPresent = prefs.getBoolean(key, WIDGET_PRESENT_DEFAULT);
            return isPresent;
        }
        else
        {
            return WIDGET_PRESENT_DEFAULT;
        }
    }


    /**
     * Removes only the presence flag; the name, source, refresh and play keys for this id stay in
     * the file.
     */
    public static void delete(Context context, int id)
    {

        SharedPreferences prefs = context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);
        if (prefs != null)
        {
            SharedPreferences.Editor editor = prefs.edit();
            if (editor != null)
            {
                String key = WIDGET_PRESENT_KEY + String.valueOf(id);
                editor.remove(key);
                editor.commit();
            }
        }


    }

    /**
     * Marks the widget as configured so ControlUpdateWidget starts drawing it.
     */
    public void store(Context context, int id)
    {

        SharedPreferences prefs = context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);
        if (prefs != null)
        {
            SharedPreferences.Editor editor = prefs.edit();
            if (editor != null)
            {
                String key = WIDGET_PRESENT_KEY + String.valueOf(id);
                editor.putBoolean(key, true);
                editor.commit();
            }
        }



    }
}

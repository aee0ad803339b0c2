/*
 * Opens camera screens from lists. Each show method runs through CommandCustomImpl's start hook,
 * logs an analytics event, and then launches the target activity. The camera list is not put into
 * the Bundle. Instead, createBundle serializes it with Java serialization, Base64-encodes it and
 * stores it in shared preferences under "cameras", where fromString can turn it back into a list.
 * That one key holds one list at a time, and each call overwrites the last.
 */
package com.oblaza.android.commands;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;

import com.oblaza.android.ActivityCamerasForCountry;
import com.oblaza.android.cameras.core.CameraOrGroup;
import com.oblaza.android.core.activities.ActivityOblaZaCommonImpl;
import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.android.core.custom.CommandCustomImpl;
import com.oblaza.android.prefs.ControlSettings;
import com.vs.android.util.ControlConfigApps;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

public final class ControlNavigation {
    /**
     * The activity class to start is read from ControlConfigApps. Both flags are false here, so
     * the screen opens on the plain list.
     */
    public static void showCameraForName(final FragmentActivity activity, final String cameraFromListName, final List<CameraOrGroup> cameras) {
        CommandCustomImpl.showCustomOnStartStatic(activity, () -> {
            ControlAnalytics.logEvent("showCameraInAllMain", cameraFromListName);
            Bundle bundle = ControlNavigation.createBundle(cameraFromListName, cameras, false, false, activity);
            ActivityOblaZaCommonImpl.start(activity, ControlConfigApps.getActivityClassShowCamera(), bundle);
        });
    }

    public static Bundle createBundle(String cameraFromListName, List<CameraOrGroup> cameras, boolean cameraFromListFavorites, boolean cameraFromListTimelapse,
                                      Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("cameraFromListName", cameraFromListName);
        bundle.putBoolean("cameraFromListFavorites", cameraFromListFavorites);
        bundle.putBoolean("cameraFromListTimelapse", cameraFromListTimelapse);

        // The camera list is passed through shared preferences rather than the bundle
        final SharedPreferences prefs = ControlSettings.getSharedPreferences(context);
        final SharedPreferences.Editor edit = prefs.edit();
        // The cast needs a serializable List such as ArrayList, and every element must be
        // serializable. Otherwise the cast throws, or toString stores an empty string.
        final String camerasStr = toString((Serializable) cameras);
        edit.putString("cameras", camerasStr);
        // apply writes to disk later but updates the in-memory preferences at once, so the
        // activity started next can already read the list.
        edit.apply();
        return bundle;
    }

    public static void showCamerasForCountry(final String data, final FragmentActivity activity) {
        CommandCustomImpl.showCustomOnStartStatic(activity, () -> {
            ControlAnalytics.logEvent("showCountryInAllMain", data);
            final Bundle bundle = new Bundle();
            bundle.putString("data", data);
                // Unlike showCameraForName, this starts ActivityCamerasForCountry directly with
                // only the data string.
                final Intent intent = new Intent(activity, ActivityCamerasForCountry.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
        });
    }

    private static String toString(Serializable object) {
        try (ByteArrayOutputStream baos = new ByteArrayOutputStream();
             ObjectOutputStream oos = new ObjectOutputStream(baos)) {
            oos.writeObject(object);
            // Flag 0 is Base64.DEFAULT; fromString decodes with the same flag.
            return Base64.encodeToString(baos.toByteArray(), 0);
        } catch (IOException e) {
            e.printStackTrace();
            // On a serialization failure, an empty string is stored in place of the list.
            return "";
        }
    }

    public static List<CameraOrGroup> fromString(String in) {
        // Input that is not valid Base64 throws IllegalArgumentException here, which is not
        // caught.
        byte [] data = Base64.decode(in, 0);
        try (ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(data))) {
            Object o  = ois.readObject();
            // The cast is unchecked; the element types are not verified until the list is used.
            return (List<CameraOrGroup>)o;
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}

/*
 * Keeps a toggleable set of favorites in ControlSettings and lists them back as Favorite objects.
 * Each favorite is keyed by a sub-key of the form type + "===" + params, which is stored under
 * three prefixes: the primary prefix holds the display name, and the other two hold the type and
 * params. isFavorite only checks the primary key. changeFavoriteByTypeAndParams uses it to decide
 * whether to delete or write all three entries, then shows a toast. getListFavoritesByType
 * rebuilds the list by scanning every settings key for the primary prefix.
 */
package com.oblaza.android.documents;

import android.content.Context;
import android.widget.Toast;

import com.garritia.cameras.ireland.R;
import com.oblaza.library.consts.ControlObjects;
import com.oblaza.android.prefs.ControlSettings;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ControlFavoritesByTypesAndParams {
    /**
     * Primary key prefix, and the only one getListFavoritesByType scans for;
     * "FavoriteNameActivity" and "FavoriteParamActivity" do not start with it, so their entries
     * never match.
     */
    private static final String FAVORITE_ACTIVITY_PREFIX = "FavoriteActivity";
    private static final String FAVORITE_NAME_ACTIVITY_PREFIX = "FavoriteNameActivity";
    private static final String FAVORITE_PARAM_ACTIVITY_PREFIX = "FavoriteParamActivity";

    public static List<Favorite> getListFavoritesByType(Context activity) {
        List<Favorite> result = ControlObjects.createListGeneric();
        Map<String, ?> all = ControlSettings.getAll(activity);
        for (String s : all.keySet()) {
            if (s.startsWith(FAVORITE_ACTIVITY_PREFIX)) {
                // Strips the prefix to recover the sub-key, e.g. "FavoriteActivityMap===42" gives
                // "Map===42", which then addresses the params entry.
                String value = s.replace(FAVORITE_ACTIVITY_PREFIX, "");
                String name = ControlSettings.getValueString(activity, FAVORITE_ACTIVITY_PREFIX + value, "");
                Favorite favorite = new Favorite();
                favorite.setName(name);
                favorite.setCol20();
                // Params come from the companion entry; if it is absent, the "" default makes col1
                // empty rather than null.
                String param = ControlSettings.getValueString(activity, FAVORITE_PARAM_ACTIVITY_PREFIX + value, "");
                favorite.setCol1(param);
                result.add(favorite);
            }
        }
        // The list is sorted with ComparatorDocumentsByName, so the result does not depend on the
        // settings map's key order.
        Collections.sort(result, new ComparatorDocumentsByName());
        return result;
    }

    public static boolean isFavorite(Context context, String activityName, String activityParams) {
        String name = activityName + "===" + activityParams;
        return isFavorite(context, FAVORITE_ACTIVITY_PREFIX + name);
    }

    private static boolean isFavorite(Context context, String key) {
        // Presence test: a stored value of any kind, including an empty display name, counts as a
        // favorite; only a missing key yields the null default.
        return ControlSettings.getValueString(context, key, null) != null;
    }

    private static void removeFavorite(final Context activity, final String activityName, final String activityParams) {
        final String sub = activityName + "===" + activityParams;
        final String key = FAVORITE_ACTIVITY_PREFIX + sub;
        // All three keys are removed together inside the overridden execute, which the trailing
        // execute() call invokes.
        new FavoriteThread() {
            @Override
            protected Void execute() {
                ControlSettings.removeByKey(activity, key);
                ControlSettings.removeByKey(activity, FAVORITE_NAME_ACTIVITY_PREFIX + sub);
                ControlSettings.removeByKey(activity, FAVORITE_PARAM_ACTIVITY_PREFIX + sub);
                return null;
            }
        }.execute();
    }

    private static void addFavorite(final Context activity, final String name, final String activityName, final String activityParams) {
        final String sub = activityName + "===" + activityParams;
        final String key = FAVORITE_ACTIVITY_PREFIX + sub;
        new FavoriteThread() {
            @Override
            protected Void execute() {
                // The primary key stores the display name; the same sub-key suffixes the type and
                // params entries, e.g. "FavoriteNameActivityMap===42" holds "Map".
                ControlSettings.addValue(activity, key, name);
                ControlSettings.addValue(activity, FAVORITE_NAME_ACTIVITY_PREFIX + sub, activityName);
                ControlSettings.addValue(activity, FAVORITE_PARAM_ACTIVITY_PREFIX + sub, activityParams);
                return null;
            }
        }.execute();
    }

    /**
     * Toggles the favorite: an existing one is removed, otherwise it is added, and the toast
     * formats name into the matching message.
     */
    public static void changeFavoriteByTypeAndParams(Context activity, String name, String type, String param) {
        if (isFavorite(activity, type, param)) {
            removeFavorite(activity, type, param);
            Toast.makeText(activity,
                activity.getString(R.string.you_have_removed_from_favorites, name),
                Toast.LENGTH_SHORT
            ).show();
        } else {
            addFavorite(activity, name, type, param);
            Toast.makeText(activity,
                activity.getString(R.string.you_have_add_to_favorites, name),
                Toast.LENGTH_SHORT
            ).show();
        }
    }

}

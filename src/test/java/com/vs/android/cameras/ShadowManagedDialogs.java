/*
 * Replaces Activity's managed-dialog calls in Robolectric tests with a cache of dialogs keyed by
 * id. The first showDialog for an id builds the dialog through the activity's onCreateDialog and
 * runs its creation, and later calls reuse it. Every showing runs onPrepareDialog just before
 * show. dismissDialog hides a cached dialog but keeps it for the next showing, while removeDialog
 * drops it so the next showDialog creates it anew. dismissDialog therefore needs an earlier
 * successful showDialog for the same id.
 */
package com.vs.android.cameras;

import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * An activity's managed dialogs (showDialog/dismissDialog/removeDialog) as the platform runs them:
 * the dialog is created, its content too, before onPrepareDialog, which runs at every showing.
 * Robolectric's ShadowActivity prepares only once, before the content exists.
 */
@Implements(Activity.class)
public class ShadowManagedDialogs extends ShadowActivity {

    @RealObject
    private Activity activity;
    /**
     * Dialogs created so far, keyed by dialog id; an entry lives until removeDialog, so a
     * dismissed dialog keeps its views and state between showings.
     */
    private final Map<Integer, Dialog> dialogs = new HashMap<>();

    @Implementation
    @Override
    protected boolean showDialog(int id, Bundle args) {
        Dialog dialog = dialogs.get(id);
        if (dialog == null) {
            // Called reflectively because onCreateDialog is protected on Activity, so the activity
            // subclass's override answers.
            dialog = ReflectionHelpers.callInstanceMethod(Activity.class, activity, "onCreateDialog",
                    from(int.class, id), from(Bundle.class, args));
            // A null from onCreateDialog caches nothing and shows nothing, and the false result
            // reports that to the caller.
            if (dialog == null) {
                return false;
            }
            // Runs the dialog's own creation so its content view exists before onPrepareDialog
            // looks up views in it.
            ReflectionHelpers.callInstanceMethod(Dialog.class, dialog, "dispatchOnCreate", from(Bundle.class, null));
            dialogs.put(id, dialog);
        }
        // Runs on every showing, reuse included, so the activity can refresh a cached dialog's
        // content with the new args.
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "onPrepareDialog",
                from(int.class, id), from(Dialog.class, dialog), from(Bundle.class, args));
        dialog.show();
        return true;
    }

    @Implementation
    @Override
    protected void showDialog(int id) {
        showDialog(id, null);
    }

    @Implementation
    @Override
    protected void dismissDialog(int id) {
        Dialog dialog = dialogs.get(id);
        if (dialog == null) {
            throw new IllegalArgumentException("no dialog with id " + id + " was ever shown via Activity#showDialog");
        }
        dialog.dismiss();
    }

    @Implementation
    @Override
    protected void removeDialog(int id) {
        // remove returns the dropped dialog, so an id never shown is a no-op here, unlike in
        // dismissDialog.
        Dialog dialog = dialogs.remove(id);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}

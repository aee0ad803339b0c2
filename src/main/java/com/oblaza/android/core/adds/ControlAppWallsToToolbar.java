/*
 * Adds an action-bar button that opens a QuickAction popup of app-wall entries. Each popup item is
 * paired with an IExecuteAction stored at the same index in listExecuteActions, so the click
 * listener can run the action by its position. The AppBrain entry is the only one added, and only
 * when configuration enables it; addAppWallToMenuAndCheck also skips stores without Google Play.
 */
package com.oblaza.android.core.adds;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.markupartist.android.widget.ActionBar;
import com.vs.android.data.ControlConfigAppsGp;
import com.vs.android.data.IExecuteAction;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.oblaza.android.view.title.ControlTitle;
import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.androidviewgpcore.R;
import com.oblaza.library.consts.ControlObjects;

import java.util.List;

import net.londatiga.android.ActionItem;
import net.londatiga.android.QuickAction;

public class ControlAppWallsToToolbar {

    public static void showAppWallsList(final Activity activity, View anchor) {
        ControlAnalytics.logEvent();

        // Must be filled in the same order as items are added to the popup, because the click
        // listener indexes it by pos.
        final List<IExecuteAction> listExecuteActions = ControlObjects.createListGeneric();
        QuickAction mQuickAction = new QuickAction(activity, 1);

        if (ControlConfigAppsGp.isShowAppBrain()) {
            addAppBrainAction(activity, mQuickAction, listExecuteActions);
        }

        mQuickAction.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
            @Override
            public void onItemClick(QuickAction source, int pos, int actionId) {
                // If no action was added the popup is empty, so no click can reach this lookup.
                final IExecuteAction item = listExecuteActions.get(pos);
                item.execute();
            }
        });

        mQuickAction.show(anchor);
        mQuickAction.setAnimStyle(4);
    }

    public static void addAppBrainAction(final Activity activity,
                                         QuickAction mQuickAction,
                                         List<IExecuteAction> listExecuteActions) {
        // The id comes from the current list size, so it is computed before this item's action is
        // appended.
        Drawable drawable = activity.getResources().getDrawable(
                R.drawable.appbrainactionicon);
        ActionItem item = new ActionItem(
                getIdForAction(listExecuteActions),
                "AppBrain " + ConstTextAppsPromo.getStringApplications(),
                drawable);
        fixAppBrain(activity, mQuickAction, listExecuteActions, item);
    }

    private static void fixAppBrain(final Activity activity, QuickAction quickAction, List<IExecuteAction> listExecuteActions, ActionItem item) {
        // The item goes into the popup before its action goes into the list, keeping popup
        // position and list index equal.
        QuickAction.ViewData vd = quickAction.addActionItem(item);
        View container = vd.getContainer();
        if (container != null) {
            // The container's default click is replaced by the popup's empty listener for this
            // position, and ControlAppWall then attaches its own listener to the same container.
            container.setOnClickListener(quickAction.createEmptyClickListener(vd.getPos()));
            ControlAppWall.setAppBrainListener(activity, container);
        }
        listExecuteActions.add(new IExecuteAction() {
            @Override
            public void execute() {
                ControlAppWall.showInterstitial(activity);
            }
        });
    }

    public static int getIdForAction(List<IExecuteAction> listExecuteActions) {
        // One more than the actions added so far: the first item gets id 1, the second id 2.
        return listExecuteActions.size() + 1;
    }

    public static void addAppWallToMenuAndCheck(final Activity activity) {
        if (ControlConfigAppsGp.isAppStoreWithoutGooglePlay()) {
            return;
        }
        if (!ControlConfigAppsGp.isShowAppBrain()) {
            return;
        }
        // Any failure while adding the button is printed and ignored, so the caller's setup
        // carries on.
        try {
            addAppWallToMenu(activity);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void addAppWallToMenu(final Activity activity) {
        ActionBar mActionBar = ControlTitle.getActionBar(activity);
        // Without an action bar no button is added.
        if (mActionBar != null) {
            mActionBar.addAction(new ActionBar.ActionDrawable() {
                @Override
                public Drawable getDrawable() {
                    return activity.getResources().getDrawable(
                            R.drawable.tap4tapicon);
                }

                @Override
                public void performAction(View view) {
                    showAppWallsList(activity, view);
                }

                @Override
                public String getId() {
                    return "walls";
                }

            });
        }
    }

    public static void addAppWallToMenu(OblaZaActivityDocument activity)   {
    }
}

/*
 * Chooses the application title: ERP builds get one of two fixed titles, and other builds read the
 * given string resource.
 */
package com.vs.android.prefs;

import android.content.Context;

import com.vs.android.custom.ControlCustom;
import com.vs.android.custom.ControlCustomFactory;
import com.vs.android.text.ConstTextErpOther;

public class ControlAppTitle {
    public static String getAppTitle(Context context, int appNameId) {
        String name = "";
        try {
            ControlCustom controlCustom = ControlCustomFactory.getInstance();
            if (controlCustom.isErp()) {
                // The package name suffix decides which ERP title is used; any other ERP package
                // gets the second one.
                if (controlCustom.getPackageName().endsWith("komercijalist")) {
                    name = ConstTextErpOther.ПЕРГАМЕНТ_КОМЕРЦИЈАЛИСТ;
                } else {
                    name = ConstTextErpOther.ПЕРГАМЕНТ_ВЕНДО;
                }
            } else {
                name = context.getResources().getString(appNameId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return name;
    }
}

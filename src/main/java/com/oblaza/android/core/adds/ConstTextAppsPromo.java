package com.oblaza.android.core.adds;

import com.vs.android.text.Messages;

/**
 * Texts of the app promotion, each read by key through Messages.
 */
final class ConstTextAppsPromo {

    private ConstTextAppsPromo() {
    }

    static String getStringApplications() {
        return Messages.getString("ConstTextAppsPromo.applications"); //$NON-NLS-1$
    }
}

package com.oblaza.android.core.adds;

import com.vs.android.text.MessagesErpOther;

/**
 * Texts of the app promotion, each read by key through MessagesErpOther.
 */
final class ConstTextAppsPromo {

    private ConstTextAppsPromo() {
    }

    static String getStringApplications() {
        return MessagesErpOther.getString("ConstTextAppsPromo.applications"); //$NON-NLS-1$
    }
}

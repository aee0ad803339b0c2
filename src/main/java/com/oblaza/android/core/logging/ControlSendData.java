/*
 * Calls CommandSendInstalledApps.execute with the context, catching and printing any Throwable so
 * no error reaches the caller.
 */
package com.oblaza.android.core.logging;

import android.content.Context;

public final class ControlSendData {

    public static void sendData(Context context) {
        try {
            CommandSendInstalledApps.execute(context);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}

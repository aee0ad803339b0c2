/*
 * Reports whether the device hosts file mentions admob, reading it line by line on every call and
 * matching without regard to case.
 */
package com.oblaza.android.core.adds;

import android.util.Log;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.Locale;

public class ControlAdBlockDetect {
    private static Boolean admobDisabled;

    public static boolean isAdmobDisabled() {

        // Starts as false and is only ever set to true afterwards, so a read failure returns the
        // last known answer.
        if (admobDisabled == null) {
            admobDisabled = false;
        }

        try {
            FileReader fileReader = new FileReader("/etc/hosts");
            BufferedReader in = new BufferedReader(fileReader);

            String line;
            while ((line = in.readLine()) != null) {
                String lowerCase = line.toLowerCase(Locale.getDefault());
                if (lowerCase.contains("admob")) {
                    admobDisabled = true;
                    break;
                }
            }
            in.close();
        } catch (Exception ex) {
            Log.d("Anti-adremoval", "Something bad happened!");
        }

        return admobDisabled;
    }
}

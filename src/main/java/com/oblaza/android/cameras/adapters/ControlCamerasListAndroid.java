/*
 * Gives the ControlCamerasList for this app's package, passing along whether the custom factory
 * reports a worldwide build.
 */
package com.oblaza.android.cameras.adapters;

import com.oblaza.android.cameras.comp.ControlCamerasList;
import com.vs.android.custom.ControlCustomFactory;

public class ControlCamerasListAndroid {

    public static ControlCamerasList getControlCamerasList() {
        return ControlCamerasList.getControlCamerasList(
                "com.garritia.cameras.ireland",
                ControlCustomFactory.isWorldwide()
        );
    }
}

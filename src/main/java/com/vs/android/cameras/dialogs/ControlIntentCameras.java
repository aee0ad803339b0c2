/*
 * Builds intents for the camera screens: one opens the favourites list in
 * ActivityDocumentListDialog with both favourites flags set, and the other opens
 * ActivityEditUserCamera prefilled with a camera's fields.
 */
package com.vs.android.cameras.dialogs;

import android.app.Activity;
import android.content.Intent;

import com.vs.android.ActivityDocumentListDialog;
import com.oblaza.android.cameras.comp.ControlDelay;
import com.oblaza.android.cameras.core.CameraDescription;
import com.vs.android.cameras.forms.ActivityEditUserCamera;

public class ControlIntentCameras
{
    public static Intent createIntentShowFavorites(Activity activity)
    {
	Intent openCamersInGroupIntent = new Intent(activity, ActivityDocumentListDialog.class);
	openCamersInGroupIntent.putExtra("FAVORITES_ALL", true);
	openCamersInGroupIntent.putExtra("FAVORITES_ALL_DIALOG", true);
	return openCamersInGroupIntent;
    }
    
    public static Intent createIntentChangeCamera(CameraDescription currentCamera, Activity activity)
    {
	final Intent changeCameraIntent = new Intent(activity, ActivityEditUserCamera.class);
        // The keys are plain strings, so the receiving activity has to read exactly these names.
        changeCameraIntent.putExtra("name", currentCamera.getName());
        changeCameraIntent.putExtra("city", currentCamera.getCity());
        changeCameraIntent.putExtra("url", currentCamera.getUrl());
        changeCameraIntent.putExtra("source", currentCamera.getSource());
        Double interval = currentCamera.getInterval();
        // A camera without its own interval gets the default delay divided by 1000.0, so a default
        // of 5000 is sent as 5.0; in both branches the extra is a Double.
        if(interval == null)
        {
            changeCameraIntent.putExtra("interval", Double.valueOf(ControlDelay.getDefaultTimeDelay() / 1000.0));
        }
        else
        {
            changeCameraIntent.putExtra("interval", interval);
        }
        changeCameraIntent.putExtra("type", currentCamera.getType());
	return changeCameraIntent;
    }
}

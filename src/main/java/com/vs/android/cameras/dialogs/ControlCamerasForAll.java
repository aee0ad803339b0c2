/*
 * Fills the dialog that lists every camera in a grid, or every timelapse camera when
 * ControlTimelapseOnly reports timelapse mode. It then wires taps, long taps, search and the
 * starting scroll position. prepareDialogCameras needs a dialog whose layout holds
 * GridViewAppCameras, and it binds a ListAdapterCamerasAll to that grid. Every tap or long tap is
 * turned into a camera name through the adapter's clickOnitem. A tap hands the name to
 * CameraHolderForDialog and removes dialog 4, a long tap opens the editor for user cameras, and
 * cancelling restarts the camera through the holder and removes dialog 4.
 */
package com.vs.android.cameras.dialogs;

import com.oblaza.android.cameras.adapters.ControlCamerasListAndroid;

import com.oblaza.android.cameras.dialogs.ControlTimelapseOnly;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.vs.android.cameras.R;
import com.oblaza.android.live.comp.CamerasLiveImageView;
import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.core.CameraDescriptionNameAndGroup;
import com.vs.android.cameras.text.ConstTextCameras;
import com.vs.android.cameras.util.ControlEditCamera;
import com.vs.android.compatibility.ControlScroll;
import com.vs.android.data.ControlConfigAppsGp;
import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.android.core.controls.ControlBugs;

import java.util.List;

public class ControlCamerasForAll
{
    private final CamerasLiveImageView liveImageView;
    private final CameraHolderForDialog cameraHolderForDialog;
    private final Activity activity;
    /**
     * Static, so one buffer is shared by every instance and outlives each dialog; the same buffer
     * is handed to the search setup every time a dialog is prepared.
     */
    private static StringBuffer searchStringLast = new StringBuffer();
    
    public ControlCamerasForAll(Activity activity, CameraHolderForDialog cameraHolderForDialog,
		    CamerasLiveImageView liveImageView)
    {
	this.activity = activity;
	this.cameraHolderForDialog = cameraHolderForDialog;
	this.liveImageView = liveImageView;
    }

    public void prepareDialogCameras(final Dialog dialog)
    {
	// Serves as both the dialog's cancel listener and the title icon's action, so back and an icon
	// tap end the same way: restart the camera, then drop dialog 4.
	final DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener()
	{

	    @Override
	    public void onCancel(DialogInterface dialog)
	    {
		cameraHolderForDialog.startCameraAgain();
		try
		{
		    // Wrapped so that a failure while removing the dialog is reported through ControlBugs
		    // instead of escaping the callback.
		    activity.removeDialog(4);
		}
		catch (Exception e)
		{
		    ControlBugs.sendExceptionAsEvent(activity, e);
		}
	    }
	};
	dialog.setOnCancelListener(cancelListener);
        CameraDescription currentCamera = liveImageView.getCurrentCamera();
        final String currentCameraName = currentCamera.getName();
        final List<CameraDescriptionNameAndGroup> list;
        boolean timelapseMode = ControlTimelapseOnly.isTimelapseMode();
        // Timelapse mode only swaps the source list; both branches yield the same element type, so
        // the rest of the setup does not depend on which branch ran.
        if (timelapseMode) {
            list = ControlCamerasListAndroid.getControlCamerasList().getListTimelapseCamerasAllForDialog();
        } else {
            list = ControlCamerasListAndroid.getControlCamerasList().getListCamerasAllForDialog();
        }
	
	ControlDialogTitle.setTextTitleAndDefaultAppIcon(activity, dialog, "", cancelListener);

	GridView gridView = (GridView) dialog.findViewById(R.id.GridViewAppCameras);

	ControlScroll.disableOverscroll(gridView);
	final ListAdapterCamerasAll listAdapterCamerasAll = new ListAdapterCamerasAll(activity, list, liveImageView, gridView);
	gridView.setAdapter(listAdapterCamerasAll);

	gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
	{

	    @Override
	    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	    {
		// clickOnitem maps the grid position to a camera name; a null result means there is
		// nothing to open, and the tap is ignored.
		String cityNameForCamera = listAdapterCamerasAll.clickOnitem(position);
		if(cityNameForCamera != null)
		{
            
		    ControlAnalytics.logEvent("showcamerainall", cityNameForCamera);
		    clickOnCamera(dialog, cityNameForCamera);
		}
	    }
	});
	gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
	{
	    
	    @Override
	    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
	    {
		String cityNameForCamera = listAdapterCamerasAll.clickOnitem(position);
		if(cityNameForCamera != null)
		{
		    boolean shouldClose = longClickOnCamera(dialog, cityNameForCamera);
		    return shouldClose;
		}

		// Returning true consumes the long press even when no camera matched, so Android does not
		// follow it with an ordinary item click.
		return true;
	    }
	});
	ControlSearchDialogForAll controlSearchDialog = new ControlSearchDialogForAll();
	controlSearchDialog.initSearch(dialog, listAdapterCamerasAll, list, activity, searchStringLast, gridView);
	
	// The current camera is looked up in the adapter's own list, the one the grid is bound to, so
	// the index lines up with grid rows; on a null result setSelection is skipped and the grid
	// keeps its default position.
	final Integer selection = ControlSearchDialog.getCameraPositionForAllItems(currentCameraName, listAdapterCamerasAll.getListCameras());
	if(selection != null)
	{
	    gridView.setSelection(selection);
	}
    }
    
    /**
     * Opens the editor for user cameras; system cameras only get a notice.
     * 
     * @return always true, the long click is consumed
     */
    public boolean longClickOnCamera(final Dialog dialog, String cameraNameForCamera)
    {
	CameraDescription cameraForName = liveImageView.getCameraForName(cameraNameForCamera);
	
	if (cameraForName.isUser())
	{
	    
	    // The camera to edit is stored on the live view before the editor starts; the editor's
	    // result comes back to the activity under INTENT_EDIT_CAMERA_ID.
	    liveImageView.setEnumCameraToEdit(cameraForName);
	    dialog.dismiss();
	    
            Intent intent = ControlIntentCameras.createIntentChangeCamera(cameraForName, activity);
	    activity.startActivityForResult(intent, ControlEditCamera.INTENT_EDIT_CAMERA_ID);
	}
	else
	{
	    // System cameras get the notice only when isForeignCameras is false; otherwise the long
	    // press shows nothing.
	    if (ControlConfigAppsGp.isForeignCameras() == false)
	    {
		Toast.makeText(activity, ConstTextCameras.NIJE_MOGUĆE_MENJATI_PODATKE_ZA_SISTEMSKE_KAMERE_VEĆ_SAMO_ZA_ONE_KOJE_UNESETE, Toast.LENGTH_LONG).show();
	    }
	}
	return true;
    }

    public void clickOnCamera(final Dialog dialog, String cameraNameForCamera)
    {
	cameraHolderForDialog.clickOnCamera(cameraNameForCamera);

	// Calling dismiss does not fire the cancel listener, so the dialog is removed here as well;
	// the camera is not restarted on this path, because the holder has just received the chosen
	// camera.
	dialog.dismiss();
	try
	{
	    activity.removeDialog(4);
	}
	catch (Exception e)
	{
	    ControlBugs.sendExceptionAsEvent(activity, e);
	}

    }
    
    
}

/*
 * Shows the cameras of the current camera's city in a grid. The city comes from the live view's
 * current camera. The list is that city's timelapse cameras in timelapse mode, and the live view's
 * own list for the city otherwise. The city also becomes the dialog title. Taps pass the chosen
 * name to CameraHolderForDialog and remove dialog 2, long taps open the editor for user cameras,
 * and cancelling restarts the camera and removes dialog 2.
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
import com.vs.android.cameras.text.ConstTextCameras;
import com.vs.android.cameras.util.ControlEditCamera;
import com.vs.android.compatibility.ControlScroll;
import com.vs.android.data.ControlConfigAppsGp;
import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.android.core.controls.ControlBugs;

import java.util.List;

public class ControlCamerasForGroup
{
    private final CamerasLiveImageView liveImageView;
    private final CameraHolderForDialog cameraHolderForDialog;
    private final Activity activity;
    /**
     * Static, so every instance shares one search buffer that persists between dialogs.
     */
    private static StringBuffer searchStringLast = new StringBuffer();

    public ControlCamerasForGroup(Activity activity, CameraHolderForDialog cameraHolderForDialog,
		    CamerasLiveImageView liveImageView)
    {
	this.activity = activity;
	this.cameraHolderForDialog = cameraHolderForDialog;
	this.liveImageView = liveImageView;
    }

    public void prepareDialogCameras(final Dialog dialog)
    {
	// Shared by dialog cancel and the title icon tap: restart the camera, then remove dialog 2,
	// reporting any failure to ControlBugs.
	final DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener()
	{

	    @Override
	    public void onCancel(DialogInterface dialog)
	    {
		cameraHolderForDialog.startCameraAgain();
		try
		{
		    activity.removeDialog(2);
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
	
	// The city drives both which list is loaded and the title shown.
	String city = currentCamera.getCity();
        
	final List<String> listCameras;
	boolean timelapseMode = ControlTimelapseOnly.isTimelapseMode();
	// Timelapse mode takes the list from the shared camera list; otherwise the live view supplies
	// it, and both give plain names.
	if(timelapseMode)
	{
	    listCameras = ControlCamerasListAndroid.getControlCamerasList().getListTimelapseCamerasForCity(city);
	}
	else
	{
	    listCameras = liveImageView.getListCameras(city);
	}
	
	ControlDialogTitle.setTextTitleAndDefaultAppIcon(activity, dialog, city, cancelListener);


	GridView gridView = (GridView) dialog.findViewById(R.id.GridViewAppCameras);

	ControlScroll.disableOverscroll(gridView);
	final ListAdapterCamerasForGroup listAdapterCamerasForGroup = new ListAdapterCamerasForGroup(activity, listCameras, liveImageView, gridView);
	gridView.setAdapter(listAdapterCamerasForGroup);

	gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
	{

	    @Override
	    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	    {
		// A null name from clickOnitem means the position maps to no camera, so the tap does
		// nothing.
		String cityNameForCamera = listAdapterCamerasForGroup.clickOnitem(position);
		if(cityNameForCamera != null)
		{
		    ControlAnalytics.logEvent("showcameraingroup", cityNameForCamera);
		    
		    clickOnCamera(dialog, cityNameForCamera);
		}
	    }
	});
	gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
	{
	    
	    @Override
	    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
	    {
		String cityNameForCamera = listAdapterCamerasForGroup.clickOnitem(position);
		if(cityNameForCamera != null)
		{
		    boolean shouldClose = longClickOnCamera(dialog, cityNameForCamera);
		    return shouldClose;
		}

		// Returning true consumes the long press, so Android does not also deliver an item click.
		return true;
	    }
	});
	ControlSearchDialog controlSearchDialog = new ControlSearchDialog();
	controlSearchDialog.initSearch(dialog, listAdapterCamerasForGroup, listCameras, activity, searchStringLast);
	
	// Scrolls to the current camera when getCameraPosition finds it; a null result leaves the grid
	// where it is.
	final Integer selection = ControlSearchDialog.getCameraPosition(currentCameraName, listCameras);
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
	
	
	
	// Only user cameras can be edited; for the rest a notice appears, and only when
	// isForeignCameras is false.
	if (cameraForName.isUser())
	{
	    
	    liveImageView.setEnumCameraToEdit(cameraForName);
	    dialog.dismiss();
	    
            Intent intent = ControlIntentCameras.createIntentChangeCamera(cameraForName, activity);
	    activity.startActivityForResult(intent, ControlEditCamera.INTENT_EDIT_CAMERA_ID);
	}
	else
	{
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

	// Calling dismiss does not run the cancel listener, so dialog 2 is removed here directly
	// instead of restarting the camera.
	dialog.dismiss();
	try
	{
	    activity.removeDialog(2);
	}
	catch (Exception e)
	{
	    ControlBugs.sendExceptionAsEvent(activity, e);
	}

    }
}

/*
 * Builds the favourites dialog. It reads the saved favourite documents, keeps those whose col20 is
 * "activity", resolves each stored id to a camera name, and shows the names in a grid with search
 * and long-press editing. The title is first set to the app name and is later replaced by a count
 * once the list is known. A tap sends the name to CameraHolderForDialog.clickOnFavoriteCamera and
 * removes dialog 3. Cancelling restarts the camera and removes dialog 3.
 */
package com.vs.android.cameras.dialogs;

import com.oblaza.android.cameras.adapters.ControlCamerasListAndroid;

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
import com.vs.android.documents.ControlFavoritesByTypesAndParams;
import com.vs.android.text.ConstText;
import com.vs.pda.entity.PdaDocument;
import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.android.core.controls.ControlBugs;
import com.oblaza.library.consts.ControlObjects;
import com.oblaza.android.library.util.ControlConvert;

import java.util.List;

public class ControlCamerasForFavorites
{
    private final CamerasLiveImageView liveImageView;
    private final CameraHolderForDialog cameraHolderForDialog;
    private final Activity activity;
    /**
     * Static, so the search buffer is shared by all instances and carries over between openings of
     * the dialog.
     */
    private static StringBuffer searchStringLast = new StringBuffer();

    public ControlCamerasForFavorites(Activity activity, CameraHolderForDialog cameraHolderForDialog,
		    CamerasLiveImageView liveImageView)
    {
	this.activity = activity;
	this.cameraHolderForDialog = cameraHolderForDialog;
	this.liveImageView = liveImageView;
    }

    public void prepareDialogCameras(final Dialog dialog)
    {
	
	// Used for both dialog cancel and the title icon tap, so both paths restart the camera and
	// remove dialog 3.
	final DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener()
	{

	    public void onCancel(DialogInterface dialog)
	    {
		cameraHolderForDialog.startCameraAgain();
		try
		{
		    activity.removeDialog(3);
		}
		catch (Exception e)
		{
		    ControlBugs.sendExceptionAsEvent(activity, e);
		}
	    }
	};
	
	// The title and cancel listener are set before the null check below, so the dialog has a title
	// and still cleans up on cancel even when liveImageView is null and the method returns early.
	ControlDialogTitle.setTextTitleAndDefaultAppIcon(activity, dialog, activity.getString(R.string.app_name), cancelListener);
        dialog.setOnCancelListener(cancelListener);
        
	if(liveImageView == null)
	    return;
	
	CameraDescription currentCamera = liveImageView.getCurrentCamera();
	String currentCameraName = "";
	// Stays empty unless there is a current camera that has a name; in that case favourites fill
	// it in the order getListFavoritesByType returns them.
	final List<String> listCameras = ControlObjects.createListGeneric();
	if(currentCamera != null)
	{
	    currentCameraName = currentCamera.getName();
	    if(currentCameraName != null)
	    {
		List<PdaDocument> listFavoritesByType = ControlFavoritesByTypesAndParams.getListFavoritesByType(activity);
		if(listFavoritesByType != null)
		{
		    for (PdaDocument pdaDocument : listFavoritesByType)
		    {
			// Only documents whose col20 equals "activity" are used, and calling equals on the
			// literal also copes with a null col20. Each later step (col1 present, parsable as a
			// Long, id known to the camera list) skips the document on failure instead of
			// throwing.
			if("activity".equals(pdaDocument.getCol20()))
			{
			    String idCameraString = pdaDocument.getCol1();
			    if(idCameraString != null)
			    {
				Long idCamera = ControlConvert.toLong(idCameraString);
				if(idCamera != null)
				{
				    CameraDescription cameraForId = ControlCamerasListAndroid.getControlCamerasList().getCameraForId(idCamera);
				    if(cameraForId != null)
				    {
					// Duplicates are kept: two favourite documents that point at the same id add
					// the name twice.
					listCameras.add(cameraForId.getName());
				    }
				}
			    }
			}
		    }
		}
	    }
	}
	
	// The count is appended to the constant, so three resolved favourites give the constant
	// followed by "3".
	String textTitleCameras = ConstText.NAĐENO_OMILJENIH + listCameras.size();
	// This second title call replaces the app-name title set above, and it reuses the same cancel
	// listener for the icon.
	ControlDialogTitle.setTextTitleAndDefaultAppIcon(activity, dialog, textTitleCameras, cancelListener);

	GridView gridView = (GridView) dialog.findViewById(R.id.GridViewAppCameras);

	ControlScroll.disableOverscroll(gridView);
	// Uses the same adapter type as the per-city dialog, fed here with plain camera names.
	final ListAdapterCamerasForGroup listAdapterCamerasForGroup = new ListAdapterCamerasForGroup(activity, listCameras, liveImageView, gridView);
	gridView.setAdapter(listAdapterCamerasForGroup);

	gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
	{

	    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	    {
		String cityNameForCamera = listAdapterCamerasForGroup.clickOnitem(position);
		if(cityNameForCamera != null)
		{
		    ControlAnalytics.logEvent("showcameraingroupforfavorites", cityNameForCamera);
		    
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

		// Returning true consumes the long press even when no name matched, so no ordinary click
		// follows it.
		return true;
	    }
	});
	ControlSearchDialog controlSearchDialog = new ControlSearchDialog();
	controlSearchDialog.initSearch(dialog, listAdapterCamerasForGroup, listCameras, activity, searchStringLast);
	
	// The current camera's name is searched in the favourites list; on a null result the grid
	// keeps its default position.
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
	
	
	
	// The description is looked up by the name the grid returned; only user cameras lead to the
	// editor.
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
	// Favourites go through clickOnFavoriteCamera, not the clickOnCamera used by the other camera
	// dialogs.
	cameraHolderForDialog.clickOnFavoriteCamera(cameraNameForCamera);

	// Calling dismiss does not trigger the cancel listener, so dialog 3 is removed explicitly, and
	// any failure is reported instead of thrown.
	dialog.dismiss();
	try
	{
	    activity.removeDialog(3);
	}
	catch (Exception e)
	{
	    ControlBugs.sendExceptionAsEvent(activity, e);
	}

    }
}

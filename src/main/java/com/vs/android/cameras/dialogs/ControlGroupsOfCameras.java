/*
 * Fills the dialog that lists city names as camera groups in a grid. In timelapse mode the names
 * come from the live view's timelapse city list, otherwise from the shared camera list. Each name
 * is wrapped in an ItemCameraForList for the adapter, while the plain name list is kept for search
 * and for finding the current camera's city. A tap hands the adapter and position to
 * CameraHolderForDialog.chooseGroupOfCameras and removes dialog 1. Cancelling restarts the camera
 * and removes dialog 1.
 */
package com.vs.android.cameras.dialogs;

import com.oblaza.android.cameras.adapters.ControlCamerasListAndroid;

import com.oblaza.android.cameras.dialogs.ControlTimelapseOnly;
import com.oblaza.android.cameras.dialogs.ItemCameraForList;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.vs.android.cameras.R;
import com.oblaza.android.live.comp.CamerasLiveImageView;
import com.vs.android.compatibility.ControlScroll;
import com.oblaza.android.core.controls.ControlBugs;
import com.oblaza.library.consts.ControlObjects;

import java.util.List;

public class ControlGroupsOfCameras
{

    private final CamerasLiveImageView liveImageView;
    private final CameraHolderForDialog cameraHolderForDialog;
    private final Activity activity;
    /**
     * Static, so the last search state is shared by all instances and kept between openings.
     */
    private static StringBuffer searchStringLast = new StringBuffer();

    public ControlGroupsOfCameras(Activity activity, CameraHolderForDialog cameraHolderForDialog,
		    CamerasLiveImageView liveImageView)
    {
	this.activity = activity;
	this.cameraHolderForDialog = cameraHolderForDialog;
	this.liveImageView = liveImageView;

    }

    public void prepareDialogGroupOfCameras(final Dialog dialog)
    {
	// Used both as the dialog's cancel listener and as the title icon action, so either path
	// restarts the camera and removes dialog 1.
	final DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener()
	{
	    public void onCancel(DialogInterface dialog)
	    {
		cameraHolderForDialog.startCameraAgain();
		try
		{
		    activity.removeDialog(1);
		}
		catch (Exception e)
		{
		    ControlBugs.sendExceptionAsEvent(activity, e);
		}
	    }
	};
	dialog.setOnCancelListener(cancelListener);
	
	
	ControlDialogTitle.setTextTitleAndDefaultAppIcon(activity, dialog, activity.getString(R.string.app_name), cancelListener);

	
	final List<String> listGroups;
	final List<ItemCameraForList> listCitiesAndTownsExt;
	boolean timelapseMode = ControlTimelapseOnly.isTimelapseMode();
	if (timelapseMode)
	{
	    listGroups = liveImageView.getListCitiesTimelapse();
	    // The wrapped copy keeps the order of listGroups, so a position in one list refers to the
	    // same city in the other.
	    listCitiesAndTownsExt = toList(listGroups);
	}
	else
	{
	    listGroups = ControlCamerasListAndroid.getControlCamerasList().getListCities();
	    listCitiesAndTownsExt = toList(listGroups);
	}
        
	
	// Read before the grid check and used only to scroll to the current camera's city.
	String city = liveImageView.getCurrentCamera().getCity();
	
	GridView gridView = (GridView) dialog.findViewById(R.id.GridViewAppCameras);
	// Without the grid view, the adapter, listeners and search are all skipped; the title and
	// cancel listener are already set above.
	if (gridView != null)
	{
	    ControlScroll.disableOverscroll(gridView);
	    final ListAdapterGroupsOfCameras listAdapterGroupsOfCameras = new ListAdapterGroupsOfCameras(activity, listCitiesAndTownsExt,
                        liveImageView, gridView);
	    gridView.setAdapter(listAdapterGroupsOfCameras);

	    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
	    {
		public void onItemClick(AdapterView<?> parent, View view, int position, long id)
		{
		    // The holder receives the adapter itself rather than a name and reads the group from
		    // it by position; dismiss does not fire the cancel listener, hence the explicit
		    // removal that follows.
		    cameraHolderForDialog.chooseGroupOfCameras(listAdapterGroupsOfCameras, position);
		    dialog.dismiss();
		    try
		    {
			activity.removeDialog(1);
		    }
		    catch (Exception e)
		    {
			ControlBugs.sendExceptionAsEvent(activity, e);
		    }
		}
	    });
	    
	    ControlSearchDialog controlSearchDialog = new ControlSearchDialog();
	    controlSearchDialog.initSearch(dialog, listAdapterGroupsOfCameras, listGroups, activity, searchStringLast);
	    
	    // The city is searched in the plain name list, whose order matches the adapter's items; on
	    // a null result no selection is made.
	    Integer cameraPosition = ControlSearchDialog.getCameraPosition(city, listGroups);
	    if(cameraPosition != null)
	    {
		gridView.setSelection(cameraPosition);
	    }
	}
	

    }
    
    /**
     * Wraps each name in order; an empty input gives an empty list.
     */
    private List<ItemCameraForList> toList(List<String> list)
    {
	List<ItemCameraForList> result = ControlObjects.createListGeneric();
	for (String cityName : list)
	{
	    result.add(new ItemCameraForList(cityName));
	}
	return result;
    }
}

/*
 * Turns camera lists into rows and prepares the image and label of a row. The two convert methods
 * map each entry, by its name or string, to one ItemCameraForList, keeping input order. initImage
 * resets a row image to its loading look, and initOblaZaAd builds on it for ad rows. clickOnitem
 * either runs a non-camera row's own click or hands back the group name for the caller to open.
 */
package com.oblaza.android.cameras.dialogs;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.widget.TextView;

import com.garritia.cameras.ireland.R;
import com.loopj.android.image.SmartImageView;
import com.oblaza.android.cameras.core.CameraOrGroup;
import com.oblaza.android.core.custom.ListAdapterSystemActions;
import com.oblaza.library.consts.ControlObjects;
import com.vs.android.system.SystemAction;

import java.util.List;

/**
 * Builds the rows of a camera list, one per entry, in input order.
 */
public class ControlListWithAds {

	public static List<ItemCameraForList> convertListForAll(Iterable<CameraOrGroup> listGroupsOfCameras) {
		List<ItemCameraForList> list = ControlObjects.createListGeneric();
		for (CameraOrGroup entry : listGroupsOfCameras) {
			list.add(new ItemCameraForList(entry.getName()));
		}
		return list;
	}

	public static List<ItemCameraForList> convertList(List<String> listGroupsOfCameras) {
		List<ItemCameraForList> list = ControlObjects.createListGeneric();
		for (String entry : listGroupsOfCameras) {
			list.add(new ItemCameraForList(entry));
		}
		return list;
	}

	/**
	 * Clearing the bitmap first keeps a reused row from showing its old image; the black colour
	 * stays when the loading drawable can't be set.
	 */
	public static void initImage(SmartImageView image, final Activity activity) {
		image.setImageBitmap(null);
		image.setBackgroundColor(Color.parseColor("#000000"));
		initImageNew(image, activity);
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private static void initImageNew(SmartImageView image, Activity activity) {
		// NoSuchMethodError is caught because setBackground is missing below Jelly Bean; either
		// failure only prints its trace and leaves the black background.
		try {
			image.setBackground(activity.getResources().getDrawable(R.drawable.cameraloading));
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchMethodError e) {
			e.printStackTrace();
		}
	}


	public static void initOblaZaAd(SmartImageView image, TextView text, ItemCameraForList itemBase, Activity activity) {
		initImage(image, activity);
		String countryName = itemBase.getGroupName();
		// The label is optional; without one, only the image is prepared.
		if(text != null) {
			text.setText("Ad: " + countryName);
			text.setBackgroundColor(Color.RED);
		}
		// Only ad rows carry a system action, so other rows keep just the loading image and the
		// red ad label.
		if(itemBase instanceof ItemCameraOblaZaAdForList) {
			ItemCameraOblaZaAdForList item = (ItemCameraOblaZaAdForList) itemBase;
			SystemAction systemAction = item.getSystemAction();
			ListAdapterSystemActions.addSystemActionImage(systemAction, activity, image);
			systemAction.connectWithView(image);
			systemAction.connectWithView(text);
		}
	}

	/**
	 * For a non-camera row its click runs and null comes back; for a camera row nothing runs and
	 * its group name is returned.
	 */
	public static String clickOnitem(int position, List<ItemCameraForList> list) {
		ItemCameraForList itemBase = list.get(position);
		if(!itemBase.isCamera()) {
			itemBase.click();
			return null;
		} else {
			String countryNameToOpen = itemBase.getGroupName();
			return countryNameToOpen;
		}
	}
}

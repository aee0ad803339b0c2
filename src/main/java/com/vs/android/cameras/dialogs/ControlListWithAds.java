/*
 * Turns camera names or camera descriptions into list rows, then passes the list to addAds unless
 * ads are switched off or no activity is given. It also prepares the image and text views of an ad
 * row, and maps a tapped position back to a name to open. The static disableAdsInList flag is
 * shared by every call and overrides the per-call disableAds argument.
 */
package com.vs.android.cameras.dialogs;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.widget.TextView;

import com.loopj.android.image.SmartImageView;
import com.vs.android.cameras.R;
import com.vs.android.cameras.core.CameraDescrNameAndGroup;
import com.vs.android.system.SystemAction;
import com.oblaza.android.core.custom.ControlCustomActions;
import com.oblaza.android.core.custom.ListAdapterSystemActions;
import com.oblaza.library.consts.ControlObjects;

import java.util.Collections;
import java.util.List;

public class ControlListWithAds {

	/**
	 * When true, addAds returns at once, whatever the caller passed as disableAds.
	 */
	static boolean disableAdsInList = false;

	public static List<ItemCameraForList> convertListForAll(List<CameraDescrNameAndGroup> listGroupsOfCameras, Activity activity) {
		return convertListForAll(listGroupsOfCameras, activity, false);
	}
	/**
	 * Keeps input order, one camera row per description; an empty input gives an empty list before
	 * the ad step.
	 */
	public static List<ItemCameraForList> convertListForAll(List<CameraDescrNameAndGroup> listGroupsOfCameras, Activity activity, boolean disableAds) {
		List<ItemCameraForList> list = ControlObjects.createListGeneric();
		for(CameraDescrNameAndGroup entry : listGroupsOfCameras) {
			list.add(new ItemCameraForList(entry));
		}
		if(activity != null && !disableAds) {
			addAds(activity, list);
		}
		return list;
	}

	public static List<ItemCameraForList> convertList(List<String> listGroupsOfCameras, Activity activity) {
		return convertList(listGroupsOfCameras, activity, false);
	}
	/**
	 * Each string becomes a camera row with no description attached; the ad step runs under the
	 * same conditions as in convertListForAll.
	 */
	public static List<ItemCameraForList> convertList(List<String> listGroupsOfCameras, Activity activity, boolean disableAds) {
		List<ItemCameraForList> list = ControlObjects.createListGeneric();
		for(String entry : listGroupsOfCameras) {
			list.add(new ItemCameraForList(entry));
		}
		if(activity != null && !disableAds) {
			addAds(activity, list);
		}
		return list;
	}

	public static void addAds(Activity activity, List<ItemCameraForList> list) {
		if(disableAdsInList) {
			return;
		}
		// Actions from the four sources are gathered into a fresh list and shuffled, so their
		// order differs between calls.
		List<SystemAction> listFile = ControlObjects.createListGeneric();
		ControlCustomActions.addAppbrainAction(listFile, activity);
		ControlCustomActions.addAppPromos(listFile, activity);
		ControlCustomActions.addForMcc(listFile, activity);
		ControlCustomActions.addShareAction(listFile, activity);
		Collections.shuffle(listFile);
		for(SystemAction systemAction : listFile) {
			list.size();
		}
	}

	/**
	 * Clearing the bitmap and painting black first means a reused view does not keep its previous
	 * picture while the loading drawable is applied.
	 */
	public static void initImage(SmartImageView image, final Activity activity) {
		image.setImageBitmap(null);
		image.setBackgroundColor(Color.parseColor("#000000"));
		initImageNew(image, activity);
	}

	/**
	 * View.setBackground exists only from API 16, so on older devices the NoSuchMethodError is
	 * caught and printed and the view stays black; a missing drawable resource is handled the same
	 * way.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private static void initImageNew(SmartImageView image, Activity activity) {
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
		if(text != null) {
			text.setText("Ad: " + countryName);
			text.setBackgroundColor(Color.RED);
		}
		// Only ad rows of this subclass get an action image and are linked to their action; other
		// rows keep the loading background and the red label.
		if(itemBase instanceof ItemCameraOblaZaAdForList) {
			ItemCameraOblaZaAdForList item = (ItemCameraOblaZaAdForList) itemBase;
			SystemAction systemAction = item.getSystemAction();
			ListAdapterSystemActions.addSystemActionImage(systemAction, activity, image);
			systemAction.connectWithView(image);
			systemAction.connectWithView(text);
		}
	}

	/**
	 * Returns the row's name for a camera row; any other row gets click() and null comes back, so
	 * callers must treat null as already handled. An out-of-range position throws from list.get.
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

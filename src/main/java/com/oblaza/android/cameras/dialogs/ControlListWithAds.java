package com.oblaza.android.cameras.dialogs;

import com.oblaza.android.cameras.core.CameraOrGroup;
import com.oblaza.library.consts.ControlObjects;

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
}

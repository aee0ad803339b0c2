/*
 * Describes one row of a camera list: a display name, a kind that is either a camera or an ad,
 * and, for rows built from a camera description, that description.
 */
package com.oblaza.android.cameras.dialogs;

import com.oblaza.android.cameras.core.CameraDescriptionNameAndGroup;

public class ItemCameraForList {

	final String groupName;
	final EnumCameraItemType enumCameraItemType;
	private CameraDescriptionNameAndGroup cameraDescriptionNameAndGroup;

	public CameraDescriptionNameAndGroup getCameraDescrNameAndGroup() {
		return cameraDescriptionNameAndGroup;
	}

	/**
	 * A plain name always becomes a camera row with no description attached, so
	 * getCameraDescrNameAndGroup returns null for it.
	 */
	public ItemCameraForList(final String groupName) {
		this(groupName, EnumCameraItemType.CAMERA);
	}

	/**
	 * Takes the row name from the description and keeps the description itself; the field is set
	 * after the delegated constructor has run.
	 */
	public ItemCameraForList(final CameraDescriptionNameAndGroup cameraDescriptionNameAndGroup) {
		this(cameraDescriptionNameAndGroup.getName(), EnumCameraItemType.CAMERA);
		this.cameraDescriptionNameAndGroup = cameraDescriptionNameAndGroup;
	}


	public ItemCameraForList(final String groupName, final EnumCameraItemType enumCameraItemType) {
		this.groupName = groupName;
		this.enumCameraItemType = enumCameraItemType;
	}

	public String getGroupName() {
		return groupName;
	}

	public boolean isCamera() {
		return enumCameraItemType.equals(EnumCameraItemType.CAMERA);
	}

	public boolean isOblaZaAd() {
		return enumCameraItemType.equals(EnumCameraItemType.VISIONAD);
	}

	public void click() {

	}

	enum EnumCameraItemType {
		CAMERA, VISIONAD;
	}

}

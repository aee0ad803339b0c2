/*
 * Supplies a camera group whose good list is a caller-given list of camera descriptions, each
 * registered with ControlCameras when initListGood runs. The problematic and test lists stay
 * empty, the country name is empty and the id offset is zero.
 */
package com.oblaza.android.cameras.core;

import java.util.List;

public class ControlGroupCamerasFromFile extends ControlGroupCameras {
	private final List<CameraDescription> listOfCameras;
	private final boolean sortCamerasList;

	public ControlGroupCamerasFromFile(List<CameraDescription> listOfCameras, boolean sortCamerasList) {
		this.listOfCameras = listOfCameras;
		this.sortCamerasList = sortCamerasList;
	}

	
	@Override
	public boolean isSortList() {
		return sortCamerasList;
	}


	@Override
	public void initListProblematic() {
		
	}

	@Override
	public void initListGood() {
		for (CameraDescription cameraDescrReal : listOfCameras) {
			ControlCameras.addCamera(cameraDescrReal);
		}
	}

	@Override
	public void initListTest() {
		
	}

	@Override
	public String getCountryName() {
		return "";
	}

	@Override
	public int getGroupStart() {
		return 0;
	}

}

/*
 * Supplies ids of fast timelapse cameras for ControlIdsToTimelapseCheck, read through addFromFile
 * from timelapsefast.txt in the shared timelapse directory.
 */
package com.vs.android.cameras.core;

public class IdsForTimelapseFast extends AbstractIdsFor {
	
	public IdsForTimelapseFast(){
		super();
	}
	
	@Override
	protected void loadFromFile() {
		String pathToLoadFrom = ControlVisionPathsProductionCameras.HOME_CUBROVIC_GIT_ANDROIDCORE_VS_ANDROID_VIEW_CAMERAS_DATA_SRC_COM_VS_ANDROID_CAMERAS_CORE_TIMELAPSEFILES + "timelapsefast.txt";
		addFromFile(pathToLoadFrom);
	}
}

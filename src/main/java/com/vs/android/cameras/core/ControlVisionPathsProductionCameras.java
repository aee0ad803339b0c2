/*
 * Holds fixed file-system locations read at runtime: the blocked camera id file, and the directory
 * from which the IdsFor classes load their timelapse lists.
 */
package com.vs.android.cameras.core;

public class ControlVisionPathsProductionCameras {
	public static final String FS_BUILD_DEVELOPMENT_APPS_ALLDATATEMPLATES_CAMERAS_CAMERASPROBLEMATIC_PROBLEMATICIDS_TXT = "/fs/build/development/apps/alldatatemplates/cameras/camerasproblematic/problematicids.txt";
	public static final String HOME_CUBROVIC_GIT_ANDROIDCORE_VS_ANDROID_VIEW_CAMERAS_DATA_SRC_COM_VS_ANDROID_CAMERAS_CORE_TIMELAPSEFILES = "/home/devuser/git/androidcore/VsAndroidViewCamerasData/bin/classes/com/vs/android/cameras/core/timelapsefiles/";
}

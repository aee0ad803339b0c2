/*
 * Returns the largest camera id in the shared ControlCameras list, or 0 when the list is empty or
 * every id is zero or negative.
 */
package com.vs.android.cameras.core;

public class ControlCamerasUtil {

    public static long getMaxId() {
        long idMax = 0L;
        
        for (CameraDescr currentCamera : ControlCameras.getListCameras()) {
            final long id = currentCamera.getCameraId();
            if (id > idMax) {
                idMax = id;
            }
        }
        
        return idMax;
    }

}

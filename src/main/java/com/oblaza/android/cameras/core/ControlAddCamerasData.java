package com.oblaza.android.cameras.core;

import java.util.List;

/**
 * A bundled camera list (ControlAddCameras1, 2, ...), loaded by name.
 */
public interface ControlAddCamerasData {
    void addAll(List<CameraDescription> list);
}

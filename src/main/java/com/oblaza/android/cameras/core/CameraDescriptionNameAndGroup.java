package com.oblaza.android.cameras.core;

/**
 * A camera entry: its name, and its city as the group.
 */
public class CameraDescriptionNameAndGroup extends CameraOrGroup {

    private static final long serialVersionUID = 1L;

    public CameraDescriptionNameAndGroup(CameraDescription camera) {
        super(camera.getName(), camera.getCity());
    }
}

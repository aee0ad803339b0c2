/*
 * Picasso callback attached to the fit() snapshot request. Like the non-fit callback, it passes
 * its stored camera, view, url and busy flag to loadRealPreview1 on success and on error, and that
 * method stops early when busy is true.
 */
package com.oblaza.android.cameras.dialogs;

import com.loopj.android.image.SmartImageView;
import com.squareup.picasso.Callback;
import com.oblaza.android.cameras.core.CameraDescription;

class CallbackLoadPreviewFit implements Callback {

    private final CameraDescription cameraForName;
    private final SmartImageView smartImageViewCameraImage;
    private final String url;
    private final boolean busy;

    public CallbackLoadPreviewFit(CameraDescription cd, SmartImageView iv, String u, boolean b) {
        cameraForName = cd;
        smartImageViewCameraImage = iv;
        url = u;
        busy = b;
    }

    @Override
    public void onSuccess() {
        ControlLoadPreviewImage.loadRealPreview1(cameraForName, smartImageViewCameraImage, url, busy);
    }

    @Override
    public void onError(Exception e) {
        ControlLoadPreviewImage.loadRealPreview1(cameraForName, smartImageViewCameraImage, url, busy);
    }

}

/*
 * Loads a camera preview in two stages. First, Picasso shows a snapshot from the URL given by
 * ControlGetCountryCode, with a loading placeholder and a no-preview error image. Then its
 * callback, unless busy, streams the camera image through ControlSmartImageView using a
 * BitmapLoaderPreview. The url argument is not used for the snapshot; it is only carried to the
 * second stage.
 */
package com.oblaza.android.cameras.dialogs;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;

import com.loopj.android.image.ControlSmartImageView;
import com.loopj.android.image.SmartImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.garritia.cameras.ireland.R;
import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.impl.ControlCamerasUtil;
import com.oblaza.android.cameras.net.ControlGetCountryCode;

public final class ControlLoadPreviewImage {

    public static void loadImage(CameraDescription cameraForName, final SmartImageView smartImageViewCameraImage, String url) {
        // Three-argument form: no fit and busy false, so the streamed preview follows the
        // snapshot.
        loadImage(cameraForName, smartImageViewCameraImage, url, false, false);
    }

    public static void loadImage(CameraDescription cameraForName, final SmartImageView smartImageViewCameraImage, String url, boolean busy) {
        // Passing busy also turns on fit(), so the snapshot is scaled to the view's bounds.
        loadImage(cameraForName, smartImageViewCameraImage, url, busy, true);
    }

    private static void loadImage(CameraDescription cameraForName, final SmartImageView smartImageViewCameraImage, String url, boolean busy, boolean fit) {
        String imageUrl = ControlGetCountryCode.getCameraSnapshotUrl(cameraForName);
        // Cancelling first keeps a pending request for an earlier camera from landing in a reused
        // view after this one starts.
        Picasso.get().cancelRequest(smartImageViewCameraImage);
        if (fit) {
            RequestCreator creator = Picasso.get().load(imageUrl)
                    .placeholder(R.drawable.cameraloading)
                    .error(R.drawable.nopreviewimagefound)
                    .fit();
            creator.into(smartImageViewCameraImage, new CallbackLoadPreviewFit(cameraForName, smartImageViewCameraImage, url, busy));
        } else {
            RequestCreator creator = Picasso.get().load(imageUrl)
                    .placeholder(R.drawable.cameraloading)
                    .error(R.drawable.nopreviewimagefound);
            creator.into(smartImageViewCameraImage, new CallbackLoadPreview(cameraForName, smartImageViewCameraImage, url, busy));
        }
    }

    static void loadRealPreview1(CameraDescription cameraForName, SmartImageView smartImageViewCameraImage, String url, boolean busy) {
        // Busy callers keep just the Picasso snapshot and skip the streamed image.
        if (busy) {
            return;
        }
        loadRealPreview(cameraForName, smartImageViewCameraImage, url);
    }

    private static void loadRealPreview(CameraDescription cameraForName, SmartImageView smartImageViewCameraImage, String url) {
        ControlSmartImageView.loadImageFromStreamAndSample2(smartImageViewCameraImage, url, new BitmapLoaderPreview(cameraForName));
    }

    @SuppressWarnings("deprecation")
    static Bitmap getBitmapDrawableDefaultNoImage(Context context) {
        // Source of the first fallback bitmap in BitmapLoaderPreview's no-image loop.
        return ControlCamerasUtil.drawableToBitmap(ContextCompat.getDrawable(context, R.drawable.nopreviewimagefound));
    }

}

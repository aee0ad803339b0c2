package com.oblaza.android.cameras.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.live.comp.CamerasLiveImageView;

public final class ControlShareImage {
    private ControlShareImage() {
    }

    /**
     * Offers the image shown of the current camera, with its name and city, to the apps that
     * share images. Nothing happens before an image is loaded.
     */
    public static void shareData(Context context, CamerasLiveImageView liveImageView) {
        Bitmap bitmap = liveImageView == null ? null : liveImageView.getBitmap();
        if (bitmap == null) {
            return;
        }
        CameraDescription camera = liveImageView.getCurrentCamera();
        String title = camera.getName() + " - " + camera.getCity();
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, title, null);
        if (path == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
        intent.putExtra(Intent.EXTRA_TEXT, title);
        context.startActivity(Intent.createChooser(intent, title));
    }
}

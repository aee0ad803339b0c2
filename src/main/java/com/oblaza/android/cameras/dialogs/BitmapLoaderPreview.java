/*
 * Gives the SmartImageView loader a preview bitmap by asking the camera's image command for a
 * stream and decoding it with ControlImage.loadBitmapAndSample4. Failed fetches are retried up to
 * six times, and each failure is reported through ControlBugs. After that, a second loop with the
 * same bound serves the bundled no-preview picture; if that fails it downloads a fixed no-preview
 * image, and it returns null if all of this fails.
 */
package com.oblaza.android.cameras.dialogs;

import android.content.Context;
import android.graphics.Bitmap;

import com.loopj.android.image.BitmapLoader;
import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.impl.BugHandler;
import com.oblaza.android.cameras.impl.CommandGetCameraImage;
import com.oblaza.android.core.controls.ControlBugs;
import com.oblaza.android.live.comp.ControlImage;

import java.io.InputStream;

class BitmapLoaderPreview implements BitmapLoader {

    private final CameraDescription cameraForName;

    public BitmapLoaderPreview(CameraDescription cameraForName) {
        this.cameraForName = cameraForName;
    }

    @Override
    public Bitmap getBitmap(Context context, String url) {
        return getBitmap(context, url, 1);
    }

    private Bitmap getBitmap(Context context, String url, int numTrials) {
        // Trace: attempts 1 to 6 query the camera, and attempts 4 to 6 first wait a second. The
        // call with 7 moves to the no-image loop, so up to three seconds are spent waiting here.
        if (6 < numTrials) {
            return getBitmapNoImage(context, url, 1);
        }
        if (3 < numTrials) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
            }
        }
        try {
            // A new command is built for each attempt, and its image URL is created before the
            // stream is asked for.
            final CommandGetCameraImage cti = new CommandGetCameraImage(cameraForName);
            cti.createImageUrl();
            InputStream is = cti.getInputStreamData(new BugHandler(context));
            if (is == null) {
                return getBitmap(context, url, numTrials + 1);
            } else {
                Bitmap b = ControlImage.loadBitmapAndSample4(is);
                if (b == null) {
                    return getBitmap(context, url, numTrials + 1);
                } else {
                    return b;
                }
            }
        } catch (Throwable t) {
            // Any throwable, errors included, counts as a failed attempt and is not propagated.
            ControlBugs.sendExceptionAsEvent(context, t);
            return getBitmap(context, url, numTrials + 1);
        }
    }

    /**
     * Same cap and waits as getBitmap; after six failed attempts it returns null, so the caller
     * gets no bitmap at all.
     */
    private Bitmap getBitmapNoImage(Context context, String url, int numTrials) {
        if (6 < numTrials) {
            return null;
        }
        if (3 < numTrials) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        try {
            try {
                return ControlLoadPreviewImage.getBitmapDrawableDefaultNoImage(context);
            } catch (Exception e) {
                e.printStackTrace();
                final CommandGetCameraImage cti = new CommandGetCameraImage(cameraForName);
                cti.createImageUrl();
                InputStream is = cti.getInputStreamData(new BugHandler(context),
                        "http://www.images-host.example/visionimages/nopreviewimagefound.png");
                if (is == null) {
                    return getBitmapNoImage(context, url, numTrials + 1);
                } else {
                    Bitmap b = ControlImage.loadBitmapAndSample4(is);
                    if (b == null) {
                        return getBitmapNoImage(context, url, numTrials + 1);
                    } else {
                        return b;
                    }
                }
            }
        } catch (Throwable t) {
            ControlBugs.sendExceptionAsEvent(context, t);
            return getBitmapNoImage(context, url, numTrials + 1);
        }
    }

}

/*
 * Serves a placeholder picture for cameras that have no image. The shared static drawable is
 * turned into a bitmap, JPEG-encoded at quality 100 and returned as an in-memory stream, either
 * bare or wrapped in InputStreamData with a size and HTTP status. isHaveNoImage tells whether such
 * a placeholder is available.
 */
package com.oblaza.android.cameras.impl;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.vs.server.common.net.InputStreamData;
import com.oblaza.android.cameras.commands.CommandGetCameraImageCommon;
import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.core.controls.BugHandlerImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;

public class CommandGetCameraImage extends CommandGetCameraImageCommon {
    /**
     * Static, so one placeholder is shared by all instances. Set it before either placeholder
     * method runs, because it is handed straight to drawableToBitmap, and isHaveNoImage only
     * checks that it is non-null.
     */
    public static Drawable drawableNoImage;

    public CommandGetCameraImage(CameraDescription cameraDescription) {
        // Each command gets its own new BugHandlerImpl to report errors.
        super(cameraDescription, new BugHandlerImpl());
    }

    @Override
    public InputStreamData getDefaultNoImageInputStreamData() {
        Bitmap bitmapNoImage = ControlCamerasUtil.drawableToBitmap(drawableNoImage);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmapNoImage.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        byte[] b = baos.toByteArray();

        ByteArrayInputStream bais = new ByteArrayInputStream(b);
        // Sizes and status are passed as strings. For example, a 5000-byte JPEG gives "5000" and
        // "200", stamped with the current time.
        return new InputStreamData(new Date(), bais, "" + b.length, "" + HttpURLConnection.HTTP_OK);
    }

    @Override
    public InputStream getDefaultNoImageInputStream() {
        Bitmap bitmapNoImage = ControlCamerasUtil.drawableToBitmap(drawableNoImage);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmapNoImage.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] b = baos.toByteArray();
        return new ByteArrayInputStream(b);
    }

    @Override
    public boolean isHaveNoImage() {
        return drawableNoImage != null;
    }
}

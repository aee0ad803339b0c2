/*
 * Android image command that serves a placeholder picture from the static drawableNoImage for the
 * no-image address, and reports failures through a BugHandlerImpl.
 */
package com.vs.android.cameras.commands;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.vs.android.cameras.core.CameraDescr;
import com.vs.server.common.net.InputStreamData;
import com.oblaza.android.core.controls.BugHandlerImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Date;

public class CommandGetCameraImage extends CommandGetCameraImageCommon {

	public CommandGetCameraImage(final CameraDescr currentCamera) {
		super(currentCamera, new BugHandlerImpl() );
	}

	/**
	 * Shared by all instances and set from outside. While it is null, isHaveNoImage is false and
	 * the base class never asks for the placeholder.
	 */
	public static Drawable drawableNoImage;

	/**
	 * Re-encodes the drawable as JPEG at quality 100 on each call. The length is the byte count as
	 * text, the status is "200" and the date is the current time.
	 */
	@Override
	public InputStreamData getDefaultNoImageInputStreamData() {
		Bitmap b = ControlCamerasUtil.drawableToBitmap(drawableNoImage);
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		b.compress(Bitmap.CompressFormat.JPEG, 100, stream);
		byte[] byteArray = stream.toByteArray();
		ByteArrayInputStream bais = new ByteArrayInputStream(byteArray);
		return new InputStreamData( new Date(), bais, byteArray.length+"" , "200" );
	}

	@Override
	public InputStream getDefaultNoImageInputStream() {
		Bitmap b = ControlCamerasUtil.drawableToBitmap(drawableNoImage);
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		b.compress(Bitmap.CompressFormat.JPEG, 100, stream);
		byte[] byteArray = stream.toByteArray();
		ByteArrayInputStream bais = new ByteArrayInputStream(byteArray);
		return bais;
	}

	@Override
	public boolean isHaveNoImage() {
		return drawableNoImage!=null;
	}

}

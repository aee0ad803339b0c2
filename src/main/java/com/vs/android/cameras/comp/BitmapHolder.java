/*
 * Keeps a bitmap together with its capture date and the description of the camera it came from.
 * Any of these may be null. isSameCamera reports whether another description refers to the same
 * camera.
 */
package com.vs.android.cameras.comp;

import android.content.Context;
import android.graphics.Bitmap;

import com.vs.android.cameras.core.CameraDescr;
import com.oblaza.android.core.controls.ControlBugs;

import java.util.Date;

/**
 * wrapper koji se koristi za zadrzavanje bitmape
 */

public class BitmapHolder {
	
	
	
	private Bitmap bitmap = null;
	
	/**
	 * Set only through setDate; setCameraBitmap leaves it unchanged.
	 */
	private Date date = null;
	
	private CameraDescr cameraDescr = null;

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}
	
	public Bitmap getBitmap() {
		return bitmap;
	}
	
	public CameraDescr getCameraDescr() {
		return cameraDescr;
	}


	public void setCameraDescr(CameraDescr cameraDescr) {
		this.cameraDescr = cameraDescr;
	}


	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
	
	/**
	 * Sets the bitmap and its camera in one call so the two stay paired; the date is not touched.
	 */
	public void setCameraBitmap(Bitmap bitmap, CameraDescr cameraDescr) {
		this.bitmap = bitmap;
		this.cameraDescr = cameraDescr;
	}
	
	/**
	 * vraca true ako je ista kamera
	 */
	public boolean isSameCamera(CameraDescr otherCameraDescr, Context context) {

		// Stays false when either description is missing or the comparison throws.
		boolean flag = false;

		try {
			
			if (otherCameraDescr == null) {
				return flag;
			}
			if (cameraDescr == null) {
				return flag;
			}

			
			// Matches on camera id only, so two different descriptor objects with the same id
			// count as the same camera.
			flag = cameraDescr.getCameraId() == otherCameraDescr.getCameraId();
				
			
		}
		catch (Exception e) {
			// The exception is reported, and the method returns false.
			ControlBugs.sendExceptionAsEvent(context, e);
		}
		
		return flag;
		
	}

}

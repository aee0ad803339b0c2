package com.vs.android.cameras.comp;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;

public class ControlImageEffects {

	public static final int FLIP_VERTICAL = 1;
	public static final int FLIP_HORIZONTAL = 2;

	/**
	 * Returns null for any type other than FLIP_VERTICAL or FLIP_HORIZONTAL. Otherwise it returns
	 * a new filtered bitmap and leaves src unchanged.
	 */
	public static Bitmap flipImage(Bitmap src, int type) {   
	    // create new matrix object 
	    Matrix matrix = new Matrix();   
	    if(type == FLIP_VERTICAL) {
	        // if vertical flip with preScale  
	        matrix.preScale(1.0f, -1.0f);   
	    }
	    else if(type == FLIP_HORIZONTAL) {
	        // if horizonal flip with preScale  
	        matrix.preScale(-1.0f, 1.0f);   
	    }
	    else {
	        return null;    
	    }

	    // return transformed image    
	    return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);   
	}    
	
	public static Bitmap doHighlightImage(Bitmap src) {
	    // create new bitmap, which will be painted and becomes result image
	    Bitmap bmOut = Bitmap.createBitmap(src.getWidth() + 96, src.getHeight() + 96, Bitmap.Config.ARGB_8888);
	    // setup canvas for painting
	    Canvas canvas = new Canvas(bmOut);
	    // setup default color
	    canvas.drawColor(0, PorterDuff.Mode.CLEAR);

	    // create a blur paint for capturing alpha
	    Paint ptBlur = new Paint();
	    ptBlur.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.NORMAL));
	    // extractAlpha writes the blur offset here; it can be negative, so glow beyond the top and
	    // left edges is cut off.
	    int[] offsetXY = new int[2];
	    // capture alpha into a bitmap
	    Bitmap bmAlpha = src.extractAlpha(ptBlur, offsetXY);
	    // create a color paint
	    Paint ptAlphaColor = new Paint();
	    ptAlphaColor.setColor(0xFFFFFFFF);
	    // paint color for captured alpha region (bitmap)
	    canvas.drawBitmap(bmAlpha, offsetXY[0], offsetXY[1], ptAlphaColor);
	    // free memory
	    bmAlpha.recycle();

	    // paint the image source
	    canvas.drawBitmap(src, 0, 0, null);

	    return bmOut;
	}
	
}

/*
 * Attaches drawables to buttons and image views, and builds drawables from PNG assets. The attach
 * helpers ignore null inputs and swallow exceptions. createDrawableFromPath decodes an asset to a
 * bitmap and may resize it from the density flags of the imported ControlDisplaySize. It then
 * wraps the bitmap through an API-level-dependent helper. If decoding yields no bitmap, it decodes
 * the asset again with Drawable.createFromStream.
 */
package com.vs.android.view.control;

import com.oblaza.android.view.control.ControlDisplaySize;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.vs.android.util.ControlConfigApps;
import com.vs.android.view.bitmap.ControlBitmapDrawable;
import com.vs.android.view.bitmap.ControlBitmapDrawableOld;

import java.io.IOException;
import java.io.InputStream;

public class ControlIconDrawableCore {

	/**
	 * Each addIcon*Inner method does nothing on a null button or icon. It fills one compound slot
	 * at intrinsic size, and passing null for the other three slots removes any drawables already
	 * there.
	 */
	public static void addIconLeftInner(Button button, Drawable icon){
		if(button==null){
			return;
		}
		if(icon==null){
			return;
		}
		try{
			button.setCompoundDrawablesWithIntrinsicBounds(icon,null,null,null);
		}catch (Exception e) {
		}
	}
	
	public static void addIconTopInner(Button button, Drawable icon){
		if(button==null){
			return;
		}
		if(icon==null){
			return;
		}
		try{
			button.setCompoundDrawablesWithIntrinsicBounds(null,icon,null,null);
		}catch (Exception e) {
		}
	}
	
	public static void addIconRightInner(Button button, Drawable icon){
		if(button==null){
			return;
		}
		if(icon==null){
			return;
		}
		try{
			button.setCompoundDrawablesWithIntrinsicBounds(null,null,icon,null);
		}catch (Exception e) {
		}
	}
	
	public static void addIconBottomInner(Button button, Drawable icon){
		if(button==null){
			return;
		}
		if(icon==null){
			return;
		}
		try{
			button.setCompoundDrawablesWithIntrinsicBounds(null,null,null,icon);
		}catch (Exception e) {
		}
	}
	
	/**
	 * The view is made visible only after a successful set; a null icon leaves a hidden view
	 * hidden.
	 */
	public static void setImageDrawable(ImageView imageView, Drawable icon){
		if(icon==null){
			return;
		}
		if(imageView==null){
			return;
		}
		try{
			imageView.setImageDrawable(icon);
			imageView.setVisibility(View.VISIBLE);
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * A missing asset throws IOException to the caller. The stream is closed in finally even if
	 * decoding throws a non-OOM error.
	 */
	public static Drawable createDrawableFromPath(Activity activity,String iconName, boolean scaleDown) throws IOException {
		
		InputStream is = activity.getAssets().open(iconName);
		
		Bitmap bm;
		try{
			bm = decodeStream(is);
		}finally{
			is.close();
		}
		
		// Runs before any flag is read, so the size choices below reflect the current density.
		ControlDisplaySize.initSizes(activity);
		
		if(bm!=null){
			// Each branch resizes to a fixed square with filtering off (nearest-neighbour),
			// ignoring aspect ratio. For example, a 100x50 icon on extrabig becomes 216x216.
			if(isScaleOn()){
				if(ControlDisplaySize.isExtrabig()){//Xhdpi 2
					int scaledWAndH = 216;
					Bitmap scaledBitmap = Bitmap.createScaledBitmap(bm, scaledWAndH, scaledWAndH, false);
					return createBitmapDrawable(activity, scaledBitmap);
				}else if(ControlDisplaySize.isBig()){//Hdpi 1.5
					int scaledWAndH = 144;
					Bitmap scaledBitmap = Bitmap.createScaledBitmap(bm, scaledWAndH, scaledWAndH, false);
					return createBitmapDrawable(activity, scaledBitmap);
				}else if(ControlDisplaySize.isMedium()){//Mdpi 1
					int scaledWAndH = 72;
					Bitmap scaledBitmap = Bitmap.createScaledBitmap(bm, scaledWAndH, scaledWAndH, false);
					return createBitmapDrawable(activity, scaledBitmap);
				}else if(ControlDisplaySize.isSmall()){//Ldpi 0.75
					int scaledWAndH = 36;
					Bitmap scaledBitmap = Bitmap.createScaledBitmap(bm, scaledWAndH, scaledWAndH, false);
					return createBitmapDrawable(activity, scaledBitmap);
				}else{//Default
					int scaledWAndH = 36;
					Bitmap scaledBitmap = Bitmap.createScaledBitmap(bm, scaledWAndH, scaledWAndH, false);
					return createBitmapDrawable(activity, scaledBitmap);
				}
			}else{
				// scaleDown only has an effect on small density, where the icon becomes 18x18;
				// every other case keeps the decoded size.
				if(scaleDown){
					if(ControlDisplaySize.isSmall()){//Ldpi 0.75
						int scaledWAndH = 18;
						Bitmap scaledBitmap = Bitmap.createScaledBitmap(bm, scaledWAndH, scaledWAndH, false);
						return createBitmapDrawable(activity, scaledBitmap);
					}else{//Default
						return createBitmapDrawable(activity, bm);
					}
				}
				return createBitmapDrawable(activity, bm);
			}
		}
		
		// Reached when decoding returned null, including after an out-of-memory error. The asset
		// is then opened again and passed to the generic drawable decoder.
		InputStream fallback = activity.getAssets().open(iconName);
		try{
			return Drawable.createFromStream(fallback, null);
		}finally{
			fallback.close();
		}
	}
	
	/**
	 * A null API level or one below 4 uses the old helper; for example, 3 gives the old one and 4
	 * the newer one.
	 */
	private static BitmapDrawable createBitmapDrawable(Activity activity, Bitmap bbitmap){
		Integer apiLevel = ControlConfigApps.getApiLevel();
		if(apiLevel==null){
			return ControlBitmapDrawableOld.createBitmapDrawable(activity, bbitmap);
		}
		if(apiLevel<4){
			return ControlBitmapDrawableOld.createBitmapDrawable(activity, bbitmap);
		}
		return ControlBitmapDrawable.createBitmapDrawable(activity, bbitmap);
	}
	
	/**
	 * Returns null when BitmapFactory cannot decode the data or runs out of memory. Only
	 * OutOfMemoryError is caught here.
	 */
	private static Bitmap decodeStream(InputStream is) {
		Bitmap bm = null;
		try{
			bm = BitmapFactory.decodeStream(is);
		}catch (OutOfMemoryError e) {
			e.printStackTrace();
		}
		return bm;
	}
	
	/**
	 * Gates the density-based square resizing in createDrawableFromPath.
	 */
	private static boolean isScaleOn() {
		//default false
		return false;
	}
}

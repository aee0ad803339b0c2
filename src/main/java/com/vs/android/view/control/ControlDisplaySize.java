/*
 * Classifies the screen by orientation, physical diagonal and density, and picks icon asset
 * folders from that. The diagonal checks turn pixel counts into inches using densityDpi. initSizes
 * stores a density class in static flags that the folder getters then read. Only
 * getFolderTypesSmall calls initSizes itself, so the other getters return the default folders
 * until initSizes has run.
 */
package com.vs.android.view.control;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.Display;

import com.vs.android.text.ControlTranslate;

public class ControlDisplaySize {
	/**
	 * Density class flags written by initSizes, which sets exactly one of them. All are false
	 * before it runs.
	 */
	private static boolean extrabig;
	private static boolean big;//default
	private static boolean medium;
	private static boolean small;
	private static boolean initSize;
	
	/**
	 * True only in landscape with a diagonal under 6 inches; portrait always gives false. For
	 * example, 1280x720 at 320 dpi has a diagonal of about 4.59, so it gives true when held
	 * sideways.
	 */
	public static boolean isLandscapeAndPhoneSize(Activity act){
		boolean land = ControlDisplaySize.isLandscape(act);
		if(land){
			boolean notTablet = ControlDisplaySize.checkScreenSize(act, 6);
			return !notTablet;
		}
		return false;
	}
	
	/**
	 * True when the diagonal is under 3.5 inches. For example, 800x480 at 240 dpi gives
	 * sides of about 3.3 and 2, a diagonal of about 3.9, so the result is false.
	 */
	public static boolean isSmallPhoneSize(Activity act){
		boolean notTablet = ControlDisplaySize.checkScreenSize(act, 3.5);
		return !notTablet;
	}
	
	/**
	 * Inclusive bound: a diagonal of exactly size returns true. Both axes use the single
	 * densityDpi value.
	 */
	public static boolean checkScreenSize(Activity activity, double size){
	    Display display = activity.getWindowManager().getDefaultDisplay();
	    DisplayMetrics metrics = new DisplayMetrics();
	    display.getMetrics(metrics);
	         
	    // Each side is in fractional inches: 720 px at 320 dpi gives 2.25.
	    double widthInches = (double) metrics.widthPixels / metrics.densityDpi;
	    double heightInches = (double) metrics.heightPixels / metrics.densityDpi;
	    // Example: 1280x720 px at 320 dpi gives sides of 4 and 2.25, so the diagonal is
	    // about 4.59.
	    double diagonalInches = Math.sqrt( widthInches * widthInches + heightInches * heightInches );
	    
	    return diagonalInches >= size;
	}
	
	/**
	 * Portrait, square and undefined orientations all count as not landscape.
	 */
	public static boolean isLandscape(Activity activity){
		int orientation = activity.getResources().getConfiguration().orientation; 
	    if(orientation== Configuration.ORIENTATION_LANDSCAPE)
	        return true;
	    return false;
	}
	
	/**
	 * If the reflective read throws, screenSize stays 1, whose size bits equal
	 * SCREENLAYOUT_SIZE_SMALL, so the result is false. Only XLARGE and unlisted size values,
	 * including undefined (0), return true.
	 */
	public static boolean isScreenSizeLarge(Context context) {
	    Configuration configuration = context.getResources().getConfiguration();
	    int screenSize=1;
	    try {
	        screenSize = configuration.getClass().getDeclaredField("screenLayout").getInt(configuration);
	    } catch (Exception e) {
	    }

	    switch (screenSize & Configuration.SCREENLAYOUT_SIZE_MASK) {
	    case Configuration.SCREENLAYOUT_SIZE_XLARGE:
	        return true;
	    case Configuration.SCREENLAYOUT_SIZE_LARGE:
	    	return false;
	    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
	        return false;
	    case Configuration.SCREENLAYOUT_SIZE_SMALL: 
	        return false;
	    default:
	    	return true;
	    }
	}
	
	public static boolean isExtrabig() {
		return extrabig;
	}

	public static boolean isBig() {
		return big;
	}

	public static boolean isMedium() {
		return medium;
	}

	public static boolean isSmall() {
		return small;
	}

	/**
	 * Maps density to a class by thresholds. For example, 0.75 gives small, 1.0 gives medium, 1.33
	 * and 1.5 give big, and 2.0 gives extrabig.
	 */
	public static void initSizes(Activity activity){
		if(initSize){
			return;
		}
		
		double density  = activity.getResources().getDisplayMetrics().density;
		// Clearing every flag first keeps only one set, even if the density class differs from an
		// earlier call.
		small = medium = big = extrabig = false;
		
		if(density < 0.9){//Ldpi 0.75
			small = true;
		}else if(density < 1.1){//Mdpi 1
			medium = true;
		}else if(density < 1.6){//Hdpi 1.5
			big = true;
		}else{//Xhdpi 2
			extrabig = true;
		}
	}
	
	
	private static final String ICONS_TYPES = "icons/types/";
	private static final String ICONS_TYPESLARGE = "icons/typeslarge/";
	private static final String ICONS_TYPESSMALL = "icons/typessmall/";
	
	private static final String ICONS_ACTIONS = "icons/actions/";
	private static final String ICONS_ACTIONSLARGE = "icons/actionslarge/";
	
	/**
	 * Big and extrabig use the large folder and small uses the small one. Medium, or no initSizes
	 * yet (all flags false), keeps icons/types/.
	 */
	public static String getFolderTypes(){
		String folder = ICONS_TYPES;
		if(big||extrabig){
			folder = ICONS_TYPESLARGE;
		}else if(small){
			folder = ICONS_TYPESSMALL;
		}
		return folder;
	}
	
	/**
	 * Only big and extrabig switch folders; small resolves to the same folder as the default.
	 */
	public static String getFolderActionTypes(){
		String folder = ICONS_ACTIONS;
		if(big||extrabig){
			folder = ICONS_ACTIONSLARGE;
		}else if(small){
			folder = ICONS_ACTIONS;
		}
		return folder;
	}
	
	/**
	 * One step smaller than getFolderTypes: big and extrabig get the regular types folder, while
	 * medium and small get the small one.
	 */
	public static String getFolderTypesSmall(Activity activity){
		initSizes(activity);
		String folder = ICONS_TYPESSMALL;
		if(big||extrabig){
			folder = ICONS_TYPES;
		}else if(small){
			folder = ICONS_TYPESSMALL;
		}
		return folder;
	}
	
	public static String getFolderActionMedium(){
		return ICONS_ACTIONS;
	}
	
	/**
	 * No separator is added because every folder constant already ends in a slash, so
	 * "icons/types/" gives "icons/types/<fixed name>.png".
	 */
	public static String getIconName(String folder, String iconName){
		return  folder+ControlTranslate.fixIconName(iconName)+".png";
	}
	
}

/*
 * Holds one shared intent identifier constant with the value 1.
 */
package com.vs.android.cameras.util;

public class ControlEditCamera {
	//intents 
	public static final int INTENT_EDIT_CAMERA_ID = 1;
	
}//class

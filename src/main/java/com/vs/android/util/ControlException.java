/*
 * Reports exceptions by printing their stack trace and, when given a context, also showing their
 * message in a long Toast.
 */
package com.vs.android.util;

import android.content.Context;
import android.widget.Toast;

import com.vs.android.text.ConstText;

public class ControlException {

    public static void trace(Exception e){
		e.printStackTrace();
	}
	
	/**
	 * If building or showing the toast throws, the catch prints that second exception's trace
	 * instead. A null message shows as "null" after the prefix.
	 */
	public static void trace(Context activity, Exception e){
		try{
            Toast.makeText(activity, ConstText.GREŠKA + e.getMessage(), Toast.LENGTH_LONG).show();
			e.printStackTrace();
		}catch(Exception e1){
			e1.printStackTrace();
		}
		
	}	
	
}

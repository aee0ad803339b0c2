/*
 * Turns off overscroll on a view through reflection, so the code still runs where the method or
 * constant is missing.
 */
package com.vs.android.compatibility;

import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ControlScroll {

	@SuppressWarnings("unchecked")
	public static void disableOverscroll(View view){
		// A null view returns at once, before any reflection.
		if (view == null){
		  return;
		}
		
		Class c = view.getClass();
		
		try{
			// Looks up setOverScrollMode(int) and OVER_SCROLL_NEVER by name on the view's runtime
			// class; if either lookup or the invoke fails, the view is left unchanged.
			Method m = c.getMethod("setOverScrollMode", new Class[] { Integer.TYPE });
			Field f = c.getField("OVER_SCROLL_NEVER");
			m.invoke(view, f.get(view));
		}      
		catch (Exception e)
		{
			// overscroll mode not available on this view; ignore
		}
		
	}

	
}

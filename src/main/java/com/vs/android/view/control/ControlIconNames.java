/*
 * Normalizes an icon name with ControlTranslate.fixIconName and asks ControlLayouts for another
 * drawable name, keeping the normalized name when that lookup returns null.
 */
package com.vs.android.view.control;

import com.vs.android.layouts.ControlLayouts;
import com.vs.android.text.ControlTranslate;

public class ControlIconNames {

	public static String tryOtherDrawableName(String iconname){
		String fixedName = ControlTranslate.fixIconName(iconname);
		String tryDrawable = ControlLayouts.tryOtherDrawableName(fixedName);
		if(tryDrawable!=null){
			return tryDrawable;
		}else{
			return fixedName;
		}
	}
	
}

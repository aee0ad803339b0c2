/*
 * Maps a theme id to its template by scanning EnumTemplate values in declaration order. The first
 * matching id wins, and an unknown id falls back to TEMPLATE1.
 */
package com.vs.android.custom;

import com.vs.android.config.EnumTemplate;

public class ControlTemplates {

	public static EnumTemplate find(int idTheme){
		
		for (EnumTemplate enumTemplate : EnumTemplate.values()){
			if (idTheme == enumTemplate.getId()){
				return enumTemplate;
			}
		}
		
		return EnumTemplate.TEMPLATE1;
	}
	
}

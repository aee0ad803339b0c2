/*
 * Sorts a date by its age, measured as now minus the date, into six buckets. Two parallel methods
 * share the same thresholds: one returns a smiley prefix and the other an importance level from 0
 * (older than 30 days) to 5 (within 10 seconds). A third method turns an importance level into a
 * colour and label pair for display.
 */
package com.vs.android.cameras.comp;

import android.graphics.Color;

import java.util.Calendar;
import java.util.Date;

public class ControlGetDateMessage {

	/**
	 * A date in the future gives a negative difference, so every unit count is at most zero and
	 * the result is the last, freshest bucket.
	 */
	public static String getDateOldMessage(Date when){
		Calendar cal = Calendar.getInstance();
		Calendar now = Calendar.getInstance();
		cal.setTime(when);
		now.setTime(new Date());
		long datetime1 = cal.getTimeInMillis();  
		long datetime2 = now.getTimeInMillis();  
		long mills =datetime2-datetime1;  
		// Integer division floors each unit, so 36 hours gives days = 1, and any age under 24
		// hours falls through to the hour check.
		long days = mills / (1000 * 60 * 60 * 24) ;  
		if(days > 30) {
			return ":( :(: (" + getNoDateMessage();
		}
		else if(days > 0) {
			return ":( :(" + getNoDateMessage();
		}
		else {
			long hours = mills / (1000 * 60 * 60); 
			if(hours > 0) {
				return "~" + getNoDateMessage();
			}
			else {
				long minutes = mills / (1000 * 60); 
				if(minutes > 0) {
					return ":)" + getNoDateMessage();
				}
				else {
					long seconds = mills / (1000); 
					if(seconds > 10) {
						return ":) :)" + getNoDateMessage();
					}
					else {
						return ":) :) :)" + getNoDateMessage();
					}
				}
			}
		}
	}
	
	/**
	 * Uses the same bucket order as getDateOldMessage, so the two results stay in step. For
	 * example, an age of 90 s gives days 0, hours 0 and minutes 1, which returns 3.
	 */
	public static int getDateImportance(Date when){
		Calendar cal = Calendar.getInstance();
		Calendar now = Calendar.getInstance();
		cal.setTime(when);
		now.setTime(new Date());
		long datetime1 = cal.getTimeInMillis();  
		long datetime2 = now.getTimeInMillis();  
		long mills =datetime2-datetime1;  
		long days = mills / (1000 * 60 * 60 * 24) ;  
		if(days > 30) {
			return 0;
		}
		else if(days > 0) {
			return 1;
		}
		else {
			long hours = mills / (1000 * 60 * 60); 
			if(hours > 0) {
				return 2;
			}
			else {
				long minutes = mills / (1000 * 60); 
				if(minutes > 0) {
					return 3;
				}
				else {
					long seconds = mills / (1000); 
					if(seconds > 10) {
						return 4;
					}
					else {
						return 5;
					}
				}
			}
		}
	}

	/**
	 * Maps an importance level to a display colour and label.
	 * @param importanceOfItem
	 * @return
	 */
	public static IdAndColor getDateImportance(int importanceOfItem) {
		// Red stays as the colour only for levels 0 and 1. Every other branch overrides it.
		int color = Color.RED;
		String message = "";
		if(importanceOfItem < 0) {
			color = Color.parseColor("#666666");
			message = " ? ";
		}
		else if(importanceOfItem == 0) {
			message = " 1 ";
		}
		else if(importanceOfItem == 1) {
			message = " 2 ";
		}
		else if(importanceOfItem == 2) {
			color = Color.parseColor("#660000");;
			message = " 3 ";
		}
		else if(importanceOfItem == 3) {
			color = Color.parseColor("#EEAD0E");
			message = " 4 ";
		}
		else if(importanceOfItem == 4) {
			color = Color.parseColor("#526F35");
			message = " 5 ";
		}
		else if(importanceOfItem == 5) {
			color = Color.parseColor("#526F35");
			message = " 5 ";
		}
		else {
			// Any level above 5 falls here and gets the green colour with the label " 1 ".
			color = Color.parseColor("#526F35");
			message = " 1 ";
		}
		return new IdAndColor(color, message);
	}

	
	/**
	 * Returns the empty string, so each age message consists of its prefix alone.
	 */
	public static String getNoDateMessage()  {
		return "";
	}


}

package com.vs.specific;

public class ControlEqualsId {
	
	/**
	 * Returns true if the id is null.
	 */
	public static boolean isIdNull(Long id){
		// A zero or negative id still counts as set; only null returns true.
		return id == null;
	}

}

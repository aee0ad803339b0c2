/*
 * Holds one response message. OK and ERROR are shared instances, so calling setMessage on either
 * changes the text every holder of that constant sees.
 */
package com.vs.framework.action.all;

import com.vs.framework.enums.database.DatabaseColumnEnum;
import com.vs.framework.enums.database.DatabaseTableEnum;

public class ResponseActionAll {
	public static final ResponseActionAll OK = new ResponseActionAll("Ok");
	public static final ResponseActionAll ERROR = new ResponseActionAll("ERROR");

	private String message;
	
	public ResponseActionAll(final String message) {
		this.message = message;
	}

	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}


	/**
	 * @param message the message to set
	 */
	public void setMessage(String message) {

		/*
		 * prints table and column names for diagnostics
		 */
		DatabaseTableEnum tte = DatabaseTableEnum.CBADM_CBADM_ACTION;
		// The two printed names come from fixed enum constants and never from the message
		// argument.
		System.out.println(tte.getTableName());
		DatabaseColumnEnum dce = DatabaseColumnEnum.CBADM_CBADM_STATE_CODE;
		System.out.println(dce.getColumnName());
		this.message = message;
	}


}

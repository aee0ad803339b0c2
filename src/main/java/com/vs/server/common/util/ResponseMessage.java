/*
 * Immutable pair of a message and a completed flag, built only through the static factories.
 */
package com.vs.server.common.util;

import com.vs.pda.enumdata.EnumResponseCode;

public class ResponseMessage {

	public static ResponseMessage responseMessageOk;
	
	private final String message;
	private final boolean completed;
	
	private ResponseMessage(String message, boolean completed) {
		super();
		this.message = message;
		this.completed = completed;
	}
	
	public static ResponseMessage createMessageCompleted(String message) {
		return new ResponseMessage(message, true);
	}

	public static ResponseMessage createMessageNotCompleted(String message) {
		return new ResponseMessage(message, false);
	}

	public String getMessage() {
		return message;
	}

	public boolean isCompleted() {
		return completed;
	}
	
	/**
	 * Lazily builds one shared completed message carrying the TRANSFER_OK code and returns that
	 * same instance on every later call.
	 */
	public static ResponseMessage createOkMessage(){
		if (responseMessageOk == null)
			responseMessageOk = new ResponseMessage(EnumResponseCode.TRANSFER_OK.getCode(), true);
		return responseMessageOk;
	}

}

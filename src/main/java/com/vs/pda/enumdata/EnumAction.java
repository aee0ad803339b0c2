package com.vs.pda.enumdata;

/**
 * Actions asked of the sync server; the value goes into the ACTION request parameter.
 */
public enum EnumAction {
	UPDATE("update"),
	TEST_UPDATE("testupdate"),
	TEST_UPDATE_TEXT("testupdatetext"),
	UPDATE_APP("updateapp"),
	QUERY_UPDATE("queryupdate"),
	FULL_URL("fullurl");

	private final String parametarValue;

	EnumAction(String parametarValue) {
		this.parametarValue = parametarValue;
	}

	public String getParametarValue() {
		return parametarValue;
	}

}

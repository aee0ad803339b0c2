package com.vs.pda.enumdata;

/**
 * Codes the sync server answers with.
 */
public enum EnumResponseCode {
	TRANSFER_OK("TRANSFER_OK");

	private final String code;

	EnumResponseCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

}

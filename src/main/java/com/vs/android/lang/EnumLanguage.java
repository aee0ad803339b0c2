package com.vs.android.lang;

/**
 * Languages the user can choose in the settings: code (stored in the settings) and name.
 */
public enum EnumLanguage {
	SERBIAN_CIR("sr", "Српски (ћирилица)"),
	SERBIAN_LAT("sh", "Srpski (latinica)");

	private final String code;
	private final String name;

	EnumLanguage(String code, String name) {
		this.code = code;
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}
}

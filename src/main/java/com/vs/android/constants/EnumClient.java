package com.vs.android.constants;

/**
 * Clients that get their own ERP admin user/password (see ConstDefaults).
 */
public enum EnumClient {
	MP("adminpda");

	private final String usernamePass;

	EnumClient(String usernamePass) {
		this.usernamePass = usernamePass;
	}

	public String getUsernamePass() {
		return usernamePass;
	}
}

/*
 * Names the request parameters of sync server calls. Each constant carries the wire name that
 * getName hands over through the RequestParametar interface.
 */
package com.vs.pda.enumdata;

import com.oblaza.library.net.RequestParametar;

/**
 * Names of the request parameters sent to the sync server.
 */
public enum EnumRequestParametar implements RequestParametar {
	ACTION("action"),
	USERID("userid"),
	VERSION("version"),
	VERSIONCODE("versioncode"),
	APPPACKAGE("apppackage"),
	KEY("key"),
	FIRM("firm"),
	PASSWORD("password"),
	TYPE("type"),
	ALLUSERS("allusers");

	private final String name;

	EnumRequestParametar(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

}

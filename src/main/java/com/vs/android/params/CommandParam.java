package com.vs.android.params;

/**
 * A named parameter sent with a server command.
 */
public interface CommandParam {

	String getName();

	EnumParamType getParamType();

	String getValue();

	void setValue(String value);

	String createDefault();
}

package com.vs.android.params;

/**
 * Kind of a command parameter (CommandParamReal); no kind is used yet.
 */
public enum EnumParamType {
}

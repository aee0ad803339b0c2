package com.vs.framework.enums;

/**
 * How a column is shown in the user interface.
 */
public enum EnumDisplayType {
}

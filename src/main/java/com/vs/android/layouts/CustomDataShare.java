package com.vs.android.layouts;

/**
 * Data that a customization shares for one document (ControlLayoutsCustom.getCustomDataShare).
 */
public interface CustomDataShare {
}

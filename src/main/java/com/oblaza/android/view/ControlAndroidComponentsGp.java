package com.oblaza.android.view;

/**
 * Declares no fields or methods and is only a type.
 */
public final class ControlAndroidComponentsGp {
}

/*
 * Reports whether the holder is in favourite mode.
 */
package com.oblaza.android.cameras.comp;

public interface CameraHolder
{
public boolean isFavoriteMode();
}

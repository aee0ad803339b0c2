/*
 * Callback for showing a camera's date and position text.
 */
package com.oblaza.android.cameras.comp;

import java.util.Date;

public interface CameraDetailsListener
{
public void showDate(Date date);
public void showPosition(String position);
}

/*
 * Inflates the component_adapd layout from the core module's resources into a new View for the
 * caller to place.
 */
package com.vs.android.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public class ControlAndroidComponentsGp{
 /**
  * Kreira ad view
  */
 public static View createAppodealBanner(Context context) {
   LayoutInflater inflater = LayoutInflater.from(context);
   return inflater.inflate(com.oblaza.androidviewgpcore.R.layout.component_adapd, null);
 }

}

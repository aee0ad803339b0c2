/*
 * Inflates the banner layout as a standalone view.
 */
package com.oblaza.android.view;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public final class ControlAndroidComponentsGp {

	// Ported from com.vs.android.view.ControlAndroidComponentsGp.

 /**
  * Kreira ad view
  */
 public static View createAppodealBanner(Context context) {
   // With a null parent the view is not attached, so the caller must add it to a layout.
   LayoutInflater inflater = LayoutInflater.from(context);
   return inflater.inflate(com.oblaza.androidviewgpcore.R.layout.component_adapd, null);
 }
}

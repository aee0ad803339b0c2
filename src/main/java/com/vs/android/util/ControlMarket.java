/*
 * Opens a store details page by firing an ACTION_VIEW intent for MARKET_DETAILS_ID plus a package
 * name. The entry points without a package name look it up through ControlCustomFactory and
 * delegate to the two-argument overloads. If the intent cannot start, those overloads fall back to
 * ControlAndroidComponents.openUrl and then to an error toast. Every method here catches its
 * exceptions, so callers never get an error back.
 */
package com.vs.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.vs.android.core.ActivityOblaZaCommon;
import com.vs.android.custom.ControlCustomFactory;
import com.vs.android.text.ConstText;
import com.vs.android.text.ConstUrl;
import com.vs.android.view.control.ControlAndroidComponents;

public class ControlMarket {
  /**
   * Prefix for store detail URIs; the package name is appended directly, so for package a.b the
   * URI ends in details?id=a.b.
   */
  private static final String MARKET_DETAILS_ID = ConstUrl.MARKET_PROTOCOL + "details?id="; //$NON-NLS-1$

  /**
   * OLD prikazuje aplikaciju na market sajtu ako je dostupno. Ne proverava da li se android market moze startovati.
   */
  public static void showOnMarketOld(Activity activity) {
    // Single-stage variant: if the intent fails, only a long toast is shown, with no openUrl
    // attempt; a failing toast is printed and ignored.
    try {
      String packageName = ControlCustomFactory.getInstance().getPackageName();
      String url = MARKET_DETAILS_ID + packageName;
      activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
    catch (Exception e) {
      try {
        Toast.makeText(activity, ConstText.GRESKA_PRILIKOM_STARTOVANJA_STRANE, Toast.LENGTH_LONG).show();
      }
      catch (Exception e2) {
        e2.printStackTrace();
      }
    }
  }

  /**
   * Prikazuje aplikaciju na market sajtu ako je dostupno.
   */
  public static void showOnMarket(Activity activity) {
    try {
      // The argument is an Activity, so Java picks the Activity overload below rather than the
      // Context one; a failure in the package lookup itself also ends in the toast.
      showOnMarket(activity,ControlCustomFactory.getInstance().getPackageName());
    }
    catch (Exception e) {
      Toast.makeText(activity, ConstText.GRESKA_PRILIKOM_STARTOVANJA_STRANE, Toast.LENGTH_LONG).show();
    }
  }

  /**
   * New ne proverava (package) nista, vec samo startuje market uri sa prosledjenim paketom
   */
  public static void showOnMarket(Context activity, String localPackage) {
    try {
      String url = MARKET_DETAILS_ID + localPackage;
      activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
    catch (Exception e) {
      try{
        // Second attempt: the same URI, passed through fixGooglePlayLink, is handed to openUrl;
        // only if that also throws is the toast shown.
        ControlAndroidComponents.openUrl(activity,ControlAndroidComponents.fixGooglePlayLink(MARKET_DETAILS_ID + localPackage));
      }catch(Exception e2){
      try {
        Toast.makeText(activity, ConstText.GRESKA_PRILIKOM_STARTOVANJA_STRANE, Toast.LENGTH_LONG).show();
      }
      catch (Exception e2s) {
        e2s.printStackTrace();
      }
      }
    }
  }

  /**
   * New ne proverava (package) nista, vec samo startuje market uri sa prosledjenim paketom
   */
  public static void showOnMarket(Activity activity, String localPackage) {
    try {
      String url = MARKET_DETAILS_ID + localPackage;
      activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
    catch (Exception e) {
       try{
        ControlAndroidComponents.openUrl(activity,ControlAndroidComponents.fixGooglePlayLink(MARKET_DETAILS_ID + localPackage));
      }catch(Exception e2){
      try {
        Toast.makeText(activity, ConstText.GRESKA_PRILIKOM_STARTOVANJA_STRANE, Toast.LENGTH_LONG).show();
      }
      catch (Exception e2s) {
        e2s.printStackTrace();
      }
       }
    }
  }

  public static void showOnMarket(ActivityOblaZaCommon activityOblaZaCommon) {
    showOnMarket(activityOblaZaCommon.getOblaZaActivity());
  }
}

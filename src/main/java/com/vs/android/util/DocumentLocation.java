/*
 * Starts a network-provider location request and schedules a GetLastLocation task on a Timer to
 * run after 5000 ms. A LocationListenerVs delivers any fix to the caller's LocationResult and
 * cancels that timer. getLocation returns true when both the request and the task are set up. It
 * returns false when the provider check fails or a step throws.
 */
package com.vs.android.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import java.util.Timer;

public class DocumentLocation {

  public boolean getLocation(Context context, LocationResult result) {
    Timer timer1 = null;
    try {

      logdebug("Kreiram location manager");
      LocationManager lm = null;
      lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
      boolean network_enabled = isNetworkEnabled(context, lm);

      if (!network_enabled) {
        logdebug("ne cekaj lociranje posto nema provajdera");
        return false;
      }

      timer1 = new Timer();

      logdebug("Trazim da me manager obavestava o lokaciji");
      LocationListenerVs locationListenerNetwork = new LocationListenerVs(lm, result, timer1);

      logdebug("V2 Koristi provajdera network");
      // Zero minimum time and distance ask for updates as soon as the provider has them; the
      // listener unregisters itself after the first one.
      lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListenerNetwork);

      timer1.schedule(new GetLastLocation(context, lm, result, network_enabled, locationListenerNetwork), 5000);
      logdebug("zatrazio sam obavestavanje o lokaciji i sad cekam");
      return true;
    }
    catch (Exception e) {
      logdebug("Greska prilikom pokusaja lok menadzera " + e.getMessage());
      // The timer is cancelled on failure so a task scheduled before the exception does not fire
      // later.
      if (timer1 != null) {
        timer1.cancel();
      }
      return false;
    }
  }

  public static void logdebug(String s) {
    Log.d("pergamentdebug", s);
  }

  private boolean isNetworkEnabled(Context context, LocationManager lm) {

    boolean isNetworkAvailable = isNetworkAvailable(context);
    boolean network_enabled = false;

    try {
      boolean isNetworkProviverAvailable = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
      logdebug("Provajder enabled network");
      network_enabled = isNetworkAvailable && isNetworkProviverAvailable;
    }
    catch (Exception e) {
      e.printStackTrace();
      logdebug("Greska pri network enabled " + e.getMessage());
    }
    return network_enabled;
  }

  public boolean isNetworkAvailable(Context context) {
    // Returns true for every context, so isNetworkEnabled reduces to whether the network provider
    // is enabled.
    return true;
  }

  public static abstract class LocationResult {
    public abstract void gotLocation(Location location);
  }

}

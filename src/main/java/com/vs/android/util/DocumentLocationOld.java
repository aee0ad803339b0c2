/*
 * Asks the network location provider for a fix and hands it to the stored LocationResult through
 * locationListenerNetwork. If no fix arrives within 30000 ms, a GetLastLocation task hands over
 * the provider's last known location, or null. State lives in instance fields shared by
 * getLocation, the listener and the timer task. lm is created once and reused across calls, while
 * locationResult, network_enabled and timer1 are overwritten on each call. getLocation returns
 * true once the request and the timeout are registered.
 */
package com.vs.android.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import java.util.Timer;
import java.util.TimerTask;

public class DocumentLocationOld {
  LocationResult locationResult;
  boolean network_enabled = false;
  LocationManager lm;
  Timer timer1;

  public boolean getLocation(Context context, LocationResult result) {
    try {
      // the LocationResult callback passes the location value to the caller
      this.locationResult = result;
      if (lm == null) {
        Log.d("pergamentdebug", "Kreiram location manager");
        lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
      }
      else {
        Log.d("pergamentdebug", "Koristim stari lokation manager");
      }

      boolean isNetworkAvailable = isNetworkAvailable(context);

      // exceptions will be thrown if provider is not permitted.
      try {
        // isProviderEnabled may throw when the provider is not permitted; the exception is
        // swallowed and network_enabled keeps the value it had before this call.
        network_enabled = isNetworkAvailable && lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
      }
      catch (Exception ex) {
      }

      //don't start listeners if no provider is enabled
      if (!network_enabled) {
        Log.d("pergamentdebug", "ne cekaj lociranje posto nema provajdera");
        return false;
      }

      if (network_enabled) {
        Log.d("pergamentdebug", "Trazim da me manager obavestava o lokaciji");
        lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListenerNetwork);
      }
      // A new Timer is made on every call; when a fix arrives, the listener cancels whichever
      // timer timer1 holds at that moment.
      timer1 = new Timer();
      timer1.schedule(new GetLastLocation(), 30000);
      return true;
    }
    catch (Exception e) {
      Log.d("pergamentdebug", "Greska prilikom pokusaja lok menadzera " + e.getMessage());
      e.printStackTrace();
      Toast.makeText(context, "Greska2 " + e.getMessage(), Toast.LENGTH_LONG).show();
    }
    return false;
  }

  LocationListener locationListenerNetwork = new LocationListener() {
    public void onLocationChanged(Location location) {
      Log.d("pergamentdebug", "dobio sam lokaciju ok");
      // Cancelling first stops the pending timeout task, if it has not yet run, from reporting a
      // second result.
      timer1.cancel();
      locationResult.gotLocation(location);
      try {
        Log.d("pergamentdebug", "nemoj dalje da me obavestavas");
        // Inside this anonymous class, this and locationListenerNetwork name the same listener
        // object.
        lm.removeUpdates(this);
        lm.removeUpdates(locationListenerNetwork);
      }
      catch (Exception ex) {
        Log.d("pergamentdebug", "greska pri obradi dobijene lokacije");
        ex.printStackTrace();
      }
    }

    public void onProviderDisabled(String provider) {
    }

    public void onProviderEnabled(String provider) {
    }

    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
  };

  class GetLastLocation extends TimerTask {
    @Override
    public void run() {
      // Runs on the Timer's background thread, so gotLocation is called from there rather than
      // from the thread that called getLocation.
      Log.d("pergamentdebug", "isteklo vreme za cekanje lokacije te uklanjam listenera");
      lm.removeUpdates(locationListenerNetwork);

      Location net_loc = null;
      if (network_enabled) {
        Log.d("pergamentdebug", "uzimama zadnju lokaciju posto nema trenutne");
        net_loc = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
      }

      if (net_loc != null) {
        Log.d("pergamentdebug", "obradjujem tu zadnju lokaciju posto druge nema");
        locationResult.gotLocation(net_loc);
      }
      else {
        Log.d("pergamentdebug", "nema ni zadnje lokacije te obradi samo snimanje dalje");
        locationResult.gotLocation(null);
      }
    }
  }

  public boolean isNetworkAvailable(Context context) {
    return true;
  }

  public static abstract class LocationResult {
    public abstract void gotLocation(Location location);
  }

}

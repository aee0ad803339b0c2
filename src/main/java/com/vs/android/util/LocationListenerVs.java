/*
 * Listener used by DocumentLocation: the first fix cancels the shared timeout timer, unregisters
 * this listener from the LocationManager, and then passes the location to the LocationResult.
 */
package com.vs.android.util;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import java.util.Timer;

class LocationListenerVs implements LocationListener {
  LocationManager lm;
  DocumentLocation.LocationResult locationResult;
  Timer timer1;

  public LocationListenerVs(LocationManager lm, DocumentLocation.LocationResult locationResult, Timer timer1) {
    super();
    this.lm = lm;
    this.locationResult = locationResult;
    this.timer1 = timer1;
  }

  public void onLocationChanged(Location location) {
    DocumentLocation.logdebug("dobio sam lokaciju ok");
    timer1.cancel();
    try {
      DocumentLocation.logdebug("nemoj dalje da me obavestavas");
      // Removal failures are only logged, so gotLocation below still runs; unregistering before
      // the callback means later fixes are not delivered.
      lm.removeUpdates(this);
    }
    catch (Exception ex) {
      DocumentLocation.logdebug("greska pri obradi dobijene lokacije");
      ex.printStackTrace();
    }
    locationResult.gotLocation(location);
  }

  public void onProviderDisabled(String provider) {
    // Provider and status events are only logged; they neither cancel the timer nor report a
    // result.
    DocumentLocation.logdebug("provider disabled " + provider);
  }

  public void onProviderEnabled(String provider) {
    DocumentLocation.logdebug("provider enabled " + provider);
  }

  public void onStatusChanged(String provider, int status, Bundle extras) {
    DocumentLocation.logdebug("promenjen je status providera " + provider + " - " + status);
  }
}

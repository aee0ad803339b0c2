package com.vs.android.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.TimerTask;

/**
 * Runs when waiting for a fresh location timed out: stops the updates and hands over the last
 * known network location, or null when there is none (the save then goes on without one).
 */
class GetLastLocation extends TimerTask {
  private final LocationManager lm;
  private final DocumentLocation.LocationResult locationResult;
  private final boolean network_enabled;
  private final LocationListenerVs locationListenerNetwork;

  /** context: the screen that asked for the location */
  public GetLastLocation(Context context, LocationManager lm, DocumentLocation.LocationResult locationResult,
      boolean network_enabled, LocationListenerVs locationListenerNetwork) {
    super();
    this.lm = lm;
    this.locationResult = locationResult;
    this.network_enabled = network_enabled;
    this.locationListenerNetwork = locationListenerNetwork;
  }

  @Override
  public void run() {
    DocumentLocation.logdebug("isteklo vreme za cekanje lokacije te uklanjam listenera");
    lm.removeUpdates(locationListenerNetwork);

    Location net_loc = null;
    if (network_enabled) {
      DocumentLocation.logdebug("uzimama zadnju lokaciju posto nema trenutne");
      net_loc = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }

    if (net_loc != null) {
      DocumentLocation.logdebug("obradjujem tu zadnju lokaciju posto druge nema");
      locationResult.gotLocation(net_loc);
    }
    else {
      DocumentLocation.logdebug("nema ni zadnje lokacije te obradi samo snimanje dalje");
      locationResult.gotLocation(null);
    }
  }
}

/*
 * Derives device identifiers from the Wi-Fi MAC address and the Settings.Secure ANDROID_ID.
 */
package com.vs.android.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import java.util.UUID;

public class ControlUniqueId {
  public String generateDeviceId(Context context) {
    //Sample WIFI Mac address
    WifiManager m_WifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    WifiInfo m_WifiInfo = m_WifiManager.getConnectionInfo();
    String m_sWiFiMac = m_WifiInfo.getMacAddress();

    String androidId = "" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

    // The ANDROID_ID hash becomes the high 64 bits (the int is sign-extended) and the MAC hash the
    // low 64 bits, so the same two inputs always give the same UUID string.
    UUID deviceUuid = new UUID(androidId.hashCode(), ((long) m_sWiFiMac.hashCode()));
    String deviceId = deviceUuid.toString();
    return deviceId;

  }

  public String getAndroidId(Context context) {
    String androidId = "" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    return androidId;
  }
}

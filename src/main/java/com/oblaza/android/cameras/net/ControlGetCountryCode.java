/*
 * Finds the device's country name through the ip-api JSON service and caches it in a static field.
 * It uses the country to decide which URL to show for a camera. If a camera is limited to one
 * country and the looked-up country differs, the snapshot URL replaces the camera's own URL,
 * unless snapshots have been turned off. A failed lookup leaves the cache null, so every later
 * call tries the network again.
 */
package com.oblaza.android.cameras.net;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.oblaza.android.cameras.core.CameraDescription;

@SuppressWarnings("unused")
public final class ControlGetCountryCode {
    private ControlGetCountryCode() {
    }

    private static final String HTTP_IP_API_COM_JSON = "http://ip-api.com/json";
    private static String country;
    private static boolean enableSnapshot = true;

    /**
     * Only a successful lookup is cached. A null result means the next call makes another blocking
     * request.
     */
    public static String getCountryNameFromNetwork() {
        if (country != null) {
            return country;
        }
        loadData();
        return country;
    }

    public static void main(String[] args) {
        final String countryNameFromNetwork = getCountryNameFromNetwork();
        System.out.println(countryNameFromNetwork);
    }

    private static void loadData() {
        // The parsed result of the callback becomes the cached country, and any failure inside the
        // callback stores null.
        country = ControlCommonLoadData.loadData(HTTP_IP_API_COM_JSON, inputStream -> {
            final JsonElement jsonElement = ControlGson.loadJsonElement(inputStream);
            if (jsonElement != null) {
                final JsonObject jsonObject = jsonElement.getAsJsonObject();
                if (jsonObject != null) {
                    final JsonElement status = jsonObject.get("status");
                    // A response without "status" makes status null, and the resulting
                    // NullPointerException is caught in loadData, giving null.
                    final String statusValue = status.getAsString();
                    if (statusValue != null) {
                        // Only a "success" status yields a country; any other status, such as a
                        // failed lookup, returns null.
                        if ("success".equals(statusValue)) {
                            final JsonElement countryJsonElement = jsonObject.get("country");
                            final String country = countryJsonElement.getAsString();
                            return country;
                        }
                    }
                }
            }
            return null;
        });
    }

    /**
     * Returns false when the camera has no country limit or the country is unknown, so failed
     * lookups keep the normal URL.
     */
    public static boolean changeToSnapshot(CameraDescription cameraDescription) {
        if (cameraDescription.isOnlyFromCountrySet()) {
            final String countryNameFromNetwork = getCountryNameFromNetwork();
            if (countryNameFromNetwork != null) {
                // For example, a looked-up "Ireland" against a limit of "France" gives true, so
                // the snapshot is shown.
                return  !countryNameFromNetwork.equals(cameraDescription.getOnlyFromCountry());
            }
        }
        return false;
    }

    /**
     * This static flag applies to all cameras at once.
     */
    public static void setEnableSnapshot(boolean enableSnapshot) {
        ControlGetCountryCode.enableSnapshot = enableSnapshot;
    }

    public static String getUrlAndChange(CameraDescription cameraDescription) {
        if (changeToSnapshot(cameraDescription)) {
            if (enableSnapshot) {
                return getCameraSnapshotUrl(cameraDescription);
            }
        }
        return cameraDescription.getUrl();
    }

    public static String getCameraSnapshotUrl(CameraDescription cameraDescription) {
        // The URL is built from the camera id; id 42 gives a path ending in /webcams/42.jpg.
        return "http://snapshots.camera-host.example/webcams/" + cameraDescription.getCameraId() + ".jpg";
    }
}

/*
 * Checks ControlGetCountryCode.getUrlAndChange, which keeps a camera's own image URL or swaps in a
 * snapshot address built from the camera id, depending on the country that the ip-api lookup
 * reports. The lookup reply is set on the local server before each batch of three calls.
 */
package com.oblaza.android.cameras.net;

import static org.junit.Assert.assertEquals;

import com.oblaza.android.LocalCameraServer;
import com.oblaza.android.cameras.core.CameraDescription;

import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A camera shown only in its own country falls back to its snapshot elsewhere; the country is
 * what the local server answers for ip-api.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlGetCountryCodeTest {

    /**
     * Id 42, own image URL quay.jpg, shown only in the given country; null means no such
     * restriction.
     */
    private static CameraDescription camera(String onlyFromCountry) {
        return new CameraDescription(42L, "Quay", "http://cams.example/quay.jpg", "Nice", "", 40.0, onlyFromCountry, "France");
    }

    private static List<String> urls() {
        return List.of(ControlGetCountryCode.getUrlAndChange(camera("France")),
                ControlGetCountryCode.getUrlAndChange(camera("Ireland")),
                ControlGetCountryCode.getUrlAndChange(camera(null)));
    }

    @Test
    public void elsewhereTheSnapshotIsShownAndAnUnknownCountryKeepsTheCamera() throws IOException {
        String own = "http://cams.example/quay.jpg";
        try (LocalCameraServer server = new LocalCameraServer()) {
            // A failed lookup leaves the country unknown, so all three cameras keep their own URL.
            server.answer("ip-api.com/json", "{\"status\":\"fail\",\"message\":\"reserved range\"}".getBytes());
            assertEquals(List.of(own, own, own), urls());
            server.answer("ip-api.com/json", "{\"status\":\"success\",\"country\":\"Ireland\"}".getBytes());
            // With Ireland reported, only the camera limited to France gets the snapshot, named by
            // its id 42; the second batch must see this new reply and not reuse the failed one.
            assertEquals(List.of("http://snapshots.camera-host.example/webcams/42.jpg", own, own), urls());
        }
    }
}

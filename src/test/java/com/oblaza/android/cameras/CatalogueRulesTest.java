/*
 * Checks the server catalogue parser and the list search. Catalogue JSON comes from the local
 * server through loadData, which must give every camera or null. The search test loads the country
 * list and filters it by words.
 */
package com.oblaza.android.cameras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.oblaza.android.LocalCameraServer;
import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.cameras.mvp.DataHelperCamerasImpl;
import com.oblaza.cameras.mvp.DataModelCameras;
import com.oblaza.cameras.mvp.DataModelCamerasList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The rules under the lists: the server catalogue's format and the search of a list.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogueRulesTest {

    /**
     * One camera entry with its id and name filled in. The last slot is a raw tail placed before
     * the closing brace, used to add or leave out onlyFromCountry.
     */
    private static final String CAMERA = "{\"id\":%d,\"city\":\"Sligo\",\"country\":\"Ireland\",\"interval\":1.0,"
            + "\"name\":\"%s\",\"source\":\"s\",\"type\":\"jpg\",\"urlPart1\":\"http://cams.example/\","
            + "\"urlPart2\":\"a.jpg\",\"urlHtml\":\"\",\"stream\":\"\",\"lat\":\"54.2\",\"lon\":\"-8.4\"%s}";

    @Test
    public void theServerCatalogueIsReadWholeOrNotAtAll() throws Exception {
        try (LocalCameraServer server = new LocalCameraServer()) {
            String good = String.format(CAMERA, 1, "Sligo Quay", ",\"onlyFromCountry\":\"\"");
            server.answer("/json/a.json", ("{\"cameras\":[" + good + "]}").getBytes(StandardCharsets.UTF_8));
            List<CameraDescription> cameras = ControlCamerasAllData.loadData("a");
            assertEquals(1, cameras.size());
            assertEquals("Sligo Quay", cameras.get(0).getName());
            assertTrue(cameras.get(0).isApproved());

            // One entry without onlyFromCountry makes all of catalogue b yield null, even though
            // its first entry is the valid one from catalogue a.
            String noCountryRule = String.format(CAMERA, 2, "Sligo Bridge", "");
            server.answer("/json/b.json", ("{\"cameras\":[" + good + "," + noCountryRule + "]}").getBytes(StandardCharsets.UTF_8));
            assertNull(ControlCamerasAllData.loadData("b"));
            // Nothing is registered for this name, so the local server has no catalogue to give,
            // and the result is null as well.
            assertNull(ControlCamerasAllData.loadData("missing"));
        }
    }

    @Test
    public void aSearchKeepsTheCamerasHavingEveryWord() {
        DataModelCamerasList list = new DataModelCamerasList(
                new DataModelCameras(new DataHelperCamerasImpl(RuntimeEnvironment.getApplication())));
        list.loadCamerasListForCountry();
        // Case and outer spaces are ignored and every word must match: 4 cameras have both words,
        // and none has both dundrum and cork.
        list.searchFilter("  DUNDRUM m50 ");
        assertEquals(4, list.getListCamerasSize());
        list.searchFilter("dundrum cork");
        assertEquals(0, list.getListCamerasSize());
        // A query of dashes alone keeps all 46 cameras of the country list.
        list.searchFilter("--");
        assertEquals(46, list.getListCamerasSize());
    }
}

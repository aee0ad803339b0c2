package com.oblaza.android.cameras.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.oblaza.android.LocalCameraServer;
import com.oblaza.android.cameras.adapters.ControlCamerasListAndroid;
import com.oblaza.android.cameras.core.CameraDescription;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The image address of a camera and its fetch, as the live view asks for each image.
 */
@RunWith(RobolectricTestRunner.class)
public class CommandGetCameraImageTest {

    private LocalCameraServer server;

    @Before
    public void setUp() throws Exception {
        server = new LocalCameraServer();
        ControlCamerasListAndroid.getControlCamerasList();
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void anAddressEndingInAQueryGetsAFreshNumberAndSpacesAreSentEncoded() throws IOException {
        CommandGetCameraImage command = new CommandGetCameraImage(new CameraDescription(1L, "Cork", "Ireland", "", 40.0, "Quay",
                "", "jpg", "http://cams.example/my cam/", "now.jpg?t=", "", ""));
        command.createImageUrl();
        String src = "http://cams.example/my cam/now.jpg?t=" + command.getUnique();
        assertEquals(src, command.getSrc());
        assertArrayEquals(server.jpeg, command.getInputStreamAndDate(new BugHandler(RuntimeEnvironment.getApplication()))
                .getInputStream().readAllBytes());
        assertTrue(server.requests.contains(src.replace(" ", "%20")));

        CameraDescription plain = ControlCamerasListAndroid.getControlCamerasList().getCameraForName("Moycullen");
        command.setCurrentCamera(plain);
        command.createImageUrl();
        assertEquals("http://www.moycullenweather.com/jpgwebcam.jpg", command.getSrc());
    }
}

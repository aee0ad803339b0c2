/*
 * Checks how CommandGetCameraImage builds a camera's image address and fetches the image: each
 * test builds a CameraDescription, calls createImageUrl and reads getSrc or getSrcUri, and some
 * fetch the stream and compare its bytes with what the LocalCameraServer sent. Page-reading
 * changers are registered globally by ControlCamerasAllDataCore.initChangers, so the worldwide
 * tests switch to the worldwide set and switch back to the Ireland set in a finally block. setUp
 * loads the camera catalogue first because that load registers the changers the motorway and
 * ipcamlive tests rely on. Canned pages are given to the server with answer before the address is
 * built.
 */
package com.oblaza.android.cameras.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.oblaza.android.LocalCameraServer;
import com.oblaza.android.cameras.adapters.ControlCamerasListAndroid;
import com.oblaza.android.cameras.config.ControlCamerasAllDataCore;
import com.oblaza.android.cameras.core.CameraDescription;
import com.oblaza.android.cameras.core.ControlCamerasServerLinks;
import com.oblaza.android.core.controls.BugHandlerImpl;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The image address of a camera and its fetch, as the live view asks for each image: built from
 * the camera's URL parts, or first read from a page the local server sends (the URL changers).
 */
@RunWith(RobolectricTestRunner.class)
public class CommandGetCameraImageTest {

    private LocalCameraServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server, closed in tearDown.
        server = new LocalCameraServer();
        // The catalogue load registers the changers, as on the main screen.
        ControlCamerasListAndroid.getControlCamerasList();
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void anAddressEndingInAQueryGetsAFreshNumberAndSpacesAreSentEncoded() throws IOException {
        // Twelve-argument form: the URL is split into a base that contains a space and a file part
        // that ends in a query expecting a value.
        CommandGetCameraImage command = new CommandGetCameraImage(new CameraDescription(1L, "Cork", "Ireland", "", 40.0, "Quay",
                "", "jpg", "http://cams.example/my cam/", "now.jpg?t=", "", ""));
        command.createImageUrl();
        // An address ending in '?t=' gets getUnique appended, so the expected address is
        // ...now.jpg?t= followed by that number and each request differs.
        String src = "http://cams.example/my cam/now.jpg?t=" + command.getUnique();
        assertEquals(src, command.getSrc());
        // The fetched stream must carry exactly the server's default JPEG.
        assertArrayEquals(server.jpeg, command.getInputStreamAndDate(new BugHandler(RuntimeEnvironment.getApplication()))
                .getInputStream().readAllBytes());
        // The request log holds the address with the space sent as %20.
        assertTrue(server.requests.contains(src.replace(" ", "%20")));

        CameraDescription plain = ControlCamerasListAndroid.getControlCamerasList().getCameraForName("Moycullen");
        // The same command is reused: setCurrentCamera followed by createImageUrl must replace the
        // earlier address entirely.
        command.setCurrentCamera(plain);
        command.createImageUrl();
        // A catalogue camera whose address has no query suffix is used as given, with no number
        // appended.
        assertEquals("http://www.moycullenweather.com/jpgwebcam.jpg", command.getSrc());
    }

    /**
     * Uses the seven-argument constructor, where the whole URL is one field, and builds the
     * address at once.
     */
    private static CommandGetCameraImage imageFor(String url) {
        CommandGetCameraImage command = new CommandGetCameraImage(new CameraDescription(1L, "Camera", url, "City", "", 40.0, "Ireland"));
        command.createImageUrl();
        return command;
    }

    @Test
    public void aMotorwayCameraTakesTheImageFromItsPage() {
        // The page holds two images; the expected address is the second, the image handler,
        // resolved against the site root with https although the page URL uses http.
        server.answer("/cameras/m50", "<img src=\"/logo.png\"><img src=\"/imagehandler?cam=9\">".getBytes());
        assertEquals("https://www.motorwaycameras.co.uk/imagehandler?cam=9",
                imageFor("http://www.motorwaycameras.co.uk/cameras/m50").getSrcUri());
        // With no handler image on the page, the changer gives its no-image picture address.
        server.answer("/cameras/m1", "<img src=\"/logo.png\">".getBytes());
        assertEquals("http://www.images-host.example/images/noimagefound.png",
                imageFor("http://www.motorwaycameras.co.uk/cameras/m1").getSrcUri());
    }

    @Test
    public void aRemotePhpCameraOfAWorldwideBuildShowsTheFirstFrameOfTheStreamItsPageNames() throws IOException {
        // Its changer is Estonia's: this build (Ireland) does not register it, a worldwide build does.
        ControlCamerasAllDataCore.initChangers("com.garritia.cameras.worldwide", new BugHandlerImpl());
        // The changer set is global, so the Ireland set is restored even when the body fails;
        // otherwise later tests in the same run would see the worldwide changers.
        try {
            remotePhpCamera();
        } finally {
            ControlCamerasAllDataCore.initChangers("com.garritia.cameras.ireland", new BugHandlerImpl());
        }
    }

    @Test
    public void aWorldwideChangerWhosePageHoldsNoImageGivesTheNoImagePicture() {
        ControlCamerasAllDataCore.initChangers("com.garritia.cameras.worldwide", new BugHandlerImpl());
        try {
            // Each worldwide changer in turn is given a page with no image on it.
            server.answer("webcam.mta.info/cam", "<p>closed</p>".getBytes());
            // the bare name, which the image request turns into the bundled no-image picture
            assertEquals("noimagefound.png", imageFor("http://webcam.mta.info/cam").getSrcUri());
            server.answer("ClickProcessor.do", "<p>closed</p>".getBytes());
            // These two changers give a full no-image address on the image host instead of the
            // bare name.
            assertEquals("http://www.camera-images.example/visionimages/noimagefound.png",
                    imageFor("http://traffic.td.gov.hk/ClickProcessor.do?id=1").getSrcUri());
            server.answer("skimacedonia.mk/cams", "<p>closed</p>".getBytes());
            assertEquals("http://www.camera-images.example/visionimages/noimagefound.png",
                    imageFor("http://skimacedonia.mk/cams?id=1").getSrcUri());
        } finally {
            ControlCamerasAllDataCore.initChangers("com.garritia.cameras.ireland", new BugHandlerImpl());
        }
    }

    /**
     * Works only with the worldwide changers in place; the caller registers them and restores the
     * others.
     */
    private void remotePhpCamera() throws IOException {
        // Upper-case tag and attribute; the image it names ends in '?t=' and so gets a number
        // appended.
        server.answer("/remote.php?p=4", "<IMG SRC=\"http://cams.example/live.mjpg?t=\">".getBytes());
        // The stream carries two frames, the default JPEG and then a blue one; only the first is
        // expected back.
        server.answer("/live.mjpg", LocalCameraServer.mjpeg(server.jpeg, LocalCameraServer.jpeg(java.awt.Color.BLUE)));
        CommandGetCameraImage command = imageFor("http://cams.example/remote.php?p=4");
        // The address read from the page plus a number, as with a direct URL that ends in a query.
        assertTrue(command.getSrcUri(), command.getSrcUri().matches("http://cams\\.example/live\\.mjpg\\?t=\\d+"));
        assertArrayEquals(server.jpeg, command.getInputStreamAndDate(new BugHandler(RuntimeEnvironment.getApplication()))
                .getInputStream().readAllBytes());
        // The next image of the same camera reuses the address read from the page.
        command.createImageUrl();
        // Across two createImageUrl calls the page itself is requested exactly once.
        assertEquals(1, server.requests.stream().filter(url -> url.contains("/remote.php")).count());
    }

    @Test
    public void anIpCamLiveCameraFollowsItsPlayerPageToTheVideo() {
        // The beach page declares alias, token and an extra query part as script variables.
        server.answer("ipcamlive.com/beach", "var alias = 'a1'; var token = 't2'; var extra = '&x=3';".getBytes());
        // The player request is expected to carry the alias, the autoplay and disablevideofit
        // flags, the token and then the extra part, in that order.
        server.answer("player.php?alias=a1&autoplay=1&disablevideofit=1&token=t2&x=3",
                "var address = 'http://s5.ipcamlive.com/'; var streamid = 'st9';".getBytes());
        // From the player page's address and streamid the expected source is
        // streams/st9/stream.m3u8 on that host, wrapped by getUrlVideo.
        assertEquals(ControlCamerasServerLinks.getUrlVideo("http://s5.ipcamlive.com/streams/st9/stream.m3u8"),
                imageFor("http://ipcamlive.com/beach").getSrcUri());
        // A page with an alias but no token falls back to the flash player for the page URL
        // itself.
        server.answer("ipcamlive.com/pier", "var alias = 'a1';".getBytes());
        assertEquals(ControlCamerasServerLinks.getUrlFlash("http://ipcamlive.com/pier"),
                imageFor("http://ipcamlive.com/pier").getSrcUri());
    }
}

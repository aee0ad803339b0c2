/*
 * Serves MJPEG bodies from the local server and reads them through MjpegInputStream, comparing
 * decoded frames with sameAs. Native graphics mode lets BitmapFactory produce real pixels to
 * compare.
 */
package com.oblaza.android.cameras.comp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.oblaza.android.LocalCameraServer;

import java.awt.Color;
import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The frames of a multipart MJPEG stream that the local server sends, and the view that draws them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MjpegInputStreamTest {

    private LocalCameraServer server;

    @Before
    public void setUp() throws Exception {
        server = new LocalCameraServer();
    }

    @After
    public void tearDown() {
        server.close();
    }

    private static Bitmap decode(byte[] jpeg) {
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }

    @Test
    public void framesComeInOrderAndTheEndedStreamIsOpenedAgain() throws IOException {
        byte[] blue = LocalCameraServer.jpeg(Color.BLUE);
        // The host in the read URL does not matter: the proxy settings send the request to the
        // local server, which matches on this path part.
        server.answer("/cam.mjpg", LocalCameraServer.mjpeg(server.jpeg, blue));
        MjpegInputStream frames = MjpegInputStream.read("http://cams.example/cam.mjpg");
        assertTrue(decode(server.jpeg).sameAs(frames.readMjpegFrame()));
        assertTrue(decode(blue).sameAs(frames.readMjpegFrame()));
        // The stream has ended: no frame, and the next read opens it again.
        assertThrows(IOException.class, frames::readMjpegFrame);
        // Reading after the failure starts the stream over from its first frame, so the red frame
        // comes back.
        assertTrue(decode(server.jpeg).sameAs(frames.readMjpegFrame()));
    }

    @Test
    public void aNewSourceEndsTheDrawingThreadOfTheOldOne() {
        MjpegView view = new MjpegView(RuntimeEnvironment.getApplication(), null);
        view.setSource(MjpegInputStream.read("http://cams.example/cam.mjpg"));
        view.setSource(MjpegInputStream.read("http://cams.example/cam.mjpg"));
        // Setting two sources in a row must leave exactly one drawing thread, counted over all
        // live JVM threads.
        assertEquals(1, Thread.getAllStackTraces().keySet().stream().filter(MjpegViewThread.class::isInstance).count());
        view.stopPlayback();
    }
}

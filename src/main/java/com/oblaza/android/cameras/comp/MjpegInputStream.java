/*
 * Turns an MJPEG HTTP response into Bitmaps one frame at a time: readMjpegFrame opens the
 * connection through the camera HTTP client if needed, lets ControlMjpg cut out the next JPEG and
 * decodes it. The open stream is the only state. A failed decode closes and drops it so the
 * following read reconnects, and close releases it.
 */
package com.oblaza.android.cameras.comp;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.oblaza.android.cameras.commands.ControlMjpg;
import com.vs.server.common.net.ControlHttpClientCameras;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Request;

/**
 * The frames of an MJPEG stream. The connection is opened by the first read, on the thread that
 * draws the frames.
 */
public class MjpegInputStream {
    private final String url;
    /**
     * Null before the first read, after close and after a failed frame; otherwise each read goes
     * on from where the previous frame ended.
     */
    private InputStream inputStream;

    private MjpegInputStream(String url) {
        this.url = url;
    }

    public static MjpegInputStream read(String url) {
        return new MjpegInputStream(url);
    }

    /**
     * When the stream has ended, the next call opens it again.
     */
    public Bitmap readMjpegFrame() throws IOException {
        if (inputStream == null) {
            Request request = new Request.Builder().url(url).build();
            inputStream = ControlHttpClientCameras.getInputStreamDataWithoutBuffer(ControlHttpClientCameras.getThreadSafeClientCamera(), request);
            // A missing stream becomes an IOException, so callers handle one failure type.
            if (inputStream == null) {
                throw new IOException("No stream: " + url);
            }
        }
        // A fresh parser per frame works because the read position lives in the stream, not in the
        // parser.
        ControlMjpg controlMjpg = new ControlMjpg(inputStream);
        controlMjpg.parse();
        byte[] segment = controlMjpg.getSegment();
        // An empty segment, left when the stream ends before a whole frame, decodes to null.
        Bitmap bitmap = BitmapFactory.decodeByteArray(segment, 0, segment.length);
        if (bitmap == null) {
            inputStream.close();
            inputStream = null;
            throw new IOException("No frame: " + url);
        }
        return bitmap;
    }

    public void close() throws IOException {
        if (inputStream != null) {
            inputStream.close();
            inputStream = null;
        }
    }
}

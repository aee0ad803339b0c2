package com.oblaza.android.cameras.commands;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads one JPEG frame of an MJPEG stream: the bytes from its start marker (FF D8) to its end
 * marker (FF D9).
 */
public class ControlMjpg {
    private final InputStream inputStream;
    private byte[] segment = new byte[0];

    public ControlMjpg(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    /**
     * Stops right after the end marker, so the next frame can be read from the same stream. When
     * the stream ends first, the segment stays empty.
     */
    public void parse() throws IOException {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        int previous = -1;
        int current;
        while ((current = inputStream.read()) != -1) {
            if (frame.size() > 0) {
                frame.write(current);
                if (previous == 0xFF && current == 0xD9) {
                    segment = frame.toByteArray();
                    return;
                }
            } else if (previous == 0xFF && current == 0xD8) {
                frame.write(previous);
                frame.write(current);
            }
            previous = current;
        }
    }

    public byte[] getSegment() {
        return segment;
    }
}

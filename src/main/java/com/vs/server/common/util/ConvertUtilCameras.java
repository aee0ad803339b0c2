package com.vs.server.common.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * As ConvertUtil.convertStream: reads the stream in the given encoding, joins its lines without
 * separators and closes it.
 */
public final class ConvertUtilCameras {
    private ConvertUtilCameras() {
    }

    public static String convertStream(InputStream in, String enco) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, enco));
        StringBuilder outputbuffer = new StringBuilder();
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                outputbuffer.append(line);
            }
        } finally {
            in.close();
        }
        return outputbuffer.toString();
    }
}

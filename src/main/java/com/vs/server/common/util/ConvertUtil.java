/*
 * Reads a whole InputStream as text, either as a list of lines or as one string. Both overloads
 * without an encoding fall back to ConstEncoding.ENCODING, and every method closes the stream once
 * reading ends.
 */
package com.vs.server.common.util;

import com.vs.android.constants.ConstEncoding;
import com.oblaza.library.consts.ControlObjects;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.List;

public class ConvertUtil {
	
	public static List<String> convertStreamToStringArray(InputStream in) throws IOException {
        return convertStreamToStringArray(in, ConstEncoding.ENCODING);
    }

    /**
     * Line terminators are stripped by readLine, so "a\r\nb" yields ["a", "b"], and an empty
     * stream yields an empty list.
     */
    public static List<String> convertStreamToStringArray(InputStream in, String enco) throws UnsupportedEncodingException, IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, enco));
        String line = null;
        List<String> lines = ControlObjects.createListGeneric();
        try {
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } finally {
            in.close();
        }
        return lines;
    }

    public static String convertStreamToString(InputStream in) throws IOException {
        return convertStream(in, ConstEncoding.ENCODING);
    }

    /**
     * Lines are appended without separators, so "a\nb" becomes "ab"; an empty stream gives "".
     */
    public static String convertStream(InputStream in, String enco) throws UnsupportedEncodingException, IOException {
    	BufferedReader reader = new BufferedReader(new InputStreamReader(in, enco));
        StringBuffer outputbuffer = new StringBuffer();
        String line = null;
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

/*
 * Immutable holder returned by the image download routes: the open body stream plus the response
 * date, content length and status code, the last two kept as strings.
 */
package com.vs.server.common.net;

import java.io.InputStream;
import java.util.Date;

/**
 * An image stream with the date, length and status code of its response.
 */
public class InputStreamData {
    private final Date date;
    /**
     * The holder has no close of its own, so whoever takes the stream must close it.
     */
    private final InputStream inputStream;
    private final String contentLength;
    private final String responseCode;

    public InputStreamData(Date date, InputStream inputStream, String contentLength, String responseCode) {
        this.date = date;
        this.inputStream = inputStream;
        this.contentLength = contentLength;
        this.responseCode = responseCode;
    }

    public Date getDate() {
        return date;
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public String getContentLength() {
        return contentLength;
    }

    public String getResponseCode() {
        return responseCode;
    }
}

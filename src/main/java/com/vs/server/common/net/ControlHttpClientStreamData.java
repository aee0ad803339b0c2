/*
 * Picks the transport for a camera image request and returns the body with its date. The routes
 * are tried in a fixed order: URL connection, then custom load, then OkHttp by default. A request
 * that passes both of the first checks therefore goes by URL connection.
 */
package com.vs.server.common.net;

import com.oblaza.android.cameras.commands.HttpClientWrapper;

import java.io.IOException;

import okhttp3.Request;

/**
 * Downloads a camera image with its date, routed like ControlHttpClientCameras.getInputStreamData.
 */
public final class ControlHttpClientStreamData {
    private ControlHttpClientStreamData() {
    }

    public static InputStreamData getInputStreamAndDate(HttpClientWrapper httpClientWrapper, Request req) throws IOException {
        if (ControlHttpClientCameras.useUrlConnection(req))
            return ControlGetByUrlConnection.getInputStreamAndDate(httpClientWrapper, req);

        // Reached only when the URL-connection check is false. Unlike the other two routes, the
        // custom load gets no client wrapper.
        if (ControlHttpClientCameras.useCustomLoad(req))
            return ControlGetByUrlConnection.getCustomLoadInputStreamAndDate(req);

        return ControlHttpClientCameras.getInputStreamAndDate(httpClientWrapper, req);
    }

    /**
     * Always OkHttp: the MJPEG stream is read frame by frame.
     */
    public static InputStreamData getInputStreamAndDateWithoutBuffer(HttpClientWrapper httpClientWrapper, Request req) throws IOException {
        return ControlHttpClientCameras.getInputStreamAndDateWithoutBuffer(httpClientWrapper, req);
    }
}

/*
 * Builds OkHttp clients, wrapped in HttpClientWrapper, whose timeouts and proxy follow the mode
 * reported by ControlProxyMainDataCameras, and uses them to fetch camera data as streams.
 * getInputStreamData first checks the URL against ControlCamerasConfiguration. Listed cameras go
 * to ControlGetByUrlConnection, either for HttpURLConnection or for the custom Base64 load, and
 * all other requests go through the wrapper's OkHttp client. The InputStreamData methods also read
 * the Last-Modified date, status code and Content-Length, turning read failures into null or empty
 * strings.
 */
package com.vs.server.common.net;

import com.vs.android.enums.ControlProxyMainDataCameras;
import com.oblaza.android.cameras.commands.HttpClientWrapper;
import com.oblaza.android.cameras.config.ControlCamerasConfiguration;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.Call;
import okhttp3.ConnectionSpec;
import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Route;

/**
 * Downloads camera data over OkHttp, directly or through proxies.
 */
public final class ControlHttpClientCameras {
    /**
     * Direct mode allows one second to connect and ten seconds to read. Proxy mode allows ninety
     * and sixty seconds. All values are in milliseconds.
     */
    public static final int CONNECTION_TIMEOUT = 1000;
    public static final int READ_TIMEOUT = 10000;

    public static final int CONNECTION_TIMEOUT_PROXY = 90000;
    public static final int READ_TIMEOUT_PROXY = 60000;

    private ControlHttpClientCameras() {}

    /**
     * The URLConnection check runs before the custom-load check, so a URL that matches both takes
     * the URLConnection path. A null body or byte stream returns null instead of throwing.
     */
    public static InputStream getInputStreamData(HttpClientWrapper httpClientWrapper, Request req) throws IOException {

        if (useUrlConnection(req))
            return ControlGetByUrlConnection.getInputStreamData(httpClientWrapper, req);

        if (useCustomLoad(req))
            return ControlGetByUrlConnection.getCustomLoadInputStreamData(req);

        OkHttpClient httpclient = httpClientWrapper.getHttpClient();

        Call call;

        call = httpclient.newCall(req);

        // execute is synchronous: it blocks the calling thread until the response headers arrive
        // or a timeout expires.
        Response response1 = call.execute();
        ResponseBody body = response1.body();

        if (body == null)
            return null;

        InputStream byteStreamData = body.byteStream();

        if (byteStreamData == null)
            return null;

        return new BufferedInputStream(byteStreamData);
    }

    /**
     * Special cameras whose frames are loaded through URLConnection instead of OkHttp. See ControlCamerasConfiguration.
     */
    public static boolean useUrlConnection(Request req) {
        // No-proxy cameras leave OkHttp here as well. When the wrapper has a proxy,
        // ControlGetByUrlConnection then opens them directly.
        String urlStr = req.url().toString();

        if (ControlCamerasConfiguration.useUrlConnection(urlStr))
            return (true);

        if (ControlCamerasConfiguration.useUrlConnectionWithoutProxy(urlStr))
            return (true);

        return (false);
    }

    public static boolean useCustomLoad(Request req) {
        String urlStr = req.url().toString();

        return (ControlCamerasConfiguration.useCustomLoad(urlStr));
    }

    /**
     * Unlike getInputStreamData, this skips the URLConnection and custom-load routing and returns
     * OkHttp's stream without buffering.
     */
    public static InputStream getInputStreamDataWithoutBuffer(HttpClientWrapper httpClientWrapper, Request req) throws IOException {
        OkHttpClient httpclient = httpClientWrapper.getHttpClient();

        Call call = httpclient.newCall(req);

        Response response = call.execute();
        ResponseBody body = response.body();

        if (body == null)
            return null;

        return body.byteStream();
    }

    /**
     * Proxy modes use the longer proxy timeouts.
     */
    public static HttpClientWrapper getThreadSafeClientCamera() {
        int connectionTimeout;
        int readTimeout;

        // In multiple-proxy mode, for example, a client gets 90000 ms to connect and 60000 ms to
        // read, even when it ends up with no proxy because no current host is set.
        if (ControlProxyMainDataCameras.isSingleProxy() || ControlProxyMainDataCameras.isMultipleProxy()) {
            connectionTimeout = CONNECTION_TIMEOUT_PROXY;
            readTimeout = READ_TIMEOUT_PROXY;
        } else {
            connectionTimeout = CONNECTION_TIMEOUT;
            readTimeout = READ_TIMEOUT;
        }

        return getThreadSafeClient(connectionTimeout, readTimeout);
    }

    private static HttpClientWrapper getThreadSafeClient(int connectionTimeout, int readTimeout) {
        // The proxy is chosen in this order: the fixed single proxy, then the current
        // multiple-proxy host and port, then a plain client with no proxy. Every client allows
        // only cleartext and compatible TLS, and uses the read timeout for writes as well.
        if (ControlProxyMainDataCameras.isSingleProxy()) {
            // OkHttp calls this authenticator when the proxy answers with an authentication
            // challenge. It resends the request with a Basic Proxy-Authorization header built from
            // the fixed credentials.
            Authenticator proxyAuthenticator = new Authenticator() {
                @Override
                public Request authenticate(Route route, Response response) {
                    String credential = Credentials.basic(ControlProxyMainDataCameras.authUser,
                            ControlProxyMainDataCameras.authPassword);

                    return response.request().newBuilder().header("Proxy-Authorization", credential).build();
                }
            };

            OkHttpClient httpclient = new OkHttpClient.Builder()
                    .connectionSpecs(Arrays.asList(ConnectionSpec.CLEARTEXT, ConnectionSpec.COMPATIBLE_TLS))
                    .connectTimeout(connectionTimeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(readTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                    .proxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(ControlProxyMainDataCameras.PROXY_HOST, ControlProxyMainDataCameras.PROXY_PORT)))
                    .proxyAuthenticator(proxyAuthenticator)
                    .build();

            // The wrapper keeps the host, port and credentials next to the client, so
            // openWithProxy in ControlGetByUrlConnection can open the same proxy.
            return new HttpClientWrapper(httpclient, ControlProxyMainDataCameras.PROXY_HOST, ControlProxyMainDataCameras.PROXY_PORT, ControlProxyMainDataCameras.authUser, ControlProxyMainDataCameras.authPassword);
        }

        if (ControlProxyMainDataCameras.isMultipleProxy()) {
            String currentHost = ControlProxyMainDataCameras.currentHost;
            String currentPort = ControlProxyMainDataCameras.currentPort;

            if (currentHost != null && currentPort != null) {
                // currentPort must hold a decimal integer. Anything else makes parseInt throw
                // NumberFormatException out of this method.
                int currentPortInt = Integer.parseInt(currentPort);

                Authenticator proxyAuthenticator = new Authenticator() {
                    @Override
                    public Request authenticate(Route route, Response response) {
                        String credential = Credentials.basic(ControlProxyMainDataCameras.authUser, ControlProxyMainDataCameras.authPassword);

                        return response.request().newBuilder()
                                .header("Proxy-Authorization", credential).build();
                    }
                };

                OkHttpClient httpclient = new OkHttpClient.Builder()
                        .connectionSpecs(Arrays.asList(ConnectionSpec.CLEARTEXT, ConnectionSpec.COMPATIBLE_TLS))
                        .connectTimeout(connectionTimeout, TimeUnit.MILLISECONDS)
                        .writeTimeout(readTimeout, TimeUnit.MILLISECONDS)
                        .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                        .proxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(currentHost, currentPortInt)))
                        .proxyAuthenticator(proxyAuthenticator)
                        .build();

                return new HttpClientWrapper(httpclient,
                        currentHost,
                        currentPortInt,
                        ControlProxyMainDataCameras.authUser,
                        ControlProxyMainDataCameras.authPassword);
            }
        }

        // Reached when no proxy mode is set, or in multiple-proxy mode while currentHost or
        // currentPort is still null.
        OkHttpClient httpclient = new OkHttpClient.Builder()
                .connectionSpecs(Arrays.asList(ConnectionSpec.CLEARTEXT, ConnectionSpec.COMPATIBLE_TLS))
                .connectTimeout(connectionTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .build();

        return new HttpClientWrapper(httpclient);
    }

    /**
     * Always uses the proxy timeouts, whatever the proxy mode, with the host, port and credentials
     * given by the caller.
     */
    public static HttpClientWrapper getThreadSafeClientCameraWithProxy(String host, int port, String user, String password) {
        return getThreadSafeClientWithProxy(CONNECTION_TIMEOUT_PROXY, READ_TIMEOUT_PROXY, host, port, user, password);
    }

    private static HttpClientWrapper getThreadSafeClientWithProxy(int connectionTimeout, int readTimeout, String host, int port, String user, String password) {
        Authenticator proxyAuthenticator = new Authenticator() {
            @Override
            public Request authenticate(Route route, Response response) {
                // The anonymous authenticator captures user and password, so each client answers
                // challenges with the credentials it was built with, not the shared static ones.
                String credential = Credentials.basic(user, password);

                return response.request().newBuilder().header("Proxy-Authorization", credential).build();
            }
        };

        OkHttpClient httpclient = new OkHttpClient.Builder()
                .connectionSpecs(Arrays.asList(ConnectionSpec.CLEARTEXT, ConnectionSpec.COMPATIBLE_TLS))
                .connectTimeout(connectionTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .proxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(host, port)))
                .proxyAuthenticator(proxyAuthenticator)
                .build();

        return new HttpClientWrapper(httpclient, host, port, user, password);
    }

    /**
     * Returns the raw body stream without buffering. The date is read from the headers before the
     * body is touched.
     */
    public static InputStreamData getInputStreamAndDateWithoutBuffer(HttpClientWrapper httpClientWrapper, Request req) throws IOException {
        OkHttpClient httpclient = httpClientWrapper.getHttpClient();

        Call call = httpclient.newCall(req);

        Response response = call.execute();
        Date date = getDate(response);

        ResponseBody body = response.body();

        if (body == null)
            return null;

        InputStream byteStreamData = body.byteStream();

        if (byteStreamData == null)
            return null;

        new BufferedInputStream(byteStreamData);

        String responseCode = getResponseCode(response);
        String contentLength = getContentLength(response);

        return new InputStreamData(date, byteStreamData, contentLength, responseCode);
    }

    /**
     * Works like the unbuffered variant, but the returned stream is wrapped in a
     * BufferedInputStream. The caller owns the stream and has to close it to release the response.
     */
    public static InputStreamData getInputStreamAndDate(HttpClientWrapper httpClientWrapper, Request req) throws IOException {
        OkHttpClient httpclient = httpClientWrapper.getHttpClient();

        Call call = httpclient.newCall(req);

        Response response = call.execute();
        Date date = getDate(response);

        ResponseBody body = response.body();

        if (body == null)
            return null;

        InputStream byteStreamData = body.byteStream();

        if (byteStreamData == null)
            return null;

        BufferedInputStream buffered = new BufferedInputStream(byteStreamData);

        String responseCode = getResponseCode(response);
        String contentLength = getContentLength(response);

        return new InputStreamData(date, buffered, contentLength, responseCode);
    }

    /**
     * Content-Length is absent from chunked responses. In that case, and on any failure, an empty
     * string is returned.
     */
    private static String getContentLength(Response response) {
        String contentLength;
        try {
            contentLength = response.header("Content-Length");
        } catch (Throwable e) {
            e.printStackTrace();

            return "";
        }

        if (contentLength == null)
            return "";

        return contentLength;
    }

    /**
     * The status code comes back as text, such as "404", or as an empty string if reading it
     * fails.
     */
    private static String getResponseCode(Response response) {
        String responseCode;
        try {
            responseCode = "" + response.code();
        } catch (Throwable e) {
            e.printStackTrace();

            return "";
        }

        return responseCode;
    }

    /**
     * Try get Last-Modified or If-Modified-Since; returns null when neither can be parsed.
     */
    private static Date getDate(Response response) {
        try {
            String contentLength1 = response.header("Last-Modified");

            if (contentLength1 == null) {
                return getDateIf(response);
            } else {
                // A Last-Modified value that DateUtilsVision cannot parse also falls back to
                // If-Modified-Since.
                Date result = DateUtilsVision.parseDate(contentLength1);

                if (result == null)
                    return getDateIf(response);

                return result;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Returns null when the header is missing, when parsing throws, or when DateUtilsVision
     * returns null.
     */
    private static Date getDateIf(Response response) {
        try {
            String contentLength1 = response.header("If-Modified-Since");

            if (contentLength1 == null) {
                return null;
            }

            return DateUtilsVision.parseDate(contentLength1);
        } catch (Throwable e) {
            e.printStackTrace();

            return null;
        }
    }
}

/*
 * Runs a blocking HTTP GET with OkHttp and passes the response body stream to a caller-supplied
 * HandleStream. Whatever the handler returns is the result, or null when the request fails. A new
 * client is built for every call; it goes through a fixed proxy, through the currently selected
 * proxy, or connects directly, depending on ControlProxyMainDataCameras. Proxy modes also get much
 * longer timeouts. Exceptions inside the request are printed and swallowed, so callers only see
 * null.
 */
package com.oblaza.android.cameras.net;

import com.vs.android.enums.ControlProxyMainDataCameras;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.ConnectionSpec;
import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@SuppressWarnings("unused")
public final class ControlCommonLoadData {
    private ControlCommonLoadData() {
    }

    /**
     * When the proxy answers with an authentication challenge, the request is repeated with a
     * Basic Proxy-Authorization header built from the fixed user name and password.
     */
    private static final Authenticator proxyAuthenticator = (route, response) -> {
        final String credential;
        credential = Credentials.basic("PROXY_USER", "PROXY_PASSWORD");
        return response.request().newBuilder()
                .header("Proxy-Authorization", credential)
                .build();
    };

    /**
     * Both timeouts are in milliseconds, and timeOut is used for reading as well as writing.
     * Single-proxy mode is checked first. In multiple-proxy mode, a missing host or port falls
     * through to a direct client. This is called before loadData's try block, so a non-numeric
     * port's NumberFormatException reaches loadData's caller.
     */
    private static OkHttpClient getThreadSafeClient(int connectTimeout, int timeOut) {
        if (ControlProxyMainDataCameras.isSingleProxy()) {
            return new OkHttpClient.Builder()
                    .connectionSpecs(Arrays.asList(ConnectionSpec.CLEARTEXT, ConnectionSpec.COMPATIBLE_TLS))
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(timeOut, TimeUnit.MILLISECONDS)
                    .readTimeout(timeOut, TimeUnit.MILLISECONDS)
                    .proxy(new java.net.Proxy(java.net.Proxy.Type.HTTP, new InetSocketAddress("", 80)))
                    .proxyAuthenticator(proxyAuthenticator)
                    .build();
        } else {
            if (ControlProxyMainDataCameras.isMultipleProxy()) {
                final String currentHost = ControlProxyMainDataCameras.currentHost;
                final String currentPort = ControlProxyMainDataCameras.currentPort;
                if (currentHost != null && currentPort != null) {
                    final int port = Integer.parseInt(currentPort);
                    return new OkHttpClient.Builder()
                            .connectionSpecs(Arrays.asList(ConnectionSpec.CLEARTEXT, ConnectionSpec.COMPATIBLE_TLS))
                            .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                            .writeTimeout(timeOut, TimeUnit.MILLISECONDS)
                            .readTimeout(timeOut, TimeUnit.MILLISECONDS)
                            .proxy(new java.net.Proxy(java.net.Proxy.Type.HTTP, new InetSocketAddress(currentHost, port)))
                            .proxyAuthenticator(proxyAuthenticator)
                            .build();
                }
            }
        }
        // This direct client is used when no proxy mode is set, or when multiple-proxy mode has no
        // complete host and port.
        return new OkHttpClient.Builder()
                .connectionSpecs(Arrays.asList(ConnectionSpec.CLEARTEXT, ConnectionSpec.COMPATIBLE_TLS))
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeOut, TimeUnit.MILLISECONDS)
                .readTimeout(timeOut, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * The handler must read or copy everything it needs before returning, because the stream is
     * closed right after it returns.
     */
    public static <T> T loadData(String url, HandleStream<T> handleStream) {
        final int connectTimeout;
        final int writeTimeout;
        // Through a proxy the connect timeout is 90000 ms and read/write is 60000 ms. Directly
        // they are 1000 ms and 10000 ms.
        if (ControlProxyMainDataCameras.isSingleProxy() || ControlProxyMainDataCameras.isMultipleProxy()) {
            connectTimeout = 90 * 1000;
            writeTimeout = 60 * 1000 * 1;
        } else {
            connectTimeout = 1000;
            writeTimeout = 10 * 1000;
        }
        T result = null;
        OkHttpClient client = getThreadSafeClient(connectTimeout, writeTimeout);
        try {
            Request request = new Request.Builder().url(url).build();
            System.out.println(url);
            Response response = client.newCall(request).execute();
            // Any non-2xx status closes the response and returns null without calling the handler.
            if (!response.isSuccessful()) {
                response.close();
                return null;
            }
            ResponseBody body = response.body();
            InputStream inputStream = null;
            // A response with no body makes the handler receive a null stream, so handlers must
            // accept null.
            if (body != null) {
                inputStream = body.byteStream();
            }
            try {
                result = handleStream.handle(inputStream);
            } finally {
                if (inputStream != null)
                    inputStream.close();
            }
        } catch (Exception e) {
            // Network, parsing and handler exceptions all end here, leaving result null.
            e.printStackTrace();
        }
        return result;
    }
}

/*
 * Fetches camera data through HttpURLConnection for URLs that the OkHttp path hands over. For
 * cameras whose images come back as Base64 text, it sends a JSON POST instead. Every
 * HttpURLConnection fetch goes through one getConnection chain, which either routes through the
 * wrapper's proxy, opens a direct connection, or ends the process when a proxy mode is set but the
 * wrapper has no proxy. The date, status code and content length are read into an InputStreamData,
 * and failures become null or empty strings instead of exceptions.
 */
package com.vs.server.common.net;

import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.vs.android.enums.ControlProxyMainDataCameras;
import com.oblaza.android.cameras.commands.HttpClientWrapper;
import com.oblaza.android.cameras.config.ControlCamerasConfiguration;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.apache.commons.codec.binary.Base64;

/**
 * When you need get stream by url. Used for special camera with other get data method.
 */
public final class ControlGetByUrlConnection {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private ControlGetByUrlConnection() {
    }

    public static InputStream getInputStreamData(HttpClientWrapper httpClientWrapper, Request request)
            throws IOException {
        HttpURLConnection connection = getConnection(httpClientWrapper, request);
        return connection.getInputStream();
    }

    public static InputStream getInputStreamData(HttpClientWrapper httpClientWrapper, String urlStr, String referer)
            throws IOException {
        HttpURLConnection connection = getConnection(httpClientWrapper, urlStr, referer);
        return connection.getInputStream();
    }

    /**
     * Returns the second capture group of the first match. It returns null when nothing matches,
     * or when matching throws, for example because the pattern has fewer than two groups.
     */
    private static String getDataFromPattern(CharSequence body, Pattern valuePattern) {
        String value;
        try {
            Matcher matcher = valuePattern.matcher(body);
            if (!matcher.find()) {
                return null;
            }
            value = matcher.group(2);
        } catch (Exception e) {
            return null;
        }
        return value;
    }

    public static InputStream getCustomLoadInputStreamData(Request request) throws IOException {
        byte[] data = getCustomLoadBinaryData(request);

        return new ByteArrayInputStream(data);
    }

    /**
     * Turns a camera URL into a POST to a fixed web service and decodes the image that comes back.
     * The id is the URL text between "id=" and the next "&": for "...id=42&x=1" the body sent is
     * {"arguments": "42,1"}. A null response body, or a body that is not JSON, gives an empty
     * array.
     */
    private static byte[] getCustomLoadBinaryData(Request request) throws IOException {
        try {
            // Each "-visionspace-" marker is turned back into a space before the id is searched
            // for.
            String urlStr = request.url().toString().replace("-visionspace-", " ");
            String id = getDataFromPattern(urlStr);
            OkHttpClient client = new OkHttpClient();
            RequestBody body = RequestBody.create(JSON, "{\"arguments\": \"" + id + ",1" + "\"}");
            Request req = new Request.Builder()
                    .url("http://dfwtraffic.txdot.gov/ITS_WEB/Frontend/svc/DataRequestWebService.svc/GetCctvContent")
                    .post(body)
                    .build();
            ResponseBody responseBody = client.newCall(req).execute().body();
            String s = responseBody != null ? responseBody.string() : null;
            // response is a data URL like "data:image/jpeg; base64,..."; the image is the part after the last comma
            if (s == null) return new byte[]{};
            String[] segs = new JsonParser().parse(s).getAsString().split(",");
            // Taking the last piece also works when there is no comma, because then the whole
            // string is the only piece.
            String data = segs[segs.length - 1];
            byte[] result = null;
            try {
                result = data.getBytes();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return Base64.decodeBase64(result);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return new byte[]{};
        }
    }

    /**
     * The lazy group stops at the first "&". An id that is the last parameter, with no "&" after
     * it, does not match, so the lookup yields null.
     */
    private static String getDataFromPattern(CharSequence body) {
        Pattern valuePattern =
                Pattern.compile("(id=)(.*?)(\\&)");

        return getDataFromPattern(body, valuePattern);
    }

    /**
     * There is no HTTP response to read here, so the date is the current time, the content length
     * is the byte count and the status code is a fixed "200".
     */
    public static InputStreamData getCustomLoadInputStreamAndDate(Request request) throws IOException {
        byte[] data = getCustomLoadBinaryData(request);
        InputStream dataStream = new ByteArrayInputStream(data);

        Date date = new Date();
        String contentLength = "" + data.length;
        String responseCode = "200";
        return new InputStreamData(date, dataStream, contentLength, responseCode);
    }

    public static InputStreamData getInputStreamAndDate(HttpClientWrapper httpClientWrapper, Request request)
            throws IOException {

        HttpURLConnection httpResp1 = getConnection(httpClientWrapper, request);

        // An HTTP error status makes getInputStream throw, so this method throws instead of
        // returning an error code.
        InputStream readerData1 = httpResp1.getInputStream();
        Date date1 = getDate(httpResp1);
        String responseCode1 = getResponseCode(httpResp1);
        String contentLength1 = getContentLength(httpResp1);

        return new InputStreamData(date1, readerData1, contentLength1, responseCode1);
    }

    private static HttpURLConnection getConnection(HttpClientWrapper httpClientWrapper, Request request)
            throws IOException {
        // This path passes an empty referer. It is still sent as a Referer header, because only
        // null skips it.
        return getConnection(httpClientWrapper, request.url().toString(), "");
    }


    private static HttpURLConnection getConnection(HttpClientWrapper httpClientWrapper, String urlStr, String referer)
            throws IOException {
        return getConnection(httpClientWrapper, urlStr, referer, false);
    }

    private static HttpURLConnection getConnection(HttpClientWrapper httpClientWrapper, String urlStr, String referer, boolean toUseGoogleBot)
            throws IOException {
        HttpURLConnection httpCon1;

        if (urlStr == null) {
            return null;
        }

        // A doubly encoded ampersand, "%2526", is reduced to "%26" so the server sees only one
        // level of encoding.
        if (urlStr.contains("%2526"))
            urlStr = urlStr.replace("%2526", "%26");

        URL url1 = createUrl(urlStr);

        URLConnection connection1;

        // Even when the wrapper has a proxy, URLs that ControlCamerasConfiguration lists as
        // no-proxy are opened directly.
        if (httpClientWrapper.isUseProxy()) {
            if (ControlCamerasConfiguration.useUrlConnectionWithoutProxy(urlStr))
                connection1 = url1.openConnection();
            else
                connection1 = openWithProxy(url1, httpClientWrapper);
        } else if (ControlProxyMainDataCameras.isMultipleProxy()
                || ControlProxyMainDataCameras.isSingleProxy()) {
            System.out.println("ControlGetByUrlConnection.getConnection()");
            System.err.println("ControlGetByUrlConnection.getConnection()");

            System.out.println("settings for proxy but no proxy !");

            // A proxy mode is configured but the wrapper carries no proxy, so the process is
            // terminated here instead of letting the request go out directly.
            System.exit(76876);

            connection1 = url1.openConnection();
        } else {
            connection1 = url1.openConnection();
        }

        httpCon1 = (HttpURLConnection) connection1;

        // The only caller passes false, so the desktop browser agent is the one sent.
        if (toUseGoogleBot) {
            httpCon1.setRequestProperty("User-Agent",
                    "Mozilla/5.0 (compatible; Googlebot/2.1; +http://www.google.com/bot.html)");
        } else {
            httpCon1.setRequestProperty("User-Agent",
                    "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/54.0.2840.100 Safari/537.36");
        }

        if (referer != null)
            httpCon1.setRequestProperty("Referer", referer);

        httpCon1.setRequestProperty("Connection", "close");

        // The read timeout uses the proxy value on every path, direct ones included. The connect
        // timeout is fixed at ten seconds.
        httpCon1.setReadTimeout(ControlHttpClientCameras.READ_TIMEOUT_PROXY);
        httpCon1.setConnectTimeout(10000);

        return httpCon1;
    }

    /**
     * A missing or unreadable Content-Length becomes an empty string, so callers always get a
     * string.
     */
    private static String getContentLength(HttpURLConnection httpCon1) {
        String contentLength1;
        try {
            contentLength1 = httpCon1.getHeaderField("Content-Length");
        } catch (Throwable e) {
            e.printStackTrace();

            return "";
        }

        if (contentLength1 == null)
            return "";

        return contentLength1;
    }

    /**
     * Reads Last-Modified, falling back to If-Modified-Since; returns null when neither can be parsed.
     */
    private static Date getDate(HttpURLConnection httpCon1) {
        try {
            String contentLength1 = httpCon1.getHeaderField("Last-Modified");

            if (contentLength1 == null) {
                return getDateIf(httpCon1);
            } else {
                // If DateUtilsVision cannot parse the value, the code also falls back to
                // If-Modified-Since.
                Date result = DateUtilsVision.parseDate(contentLength1);

                if (result == null)
                    return getDateIf(httpCon1);

                return result;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return null;
    }

    private static Date getDateIf(HttpURLConnection httpCon1) {
        try {
            String contentLength1 = httpCon1.getHeaderField("If-Modified-Since");

            if (contentLength1 == null) {
                return null;
            }

            return DateUtilsVision.parseDate(contentLength1);
        } catch (Throwable e) {
            e.printStackTrace();

            return null;
        }
    }

    private static String getResponseCode(HttpURLConnection connection) {
        String responseCode;
        try {
            // Reading the code may itself send the request. Any failure at this point becomes an
            // empty string instead of an exception.
            responseCode = "" + connection.getResponseCode();
        } catch (Throwable e) {
            e.printStackTrace();

            return "";
        }

        return responseCode;
    }

    private static URL createUrl(String urlStr) throws MalformedURLException {
        URL url1;

        url1 = new URL(urlStr);

        return url1;
    }

    /**
     * Proxy credentials are supplied twice. A default Authenticator answers proxy challenges, and
     * a preemptive Basic Proxy-Authorization header carrying user:password in Base64 goes out with
     * the first request.
     */
    private static URLConnection openWithProxy(URL url, final HttpClientWrapper httpClientWrapper) throws IOException {
        Proxy proxy = new Proxy(Proxy.Type.HTTP,
                new InetSocketAddress(httpClientWrapper.getHost(), httpClientWrapper.getPort()));

        Authenticator auth = new Authenticator() {
            @Override
            protected PasswordAuthentication getPasswordAuthentication() {
                return new PasswordAuthentication(httpClientWrapper.getAuthUser(),
                        httpClientWrapper.getAuthPassword().toCharArray());
            }
        };

        // setDefault replaces the process-wide authenticator, so the wrapper passed in most
        // recently answers challenges for every connection.
        Authenticator.setDefault(auth);

        URLConnection connection = url.openConnection(proxy);

        String authToSet = httpClientWrapper.getAuthUser() + ":" + httpClientWrapper.getAuthPassword();

        String authStringEnc = Base64.encodeBase64String(authToSet.getBytes());

        connection.setRequestProperty("Proxy-Authorization", "Basic " + authStringEnc);

        return connection;
    }
}

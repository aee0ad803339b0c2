package com.oblaza.android;

import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;
import com.vs.android.enums.ControlProxyMainDataCameras;
import com.vs.android.enums.ControlProxyMainDataSettingsCameras;
import com.vs.android.enums.EnumProxyUse;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * An HTTP server on 127.0.0.1 that the app reaches as its proxy (the code's own proxy setting and
 * the JVM's), so no camera host is ever called. It answers with the bytes registered for a part
 * of the requested URL, a JPEG for any other image, and 404 for the rest.
 */
public final class LocalCameraServer implements AutoCloseable {

    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final Map<String, byte[]> answers = new ConcurrentHashMap<>();
    private final HttpServer server;
    public final byte[] jpeg = jpeg(Color.RED);

    public LocalCameraServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String url = exchange.getRequestURI().toString();
            requests.add(url);
            byte[] body = null;
            for (Map.Entry<String, byte[]> answer : answers.entrySet()) {
                if (url.contains(answer.getKey())) {
                    body = answer.getValue();
                }
            }
            if (body == null && url.toLowerCase().contains(".jpg")) {
                body = jpeg;
            }
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        // A device starts the libraries' providers with the app; Robolectric only on first use.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // AsyncTasks run at once, so their results are there after the main looper idles.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        String port = String.valueOf(server.getAddress().getPort());
        ControlProxyMainDataSettingsCameras.enumProxyUse = EnumProxyUse.MULTIPLE;
        ControlProxyMainDataCameras.currentHost = "127.0.0.1";
        ControlProxyMainDataCameras.currentPort = port;
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", port);
    }

    /** The address of a path on this server itself. */
    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public void answer(String urlPart, byte[] body) {
        answers.put(urlPart, body);
    }

    public static byte[] jpeg(Color color) {
        try {
            BufferedImage image = new BufferedImage(16, 12, BufferedImage.TYPE_INT_RGB);
            Graphics2D graphics = image.createGraphics();
            graphics.setColor(color);
            graphics.fillRect(0, 0, 16, 12);
            graphics.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "jpg", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A multipart MJPEG stream of the frames. */
    public static byte[] mjpeg(byte[]... frames) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] frame : frames) {
            out.writeBytes("--frame\r\nContent-Type: image/jpeg\r\n\r\n".getBytes());
            out.writeBytes(frame);
            out.writeBytes("\r\n".getBytes());
        }
        return out.toByteArray();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}

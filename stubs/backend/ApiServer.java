// Stand-in for the app's backend server (the real one can't be had): a small HTTP server on the
// JDK's com.sun.net.httpserver, on loopback. "/api" takes each call as a POST form or GET query
// (m, the call's fields, data and sign), refuses one whose sign is not the MD5 of data, and lets
// Backend answer it. It also serves the weather call, tracking pings, and the media files and pages
// that its data names (generated: solid PNG images, silent WAV clips, a placeholder APK).
// Run alone: java -cp <classes and fastjson> backend.ApiServer [port]; tests and the app's start use
// startInProcess(), which points the app's base-URL setting at it.
package backend;

import com.alibaba.fastjson.JSON;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class ApiServer {
    /** The app's base-URL setting (read by ApiConfig). */
    public static final String BASE_URL_PROPERTY = "api.base.url";
    public static final String PORT_PROPERTY = "api.port";
    public static final int DEFAULT_PORT = 18080;

    private static ApiServer inProcess;
    private final HttpServer server;
    private final Backend backend;
    private final String baseUrl;

    public ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        backend = new Backend(readSeed(), baseUrl);
        server.createContext("/api", this::api);
        server.createContext("/weather", exchange -> send(exchange, 200, "application/json; charset=utf-8",
                JSON.toJSONString(backend.weather()).getBytes(StandardCharsets.UTF_8)));
        server.createContext("/track", exchange -> send(exchange, 200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8)));
        server.createContext("/media/", this::media);
        server.createContext("/share/", exchange -> send(exchange, 200, "text/html; charset=utf-8",
                ("<html><body><h3>" + exchange.getRequestURI().getPath() + "</h3></body></html>").getBytes(StandardCharsets.UTF_8)));
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "api-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /** Starts one server on a free loopback port for this JVM and points the app's setting at it. */
    public static synchronized String startInProcess() throws IOException {
        if (inProcess == null) {
            inProcess = new ApiServer(0);
        }
        System.setProperty(BASE_URL_PROPERTY, inProcess.getBaseUrl());
        return inProcess.getBaseUrl();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT);
        System.out.println("API stand-in listening on " + new ApiServer(port).getBaseUrl());
        Thread.currentThread().join();
    }

    private static String readSeed() throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("seed.json")) {
            return readAll(in);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void api(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), fields);
        try (InputStream body = exchange.getRequestBody()) {
            parse(readAll(body), fields);
        }
        Object answer;
        String data = fields.get("data");
        if (data == null || !md5(data).equals(fields.get("sign"))) {
            answer = Backend.fail("签名校验失败");
        } else {
            answer = backend.handle(String.valueOf(fields.get("m")), fields);
        }
        send(exchange, 200, "application/json; charset=utf-8", JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void parse(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private void media(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/media/".length());
        if (name.endsWith(".png") || name.endsWith(".jpg")) {
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int rgb = 0x404040 | (name.hashCode() & 0x7f7f7f);
            for (int x = 0; x < 64; x++) {
                for (int y = 0; y < 64; y++) {
                    image.setRGB(x, y, rgb);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            send(exchange, 200, "image/png", out.toByteArray());
        } else if (name.matches("clip-\\d+\\.wav")) {
            send(exchange, 200, "audio/wav", silentWav(Integer.parseInt(name.replaceAll("\\D", ""))));
        } else if (name.endsWith(".apk")) {
            send(exchange, 200, "application/vnd.android.package-archive",
                    ("placeholder package " + name).getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** 8 kHz, 8-bit mono PCM silence of the given length. */
    private static byte[] silentWav(int seconds) {
        int rate = 8000;
        int samples = rate * seconds;
        byte[] wav = new byte[44 + samples];
        java.nio.ByteBuffer header = java.nio.ByteBuffer.wrap(wav).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        java.util.Arrays.fill(wav, 44, wav.length, (byte) 0x80);
        return wav;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

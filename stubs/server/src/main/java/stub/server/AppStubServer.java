// Stands for the app's own API server (the hosts in app.config.ServerConfig) in runs and tests.
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

/**
 * Small HTTP server on 127.0.0.1 answering the app's API paths from JSON files on the class path:
 * a request for {@code /app/configs.vpage} is answered with {@code stub/server/app/configs.vpage.json}
 * (the whole HttpResult envelope {success, errorCode, info, data}). Every request must carry the
 * {@code sig} the client computes (BaseParamsInterceptor): md5 of its other non-empty params sorted
 * by name, written "name=value" and joined with "&", followed by the sign key, in lower-case hex.
 * A missing or wrong sig is refused with {@link #ERROR_BAD_SIG}. The few paths that keep what a run
 * posts (sign-in, users, addresses: {@link AccountEndpoints}, {@link #getAccount}) answer from a handler;
 * a path whose file depends on one parameter ({@link #BY_PARAM}) is answered from {@code P.<value>.json}
 * when there is one.
 *
 * <p>Start it from a test with {@code new AppStubServer(signKey).start()} and point the app at
 * {@link #getBaseUrl()} through the "bedrock.server.host" system property; or run {@link #main}.
 */
public class AppStubServer {

    public static final String RESOURCE_ROOT = "stub/server";
    public static final int ERROR_BAD_SIG = 1003;
    public static final int ERROR_NOT_FOUND = 404;

    /** Paths answered per value of one parameter: P.<value>.json, else P.json. */
    static final Map<String, String> BY_PARAM = Map.of(
            "/app/poi/region.vpage", "code",
            "/app/user/getSchoolsByRegionCode.vpage", "regionCode");

    private final String signKey;
    private final Map<String, Function<Map<String, String>, String>> handlers = new HashMap<>();
    private final AccountEndpoints account = new AccountEndpoints(handlers);
    private HttpServer server;

    public AppStubServer(String signKey) {
        this.signKey = signKey;
    }

    /** Binds a free port on 127.0.0.1 (or the given one when port is not 0) and starts serving. */
    public AppStubServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public AppStubServer start() throws IOException {
        return start(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** For example http://127.0.0.1:38211 (no trailing slash, like the ServerConfig hosts). */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    /** The account store: the SMS codes it issued, the users and addresses a run posted. */
    public AccountEndpoints getAccount() {
        return account;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> params = new TreeMap<>();
            parseParams(exchange.getRequestURI().getRawQuery(), params);
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                parseParams(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
            }
            String sig = params.remove("sig");
            if (sig == null || !sig.equals(sign(params, signKey))) {
                send(exchange, 200, error(ERROR_BAD_SIG, "sig error"));
                return;
            }
            String path = exchange.getRequestURI().getPath();
            Function<Map<String, String>, String> handler = handlers.get(path);
            if (handler != null) {
                send(exchange, 200, handler.apply(params));
                return;
            }
            ClassLoader loader = AppStubServer.class.getClassLoader();
            String value = BY_PARAM.containsKey(path) ? params.get(BY_PARAM.get(path)) : null;
            InputStream data = value == null ? null : loader.getResourceAsStream(RESOURCE_ROOT + path + "." + value + ".json");
            if (data == null) data = loader.getResourceAsStream(RESOURCE_ROOT + path + ".json");
            if (data == null) {
                send(exchange, 404, error(ERROR_NOT_FOUND, "not found: " + path));
                return;
            }
            try (InputStream in = data) {
                send(exchange, 200, new String(readAll(in), StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    /** Name/value pairs of a query or form body; a repeated name keeps its last value, empty values are skipped. */
    static void parseParams(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (!name.isEmpty() && !value.isEmpty()) {
                into.put(name, value);
            }
        }
    }

    /** The client's signature: sorted "name=value" joined with "&", then the key, md5 in lower-case hex. */
    public static String sign(Map<String, String> params, String signKey) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (text.length() > 0) text.append('&');
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        text.append(signKey);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String error(int code, String info) {
        return "{\"success\":false,\"errorCode\":" + code + ",\"info\":\"" + info.replace("\"", "'") + "\",\"data\":null}";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Usage: AppStubServer [port] [signKey]; port 0 or none picks a free one. Runs until stopped. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        String key = args.length > 1 ? args[1] : "YOUR_SIGN_KEY";
        AppStubServer stub = new AppStubServer(key).start(port);
        System.out.println("-Dbedrock.server.host=" + stub.getBaseUrl());
    }
}

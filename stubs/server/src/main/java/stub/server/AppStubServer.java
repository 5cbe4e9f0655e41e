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
 * a request for {@code /app/configs.vpage} is answered with {@code stub/server/app/configs.vpage.json},
 * or with {@code stub/server/P.name=value.json} when such a file exists for one of its parameters
 * (the whole HttpResult envelope {success, errorCode, info, data}). Every request must carry the
 * {@code sig} the client computes (BaseParamsInterceptor): md5 of its other non-empty params sorted
 * by name, written "name=value" and joined with "&", followed by the sign key, in lower-case hex.
 * A missing or wrong sig is refused with {@link #ERROR_BAD_SIG}. The dubbing API signs its own way
 * ({@link #signDub}) and its files hold its own envelope {result: "success" | code, message, ...}.
 * Files under {@link #MEDIA_PREFIX} are served without a sig, and "${host}" in a JSON file becomes
 * this server's base URL. The few paths that keep what a run posts (sign-in, users, addresses: {@link AccountEndpoints},
 * {@link #getAccount}) answer from a handler; a path whose file depends on one parameter
 * ({@link #BY_PARAM}) is answered from {@code P.<value>.json} when there is one.
 *
 * <p>Start it from a test with {@code new AppStubServer(signKey).start()} and point the app at
 * {@link #getBaseUrl()} through the "bedrock.server.host" system property; or run {@link #main}.
 */
public class AppStubServer {

    public static final String RESOURCE_ROOT = "stub/server";
    public static final int ERROR_BAD_SIG = 1003;
    public static final int ERROR_NOT_FOUND = 404;
    /** Files served unsigned as they are, by extension: the pages web routes open, and their media. */
    private static final Map<String, String> PAGE_TYPES = Map.of(
            "html", "text/html; charset=utf-8", "js", "application/javascript", "mp4", "video/mp4",
            "jpg", "image/jpeg", "png", "image/png");

    /** Files under this path (stub/server/media/...) are served as they are, without a sig (videos, audio, images). */
    public static final String MEDIA_PREFIX = "/media/";
    /** Written in a JSON file, stands for this server's base URL (for media URLs). */
    public static final String HOST_PLACEHOLDER = "${host}";
    /** Written in a JSON file, stands for this server's host and port without a scheme (how OSS endpoints and file hosts are given). */
    public static final String AUTHORITY_PLACEHOLDER = "${authority}";
    /** Where the analytics logger posts its events (ServerConfig.getLogUrl). */
    public static final String LOG_PATH = "/log";

    /** Paths answered per value of one parameter: P.<value>.json, else P.json. */
    static final Map<String, String> BY_PARAM = Map.of(
            "/app/poi/region.vpage", "code",
            "/app/user/getSchoolsByRegionCode.vpage", "regionCode");

    private final String signKey;
    private final String gptSecret;
    private final Map<String, Function<Map<String, String>, String>> handlers = new HashMap<>();
    private final AccountEndpoints account = new AccountEndpoints(handlers);
    private final MagicEndpoints magic = new MagicEndpoints(handlers);
    private final MessageEndpoints messages = new MessageEndpoints(handlers);
    private final UploadEndpoints uploads = new UploadEndpoints(this::getBaseUrl);
    private HttpServer server;
    /** The analytics logger's posts (LogHandlerManager: unsigned JSON arrays of event records). */
    private final java.util.List<String> logs = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final StudyEndpoints study = new StudyEndpoints(handlers);

    public AppStubServer(String signKey) {
        this(signKey, null);
    }

    /** gptSecret: the secret the GPT-style services sign their "sign" with (ServerConfig.getAppSecret). */
    public AppStubServer(String signKey, String gptSecret) {
        this.signKey = signKey;
        this.gptSecret = gptSecret;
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

    /** The study store: the teacher's saved and rejected homework. */
    public MagicEndpoints getMagic() {
        return magic;
    }

    /** The read marks of pushed messages. */
    public MessageEndpoints getMessages() {
        return messages;
    }

    /** The bodies the analytics logger posted to {@link #LOG_PATH}, in order. */
    public java.util.List<String> getLogs() {
        return logs;
    }

    /** The study-centre store: the live appointments a run booked. */
    public StudyEndpoints getStudy() {
        return study;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            // A web page (or a file it loads) is served as it is, unsigned: a WebView asks for it.
            int dot = path.lastIndexOf('.');
            String ext = dot < 0 ? "" : path.substring(dot + 1);
            if (uploads.stored(path) != null) {
                send(exchange, 200, PAGE_TYPES.get(ext), uploads.stored(path));
                return;
            }
            if (PAGE_TYPES.containsKey(ext)) {
                InputStream page = AppStubServer.class.getClassLoader().getResourceAsStream(RESOURCE_ROOT + path);
                if (page != null) {
                    try (InputStream in = page) {
                        send(exchange, 200, PAGE_TYPES.get(ext), readAll(in));
                    }
                    return;
                }
            }
            if (path.startsWith(MEDIA_PREFIX)) {
                sendMedia(exchange, path);
                return;
            }
            if (path.equals(LOG_PATH) && "POST".equals(exchange.getRequestMethod())) {
                logs.add(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
                send(exchange, 200, "{\"success\":true}");
                return;
            }
            boolean adServer = isAdPath(path);
            Map<String, String> params = new TreeMap<>();
            Map<String, String> allParams = new TreeMap<>();
            parseParams(exchange.getRequestURI().getRawQuery(), params, adServer);
            parseParams(exchange.getRequestURI().getRawQuery(), allParams, true);
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            String key = signKey;
            java.util.List<byte[]> files = new java.util.ArrayList<>();
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
                parseParams(body, params, adServer);
                parseParams(body, allParams, true);
            } else if (contentType != null && contentType.startsWith("multipart/form-data")) {
                // Uploads (ResourceUploader) sign their text parts without the key; Retrofit's
                // multipart calls (BaseParamsInterceptor) sign their query with it.
                parseMultipartFields(contentType, readAll(exchange.getRequestBody()), params, files);
                key = "";
            }
            String sig = params.remove("sig");
            allParams.remove("sig");
            if (sig == null && !adServer && params.containsKey("sign")) {
                // The GPT-style services (BaseGptParamsInterceptor) sign as "sign" with their secret, app_id left out.
                Map<String, String> signed = new TreeMap<>(params);
                sig = signed.remove("sign");
                signed.remove("app_id");
                if (!sig.equals(sign(signed, gptSecret))) {
                    send(exchange, 200, error(ERROR_BAD_SIG, "sign error"));
                    return;
                }
            } else if (sig == null || !(adServer ? sig.equals(adSign(params))
                    : sig.equals(sign(params, key)) || sig.equals(sign(params, signKey)) || sig.equals(signDub(allParams)))) {
                send(exchange, 200, error(ERROR_BAD_SIG, "sig error"));
                return;
            }
            if (path.equals(UploadEndpoints.PATH)) {
                send(exchange, 200, uploads.upload(files));
                return;
            }
            if (path.equals(UploadEndpoints.AVATAR_PATH)) {
                send(exchange, 200, uploads.avatar(files));
                return;
            }
            Function<Map<String, String>, String> handler = handlers.get(path);
            String answer = handler == null ? null : handler.apply(params); // null: the data files answer
            if (answer != null) {
                send(exchange, 200, answer);
                return;
            }
            ClassLoader loader = AppStubServer.class.getClassLoader();
            InputStream data = null;
            // One path answering different shapes by a parameter (taskType=LISTEN ...): P.name=value.json first.
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (data == null) {
                    data = loader.getResourceAsStream(
                            RESOURCE_ROOT + path + "." + param.getKey() + "=" + param.getValue() + ".json");
                }
            }
            String value = BY_PARAM.containsKey(path) ? params.get(BY_PARAM.get(path)) : null;
            if (data == null && value != null) data = loader.getResourceAsStream(RESOURCE_ROOT + path + "." + value + ".json");
            if (data == null) data = loader.getResourceAsStream(RESOURCE_ROOT + path + ".json");
            if (data == null) {
                send(exchange, 404, error(ERROR_NOT_FOUND, "not found: " + path));
                return;
            }
            try (InputStream in = data) {
                send(exchange, 200, new String(readAll(in), StandardCharsets.UTF_8).replace(HOST_PLACEHOLDER, getBaseUrl())
                        .replace(AUTHORITY_PLACEHOLDER, "127.0.0.1:" + getPort()));
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * Paths of the ad server (ad.api.AdApi), which this server also stands for. Its client
     * (ADRequestParams) signs differently: md5 of the sorted "name=value" pairs, empty values
     * included, without a key, leaving out the common params and fields sent as "_noSig".
     */
    static boolean isAdPath(String path) {
        return path.startsWith("/api/luban/") || path.startsWith("/aie/gw/");
    }

    /** Params the ad client adds or sends without signing them. */
    private static final java.util.Set<String> AD_UNSIGNED = new java.util.HashSet<>(java.util.Arrays.asList(
            "sys", "ver", "cid", "app_product_id", "uuid", "model", "dna"));

    public static String adSign(Map<String, String> params) {
        Map<String, String> signed = new TreeMap<>(params);
        signed.keySet().removeAll(AD_UNSIGNED);
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : signed.entrySet()) {
            if (text.length() > 0) text.append('&');
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return md5(text.toString());
    }

    static void parseParams(String raw, Map<String, String> into) {
        parseParams(raw, into, false);
    }

    /** As parseParams, keeping empty values when keepEmpty. */
    static void parseParams(String raw, Map<String, String> into, boolean keepEmpty) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (!name.isEmpty() && (keepEmpty || !value.isEmpty())) {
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
        return md5(text.toString());
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Fields the dubbing API (com.sybelio.dub.api.DubApiRequest) adds after signing. */
    static final java.util.Set<String> DUB_UNSIGNED = java.util.Set.of(
            "sys", "ver", "channel", "uuid", "app_product_id", "model", "system_version");

    /**
     * The dubbing API's signature: its fields sorted by name (empty values too) as "name=value"
     * joined with "&", md5 with no key; "is_need_sig" names one more field left out.
     */
    public static String signDub(Map<String, String> params) {
        Map<String, String> signed = new TreeMap<>(params);
        signed.keySet().removeAll(DUB_UNSIGNED);
        String noSig = signed.remove("is_need_sig");
        if (noSig != null) {
            signed.remove(noSig);
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : signed.entrySet()) {
            if (text.length() > 0) text.append('&');
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return md5(text.toString());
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

    /** The text parts of a multipart/form-data body; the file parts' bytes go to files. */
    static void parseMultipartFields(String contentType, byte[] body, Map<String, String> into, java.util.List<byte[]> files) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) return;
        String boundary = "--" + contentType.substring(b + 9).replace("\"", "").trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String headers = part.substring(0, headerEnd);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            String value = part.substring(headerEnd + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            if (headers.contains("filename=")) {
                files.add(value.getBytes(StandardCharsets.ISO_8859_1));
                continue;
            }
            value = new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            if (!value.isEmpty()) into.put(name.group(1), value);
        }
    }

    private static void sendMedia(HttpExchange exchange, String path) throws IOException {
        InputStream data = AppStubServer.class.getClassLoader().getResourceAsStream(RESOURCE_ROOT + path);
        if (data == null) {
            send(exchange, 404, error(ERROR_NOT_FOUND, "not found: " + path));
            return;
        }
        byte[] bytes;
        try (InputStream in = data) {
            bytes = readAll(in);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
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

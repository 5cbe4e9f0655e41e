package stub.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The stand-in server answers signed requests from its data files and refuses a bad sig. */
public class AppStubServerTest {

    private static final String KEY = "YOUR_SIGN_KEY";

    private AppStubServer server;

    @Before
    public void setUp() throws IOException {
        server = new AppStubServer(KEY).start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String signedQuery() {
        Map<String, String> params = new TreeMap<>();
        params.put("appKey", "YOUR_APP_KEY");
        params.put("clientAppKey", "RalleTo");
        params.put("timeStamp", "1765843200000");
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            query.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        return query + "sig=" + AppStubServer.sign(params, KEY);
    }

    private String get(String pathAndQuery) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getBaseUrl() + pathAndQuery).openConnection();
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    @Test
    public void signedRequestsGetTheirDataFiles() throws IOException {
        assertTrue(server.getBaseUrl().startsWith("http://127.0.0.1:"));
        String configs = get("/app/configs.vpage?" + signedQuery());
        assertTrue(configs, configs.contains("\"success\": true") && configs.contains("shopTopTabs"));
        assertTrue(get("/app/assign/index.vpage?" + signedQuery()).contains("serverTime"));
        assertTrue(get("/app/magic/show/enums.vpage?" + signedQuery()).contains("bookSeriesType"));
    }

    @Test
    public void badSigIsRefused() throws IOException {
        String reply = get("/app/configs.vpage?appKey=YOUR_APP_KEY&sig=0123");
        assertTrue(reply, reply.contains("\"success\":false"));
        assertTrue(reply, reply.contains("\"errorCode\":" + AppStubServer.ERROR_BAD_SIG));
    }

    @Test
    public void unknownPathIsNotFound() throws IOException {
        String reply = get("/app/none.vpage?" + signedQuery());
        assertEquals("{\"success\":false,\"errorCode\":404,\"info\":\"not found: /app/none.vpage\",\"data\":null}", reply);
    }
}

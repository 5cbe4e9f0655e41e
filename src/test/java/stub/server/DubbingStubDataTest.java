package stub.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The stand-in server answers the dubbing API (signed as DubApiRequest signs: sorted fields with
 * app_key and session_key, no key; common fields added after the sig) from its data files, in the
 * dubbing envelope, and serves media without a sig.
 */
public class DubbingStubDataTest {

    private AppStubServer server;

    @Before
    public void setUp() throws IOException {
        server = new AppStubServer("YOUR_SIGN_KEY").start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String post(String path, Map<String, String> fields) throws IOException {
        Map<String, String> signed = new TreeMap<>(fields);
        signed.put("app_key", "YOUR_APP_KEY");
        signed.put("session_key", "");
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> e : signed.entrySet()) {
            body.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8)).append('&');
        }
        body.append("sig=").append(AppStubServer.signDub(signed));
        body.append("&sys=android&ver=1.0&channel=100101&uuid=u1&app_product_id=&model=robolectric&system_version=15");
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getBaseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return read(connection);
    }

    private static String read(HttpURLConnection connection) throws IOException {
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    @Test
    public void dubbingRequestsGetTheirDataFiles() throws IOException {
        Map<String, String> none = new TreeMap<>();
        String channels = post("/v1/dubbing/category_list.vpage", none);
        assertTrue(channels, channels.contains("\"result\": \"success\"") && channels.contains("\"category_id\": \"c1\""));
        assertTrue(channels, channels.contains(server.getBaseUrl() + "/media/dub_cover.png"));

        Map<String, String> album = new TreeMap<>();
        album.put("category_id", "a1");
        album.put("sid", "30001");
        String videos = post("/v1/dubbing/dubbing_list.vpage", album);
        assertTrue(videos, videos.contains("\"dubbing_id\": \"v1\"") && videos.contains("\"dubbing_id\": \"v2\""));

        for (String path : new String[] {"/v1/dubbing/dubbing_category_list.vpage", "/v1/dubbing/dubbing_info.vpage",
                "/v1/dubbing/dubbing_original_info.vpage", "/v1/dubbing/dubbing_history.vpage",
                "/v1/dubbing/save_history.vpage", "/v1/dubbing/publish_history.vpage",
                "/v1/dubbing/disabled_history.vpage", "/v1/dubbing/dubbing_history_info.vpage", "/v1/sts/token.vpage",
                "/v1/newhomework/do.api", "/v1/newhomework/dubbing/questions.api",
                "/v1/newhomework/batch/processresult.api", "/v1/newhomework/dubbing/questions/answer.api",
                "/v1/teacher/new/homework/dubbing/preview.vpage"}) {
            String reply = post(path, album);
            assertTrue(path + ": " + reply, reply.contains("\"result\": \"success\""));
        }
    }

    @Test
    public void badDubbingSigIsRefused() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getBaseUrl()
                + "/v1/dubbing/category_list.vpage?app_key=YOUR_APP_KEY&sig=0123").openConnection();
        String reply = read(connection);
        assertTrue(reply, reply.contains("\"errorCode\":" + AppStubServer.ERROR_BAD_SIG));
    }

    @Test
    public void mediaIsServedWithoutSig() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getBaseUrl() + "/media/dub_bg_v1.mp3").openConnection();
        assertEquals(200, connection.getResponseCode());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        connection.getInputStream().transferTo(out);
        assertEquals(16000, out.size());
    }
}

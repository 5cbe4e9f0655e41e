// Stands for the app's file upload (app/file/upload.vpage, ResourceUploader) on the stand-in server:
// keeps each file a run uploads and answers a URL for it, where the server then serves it.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

/**
 * An upload is answered {result: "success", data: [{id, url, thumb_url}]}, one entry per file part in
 * the order sent; a request without a file is answered {result: "fail", message}. The stored files
 * are served unsigned under {@link #PREFIX}.
 */
public class UploadEndpoints {

    public static final String PATH = "/app/file/upload.vpage";
    public static final String PREFIX = "/upload/";
    /** The profile's avatar upload (DDStudyRepository.uploadAvatar), answered {avatar: url} in the HttpResult envelope. */
    public static final String AVATAR_PATH = "/app/user/saveAvatar.vpage";

    private final Supplier<String> host;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    UploadEndpoints(Supplier<String> host) {
        this.host = host;
    }

    /** The bytes uploaded under a served path (/upload/photo-1.jpg), or null. */
    public byte[] stored(String path) {
        return files.get(path);
    }

    synchronized String upload(List<byte[]> parts) {
        JsonObject answer = new JsonObject();
        if (parts.isEmpty()) {
            answer.addProperty("result", "fail");
            answer.addProperty("message", "没有上传文件");
            return answer.toString();
        }
        JsonArray data = new JsonArray();
        for (byte[] part : parts) {
            String id = "photo-" + (files.size() + 1);
            String path = PREFIX + id + ".jpg";
            files.put(path, part);
            JsonObject file = new JsonObject();
            file.addProperty("id", id);
            file.addProperty("url", host.get() + path);
            file.addProperty("thumb_url", host.get() + path);
            data.add(file);
        }
        answer.addProperty("result", "success");
        answer.addProperty("message", "");
        answer.add("data", data);
        return answer.toString();
    }

    synchronized String avatar(List<byte[]> parts) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", !parts.isEmpty());
        answer.addProperty("info", parts.isEmpty() ? "没有上传文件" : "");
        if (!parts.isEmpty()) {
            String path = PREFIX + "avatar-" + (files.size() + 1) + ".jpg";
            files.put(path, parts.get(0));
            JsonObject data = new JsonObject();
            data.addProperty("avatar", host.get() + path);
            answer.add("data", data);
        }
        return answer.toString();
    }
}

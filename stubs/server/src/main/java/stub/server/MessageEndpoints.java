// Stands for the app's message service (read marks of pushed messages) on the stand-in server.
package stub.server;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

/**
 * POST /app/msg/readMessage.vpage (token, messageId): a signed-in user's mark of a pushed message as
 * read (PushHelper.markMessageRead). A test reads the marks with {@link #readMessages}.
 * POST /app/user/jpush-tag.vpage (token, registrationId): the tokens that asked for their push tags
 * ({@link #tagTokens}); its data file answers.
 */
public class MessageEndpoints {

    private final List<String> read = new CopyOnWriteArrayList<>();
    private final List<String> tagTokens = new CopyOnWriteArrayList<>();

    MessageEndpoints(Map<String, Function<Map<String, String>, String>> handlers) {
        handlers.put("/app/msg/readMessage.vpage", this::readMessage);
        handlers.put("/app/user/jpush-tag.vpage", p -> {
            tagTokens.add(String.valueOf(p.get("token")));
            return null;
        });
    }

    /** The ids of the messages marked read, in order. */
    public List<String> readMessages() {
        return read;
    }

    /** The tokens the push tags were asked for with, in order. */
    public List<String> tagTokens() {
        return tagTokens;
    }

    private String readMessage(Map<String, String> p) {
        if (p.get("token") == null) return "{\"success\":false,\"errorCode\":10001,\"info\":\"未登录\",\"data\":null}";
        if (p.get("messageId") == null) return "{\"success\":false,\"errorCode\":400,\"info\":\"参数错误\",\"data\":null}";
        read.add(p.get("messageId"));
        return "{\"success\":true,\"errorCode\":0,\"info\":\"\",\"data\":null}";
    }
}

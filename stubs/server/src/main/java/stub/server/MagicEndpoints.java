// Stands for the app's study server on the stand-in server: the scoring answers of follow-read, picture
// dialogue and retell (pass or fail decided from the engine result the app posts), the teacher's saves
// and the listening, video and audio-album time and completed word practices a run saves; read-aloud sentences are scored the same way.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * The score endpoints read "content", the raw result of the speech engine, and pass a take whose
 * "score" is at least {@link #PASS_SCORE}; the words of the sentence come back coloured (green when
 * passed, red when not) with that score. A sentence is looked up by its id in the task files the
 * app loaded (follow-read and question details), or taken from "sentenceContent" (retell).
 * The teacher's saved homework is kept per student ({@link #savedHomework}), the listening time
 * per chapter ({@link #listenedSeconds}).
 */
public class MagicEndpoints {

    static final double PASS_SCORE = 60;
    static final String PASS_COLOR = "#FF31C27C";
    static final String FAIL_COLOR = "#FFFF4D4F";
    private static final String TASK_DETAIL = "/app/magic/show/v2/loadCourseLessonTaskDetail.vpage";

    private final Map<String, Integer> readTimes = new HashMap<>();
    private final Map<String, String> savedHomework = new LinkedHashMap<>();
    private final Map<String, Boolean> rejected = new LinkedHashMap<>();
    private final Map<String, Integer> listenedSeconds = new HashMap<>();
    private final java.util.Set<String> completedPractices = new java.util.HashSet<>();
    private final Map<String, Integer> videoSeconds = new HashMap<>();
    private final Map<String, Integer> audioSeconds = new HashMap<>();

    MagicEndpoints(Map<String, Function<Map<String, String>, String>> handlers) {
        handlers.put("/app/magic/show/v2/saveUserFollowReadResult.vpage", this::followRead);
        handlers.put("/app/magic/show/v2/saveUserImageDialogueResult.vpage", this::imageDialogue);
        handlers.put("/app/dundun/book/retell/sentence/save.vpage", this::retellSentence);
        handlers.put("/app/magic/show/v2/saveTeacherHomework.vpage", this::saveHomework);
        handlers.put("/app/magic/show/v2/rejectHomework.vpage", this::rejectHomework);
        handlers.put("/app/magic/show/v2/saveUserListeningTime.vpage", this::listeningTime);
        handlers.put("/app/magic/show/v2/save-video-time.vpage", p -> seconds(p, "chapterId", videoSeconds));
        handlers.put("/app/magic/show/v2/save-user-listening-audio.vpage", p -> seconds(p, "courseId", audioSeconds));
        handlers.put("/app/magic/show/v2/saveUserReadResult.vpage", this::readSentence);
        handlers.put("/app/magic/show/practice/complete.vpage", this::completePractice);
    }

    /** Whether the word practice of this progress id was closed as completed. */
    public boolean isPracticeCompleted(String progressId) {
        return completedPractices.contains(progressId);
    }

    private String completePractice(Map<String, String> p) {
        if (p.get("progressId") == null) return fail("参数错误");
        completedPractices.add(p.get("progressId"));
        JsonObject data = new JsonObject();
        data.addProperty("message", "恭喜你完成练习");
        return ok(data);
    }

    /** How often a follow-read or read-aloud sentence was scored in this run. */
    public int readTimes(String sentenceId) {
        return readTimes.getOrDefault(sentenceId, 0);
    }

    private String readSentence(Map<String, String> p) {
        String id = p.get("sentenceId");
        if (id == null) return fail("参数错误");
        double score = score(p.get("content"));
        JsonObject data = new JsonObject();
        data.addProperty("ifPass", score >= PASS_SCORE);
        data.addProperty("readTimes", readTimes.merge(id, 1, Integer::sum));
        data.add("scoreWords", scoreWords(taskText("READ", id, null), score));
        return ok(data);
    }

    /** The listening seconds saved for a chapter of a lesson task, summed over the saves (0 when none). */
    public int listenedSeconds(String chapterId) {
        return listenedSeconds.getOrDefault(chapterId, 0);
    }

    private String listeningTime(Map<String, String> p) {
        return seconds(p, "chapterId", listenedSeconds);
    }

    /** The speak video's watched seconds saved for a chapter (0 when none). */
    public int videoSeconds(String chapterId) {
        return videoSeconds.getOrDefault(chapterId, 0);
    }

    /** The audio album's listened seconds saved for a course (0 when none). */
    public int audioSeconds(String courseId) {
        return audioSeconds.getOrDefault(courseId, 0);
    }

    /** Adds the posted "duration" (seconds, above 0) to the total of the item the key parameter names. */
    private String seconds(Map<String, String> p, String key, Map<String, Integer> totals) {
        int seconds;
        try {
            seconds = Integer.parseInt(p.get("duration"));
        } catch (NumberFormatException e) {
            return fail("参数错误");
        }
        if (seconds <= 0 || p.get(key) == null) return fail("参数错误");
        totals.merge(p.get(key), seconds, Integer::sum);
        return ok(null);
    }

    /** The homeWorkInfos JSON the teacher last saved for a student, or null. */
    public String savedHomework(String studentId) {
        return savedHomework.get(studentId);
    }

    /** Whether a student's homework was sent back. */
    public boolean isRejected(String studentId) {
        return Boolean.TRUE.equals(rejected.get(studentId));
    }

    private String followRead(Map<String, String> p) {
        String id = p.get("followReadId");
        String text = taskText("FOLLOW", id, "material");
        double score = score(p.get("content"));
        int times = readTimes.merge(id == null ? "" : id, 1, Integer::sum);
        JsonObject data = new JsonObject();
        data.addProperty("ifPass", score >= PASS_SCORE);
        data.addProperty("readTimes", times);
        data.add("scoreWords", scoreWords(text, score));
        return ok(data);
    }

    private String imageDialogue(Map<String, String> p) {
        String text = taskText("QUESTION", p.get("imageDialogueId"), null);
        double score = score(p.get("content"));
        JsonObject data = new JsonObject();
        data.addProperty("ifPass", score >= PASS_SCORE);
        data.add("scoreWords", scoreWords(text, score));
        return ok(data);
    }

    private String retellSentence(Map<String, String> p) {
        if (p.get("sentenceId") == null || p.get("content") == null) return fail("参数错误");
        return ok(scoreWords(p.get("sentenceContent"), score(p.get("content"))));
    }

    private String saveHomework(Map<String, String> p) {
        String infos = p.get("homeWorkInfos");
        if (infos == null || !JsonParser.parseString(infos).isJsonArray()) return fail("批改内容为空");
        savedHomework.put(String.valueOf(p.get("studentId")), infos);
        rejected.remove(String.valueOf(p.get("studentId")));
        return ok(new JsonObject());
    }

    private String rejectHomework(Map<String, String> p) {
        rejected.put(String.valueOf(p.get("studentId")), true);
        return ok(new JsonObject());
    }

    /** The engine's overall score ("score", else "standardScore"); 0 when missing or unreadable. */
    static double score(String content) {
        if (content == null || content.isEmpty()) return 0;
        try {
            JsonObject result = JsonParser.parseString(content).getAsJsonObject();
            if (result.has("score")) return result.get("score").getAsDouble();
            if (result.has("standardScore")) return result.get("standardScore").getAsDouble();
        } catch (RuntimeException e) {
            return 0;
        }
        return 0;
    }

    /** Each word of the text (split at spaces, keeping them) with the take's score and colour. */
    static JsonArray scoreWords(String text, double score) {
        JsonArray words = new JsonArray();
        if (text == null) return words;
        String[] parts = text.split("(?<= )");
        for (String part : parts) {
            JsonObject word = new JsonObject();
            word.addProperty("text", part);
            word.addProperty("score", String.valueOf((int) score));
            word.addProperty("color", score >= PASS_SCORE ? PASS_COLOR : FAIL_COLOR);
            words.add(word);
        }
        return words;
    }

    /** The sentence of one item of a task file: material.text (follow-read), answer (question) or content (read). */
    private static String taskText(String taskType, String id, String field) {
        String file = AppStubServer.RESOURCE_ROOT + TASK_DETAIL + ".taskType=" + taskType + ".json";
        try (InputStream in = MagicEndpoints.class.getClassLoader().getResourceAsStream(file)) {
            if (in == null || id == null) return null;
            JsonElement root = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (JsonElement item : root.getAsJsonObject().getAsJsonArray("data")) {
                JsonObject o = item.getAsJsonObject();
                if (!id.equals(o.get("id").getAsString())) continue;
                if (field != null) return o.getAsJsonObject(field).get("text").getAsString();
                return o.get(o.has("answer") ? "answer" : "content").getAsString();
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
        return null;
    }

    private static String ok(JsonElement data) {
        JsonObject envelope = envelope(true, "");
        envelope.add("data", data);
        return envelope.toString();
    }

    private static String fail(String info) {
        return envelope(false, info).toString();
    }

    private static JsonObject envelope(boolean success, String info) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("success", success);
        envelope.addProperty("errorCode", success ? 0 : 1);
        envelope.addProperty("info", info);
        return envelope;
    }
}

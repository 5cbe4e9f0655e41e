// Stands for the app's study-centre server on the stand-in server: each day's plan state for the
// calendar (decided from the range asked for), the plans of the day asked for, the live
// appointments a run books and the rewards it claims.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * plan-day answers for every day from searchBgnDate up to (not including) searchEndDate, both
 * yyyyMMdd: school days (Monday to Friday) have a plan, finished when the day is past; weekends have
 * none. day-plans answers the day asked for (yyyyMMdd) with the day-plans file's plans, each due
 * from the start to the end of that day, and the server's time now as timestamp; a weekend has an
 * empty list. appointment books liveId (opType CHANGE moves the booking from oldLiveId); a time
 * already booked or no time is refused. receiveReward keeps each claim (assignmentId, rewardType)
 * and answers the first with the reward file; a reward claimed before is refused. After a claim the
 * user's popup award (getUserPopupAward) is the award file, once; otherwise it is null.
 */
public class StudyEndpoints {

    private static final DateTimeFormatter DAY = DateTimeFormatter.BASIC_ISO_DATE;
    private static final String DAY_PLANS = "/app/study/day-plans.vpage";
    private static final String RECEIVE_REWARD = "/app/assign/receiveReward.vpage";
    private static final String POPUP_AWARD = "/app/grading/getUserPopupAward.vpage";

    /** liveId -> serviceId of each booking this run made. */
    private final Map<String, String> appointments = new LinkedHashMap<>();

    /** "assignmentId/rewardType" of each reward claimed. */
    private final Set<String> claims = new LinkedHashSet<>();

    /** Whether a claim made since the last popup awaits its award popup. */
    private boolean popupDue;

    StudyEndpoints(Map<String, Function<Map<String, String>, String>> handlers) {
        handlers.put("/app/study/plan-day.vpage", this::planDay);
        handlers.put(DAY_PLANS, this::dayPlans);
        handlers.put("/app/assignmentLive/appointment.vpage", this::appointment);
        handlers.put(RECEIVE_REWARD, this::receiveReward);
        handlers.put(POPUP_AWARD, this::popupAward);
    }

    /** Whether the reward of an assignment was claimed. */
    public synchronized boolean claimed(String assignmentId, String rewardType) {
        return claims.contains(assignmentId + "/" + rewardType);
    }

    /** The service a live was booked under, or null when it was not booked. */
    public synchronized String appointment(String liveId) {
        return appointments.get(liveId);
    }

    private String planDay(Map<String, String> p) {
        JsonObject status = new JsonObject();
        LocalDate today = LocalDate.now();
        LocalDate end = LocalDate.parse(p.get("searchEndDate"), DAY);
        for (LocalDate d = LocalDate.parse(p.get("searchBgnDate"), DAY); d.isBefore(end); d = d.plusDays(1)) {
            if (!hasPlan(d)) continue;
            JsonObject day = new JsonObject();
            day.addProperty("has", true);
            day.addProperty("finished", d.isBefore(today));
            status.add(d.format(DAY), day);
        }
        JsonObject data = new JsonObject();
        data.add("status", status);
        return envelope(true, "", data);
    }

    /** A school day, Monday to Friday. */
    private static boolean hasPlan(LocalDate d) {
        return d.getDayOfWeek() != DayOfWeek.SATURDAY && d.getDayOfWeek() != DayOfWeek.SUNDAY;
    }

    private String dayPlans(Map<String, String> p) {
        LocalDate day = LocalDate.parse(p.get("day"), DAY);
        long begin = day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        long end = day.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() - 1000;
        long now = System.currentTimeMillis();
        JsonObject data = JsonParser.parseString(resource(DAY_PLANS + ".json")).getAsJsonObject().getAsJsonObject("data");
        JsonArray plans = hasPlan(day) ? data.getAsJsonArray("plans") : new JsonArray();
        for (JsonElement plan : plans) {
            plan.getAsJsonObject().addProperty("shouldBegin", begin);
            plan.getAsJsonObject().addProperty("shouldEnd", end);
            plan.getAsJsonObject().addProperty("serverTimestamp", now);
        }
        data.addProperty("timestamp", now);
        data.add("plans", plans);
        return envelope(true, "", data);
    }

    private synchronized String appointment(Map<String, String> p) {
        String liveId = p.get("liveId");
        if (liveId == null) return envelope(false, "请选择预约时段", null);
        if (appointments.containsKey(liveId)) return envelope(false, "该时段已预约", null);
        if ("CHANGE".equals(p.get("opType"))) appointments.remove(p.get("oldLiveId"));
        appointments.put(liveId, p.get("serviceId"));
        return envelope(true, "", new JsonPrimitive("预约成功"));
    }

    private synchronized String receiveReward(Map<String, String> p) {
        if (!claims.add(p.get("assignmentId") + "/" + p.get("rewardType"))) return envelope(false, "奖励已领取", null);
        popupDue = true;
        return resource(RECEIVE_REWARD + ".json");
    }

    private synchronized String popupAward(Map<String, String> p) {
        if (!popupDue) return envelope(true, "", null);
        popupDue = false;
        return resource(POPUP_AWARD + ".claimed.json");
    }

    private static String resource(String name) {
        try (InputStream in = StudyEndpoints.class.getClassLoader()
                .getResourceAsStream(AppStubServer.RESOURCE_ROOT + name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String envelope(boolean success, String info, JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("success", success);
        envelope.addProperty("errorCode", success ? 0 : 1);
        envelope.addProperty("info", info);
        envelope.add("data", data);
        return envelope.toString();
    }
}

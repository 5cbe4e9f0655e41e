// Stands for the app's account service (sign-in, users, children, addresses, school) on the stand-in server.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * The endpoints of {@link AppStubServer} that keep what a run posts, in memory: the SMS code it issues
 * (and checks on login / registration), the users with their children, the current child, and each
 * parent's addresses. No real SMS is sent; a test reads the issued code with {@link #issuedCode}.
 * The server reads the token the client sends only on logout: the child last signed in (or switched to) is "current".
 */
public class AccountEndpoints {

    static final int MAX_ADDRESSES = 10;
    /** How far (km) from the posted fix a school counts as near. */
    static final double NEAR_KM = 3;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, List<JsonObject>> kidsByMobile = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> addressesByMobile = new HashMap<>();
    private final Map<String, Boolean> verifiedForRegister = new HashMap<>();
    private String currentMobile;
    private JsonObject currentKid;
    private long nextId = 1000;

    /** Registers the handlers under their paths. */
    AccountEndpoints(Map<String, Function<Map<String, String>, String>> handlers) {
        handlers.put("/app/auth/check.vpage", this::check);
        handlers.put("/app/magic/show/user/sms.vpage", this::sms);
        handlers.put("/app/auth/login.vpage", this::login);
        handlers.put("/app/auth/register/entry.vpage", this::registerEntry);
        handlers.put("/app/auth/register.vpage", this::register);
        handlers.put("/app/auth/switchKid/list.vpage", p -> ok(kidList()));
        handlers.put("/app/auth/switchKid.vpage", this::switchKid);
        handlers.put("/app/auth/logout.vpage", this::logout);
        handlers.put("/app/user/center.vpage", p -> currentKid == null ? fail("未登录") : ok(center()));
        handlers.put("/app/user/profile.vpage", p -> currentKid == null ? fail("未登录") : ok(currentKid));
        handlers.put("/app/user/saveUserInfo.vpage", p -> update(p, "name", "grade", "difficulty", "provinceCode", "cityCode", "countyCode", "schoolId"));
        handlers.put("/app/magic/show/user/updateUserInfo.vpage", this::rename);
        handlers.put("/app/magic/show/user/userInfo.vpage", this::userInfo);
        handlers.put("/app/user/saveGrade.vpage", p -> update(p, "grade"));
        handlers.put("/app/user/saveSchool.vpage", p -> update(p, "schoolId"));
        handlers.put("/app/user/saveLocation.vpage", p -> update(p, "provinceCode", "cityCode", "countyCode"));
        handlers.put("/app/user/location.vpage", p -> update(p, "provinceCode", "cityCode", "countyCode"));
        handlers.put("/app/user/nearSchools.vpage", this::nearSchools);
        handlers.put("/app/order/addresses.vpage", p -> ok(addressList()));
        handlers.put("/app/order/address.vpage", this::address);
        handlers.put("/app/order/saveAddresses.vpage", this::saveAddress);
        handlers.put("/app/order/deleteAddresses.vpage", this::deleteAddress);
        // A parent with two children, for the switch-child screens.
        addKid("13800000001", "小明");
        addKid("13800000001", "小红");
    }

    /** The SMS code last issued to this number, or null. */
    public synchronized String issuedCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /**
     * Signs this number's first child in, as a finished SMS login does, for a test that starts
     * signed in; returns the token the client keeps.
     */
    public synchronized String signInAs(String mobile) {
        currentMobile = mobile;
        currentKid = kidsByMobile.get(mobile).get(0);
        return "stub-token-" + currentKid.get("userId").getAsString();
    }

    /** A field the server keeps for the signed-in child ("name", "schoolId" ...), or null. */
    public synchronized String currentKidField(String name) {
        return currentKid == null || !currentKid.has(name) ? null : currentKid.get(name).getAsString();
    }

    /** The addresses kept for this number, as the list endpoint answers them. */
    public synchronized List<JsonObject> addresses(String mobile) {
        return new ArrayList<>(addressesByMobile.getOrDefault(mobile, new ArrayList<>()));
    }

    private synchronized String check(Map<String, String> p) {
        JsonObject data = new JsonObject();
        data.addProperty("toLogin", kidsByMobile.containsKey(p.get("mobile")));
        data.addProperty("hasPwd", false);
        return ok(data);
    }

    private synchronized String sms(Map<String, String> p) {
        String mobile = p.get("mobile");
        if (mobile == null || mobile.length() != 11) return fail("手机号格式错误");
        smsCodes.put(mobile, String.format("%06d", random.nextInt(1_000_000)));
        JsonObject envelope = envelope(true, "");
        envelope.addProperty("data", "");
        envelope.addProperty("timer", 60);
        return envelope.toString();
    }

    private boolean codeMatches(String mobile, String code) {
        return code != null && code.equals(smsCodes.get(mobile));
    }

    private synchronized String login(Map<String, String> p) {
        String mobile = p.get("mobile");
        if (!"1".equals(p.get("loginType"))) return fail("密码错误");
        if (!codeMatches(mobile, p.get("smsCaptcha"))) return fail("验证码错误");
        List<JsonObject> kids = kidsByMobile.get(mobile);
        if (kids == null) return fail("该手机号未注册");
        smsCodes.remove(mobile);
        return signIn(mobile, kids.get(0), false);
    }

    private synchronized String registerEntry(Map<String, String> p) {
        String mobile = p.get("mobile");
        if (!codeMatches(mobile, p.get("smsCaptcha"))) return fail("验证码错误");
        smsCodes.remove(mobile);
        verifiedForRegister.put(mobile, true);
        JsonObject data = new JsonObject();
        data.addProperty("mobile", mobile);
        data.addProperty("toChooseKid", false);
        data.add("kidList", new JsonArray());
        return ok(data);
    }

    private synchronized String register(Map<String, String> p) {
        String mobile = p.get("mobile");
        if (verifiedForRegister.remove(mobile) == null) return fail("请先验证手机号");
        return signIn(mobile, addKid(mobile, ""), true);
    }

    private synchronized String switchKid(Map<String, String> p) {
        if (currentMobile == null) return fail("未登录");
        for (JsonObject kid : kidsByMobile.get(currentMobile)) {
            if (kid.get("userId").getAsString().equals(p.get("kid"))) {
                return signIn(currentMobile, kid, false);
            }
        }
        return fail("孩子不存在");
    }

    /** Ends the session of the token sent (the current child's); any token is signed out. */
    private synchronized String logout(Map<String, String> p) {
        if (currentKid != null && ("stub-token-" + currentKid.get("userId").getAsString()).equals(p.get("token"))) {
            currentMobile = null;
            currentKid = null;
        }
        return ok(null);
    }

    private synchronized String update(Map<String, String> p, String... names) {
        if (currentKid == null) return fail("未登录");
        for (String name : names) {
            if (p.containsKey(name)) currentKid.addProperty(name, p.get(name));
        }
        return ok(null);
    }

    /** The schools of the data file within {@link #NEAR_KM} of the posted lat/lon, nearest first, each with its distance. */
    private String nearSchools(Map<String, String> p) {
        double lat = Double.parseDouble(p.getOrDefault("lat", "0"));
        double lon = Double.parseDouble(p.getOrDefault("lon", "0"));
        JsonArray all = JsonParser.parseReader(new java.io.InputStreamReader(getClass().getClassLoader().getResourceAsStream(
                AppStubServer.RESOURCE_ROOT + "/app/user/nearSchools.vpage.json"), java.nio.charset.StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("schools");
        List<JsonObject> near = new ArrayList<>();
        for (JsonElement school : all) {
            if (km(lat, lon, school.getAsJsonObject()) <= NEAR_KM) near.add(school.getAsJsonObject());
        }
        near.sort(java.util.Comparator.comparingDouble(school -> km(lat, lon, school)));
        JsonArray schools = new JsonArray();
        for (JsonObject school : near) {
            // the distance the holder shows after "距离" (its string carries no unit)
            school.addProperty("genDistance", String.format(java.util.Locale.ROOT, "%.1fkm", km(lat, lon, school)));
            schools.add(school);
        }
        JsonObject data = new JsonObject();
        data.add("schools", schools);
        return ok(data);
    }

    /** Distance in km between a fix and a school's lat/lon (flat-earth approximation, fine for a few km). */
    private static double km(double lat, double lon, JsonObject school) {
        double dy = (school.get("lat").getAsDouble() - lat) * 111.0;
        double dx = (school.get("lon").getAsDouble() - lon) * 111.0 * Math.cos(Math.toRadians(lat));
        return Math.sqrt(dx * dx + dy * dy);
    }

    /** Renames the signed-in child (complete info); with no one signed in here the data files answer. */
    private synchronized String rename(Map<String, String> p) {
        if (currentKid == null) return null;
        currentKid.addProperty("name", p.get("nickName"));
        return ok(null);
    }

    /** The data file's user info with the signed-in child's name; with no one signed in here the data file answers. */
    private synchronized String userInfo(Map<String, String> p) {
        if (currentKid == null) return null;
        JsonObject file = JsonParser.parseReader(new java.io.InputStreamReader(getClass().getClassLoader().getResourceAsStream(
                AppStubServer.RESOURCE_ROOT + "/app/magic/show/user/userInfo.vpage.json"), java.nio.charset.StandardCharsets.UTF_8))
                .getAsJsonObject();
        file.getAsJsonObject("data").getAsJsonObject("userInfo").add("nickName", currentKid.get("name"));
        return file.toString();
    }

    private synchronized String address(Map<String, String> p) {
        JsonObject found = findAddress(p.get("id"));
        if (found == null) return fail("地址不存在");
        JsonObject data = new JsonObject();
        data.add("address", found);
        return ok(data);
    }

    private synchronized String saveAddress(Map<String, String> p) {
        if (currentMobile == null) return fail("未登录");
        JsonObject posted = JsonParser.parseString(p.getOrDefault("address", "{}")).getAsJsonObject();
        List<JsonObject> list = addressesByMobile.computeIfAbsent(currentMobile, m -> new ArrayList<>());
        JsonObject old = posted.has("id") ? findAddress(posted.get("id").getAsString()) : null;
        if (old == null && list.size() >= MAX_ADDRESSES) return fail("最多添加" + MAX_ADDRESSES + "个地址");
        if (old == null) {
            posted.addProperty("id", nextId++);
            list.add(posted);
        } else {
            list.set(list.indexOf(old), posted);
        }
        boolean isDefault = list.size() == 1 || (posted.has("defaultAddress") && posted.get("defaultAddress").getAsBoolean());
        for (JsonObject a : list) a.addProperty("defaultAddress", isDefault ? a == posted : a.has("defaultAddress") && a.get("defaultAddress").getAsBoolean());
        return ok(null);
    }

    private synchronized String deleteAddress(Map<String, String> p) {
        JsonObject found = findAddress(p.get("id"));
        if (found == null) return fail("地址不存在");
        addressesByMobile.get(currentMobile).remove(found);
        return ok(null);
    }

    private JsonObject findAddress(String id) {
        for (JsonObject a : addressesByMobile.getOrDefault(currentMobile, new ArrayList<>())) {
            if (a.get("id").getAsString().equals(id)) return a;
        }
        return null;
    }

    private JsonObject addressList() {
        JsonArray list = new JsonArray();
        addressesByMobile.getOrDefault(currentMobile, new ArrayList<>()).forEach(list::add);
        JsonObject data = new JsonObject();
        data.add("addresses", list);
        return data;
    }

    private JsonObject center() {
        JsonObject profile = new JsonObject();
        profile.add("name", currentKid.get("name"));
        profile.addProperty("gradeDesc", currentKid.has("grade") ? currentKid.get("grade").getAsString() : "");
        profile.addProperty("locationDesc", "");
        JsonObject data = new JsonObject();
        data.add("profile", profile);
        data.add("orderTabs", new JsonArray());
        data.add("toolTabs", new JsonArray());
        return data;
    }

    private JsonObject kidList() {
        JsonArray list = new JsonArray();
        for (JsonObject kid : kidsByMobile.getOrDefault(currentMobile, new ArrayList<>())) {
            JsonObject item = kid.deepCopy();
            item.addProperty("current", kid == currentKid);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("mobile", currentMobile);
        data.addProperty("toChooseKid", list.size() > 1);
        data.add("kidList", list);
        return data;
    }

    private JsonObject addKid(String mobile, String name) {
        JsonObject kid = new JsonObject();
        kid.addProperty("userId", String.valueOf(nextId++));
        kid.addProperty("name", name);
        kid.addProperty("mobile", mobile);
        kidsByMobile.computeIfAbsent(mobile, m -> new ArrayList<>()).add(kid);
        return kid;
    }

    private String signIn(String mobile, JsonObject kid, boolean registered) {
        currentMobile = mobile;
        currentKid = kid;
        JsonObject data = new JsonObject();
        data.addProperty("token", "stub-token-" + kid.get("userId").getAsString());
        data.addProperty("isRegister", registered);
        data.addProperty("serverTime", System.currentTimeMillis());
        return ok(data);
    }

    private static JsonObject envelope(boolean success, String info) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("success", success);
        envelope.addProperty("errorCode", success ? 0 : 1);
        envelope.addProperty("info", info);
        return envelope;
    }

    private static String ok(JsonElement data) {
        JsonObject envelope = envelope(true, "");
        envelope.add("data", data);
        return envelope.toString();
    }

    private static String fail(String info) {
        return envelope(false, info).toString();
    }
}

/*
 * Turns statistics events into JSON records holding an app, table, module, op, a session id fixed
 * per process and a timestamp, and posts them as a JSON array to the url given to init. onEvent
 * collects records in sPending and posts them twenty at a time. The real-time variants post at
 * once and take any pending records with them. Page timing pairs a start and an end per module and
 * page to add a duration. mCanUploadLog gates sending; init restores it from preferences. init
 * must run first, because app, table and url start null and post does nothing without a url.
 */
package com.sybelio.logger.upload;

import com.sybelio.utils.SharedPreferencesManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Statistics events. Each event becomes a JSON record for an app/table pair; real-time events are
 * posted to the log server at once, others are batched. Nothing is sent while mCanUploadLog is off
 * (visitor mode / licence not accepted).
 */
public class LogHandlerManager {

    private static final String PREFS = "shared_preferences_set";
    private static final String KEY_UPLOAD_STATUS = "log_handler_can_upload";
    /**
     * The number of records onEvent collects before posting them in one request.
     */
    private static final int BATCH_SIZE = 20;
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Volatile, so a change made on any thread is seen at once. It only gates sending: page start
     * times are still recorded while it is false.
     */
    public static volatile boolean mCanUploadLog = false;

    private static String sApp;
    private static String sTable;
    private static String sUrl;
    /**
     * Fixed for the life of the process, so every record from one run shares it and a restart
     * begins a new session.
     */
    private static final String sSessionId = UUID.randomUUID().toString();
    private static final List<JSONObject> sPending = new ArrayList<>();
    private static final Map<String, Long> sPageStarts = new HashMap<>();
    private static OkHttpClient sClient;

    public static void init(String app, String table, String url) {
        sApp = app;
        sTable = table;
        sUrl = url;
        try {
            // The current value is the default, so with nothing stored it stays false, or keeps
            // whatever setUploadLogStatus set before init.
            mCanUploadLog = SharedPreferencesManager.getBoolean(PREFS, KEY_UPLOAD_STATUS, mCanUploadLog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setUploadLogStatus(boolean canUpload) {
        mCanUploadLog = canUpload;
        // Persisted so that the next init restores the choice.
        SharedPreferencesManager.putBoolean(PREFS, KEY_UPLOAD_STATUS, canUpload);
    }

    public static String getOnEventSesstionId() {
        return sSessionId;
    }

    private static JSONObject record(String app, String table, String module, String op, Map<String, ?> params) {
        JSONObject json = new JSONObject();
        try {
            json.put("_app", app);
            json.put("_table", table);
            json.put("module", module);
            json.put("op", op);
            json.put("session_id", sSessionId);
            json.put("time", System.currentTimeMillis());
            if (params != null) {
                for (Map.Entry<String, ?> entry : params.entrySet()) {
                    // Every value is sent in its string form, so a duration of 1500L becomes
                    // "1500", and null becomes JSON null so the key is still present. A param with
                    // the name of a base field, such as op or time, overwrites that field.
                    json.put(entry.getKey(), entry.getValue() == null ? JSONObject.NULL : String.valueOf(entry.getValue()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    public static void onEvent(String module, String op, Map<String, ?> params) {
        if (!mCanUploadLog) {
            return;
        }
        List<JSONObject> batch = null;
        synchronized (sPending) {
            // The record is built inside the lock, so sApp and sTable are read at the moment it is
            // added.
            sPending.add(record(sApp, sTable, module, op, params));
            // The 20th record takes the whole list out and clears it under the lock. The post runs
            // outside the lock, so other threads keep adding to the empty list.
            if (sPending.size() >= BATCH_SIZE) {
                batch = new ArrayList<>(sPending);
                sPending.clear();
            }
        }
        if (batch != null) {
            post(batch);
        }
    }

    public static void onEventRealTime(String module, String op, Map<String, ?> params) {
        onEventRealTime(module, op, params, sApp, sTable);
    }

    public static void onEventRealTime(String module, String op, Map<String, ?> params, String app, String table) {
        if (!mCanUploadLog) {
            return;
        }
        // Pending records go first and the new one last, so the server receives them in the order
        // they happened.
        List<JSONObject> batch = new ArrayList<>();
        synchronized (sPending) {
            batch.addAll(sPending);
            sPending.clear();
        }
        // app and table apply to this record only; the pending records keep the app and table they
        // were built with.
        batch.add(record(app, table, module, op, params));
        post(batch);
    }

    public static void onAdLogRealTime(String module, String op, JSONObject params) {
        if (!mCanUploadLog) {
            return;
        }
        // Base fields are set first and the JSONObject's keys copied over them, so a key in params
        // replaces a base field of the same name.
        JSONObject json = record(sApp, sTable, module, op, null);
        if (params != null) {
            try {
                JSONArray names = params.names();
                for (int i = 0; names != null && i < names.length(); i++) {
                    String key = names.getString(i);
                    json.put(key, params.opt(key));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        List<JSONObject> batch = new ArrayList<>();
        batch.add(json);
        post(batch);
    }

    /** Sends a record built by a web page (a JSON object string) as is. */
    public static void onEventRealTimeByJs(String json) {
        if (!mCanUploadLog || json == null) {
            return;
        }
        try {
            List<JSONObject> batch = new ArrayList<>();
            // The string is parsed and sent without adding app, table, session or time.
            batch.add(new JSONObject(json));
            post(batch);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onPageTimeStart(String module, String page, String op, Map<String, ?> params) {
        synchronized (sPageStarts) {
            // The key is module#page; a second start for the same key before its end replaces the
            // earlier time.
            sPageStarts.put(module + "#" + page, System.currentTimeMillis());
        }
        onEvent(module, op, params);
    }

    public static void onPageTimeEnd(String module, String page, String op) {
        Long start;
        synchronized (sPageStarts) {
            start = sPageStarts.remove(module + "#" + page);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        if (start != null) {
            // The duration is in milliseconds since the matching start, so a start at 10000 and an
            // end at 12500 gives 2500. Without a start, the end event goes out with only the page.
            params.put("duration", System.currentTimeMillis() - start);
        }
        onEvent(module, op, params);
    }

    /** Ends every page still timed and sends what is batched. */
    public static void onPageTimeEnd() {
        List<String> keys;
        synchronized (sPageStarts) {
            // The keys are copied because the loop calls onPageTimeEnd, which removes entries from
            // the map under its own lock.
            keys = new ArrayList<>(sPageStarts.keySet());
        }
        for (String key : keys) {
            // The key is split at its first #, so "home#list" gives the module "home" and the page
            // "list".
            int i = key.indexOf('#');
            onPageTimeEnd(key.substring(0, i), key.substring(i + 1), "page_end");
        }
        List<JSONObject> batch;
        synchronized (sPending) {
            batch = new ArrayList<>(sPending);
            sPending.clear();
        }
        // The list is cleared even when sending is off, so any records still pending are dropped.
        if (!batch.isEmpty() && mCanUploadLog) {
            post(batch);
        }
    }

    /**
     * One client, created lazily, is shared by every post, so connections and threads are pooled.
     */
    private static synchronized OkHttpClient client() {
        if (sClient == null) {
            sClient = new OkHttpClient();
        }
        return sClient;
    }

    private static void post(List<JSONObject> records) {
        // Before init the url is null, and the records handed here are dropped.
        if (sUrl == null || records.isEmpty()) {
            return;
        }
        JSONArray array = new JSONArray();
        for (JSONObject record : records) {
            array.put(record);
        }
        Request request = new Request.Builder()
                .url(sUrl)
                .post(RequestBody.create(array.toString(), JSON))
                .build();
        // enqueue sends on OkHttp's own threads, so callers never wait on the network. A failure
        // is ignored, and each response is closed to release its connection.
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
            }
        });
    }
}

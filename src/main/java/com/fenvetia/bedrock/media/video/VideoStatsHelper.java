/*
 * A process-wide singleton that reports playback progress: each call passes the current position,
 * and a JSON stats record is written at each 30-second boundary of media time or when playback
 * finishes, tagged type 1 for replays and type 2 for videos. The public fields carry state between
 * calls, and reset clears it for a new session.
 */
package com.fenvetia.bedrock.media.video;

import com.fenvetia.bedrock.base.utils.LoginUtils;
import com.sybelio.library.liveroom.entity.ProductLine;
import com.sybelio.library.liveroom.http.CourseNetworkConnectChangedReceiver;
import com.sybelio.library.liveroom.http.CourseNetworkManager;
import com.sybelio.logger.YrLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoStatsHelper {
    public static enum TYPE {
        PLAY_BACK, VIDEO
    }

    public boolean started = false;
    public long lastReportTime = 0L;
    public long lastPosition = 0L;

    private static VideoStatsHelper instance;

    /**
     * Synchronized lazy creation, so all callers share one instance and one set of counters.
     */
    public static synchronized VideoStatsHelper getInstance() {
        if (instance == null) {
            instance = new VideoStatsHelper();
        }
        return instance;
    }

    public VideoStatsHelper() {
        reset();
    }

    private void writeStatsLog(long sessionID, long instant, long totalDuration, String url,
                               String videoSourceId, String liveId, String liveName, TYPE type) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("session_int", sessionID);
            obj.put("instant_int", instant);
            // The interval is fixed at 30, matching the 30-second window in collectProgress.
            obj.put("interval_int", 30);
            obj.put("time_int", totalDuration);
            if (type == TYPE.PLAY_BACK) {
                obj.put("live_id_str", liveId);
                obj.put("live_name_str", liveName);
                obj.put("type_int", 1);
            } else {
                if (type == TYPE.VIDEO) {
                    obj.put("url_str", url);
                    obj.put("video_source_id_str", videoSourceId);
                    obj.put("type_int", 2);
                }
            }
            // The network type is filled in once, only while it is still -1.
            if (CourseNetworkManager.connectType == -1) {
                CourseNetworkManager.connectType = CourseNetworkConnectChangedReceiver.getNetData().type;
            }
            YrLogger.d("VideoPlayerView", "doCollect:" + obj.toString());
            ProductLine.get("br", LoginUtils.INSTANCE.getUserId() + "").writeSyncLog("playback_times_new", "playback_times", obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void collectProgress(boolean finished, long sessionID, long position, long totalDuration, String url,
                                 String videoSourceId, String liveId, String liveName, TYPE type) {
        // Positions arrive in milliseconds and are compared in whole seconds.
        long cPosition = position / 1000;
        long posMod = (cPosition % 30);
        long lastModPos = (lastPosition % 30);
        // Reports when the last position sat on a boundary (mod 0, including the first call after
        // reset) or had reached second 29 of a window and the new one wrapped below 1, e.g. last
        // 59 s then 60 s.
        boolean needReport = (lastModPos >= 29 && posMod < 1) || (lastModPos == 0);
        // The record is stamped with the next boundary, e.g. 60 s gives 60 / 30 * 30 + 30 = 90.
        long instant = cPosition / 30 * 30 + 30;
        needReport = needReport || finished;
        lastPosition = cPosition;
        // The first call after reset writes without the time gap; later calls also need more than
        // 2000 ms since the last write, which stops rapid repeats.
        if (!started) {
            started = true;
            if (needReport) {
                writeStatsLog(sessionID, instant, totalDuration, url, videoSourceId, liveId, liveName, type);

                lastReportTime = System.currentTimeMillis();
            }
        } else if (System.currentTimeMillis() - lastReportTime > 2000) {
            if (needReport) {
                writeStatsLog(sessionID, instant, totalDuration, url, videoSourceId, liveId, liveName, type);
                lastReportTime = System.currentTimeMillis();
            }
        }
    }

    public void collectPlayBack(boolean finished, long sessionID, long position, long totalDuration, String liveId, String liveName) {
        collectProgress(finished, sessionID, position, totalDuration, "", "", liveId, liveName, TYPE.PLAY_BACK);
    }

    public void collectVideo(boolean finished, long sessionID, long position, long totalDuration, String url, String videoSourceId) {
        collectProgress(finished, sessionID, position, totalDuration, url, videoSourceId, "", "", TYPE.VIDEO);
    }

    /**
     * Call between sessions so the first report and boundary checks start fresh.
     */
    public void reset() {
        started = false;
        lastReportTime = 0L;
        lastPosition = 0L;
    }
}

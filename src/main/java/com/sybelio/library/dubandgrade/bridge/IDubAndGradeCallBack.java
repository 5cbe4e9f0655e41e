/*
 * Declares callbacks a host implements for the dubbing and grading module: one generic event
 * taking an int type plus a JSON payload, and hooks for statistics, screen orientation, ads and
 * clicks. The type codes declared here run 1 to 8, then 10.
 */
package com.sybelio.library.dubandgrade.bridge;

import org.json.JSONObject;

public interface IDubAndGradeCallBack {
    int TYPE_DUBBING_VIDEO_PROGRESS = 1;
    int TYPE_SCORE_RECORD_PROGRESS = 2;
    int TYPE_VIDEO_PLAY = 3;
    int TYPE_VIDEO_PLAY_PROGRESS = 4;
    int TYPE_CLICK_H5 = 5;
    int TYPE_AD_LOG = 6;
    int TYPE_SHARE_ICON = 7;
    int TYPE_CLICK_ICON = 8;
    int TYPE_CLICK_ADSDK_H5 = 10;

    void dubAndGradeCallBack(int type, JSONObject object);

    void dubAndGradeStatistics(String module, String operation);

    void dubSetScreenOrientation(String data);

    void commonAdStatistics(int id, String adId, String type);

    void commonClickEvent(int id, String tab, String category);
}

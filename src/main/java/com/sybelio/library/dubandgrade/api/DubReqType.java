/*
 * Maps each dubbing request kind to the relative server path that a request of that kind is sent
 * to. The enum lists fifteen request kinds, and the public string constants hold the paths. When
 * the class loads, a static block fills a private lookup table that pairs every constant with one
 * path. Callers pass a constant to getPathByReqType and get the path back; the dubbing and
 * upload-token paths end in .vpage, while the homework paths end in .api. A new constant needs
 * both a path constant and a put in the static block, or the lookup yields null for it.
 */
package com.sybelio.library.dubandgrade.api;

import java.util.HashMap;

public enum DubReqType {

    /**
     * 作品详情信息
     */
    DUBING_API_REQ_DUBING_DETAIL,

    /**
     * （趣配音）作业配音
     */
    DUBING_API_REQ_HOMEWORK_DUBING_DETAIL,
    /**
     * （趣配音）作业配音结果
     */
    DUBING_API_REQ_HOMEWORK_DUBING_RESULT,

    /**
     * （趣配音）作业配音个人自主写作
     */
    DUBING_API_REQ_HOMEWORK_DUBING_PRIVATE,

    /**
     * （趣配音）作业配音专辑
     */
    DUBING_API_REQ_HOMEWORK_DUBING_ALBUM,

    /**
     * 专辑/分类列表列表
     */
    DUBING_API_REQ_DUBING_ALBUM_LIST,

    /**
     * 分类列表
     */
    DUBING_API_REQ_DUBING_CATEGORY_LIST,

    /**
     * 视频列表
     */
    DUBING_API_REQ_DUBING_VIDEO_LIST,

    /**
     * 配音历史
     */
    DUBING_API_REQ_DUBING_HISTORY_LIST,

    /**
     * 保存配音
     */
    DUBING_API_REQ_DUBING_SAVE_VIDEO,

    /**
     * 作品信息
     */
    DUBING_API_REQ_DUBING_ORIGIN_VIDEO,

    /**
     * 我的作品信息
     */
    DUBING_API_REQ_DUBING_MY_HISTORY_DETAIL_VIDEO,

    /**
     * 删除作品
     */
    DUBING_API_REQ_DUBING_DEL_HISTORY,

    /**
     * 阿里云安全鉴权
     */
    DUBING_API_REQ_ALI_UPLOAD,

    /**
     * 发布
     */
    DUBING_API_REQ_DUBING_PUBLISH_HISTORY;

    /**
     * 【POST】作品详情信息
     */
    public static final String PATH_POST_DUBING_DETAIL = "/v1/dubbing/dubbing_info.vpage";

    /**
     * 【POST】专辑/分类列表
     */
    public static final String PATH_POST_DUBING_ALBUM_LIST = "/v1/dubbing/dubbing_category_list.vpage";

    /**
     * 【POST】分类列表
     */
    public static final String PATH_POST_DUBING_CATEGORY_LIST = "/v1/dubbing/category_list.vpage";

    /**
     * 【POST】视频列表
     */
    public static final String PATH_POST_DUBING_VIDEO_LIST = "/v1/dubbing/dubbing_list.vpage";

    /**
     * 【POST】配音历史
     */
    public static final String PATH_POST_DUBING_HISTORY_LIST = "/v1/dubbing/dubbing_history.vpage";

    /**
     * 【POST】保存配音
     */
    public static final String PATH_POST_DUBING_SAVE_VIDEO = "/v1/dubbing/save_history.vpage";

    /**
     * 【POST】作品信息
     */
    public static final String PATH_POST_DUBING_ORIGIN_VIDEO = "/v1/dubbing/dubbing_original_info.vpage";

    /**
     * 【POST】我的作品信息
     */
    public static final String PATH_POST_DUBING_MY_HISTORY_DETAIL_VIDEO = "/v1/dubbing/dubbing_history_info.vpage";

    /**
     * 【POST】删除作品
     */
    public static final String PATH_POST_DUBING_DEL_HISTORY = "/v1/dubbing/disabled_history.vpage";

    /**
     * 【POST】阿里云信息
     */
    public static final String PATH_POST_DUBING_ALI_UPLOAD = "/v1/sts/token.vpage";

    /**
     * 【POST】作业配音
     */
    public static final String PATH_POST_DUBING_HOMEWORK_DETAIL = "/v1/newhomework/dubbing/questions.api";

    /**
     * 【POST】作业配音结果
     */
    public static final String PATH_POST_DUBING_HOMEWORK_DETAIL_RESULT = "/v1/newhomework/batch/processresult.api";

    /**
     * 【POST】作业配音个人自主写作
     */
    public static final String PATH_POST_DUBING_HOMEWORK_PRIVATE = "/v1/newhomework/dubbing/questions/answer.api";
    /**
     * 【POST】作业配音 根据专辑Id 拿作业id
     */
    public static final String PATH_POST_DUBING_HOMEWORK_ALBUMID_DETAIL = "/v1/newhomework/do.api";

    /**
     * 【POST】发布
     */
    public static final String PATH_POST_DUBING_PUBLISH_HISTORY = "/v1/dubbing/publish_history.vpage";

    /**
     * Only the static block below fills this table. Java runs an enum's static field initializers
     * after its constants exist, so the constants are valid keys when the puts run. Nothing writes
     * to the table after class loading.
     */
    private static HashMap<DubReqType, String> sHashMap = new HashMap<DubReqType, String>();

    static {
        // General dubbing requests share the /v1/dubbing/ prefix, except the upload-token request,
        // which goes to /v1/sts/token.vpage.
        sHashMap.put(DUBING_API_REQ_DUBING_DETAIL, PATH_POST_DUBING_DETAIL);
        sHashMap.put(DUBING_API_REQ_DUBING_ALBUM_LIST, PATH_POST_DUBING_ALBUM_LIST);
        sHashMap.put(DUBING_API_REQ_DUBING_CATEGORY_LIST, PATH_POST_DUBING_CATEGORY_LIST);
        sHashMap.put(DUBING_API_REQ_DUBING_VIDEO_LIST, PATH_POST_DUBING_VIDEO_LIST);
        sHashMap.put(DUBING_API_REQ_DUBING_HISTORY_LIST, PATH_POST_DUBING_HISTORY_LIST);
        sHashMap.put(DUBING_API_REQ_DUBING_DEL_HISTORY, PATH_POST_DUBING_DEL_HISTORY);
        sHashMap.put(DUBING_API_REQ_DUBING_SAVE_VIDEO, PATH_POST_DUBING_SAVE_VIDEO);
        sHashMap.put(DUBING_API_REQ_DUBING_ORIGIN_VIDEO, PATH_POST_DUBING_ORIGIN_VIDEO);
        sHashMap.put(DUBING_API_REQ_DUBING_PUBLISH_HISTORY, PATH_POST_DUBING_PUBLISH_HISTORY);
        sHashMap.put(DUBING_API_REQ_DUBING_MY_HISTORY_DETAIL_VIDEO, PATH_POST_DUBING_MY_HISTORY_DETAIL_VIDEO);
        sHashMap.put(DUBING_API_REQ_ALI_UPLOAD, PATH_POST_DUBING_ALI_UPLOAD);

        // Homework requests all live under /v1/newhomework/; the album kind maps to the do.api
        // path, whose constant name differs from the enum name.
        sHashMap.put(DUBING_API_REQ_HOMEWORK_DUBING_DETAIL, PATH_POST_DUBING_HOMEWORK_DETAIL);
        sHashMap.put(DUBING_API_REQ_HOMEWORK_DUBING_RESULT, PATH_POST_DUBING_HOMEWORK_DETAIL_RESULT);
        sHashMap.put(DUBING_API_REQ_HOMEWORK_DUBING_PRIVATE, PATH_POST_DUBING_HOMEWORK_PRIVATE);
        sHashMap.put(DUBING_API_REQ_HOMEWORK_DUBING_ALBUM, PATH_POST_DUBING_HOMEWORK_ALBUMID_DETAIL);
    }

    /**
     * Returns the path registered for the given kind, so DUBING_API_REQ_DUBING_DETAIL yields
     * /v1/dubbing/dubbing_info.vpage. Every constant has an entry, so null comes back only for a
     * null argument, since the table holds no null key. Both branches return exactly the looked-up
     * value.
     */
    public static String getPathByReqType(DubReqType type) {
        String subPath = sHashMap.get(type);
        if (subPath != null) {
            return subPath;
        } else {
            return null;
        }
    }
}

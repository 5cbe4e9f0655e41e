/*
 * Holds the string ids of dub-module statistics events: module ids, operation ids for compose
 * failure, upload failure and going back, and the fullscreen and return clicks on the video detail
 * page.
 */
package com.sybelio.library.dubandgrade.statistics;

/**
 * 配音统计
 */
public class DubStatistics {

    public static final String MODULE_DUB_100 = "m_gQl9ZZCU";
    public static final String MODULE_DUB_100_NEW = "m_gOgdOt4M3a";
    public static final String OP_DUB_COMPOSE_FAIL = "o_RNyRbtLd";
    public static final String OP_DUB_UPLOAD_FAIL = "o_sASmee27";
    public static final String OP_DUB_BACK = "o_DOvMOf2q";
    //视频详情页-切换全屏
    public static final String OP_DUB_FULLSCREEN = "click_videodetailpage_fullscreen";
    //点击详情页的返回键
    public static final String OP_DUB_RETURN = "click_videodetailpage_return";

}

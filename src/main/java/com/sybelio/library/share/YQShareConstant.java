package com.sybelio.library.share;

/**
 * App ids and keys of the share platforms, set by YQShareManager.init.
 */
public class YQShareConstant {
    public static String QQ_APPID = "";
    public static String QQ_APPKEY = "";
    public static String WEIXIN_APPID = "";
    public static String WEIXIN_APPKEY = "";
    public static String DINGDING_APPID = "";
    public static String DINGDING_APPKEY = "";
}

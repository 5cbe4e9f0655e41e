/*
 * Collects the string keys and event names used when reporting ads that were shown or clicked in
 * the video player; the class holds only these constants.
 */
package com.sybelio.library.dubandgrade.bean;

public class AdContent {

    public static final String AdTitle = "AdTitle";
    public static final String VideoTitle = "VideoTitle";
    public static final String SourceModule = "SourceModule";

    public static final String AdShow_VideoPlayer = "AdShow_VideoPlayer";
    public static final String AdClick_VideoPlayer = "AdClick_VideoPlayer";

    public static final String Form = "Form"; //广告来源
    public static final String ButtonName = "buttonName"; //按钮名称
}

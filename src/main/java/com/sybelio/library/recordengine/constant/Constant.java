package com.sybelio.library.recordengine.constant;

import java.util.HashMap;
import java.util.Map;

/** Engine error codes and the text shown for them. */
public class Constant {

    public static final Map<Integer, String> sErrorMap = new HashMap<Integer, String>();

    static {
        sErrorMap.put(-101, "网络连接失败");
        sErrorMap.put(-104, "录音时间太短");
        sErrorMap.put(30403, "没有录音权限");
    }
}

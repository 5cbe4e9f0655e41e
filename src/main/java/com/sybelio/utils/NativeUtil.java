package com.sybelio.utils;

/** Request signing digest. */
public class NativeUtil {

    public static String md5(String str) {
        return Utils.md5(str);
    }
}

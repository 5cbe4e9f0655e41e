package com.sybelio.utils;

/** Base64 decoding with android.util.Base64 flags. */
public class Base64 {

    public static byte[] decode(String str, int flags) {
        return android.util.Base64.decode(str, flags);
    }
}

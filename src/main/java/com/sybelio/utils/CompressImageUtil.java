package com.sybelio.utils;

/** Image compression settings: short-side limit, long-side limit and quality percent. */
public class CompressImageUtil {

    private final int shortSiteMax;
    private final int longSiteMax;
    private final int compressRatio;

    public CompressImageUtil(int shortSiteMax, int longSiteMax, int compressRatio) {
        this.shortSiteMax = shortSiteMax;
        this.longSiteMax = longSiteMax;
        this.compressRatio = compressRatio;
    }
}

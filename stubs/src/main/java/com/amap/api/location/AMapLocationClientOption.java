// Stand-in for AMap location (com.amap.api.location), not served on Maven Central:
// the settings of a location request (kept; the stand-in client does not use them).
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean needAddress = true;
    private boolean onceLocation;
    private boolean onceLocationLatest;
    private boolean mockEnable;
    private long httpTimeOut = 30000L;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) { locationMode = mode; return this; }

    public AMapLocationMode getLocationMode() { return locationMode; }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) { this.needAddress = needAddress; return this; }

    public boolean isNeedAddress() { return needAddress; }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) { this.onceLocation = onceLocation; return this; }

    public boolean isOnceLocation() { return onceLocation; }

    /**
     * This and setMockEnable are stored without getters, unlike the AMap class, which offers
     * isOnceLocationLatest and isMockEnable.
     */
    public AMapLocationClientOption setOnceLocationLatest(boolean latest) { onceLocationLatest = latest; return this; }

    public AMapLocationClientOption setMockEnable(boolean mockEnable) { this.mockEnable = mockEnable; return this; }

    public AMapLocationClientOption setHttpTimeOut(long httpTimeOut) { this.httpTimeOut = httpTimeOut; return this; }

    public long getHttpTimeOut() { return httpTimeOut; }
}

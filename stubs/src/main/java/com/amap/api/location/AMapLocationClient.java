// Stand-in for AMap location (com.amap.api.location), not served on Maven Central:
// startLocation reports, on the main thread, the fix set with setMockLocation
// (the run's stand-in for a device fix); with none set it reports a failed fix (error code 12).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static volatile AMapLocation mockLocation;

    private final Context context;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    /** The fix every client reports from now on; null makes them report a failure. */
    public static void setMockLocation(AMapLocation location) {
        mockLocation = location;
    }

    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }

    public void setLocationOption(AMapLocationClientOption option) { this.option = option; }

    public void startLocation() {
        started = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!started || listener == null) return;
            AMapLocation fix = mockLocation;
            if (fix == null) {
                fix = new AMapLocation("lbs");
                fix.setErrorCode(12);
                fix.setErrorInfo("no location source");
            }
            listener.onLocationChanged(fix);
        });
    }

    public void stopLocation() { started = false; }

    public void onDestroy() {
        started = false;
        listener = null;
    }
}

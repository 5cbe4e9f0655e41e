// Stand-in for AMap location (com.amap.api.location), not served on Maven Central:
// receives each fix.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}

// Stand-in for FlutterBoost (com.idlefish.flutterboost), not served on Maven Central:
// the app's router for pages opened from either side.
package com.idlefish.flutterboost;

public interface FlutterBoostDelegate {
    void pushNativeRoute(FlutterBoostRouteOptions options);

    void pushFlutterRoute(FlutterBoostRouteOptions options);
}

// Stand-in for the Flutter embedding (io.flutter), not served on Maven Central:
// launch settings of a Flutter activity.
package io.flutter.embedding.android;

public class FlutterActivityLaunchConfigs {
    public enum BackgroundMode { opaque, transparent }
}

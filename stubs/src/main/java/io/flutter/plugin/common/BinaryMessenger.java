// Stand-in for the Flutter embedding (io.flutter), not served on Maven Central:
// the link between the app's channels and the Dart side. Unlike the real byte-level messenger,
// messages travel as decoded objects (MethodCall) and handlers are registered per channel name.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** Registers what answers messages arriving on channel: a MethodChannel.MethodCallHandler,
     *  an EventChannel.StreamHandler, or null to remove it. */
    void setMessageHandler(String channel, Object handler);

    /** A call from the app to the Dart side of channel; callback may be null. */
    void send(String channel, MethodCall call, MethodChannel.Result callback);
}

// Stand-in for the Flutter embedding (io.flutter), not served on Maven Central:
// the engine's messenger. It keeps the handlers the app registers per channel, and plays the
// Dart side for a host or test: handleMethodCall / listen / cancel deliver what Dart would send,
// and getSentCalls lists what the app sent to Dart.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, Object> handlers = new HashMap<>();
    private final List<MethodCall> sentCalls = new ArrayList<>();

    @Override
    public synchronized void setMessageHandler(String channel, Object handler) {
        if (handler == null) handlers.remove(channel); else handlers.put(channel, handler);
    }

    @Override
    public synchronized void send(String channel, MethodCall call, MethodChannel.Result callback) {
        sentCalls.add(call);
        if (callback != null) callback.notImplemented();
    }

    /** Calls the app sent to the Dart side, oldest first. */
    public synchronized List<MethodCall> getSentCalls() {
        return new ArrayList<>(sentCalls);
    }

    /** Delivers a call from the Dart side to the channel's handler; false when none is registered. */
    public boolean handleMethodCall(String channel, MethodCall call, MethodChannel.Result result) {
        Object handler;
        synchronized (this) { handler = handlers.get(channel); }
        if (!(handler instanceof MethodChannel.MethodCallHandler)) return false;
        ((MethodChannel.MethodCallHandler) handler).onMethodCall(call, result);
        return true;
    }

    /** The Dart side starts listening on an event channel; false when no handler is registered. */
    public boolean listen(String channel, Object arguments, EventChannel.EventSink sink) {
        Object handler;
        synchronized (this) { handler = handlers.get(channel); }
        if (!(handler instanceof EventChannel.StreamHandler)) return false;
        ((EventChannel.StreamHandler) handler).onListen(arguments, sink);
        return true;
    }

    /** The Dart side stops listening on an event channel. */
    public boolean cancel(String channel, Object arguments) {
        Object handler;
        synchronized (this) { handler = handlers.get(channel); }
        if (!(handler instanceof EventChannel.StreamHandler)) return false;
        ((EventChannel.StreamHandler) handler).onCancel(arguments);
        return true;
    }
}

// Stand-in for the Flutter embedding (io.flutter:flutter_embedding), which no registry serves: the
// channel transport to Dart that a MethodChannel is created on. Without a Dart VM there is no
// binary codec here: a channel's handler is registered under the channel's name and receives the
// calls that the Dart side makes on that channel as they are (see DartExecutor.invokeFromDart).
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** Sets (or with null clears) the handler of the calls arriving from Dart on channel. */
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);
}

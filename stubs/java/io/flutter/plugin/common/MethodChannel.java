// Stand-in for the Flutter embedding, which no registry serves. A named channel to Dart: the call
// handler set on it is registered with the messenger under the channel's name, where the Dart
// side's calls on that channel reach it. No Dart program runs here, so
// nothing on the Dart side answers invokeMethod and the result gets notImplemented(), which is how
// Flutter reports a call nobody handles.
package io.flutter.plugin.common;

public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;
    private MethodCallHandler handler;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        this.handler = handler;
        messenger.setMessageHandler(name, handler);
    }

    public void invokeMethod(String method, Object arguments, Result callback) {
        if (callback != null) {
            callback.notImplemented();
        }
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}

// Stand-in for the Flutter embedding, which no registry serves: runs a Dart entrypoint and carries
// the engine's channels. There is no Dart VM here: executeDartEntrypoint only keeps the entrypoint,
// and invokeFromDart stands for a call that the Dart side makes on a channel.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {
    private DartEntrypoint entrypoint;
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint) {
        entrypoint = dartEntrypoint;
    }

    @Override
    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /**
     * A call made by the Dart side (its MethodChannel.invokeMethod) on channel: delivered to the
     * handler set on that channel, whose answer goes to reply; notImplemented when the channel has
     * no handler, as Flutter answers such a call.
     */
    public void invokeFromDart(String channel, MethodCall call, MethodChannel.Result reply) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.notImplemented();
        } else {
            handler.onMethodCall(call, reply);
        }
    }

    public static class DartEntrypoint {
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String dartEntrypointFunctionName) {
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("main");
        }
    }
}

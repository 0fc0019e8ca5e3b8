/*
 * Wraps one Flutter MethodChannel on an engine's Dart executor so that several native handlers can
 * share it, and so that native code can call into Dart with the outcome logged. Calls coming from
 * Dart arrive at onMethodCall, which passes each call to the registered handlers in the order they
 * were added. Calls going out pass through invokeMethod, which logs success, error or
 * notImplemented before forwarding that outcome to an optional callback.
 */
package com.braretix.fangyou.agent.business.newhouse.flutter.channel;

import com.melbetor.library.util.JLog;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;

public class FlutterChannel implements MethodChannel.MethodCallHandler {
    private final MethodChannel methodChannel;
    /**
     * Every handler gets the same MethodCall and Result objects for a call. With an empty list, an
     * incoming call is never answered.
     */
    private List<MethodChannel.MethodCallHandler> methodCallHandlers;

    public FlutterChannel(FlutterEngine engine, String channel) {
        methodChannel = new MethodChannel(engine.getDartExecutor(), channel);
        // Sends every Dart-side call on this channel name to onMethodCall below.
        methodChannel.setMethodCallHandler(this);
        methodCallHandlers = new ArrayList<>();
    }

    public FlutterChannel addMethodCallHandler(MethodChannel.MethodCallHandler handler) {
        // Duplicates are not checked, so adding the same handler twice makes it run twice per
        // call. Returns this so calls can be chained.
        methodCallHandlers.add(handler);
        return this;
    }

    public void removeMethodCallHandler(MethodChannel.MethodCallHandler handler) {
        // List.remove(Object) drops only the first matching entry, so a handler added twice still
        // runs once afterwards.
        methodCallHandlers.remove(handler);
    }

    @Override
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        for (MethodChannel.MethodCallHandler handler : methodCallHandlers) {
            handler.onMethodCall(methodCall, result);
        }
    }

    /**
     * The callback may be null. The wrapping Result always logs the method name, the arguments and
     * the outcome first, then forwards the outcome only when a callback was given.
     */
    public void invokeMethod(String method, Object arguments, MethodChannel.Result callback) {
        methodChannel.invokeMethod(method, arguments, new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                JLog.v(method + "--> 参数：" + arguments + " 执行成功 ：" + result);
                if (callback != null) {
                    callback.success(result);
                }
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                JLog.e(method + "调用失败：" + "errorCode" + errorCode + "-->"
                        + errorMessage + "  -->" + "errorDetails:" + errorDetails);
                if (callback != null) {
                    callback.error(errorCode, errorMessage, errorDetails);
                }
            }

            @Override
            public void notImplemented() {
                JLog.w(method + "  notImplemented");
                if (callback != null) {
                    callback.notImplemented();
                }
            }
        });
    }

}

/*
 * Keeps one shared client that creates, caches and destroys Flutter engines keyed by a route
 * string, and tracks FlutterChannel wrappers per route and channel name. initFlutterEngine builds
 * and starts an engine only when the cache holds none for that route, then registers the given
 * channels. getMethodChannel and registerChannel look up wrappers in the nested map or create them
 * lazily. destroyFlutterEngine tears down the engine and drops that route's wrappers. Wrappers
 * take their engine from the cache, so a route's engine should exist before its channels are
 * created.
 */
package com.braretix.fangyou.agent.business.newhouse.flutter.client;

import android.content.Context;

import com.braretix.fangyou.agent.business.newhouse.flutter.channel.FlutterChannel;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.HashMap;
import java.util.Map;

public class FlutterEngineClient {
    private static FlutterEngineClient client;
    /**
     * The outer key is the route and the inner key is the channel name, so each route/channel pair
     * maps to at most one wrapper.
     */
    private Map<String, Map<String, FlutterChannel>> channels = new HashMap<>();

    protected FlutterEngineClient() {
    }

    /**
     * Creates the instance on the first call, under a lock on the class. Every later call returns
     * that same instance.
     */
    public static FlutterEngineClient getClient() {
        if (client == null) {
            synchronized ((FlutterEngineClient.class)) {
                if (client == null) {
                    client = new FlutterEngineClient();
                }
            }
        }
        return client;
    }

    public FlutterEngine getFlutterEngine(String route) {
        // Returns null when no engine is cached under this route.
        return FlutterEngineCache.getInstance().get(route);
    }

    public void initFlutterEngine(Context context, String route, String... methodChannels) {
        FlutterEngine engine = getFlutterEngine(route);
        if (engine == null) {
            engine = new FlutterEngine(context);
            // The initial route is set before the Dart entrypoint runs, so the Dart side starts on
            // this route. The route string also serves as the cache key below.
            engine.getNavigationChannel().setInitialRoute(route);
            engine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
            FlutterEngineCache.getInstance().put(route, engine);
            // Channels are registered only for a newly built engine. If an engine for the route is
            // already cached, the whole method does nothing and the channel names passed in are
            // ignored.
            if (methodChannels != null && methodChannels.length > 0) {
                for (String channelName : methodChannels) {
                    registerChannel(route, channelName);
                }
            }
        }
    }

    /**
     * When no engine is cached for the route, nothing is destroyed and the route's channel map is
     * left as it is.
     */
    public void destroyFlutterEngine(String route) {
        FlutterEngine engine = getFlutterEngine(route);
        if (engine != null) {
            engine.destroy();
            FlutterEngineCache.getInstance().remove(route);
            // Dropping the route's wrappers means a later getMethodChannel builds fresh ones
            // against whatever engine is cached then, rather than reusing wrappers bound to the
            // destroyed engine.
            channels.remove(route);
        }
    }

    /**
     * Returns the existing wrapper for this route and channel, or creates and stores one. Repeated
     * calls with the same pair return the same object.
     */
    public FlutterChannel getMethodChannel(String route, String channel) {
        Map<String, FlutterChannel> flutterChannelMap = channels.get(route);
        FlutterChannel flutterChannel;
        if (flutterChannelMap == null) {
            flutterChannelMap = new HashMap<>();
            flutterChannel = new FlutterChannel(getFlutterEngine(route), channel);
            flutterChannelMap.put(channel, flutterChannel);
            channels.put(route, flutterChannelMap);
        } else if (!flutterChannelMap.containsKey(channel)) {
            flutterChannel = new FlutterChannel(getFlutterEngine(route), channel);
            flutterChannelMap.put(channel, flutterChannel);
        } else {
            flutterChannel = flutterChannelMap.get(channel);
        }
        return flutterChannel;
    }

    /**
     * Does the same lookup-or-create as getMethodChannel but returns nothing. It never replaces a
     * wrapper that already exists.
     */
    public void registerChannel(String route, String channel) {
        Map<String, FlutterChannel> flutterChannelMap = channels.get(route);
        if (flutterChannelMap == null) {
            flutterChannelMap = new HashMap<>();
            flutterChannelMap.put(channel, new FlutterChannel(getFlutterEngine(route), channel));
            channels.put(route, flutterChannelMap);
        } else {
            if (!flutterChannelMap.containsKey(channel)) {
                flutterChannelMap.put(channel, new FlutterChannel(getFlutterEngine(route), channel));
            }
        }
    }
}

// Stand-in for the Flutter embedding, which no registry serves: the launch extras of FlutterActivity.
package io.flutter.embedding.android;

public class FlutterActivityLaunchConfigs {
    static final String EXTRA_INITIAL_ROUTE = "route";
    static final String EXTRA_BACKGROUND_MODE = "background_mode";
    static final String EXTRA_CACHED_ENGINE_ID = "cached_engine_id";
    static final String EXTRA_DESTROY_ENGINE_WITH_ACTIVITY = "destroy_engine_with_activity";

    public enum BackgroundMode {
        opaque,
        transparent
    }
}

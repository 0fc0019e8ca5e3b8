// Stand-in for the Flutter embedding, which no registry serves: an Activity hosting a Flutter
// engine. It picks its engine as Flutter does (the cached engine named by the "cached_engine_id"
// extra, else a new engine started at the "route" extra) and destroys it on exit when Flutter
// would. It shows nothing: there is no Flutter UI to render here.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterActivity extends Activity {
    private FlutterEngine flutterEngine;
    private boolean engineFromCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String cachedEngineId = getIntent().getStringExtra(FlutterActivityLaunchConfigs.EXTRA_CACHED_ENGINE_ID);
        if (cachedEngineId != null) {
            flutterEngine = FlutterEngineCache.getInstance().get(cachedEngineId);
            if (flutterEngine == null) {
                throw new IllegalStateException("The requested cached FlutterEngine did not exist in the FlutterEngineCache: '"
                        + cachedEngineId + "'");
            }
            engineFromCache = true;
        } else {
            String route = getIntent().getStringExtra(FlutterActivityLaunchConfigs.EXTRA_INITIAL_ROUTE);
            flutterEngine = new FlutterEngine(this);
            flutterEngine.getNavigationChannel().setInitialRoute(route == null ? "/" : route);
            flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        boolean destroy = getIntent().getBooleanExtra(FlutterActivityLaunchConfigs.EXTRA_DESTROY_ENGINE_WITH_ACTIVITY, !engineFromCache);
        if (flutterEngine != null && destroy) {
            flutterEngine.destroy();
        }
        flutterEngine = null;
    }

    protected FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }
}

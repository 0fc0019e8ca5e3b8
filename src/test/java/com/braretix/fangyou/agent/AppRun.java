package com.braretix.fangyou.agent;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.braretix.fangyou.stub.StubServer;
import com.prinolia.basemode.http.HttpClient;
import com.prinolia.basemode.utils.Param;

import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextWrapper;

/**
 * Starts the app as Android does, from the manifest's launcher, against the replacement server.
 */
public final class AppRun {

    private AppRun() {
    }

    /** Starts the replacement server and points the app at it before its first request. */
    public static StubServer startServer() {
        StubServer server = StubServer.start();
        Param.URL_OUT = server.url();
        Param.URL_OUT_WEB = server.url();
        // The app builds its Retrofit once per process; an earlier test class's one would still
        // point at that class's stopped server.
        HttpClient.getInstance().setNull();
        return server;
    }

    /**
     * Robolectric keeps static state from test to test, and ARouter keeps the Application of the
     * test that first set it up (routes without a context start there). This makes the next
     * ARouter.init (FyAgentApp.initPublic) set it up again, as in a new process.
     */
    public static void forgetARouter() throws ReflectiveOperationException {
        for (Class<?> type : new Class<?>[]{ARouter.class, Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
            Field hasInit = type.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.setBoolean(null, false);
        }
    }

    /** The manifest's launcher Activity, created and resumed, after its splash has played. */
    public static Activity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(2000);
        return activity;
    }

    /**
     * Starts the Activity that the given Activity (or the Application, for ARouter calls made
     * without a context) started last, as the system would.
     */
    public static Activity next(Context from) throws ClassNotFoundException {
        Intent intent = Shadow.<ShadowContextWrapper>extract(from).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(500);
        return activity;
    }

    /** Lets the main thread run for the given time, with pauses for the app's network threads. */
    public static void idle(long millis) {
        for (long spent = 0; spent < millis; spent += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}

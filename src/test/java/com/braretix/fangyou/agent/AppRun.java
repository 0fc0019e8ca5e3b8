package com.braretix.fangyou.agent;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.braretix.fangyou.agent.business.http.HttpCall;
import com.braretix.fangyou.agent.entity.LoginBean;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.braretix.fangyou.stub.StubServer;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.prinolia.basemode.http.HttpClient;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.database.DbClient;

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
        // The home tab's activity config is fetched from a host of its own.
        Param.chuangyan = server.url() + "/client/hxt.json";
        // The app builds its Retrofit once per process; an earlier test class's one would still
        // point at that class's stopped server.
        HttpClient.getInstance().setNull();
        return server;
    }

    /**
     * Robolectric runs every test in one class loader, so the app's process-wide singletons outlive
     * the Application of the test that set them up. This binds them to the current test's
     * Application, as a new process would have them: ARouter's context (navigation without an
     * Activity starts from it), the HTTP client (built for an earlier server) and the local
     * database (opened in an earlier test's files).
     */
    public static void newProcess() throws ReflectiveOperationException {
        Context app = RuntimeEnvironment.getApplication();
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        HttpClient.getInstance().setNull();
        DbClient.getClient().initClient(app);
    }

    /**
     * Stores the token as a login does (HttpUtil.setToken, HttpCall.setToken), the accepted
     * agreement and the system the token belongs to (Param.GP for the public-house system). The
     * Application was created while SHOWRULE was still unset, so its init skipped initPublic; it is
     * called here as LaunchActivity does on accepting, which leaves the app set up as
     * FyAgentApp.init would on a real second start.
     */
    public static void loggedInEarlier(String token, boolean gongPan) throws ReflectiveOperationException {
        LoginBean bean = new LoginBean();
        bean.setAccessToken(token);
        bean.setCityId(StubServer.CITY_ID);
        HttpUtil.setToken(bean, StubServer.AGENT_PHONE, StubServer.AGENT_PASSWORD, false, false);
        HttpCall.setToken(token);
        SharedPreferencesUtil.putBoolean(Param.SHOWRULE, false);
        SharedPreferencesUtil.putString(Param.TYPE_APP, gongPan ? Param.GP : Param.ESF);
        newProcess();
        ((FyAgentApp) FyAgentApp.getInstance()).initPublic();
    }

    /**
     * Logs the seeded agent with this phone in on the server (system 2 when gongPan), starts the
     * app from its launcher and returns the main screen it opens (MainActivity or
     * PHMainGongPanAct), its start-up requests done.
     */
    public static Activity startLoggedIn(StubServer server, String phone, boolean gongPan) throws Exception {
        loggedInEarlier(server.login(phone, gongPan ? 2 : 1), gongPan);
        Activity main = next(launch());
        idle(2000);
        return main;
    }

    /**
     * Empties what a new process starts without and the tests of one JVM share: the event bus (the
     * screens of earlier tests would stay subscribed and answer this test's events), the app's
     * activity stack, and ButterKnife's click debounce (its re-enabling post dies with an earlier
     * test's main looper, after which no bound click would arrive).
     */
    public static void freshProcess() {
        try {
            Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            Field stack = com.melbetor.library.base.depend.ActivityManager.class.getDeclaredField("instance");
            stack.setAccessible(true);
            stack.set(null, null);
            Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The manifest's launcher Activity, created and resumed, after its splash has played. */
    public static Activity launch() throws ClassNotFoundException {
        freshProcess();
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

    /**
     * Lets the main thread run for the given time, with real pauses (two fifths of it) in which the
     * app's network and timer threads run.
     */
    public static void idle(long millis) {
        for (long spent = 0; spent < millis; spent += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}

package com.braretix.fangyou.agent.publichouse;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.stub.PublicHouseWriteHandlers;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;
import com.prinolia.basemode.widget.item.CommentView;

import androidx.test.platform.app.InstrumentationRegistry;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextWrapper;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the public-house write-side tests share: the public-house main screen as the agent sees
 * it after its start (window focus runs its loadData: dictionaries, config), a house the agent
 * entered earlier, and finding rows and words on a screen as a user does.
 */
public final class GongPanRun {

    private GongPanRun() {
    }

    /** Logs the agent with both systems in, starts the app and returns PHMainGongPanAct with its data loaded. */
    public static Activity main(StubServer server) throws Exception {
        Activity main = AppRun.startLoggedIn(server, StubServer.BOTH_PHONE, true);
        main.onWindowFocusChanged(true);
        AppRun.idle(1500);
        return main;
    }

    /** A house the agent entered earlier in 汤臣豪园 (sale: 320万, owner 王先生). */
    public static JsonObject house(StubServer server, String type, String room) {
        synchronized (server.store()) {
            return server.store().area(PublicHouseWriteHandlers.class).addHouse(server.store(),
                    server.user(StubServer.BOTH_PHONE), type, "汤臣豪园", room, "sell".equals(type) ? "320" : "6500",
                    "王先生", "13912345678");
        }
    }

    /** A buyer the agent entered earlier (赵女士, wants 200-400万). */
    public static JsonObject client(StubServer server) {
        synchronized (server.store()) {
            return server.store().area(PublicHouseWriteHandlers.class).addClient(server.store(),
                    server.user(StubServer.BOTH_PHONE), "赵女士", "13712345678");
        }
    }

    /** Screens started for a result: the screen -> {its caller, the Intent that started it}. */
    private static final Map<Activity, Object[]> CALLERS = new HashMap<>();

    /**
     * The screen of this class that the app (an Activity or, for ARouter calls without one, the
     * Application) started, created as the system would; screens started meanwhile by the app's
     * own start-up checks (the service-fee notice) are passed over.
     */
    public static <T extends Activity> T next(Object from, Class<T> type) throws Exception {
        Context ctx = from instanceof Activity ? (Activity) from : RuntimeEnvironment.getApplication();
        ShadowContextWrapper shadow = Shadow.extract(ctx);
        for (Intent intent; (intent = shadow.getNextStartedActivity()) != null; ) {
            if (type != Activity.class && !type.getName().equals(intent.getComponent().getClassName())
                    || intent.getComponent().getClassName().endsWith("AppCheckChargeActivity")) continue;
            @SuppressWarnings("unchecked")
            T a = (T) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            if (from instanceof Activity) CALLERS.put(a, new Object[]{from, intent});
            AppRun.idle(1000);
            return a;
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    /** Hands a finished screen's result back to the screen that started it for one, as the system does. */
    public static void back(Activity finished) {
        Object[] caller = CALLERS.remove(finished);
        ShadowActivity s = Shadows.shadowOf(finished);
        Shadows.shadowOf((Activity) caller[0]).receiveResult((Intent) caller[1], s.getResultCode(), s.getResultIntent());
        AppRun.idle(500);
    }

    /** The user comes back to a screen (stop, restart, start, resume), as when the screen on top of it closes. */
    public static void comeBack(Activity a) {
        Instrumentation ins = InstrumentationRegistry.getInstrumentation();
        ins.callActivityOnPause(a);
        ins.callActivityOnStop(a);
        ins.callActivityOnRestart(a);
        ins.callActivityOnStart(a);
        ins.callActivityOnResume(a);
        AppRun.idle(1000);
    }

    /** The first view showing exactly this text, or null. */
    public static View text(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = text(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    public static View text(Activity a, String text) {
        return text(a.getWindow().getDecorView(), text);
    }

    /** Taps a word: the view showing it, or the nearest clickable view around it. */
    public static void tap(View root, String word) {
        View v = text(root, word);
        if (v == null) throw new AssertionError("no \"" + word + "\" on screen");
        View c = v;
        while (c != null && !c.isClickable()) c = c.getParent() instanceof View ? (View) c.getParent() : null;
        (c == null ? v : c).performClick();
        AppRun.idle(400);
    }

    public static void tap(Activity a, String word) {
        tap(a.getWindow().getDecorView(), word);
    }

    /** The form row (ItemView) labelled so. */
    public static CommentView row(Activity a, String label) {
        View v = text(a, label);
        while (v != null && !(v instanceof CommentView)) v = (View) v.getParent();
        if (v == null) throw new AssertionError("no row " + label);
        return (CommentView) v;
    }

    /** Types into a form row's edit box. */
    public static void type(Activity a, String label, String value) {
        ((EditText) row(a, label).findViewById(com.prinolia.basemode.R.id.et_center)).setText(value);
    }

    /** Taps a choice row and picks from the sheet it opens. */
    public static void choose(Activity a, String label, String choice) {
        row(a, label).findViewById(com.prinolia.basemode.R.id.view_front).performClick();
        AppRun.idle(300);
        tap(dialog().getWindow().getDecorView(), choice);
    }

    /** The dialog showing now. */
    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) throw new AssertionError("no dialog showing");
        return d;
    }
}

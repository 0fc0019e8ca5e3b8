package com.braretix.fangyou.agent.publichouse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.stub.StubServer;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** What the public-house tests do on a screen: lay it out as a phone does, find text, tap it. */
public final class PHViews {

    private PHViews() {
    }

    /**
     * Starts the public-house system for the agent with both systems, as AppRun.startLoggedIn
     * does, and gives the main screen's window the focus a device gives it (its start-up
     * requests follow). Robolectric keeps one class loader for all tests, so the screens of an
     * earlier test are still registered on the event bus and would take this process's sticky
     * events; the bus starts empty, as in a new process.
     */
    public static Activity startPublicHouse(StubServer server) throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Activity main = AppRun.startLoggedIn(server, StubServer.BOTH_PHONE, true);
        main.onWindowFocusChanged(true);
        AppRun.idle(1000);
        return main;
    }

    /** Measures and lays out root at a phone's size, so lists bind their rows. */
    public static void layout(View root) {
        layout(root, 1920);
    }

    /** The same with a taller screen, for long pages whose later rows a user scrolls to. */
    public static void layout(View root, int height) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, height);
    }

    /** Opens the screen of this type that from started (among others it started), as the system would. */
    public static <T extends Activity> T open(Activity from, Class<T> type) {
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                T screen = Robolectric.buildActivity(type, next).setup().get();
                AppRun.idle(500);
                return screen;
            }
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    /** Every shown text under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** The first shown TextView under root whose text contains text, or null. */
    public static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = find(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The shown TextViews under root saying exactly text, in layout order. */
    private static void exact(View root, String text, List<TextView> out) {
        if (root.getVisibility() != View.VISIBLE) return;
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) out.add((TextView) root);
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) exact(g.getChildAt(i), text, out);
        }
    }

    /**
     * Taps the shown text (a view saying exactly it, one that reacts to taps first, else the
     * first containing it; or the nearest clickable view around it) and lets the app run.
     */
    public static void tap(View root, String text) {
        layout(root.getRootView());
        List<TextView> same = new ArrayList<>();
        exact(root, text, same);
        View v = same.isEmpty() ? find(root, text) : same.get(0);
        for (TextView t : same) {
            if (t.hasOnClickListeners()) {
                v = t;
                break;
            }
        }
        if (v == null) throw new AssertionError("no \"" + text + "\" in " + texts(root));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        AppRun.idle(500);
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}

package com.braretix.fangyou.agent.publichouse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.stub.StubServer;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** What the public-house tests do on a screen: start the system, lay a screen out, find and tap text. */
public final class PublicHouseScreen {

    private PublicHouseScreen() {
    }

    /**
     * Starts the public-house system for the agent with both systems and gives the main screen's
     * window the focus a device gives it (its start-up requests follow).
     */
    public static Activity start(StubServer server) throws Exception {
        Activity main = AppRun.startLoggedIn(server, StubServer.BOTH_PHONE, true);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the start-up pop-ups are not what these jobs are about
        }
        main.onWindowFocusChanged(true);
        AppRun.idle(1000);
        return main;
    }

    /** Measures and lays out the screen at a phone's size, so lists bind their rows. */
    public static void layout(View root) {
        View top = root.getRootView();
        top.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        top.layout(0, 0, 1080, 4000);
    }

    /**
     * Opens the screen of this type that from started (among others it started), as the system
     * would: its Intent goes through a Parcel on the way, so a Map extra arrives as a HashMap.
     */
    public static <T extends Activity> T open(Activity from, Class<T> type) {
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                Parcel parcel = Parcel.obtain();
                next.writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                Intent sent = Intent.CREATOR.createFromParcel(parcel);
                parcel.recycle();
                T screen = Robolectric.buildActivity(type, sent).setup().get();
                AppRun.idle(500);
                screen.onWindowFocusChanged(true);
                AppRun.idle(500);
                return screen;
            }
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    /** The first view under root with this id and of this type (ids repeat across included rows). */
    public static <T extends View> T byId(View root, int id, Class<T> type) {
        if (root.getId() == id && type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T t = byId(g.getChildAt(i), id, type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Hands the result the child screen finished with back to the screen that started it for one. */
    public static void returnResult(Activity parent, Activity child) {
        Intent request = shadowOf(parent).getNextStartedActivityForResult().intent;
        shadowOf(parent).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppRun.idle(300);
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

    /**
     * Taps the shown text (a view saying exactly it, one that reacts to taps first, else the first
     * one containing it; or the nearest clickable view around it) and lets the app run.
     */
    public static void tap(View root, String text) {
        layout(root);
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

    /**
     * Taps a form row as a finger does: the top-most view in it that reacts to taps (a row's
     * overlay is drawn over its texts) gets the click.
     */
    public static void tapRow(View row) {
        View top = topClickable(row);
        if (top == null) throw new AssertionError("nothing to tap in " + texts(row));
        top.performClick();
        AppRun.idle(500);
    }

    private static View topClickable(View v) {
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View t = g.getChildAt(i).getVisibility() == View.VISIBLE ? topClickable(g.getChildAt(i)) : null;
                if (t != null) return t;
            }
        }
        return v.hasOnClickListeners() ? v : null;
    }

    private static void exact(View v, String text, List<TextView> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) out.add((TextView) v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) exact(g.getChildAt(i), text, out);
        }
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

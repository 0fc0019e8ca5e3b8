package com.braretix.fangyou.agent.business.personcenter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.stub.StubServer;
import com.prinolia.basemode.widget.ExtendViewGroup;

import java.lang.reflect.Field;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowDialog;

/** The agent's way to the "me" jobs: logged in, the main screen's Me tab (tab_5, "tabMy"). */
public final class MeTab {
    public final Activity main;
    public final Fragment me;

    private MeTab(Activity main, Fragment me) {
        this.main = main;
        this.me = me;
    }

    /** Logs the seeded agent in, drops the start-up pop-ups and opens the Me tab. */
    public static MeTab open(StubServer server) throws Exception {
        Activity main = AppRun.startLoggedIn(server, StubServer.AGENT_PHONE, false);
        // The window gains focus, as on a device: the main screen then loads its dictionaries.
        main.onWindowFocusChanged(true);
        AppRun.idle(500);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the start-up pop-ups (score sign-in, shared-store notice) are not this job's
        }
        main.findViewById(R.id.tab_5).performClick();
        AppRun.idle(500);
        return new MeTab(main, ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("tabMy"));
    }

    /**
     * Ends the test's app process as far as later tests see it: Robolectric keeps the screens of a
     * test alive in the shared class loader, and those still subscribed to the app's event bus
     * would answer the next test's events (the main screen's start-up pop-up chain, for one).
     */
    public static void endProcess() throws ReflectiveOperationException {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Taps a row of the Me tab (an ExtendViewGroup such as R.id.extend_shop) and returns the screen it opens. */
    public Activity row(int id) throws Exception {
        ((ExtendViewGroup) me.getView().findViewById(id)).getLevel1View().performClick();
        return next();
    }

    /** Taps a view of the Me tab and returns the screen it opens. */
    public Activity tap(int id) throws Exception {
        me.getView().findViewById(id).performClick();
        return next();
    }

    private Activity next() throws Exception {
        AppRun.idle(500);
        return AppRun.next(main);
    }

    /** The button or line with this text in the newest showing dialog that has one, or null. */
    public static TextView inDialog(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            TextView t = shown.get(i).isShowing() ? text(shown.get(i).getWindow().getDecorView(), text) : null;
            if (t != null) return t;
        }
        return null;
    }

    /** Taps the text as a finger would: the nearest view from it upwards that reacts to clicks. */
    public static void tap(View text) {
        View v = text;
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** The first visible TextView under root that shows exactly this text, or null. */
    public static TextView text(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = text(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }
}

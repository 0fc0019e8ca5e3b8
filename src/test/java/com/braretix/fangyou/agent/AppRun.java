package com.braretix.fangyou.agent;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.braretix.fangyou.agent.business.http.HttpCall;
import com.braretix.fangyou.agent.entity.LoginBean;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.braretix.fangyou.stub.StubServer;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.prinolia.basemode.http.HttpClient;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.database.DbClient;
import com.prinolia.basemode.widget.ImagePicker.activity.PhotoPickerActivity;
import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.item.CommentView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextWrapper;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as Android does, from the manifest's launcher, against the replacement server;
 * and the steps on its screens that the tests share: open a screen, hand back a result, find,
 * read and tap what a screen shows.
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
     * database (opened in an earlier test's files); then what freshProcess empties.
     */
    public static void newProcess() throws ReflectiveOperationException {
        Context app = RuntimeEnvironment.getApplication();
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        HttpClient.getInstance().setNull();
        DbClient.getClient().initClient(app);
        freshProcess();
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
        // The push SDK's connection thread, started in an earlier test, binds its services now and
        // then: it logs the ComponentName it is handed (Robolectric's default is null, a device names
        // the service) and unbinds in onServiceDisconnected, which a device (unlike Robolectric's
        // default) does not call on unbinding.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, Service.class), null);
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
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
        // The start may wait for a server answer: on a busy machine, give it up to ten seconds more.
        for (int i = 0; intent == null && i < 100; i++) {
            idle(100);
            intent = Shadow.<ShadowContextWrapper>extract(from).getNextStartedActivity();
        }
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

    /**
     * The main screen as the user finds it after startLoggedIn: its window focused, as on a device
     * (MBaseActivity loads its data then, the dictionaries among it), and the start-up screens and
     * pop-ups it opened set aside.
     */
    public static Activity mainScreen(StubServer server, String phone, boolean gongPan) throws Exception {
        Activity main = startLoggedIn(server, phone, gongPan);
        main.onWindowFocusChanged(true);
        idle(1500);
        drain(main);
        return main;
    }

    /** Forgets the screens started so far (Robolectric keeps one record of them, for result or not). */
    public static void drain(Activity any) {
        while (shadowOf(any).getNextStartedActivity() != null || shadowOf(any).getNextStartedActivityForResult() != null) {
            // dropped
        }
    }

    /**
     * Opens the screen of this type that from (an Activity, or the Application for ARouter calls
     * made without one) started, among others it started, as the system would: its Intent goes
     * through a Parcel on the way (a Map extra arrives as a HashMap), and its window gets the focus.
     */
    public static <T extends Activity> T open(Context from, Class<T> type) {
        for (Intent next; (next = Shadow.<ShadowContextWrapper>extract(from).getNextStartedActivity()) != null; ) {
            if (next.getComponent() == null || !type.getName().equals(next.getComponent().getClassName())) continue;
            Parcel parcel = Parcel.obtain();
            next.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent sent = Intent.CREATOR.createFromParcel(parcel);
            parcel.recycle();
            T screen = Robolectric.buildActivity(type, sent).setup().get();
            idle(500);
            screen.onWindowFocusChanged(true);
            idle(500);
            return screen;
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    /** The screen that this one started for a result last, created and shown. */
    public static Activity nextForResult(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        drain(from);
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(500);
        return activity;
    }

    /** Taps a tab of the main screen (R.id.tab_5, ...) and returns the view of the fragment it shows (tag "tabMy", ...). */
    public static View tab(Activity main, int id, String tag) {
        main.findViewById(id).performClick();
        idle(1000);
        return tab(main, tag);
    }

    /** The view of the main screen's fragment with this tag ("tabHome", ...). */
    public static View tab(Activity main, String tag) {
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** Taps the view with this id and returns the screen that the tap started. */
    public static Activity tapTo(Activity activity, int id) throws ClassNotFoundException {
        tappable(activity, id).performClick();
        idle(300);
        Activity next = next(activity);
        drain(next);
        return next;
    }

    /** Hands the result that finished set on closing back to from, which started it for one, as the system does. */
    public static void deliver(Activity from, Activity finished) {
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle(500);
    }

    /** The user comes back to a screen (stop, restart, start, resume), as when the screen on top of it closes. */
    public static void comeBack(Activity a) {
        Instrumentation ins = InstrumentationRegistry.getInstrumentation();
        ins.callActivityOnPause(a);
        ins.callActivityOnStop(a);
        ins.callActivityOnRestart(a);
        ins.callActivityOnStart(a);
        ins.callActivityOnResume(a);
        idle(1000);
    }

    /** The content of the dialog showing on top (the newest shown that still shows). */
    public static View dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) return shown.get(i).getWindow().getDecorView();
        }
        throw new AssertionError("no dialog showing");
    }

    /** Taps a choice in the dialog showing on top and lets the app run. */
    public static void choose(String text) {
        tapText(dialog(), text);
        idle(1000);
    }

    /** The content of the pop-up window shown last. */
    public static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Measures and lays out a view as a screen 1080 px wide and this tall shows it (lists bind their rows); returns it. */
    public static <T extends View> T laidOut(T view, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
        return view;
    }

    /** The TextViews under v, in layout order: the shown ones, or all of them (folded rows too). */
    private static List<TextView> textViews(View v, boolean hiddenToo, List<TextView> out) {
        if (!hiddenToo && v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView) out.add((TextView) v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            textViews(((ViewGroup) v).getChildAt(i), hiddenToo, out);
        }
        return out;
    }

    /** Every shown text under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (TextView t : textViews(root, false, new ArrayList<>())) {
            if (t.getText().length() > 0) out.add(t.getText().toString());
        }
        return out;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The first shown TextView under root saying exactly text, else the first one containing it, or null. */
    public static TextView text(View root, String text) {
        TextView containing = null;
        for (TextView t : textViews(root, false, new ArrayList<>())) {
            if (text.contentEquals(t.getText())) return t;
            if (containing == null && t.getText().toString().contains(text)) containing = t;
        }
        return containing;
    }

    public static TextView text(Activity activity, String text) {
        return text(activity.getWindow().getDecorView(), text);
    }

    /**
     * Taps the text under root as a finger would, root laid out at a phone's size first (lists bind
     * their rows): a shown view saying exactly it that reacts to taps, else the first shown one saying
     * or containing it, else one saying it in a row folded away; the tap goes to its nearest clickable
     * view (on a form row's label, the row's front layer). Then lets the app run.
     */
    public static void tapText(View root, String text) {
        laidOut(root, 4000);
        View v = text(root, text);
        for (TextView t : textViews(root, false, new ArrayList<>())) {
            if (t.hasOnClickListeners() && text.contentEquals(t.getText())) {
                v = t;
                break;
            }
        }
        for (TextView t : textViews(root, true, new ArrayList<>())) {
            if (v == null && text.contentEquals(t.getText())) v = t;
        }
        if (v == null) throw new AssertionError("no \"" + text + "\" in " + texts(root));
        while (!v.isClickable() && v.getParent() instanceof View) {
            if (v instanceof ItemView) {
                v = v.findViewById(R.id.view_front);
                break;
            }
            v = (View) v.getParent();
        }
        v.performClick();
        idle(500);
    }

    public static void tapText(Activity activity, String text) {
        tapText(activity.getWindow().getDecorView(), text);
    }

    /** The shown view with this id that reacts to a tap, or null. */
    public static View tappable(Activity activity, int id) {
        return tappable(activity.getWindow().getDecorView(), id);
    }

    private static View tappable(View v, int id) {
        if (v.getId() == id && v.isShown() && v.hasOnClickListeners()) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = tappable(((ViewGroup) v).getChildAt(i), id);
            if (f != null) return f;
        }
        return null;
    }

    /**
     * The first view under root (inclusive) of this type, with this id unless id is 0 (ids repeat
     * across included rows), or null.
     */
    public static <T extends View> T find(View root, int id, Class<T> type) {
        if ((id == 0 || root.getId() == id) && type.isInstance(root)) return type.cast(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T t = find(((ViewGroup) root).getChildAt(i), id, type);
            if (t != null) return t;
        }
        return null;
    }

    /** The form row (a CommentView, such as an ItemView) whose label is this text. */
    public static CommentView row(Activity a, String label) {
        View v = text(a, label);
        while (v != null && !(v instanceof CommentView)) v = (View) v.getParent();
        if (v == null) throw new AssertionError("no row \"" + label + "\" in " + texts(a));
        return (CommentView) v;
    }

    /** Types into the field of the form row labelled so. */
    public static void type(Activity a, String label, String text) {
        ((EditText) row(a, label).getCenterView()).setText(text);
        idle(100);
    }

    /** Grants what the system asks the user for before the picture sheet opens: storage and camera. */
    public static void grantPictures() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** What the photo picker hands back to a: one picture of the phone's storage, a file of these bytes. */
    public static Intent picked(Activity a, String name, byte[] bytes) throws IOException {
        File photo = new File(a.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(bytes);
        }
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(Uri.fromFile(photo));
        return new Intent().putParcelableArrayListExtra(PhotoPickerActivity.EXTRA_RESULT_SELECTION, uris);
    }

    /** Taps a view as a user's finger does: a touch at its middle, taken by whatever lies on top there. */
    public static void tap(View v) {
        frame(v.getRootView());
        // the user scrolls it into sight first
        v.requestRectangleOnScreen(new Rect(0, -150, v.getWidth(), v.getHeight() + 150), true);
        idle(100);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View root = v.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, x, y, 0));
        idle(300);
    }

    /** Draws the screen once, as the display does (scrolling pagers and lists move on when drawn). */
    private static void frame(View root) {
        if (root.getWidth() <= 0 || root.getHeight() <= 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        bitmap.recycle();
        idle(50);
    }

    /**
     * Taps a form row as a finger does: the top-most view in it that reacts to taps (a row's
     * overlay is drawn over its texts) gets the click.
     */
    public static void tapRow(View row) {
        View top = topClickable(row);
        if (top == null) throw new AssertionError("nothing to tap in " + texts(row));
        top.performClick();
        idle(500);
    }

    private static View topClickable(View v) {
        for (int i = v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() - 1 : -1; i >= 0; i--) {
            View child = ((ViewGroup) v).getChildAt(i);
            View t = child.getVisibility() == View.VISIBLE ? topClickable(child) : null;
            if (t != null) return t;
        }
        return v.hasOnClickListeners() ? v : null;
    }
}

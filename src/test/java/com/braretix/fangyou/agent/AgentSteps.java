package com.braretix.fangyou.agent;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braretix.fangyou.stub.AgentScreensHandlers;
import com.braretix.fangyou.stub.ClientHandlers;
import com.braretix.fangyou.stub.Resp;
import com.braretix.fangyou.stub.Store;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Steps the agent-system job tests share: the main screen once it has the focus (its start-up
 * loads, the dictionaries among them, are done and its start-up pop-ups set aside), what a screen
 * shows, the view a user taps, and clients on the server.
 */
public final class AgentSteps {

    private AgentSteps() {
    }

    /**
     * The seeded agent logged in earlier, at a merchant that has paid for the system; the main
     * screen, focused, with its start-up pop-ups dismissed.
     */
    public static Activity main(StubServer server) throws Exception {
        return main(server, StubServer.AGENT_PHONE);
    }

    /** The same for the seeded account with this phone, in the agent system. */
    public static Activity main(StubServer server, String phone) throws Exception {
        synchronized (server.store()) {
            // the merchant has paid for the system (else its notice opens over every screen)
            server.store().payUntil = server.store().today().plusMonths(1);
            // and the agent has signed in at the point mall today (else its sign-in pop-up opens later)
            server.store().userByPhone(phone).signDays.add(server.store().today().toString());
        }
        Activity main = AppRun.startLoggedIn(server, phone, false);
        main.onWindowFocusChanged(true);
        AppRun.idle(1500);
        drain(main); // the start-up screens and pop-ups are behind the user
        return main;
    }

    /** Forgets the screens started so far (Robolectric keeps one record of them, for result or not). */
    private static void drain(Activity any) {
        while (shadowOf(any).getNextStartedActivity() != null || shadowOf(any).getNextStartedActivityForResult() != null) {
            // dropped
        }
    }

    /** The shown view with this id that reacts to a tap, or null. */
    public static View tappable(Activity activity, int id) {
        return tappable(activity.getWindow().getDecorView(), id);
    }

    private static View tappable(View v, int id) {
        if (v.getId() == id && v.isShown() && v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = tappable(g.getChildAt(i), id);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Taps a view as a user's finger does: a touch at its middle, taken by whatever lies on top there. */
    public static void tap(View v) {
        frame(v.getRootView());
        // the user scrolls it into sight first
        v.requestRectangleOnScreen(new android.graphics.Rect(0, -150, v.getWidth(), v.getHeight() + 150), true);
        AppRun.idle(100);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        View root = v.getRootView();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 80, android.view.MotionEvent.ACTION_UP, x, y, 0));
        AppRun.idle(300);
    }

    /** Draws the screen once, as the display does (scrolling pagers and lists move on when drawn). */
    private static void frame(View root) {
        if (root.getWidth() <= 0 || root.getHeight() <= 0) return;
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        bitmap.recycle();
        AppRun.idle(50);
    }

    /** Taps the view with this id and returns the screen that the tap started. */
    public static Activity tapTo(Activity activity, int id) throws ClassNotFoundException {
        tappable(activity, id).performClick();
        AppRun.idle(300);
        Activity next = AppRun.next(activity);
        drain(next);
        return next;
    }

    /** The screen that this one started for a result last, created and shown. */
    public static Activity nextForResult(Activity from) throws ClassNotFoundException {
        android.content.Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        drain(from);
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = org.robolectric.Robolectric.buildActivity(type, intent).setup().get();
        AppRun.idle(500);
        return activity;
    }

    /** Hands the result that finished set on closing back to from, as the system does. */
    public static void deliver(Activity from, Activity finished) {
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        AppRun.idle(500);
    }

    /** The texts shown on the screen, in order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), out);
        return out;
    }

    public static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup && v.isShown()) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    /** Taps the shown text as a user does (the touch goes to whatever takes it there). */
    public static void tapText(Activity activity, String text) {
        tapText(activity.getWindow().getDecorView(), text);
    }

    /** The same within a pop-up or dialog (its root view). */
    public static void tapText(View root, String text) {
        View v = text(root, text);
        if (v == null) throw new AssertionError("not shown: " + text + " in " + texts(root, new ArrayList<String>()));
        tap(v);
    }

    /** The shown TextView with exactly this text, or null. */
    public static TextView text(Activity activity, String text) {
        return text(activity.getWindow().getDecorView(), text);
    }

    public static TextView text(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup && v.isShown()) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView f = text(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** From the app's start: main screen ▸ 客源 tile ▸ the client list ▸ the client with this name. */
    public static Activity clientDetail(StubServer server, String name) throws Exception {
        Activity list = tapTo(main(server), com.braretix.fangyou.agent.R.id.ll_new_passenger);
        AppRun.idle(1000);
        tapText(list, name);
        Activity detail = AppRun.next(list);
        drain(detail);
        AppRun.idle(1500);
        return detail;
    }

    /** The content of the pop-up window shown last. */
    public static View popup() {
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The content of the dialog shown last. */
    public static View dialog() {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** A request to the server as the seeded agent would send it (the answer's body). */
    public static String call(StubServer server, String method, String path, String body) {
        Resp resp = server.router().dispatch(method, path, null, server.login(StubServer.AGENT_PHONE), body);
        if (resp.status >= 300) throw new AssertionError(method + " " + path + " -> " + resp.status + " " + resp.body);
        return resp.body;
    }

    /** Adds a sale house of the seeded agent's store to the server, as the list and detail read it. */
    public static JsonObject house(StubServer server, String estateName) {
        synchronized (server.store()) {
            Store store = server.store();
            JsonObject h = Resp.obj("id", store.nextId(), "type", 1, "status", "8", "priceTotal", "300", "priceUnit", "30000",
                    "property", Resp.obj("estateName", estateName, "roomCount", "2", "hallCount", "1", "buildingArea", "89"));
            store.area(AgentScreensHandlers.class).houses.get("sell").add(h);
            return h;
        }
    }

    /**
     * Adds a client ("buy"/"rent") of the seeded agent to the server, as the add-client screen
     * leaves it: its person (inquiryDTO) and demand; returns the stored client (its "id" is the
     * demand id).
     */
    public static JsonObject client(StubServer server, String type, JsonObject inquiry, JsonObject demand) {
        synchronized (server.store()) {
            Store store = server.store();
            JsonObject c = Resp.obj("inquiryDTO", inquiry, "rent".equals(type) ? "demandRentDTO" : "demandBuyDTO", demand);
            ClientHandlers.belong(c, store.userByPhone(StubServer.AGENT_PHONE));
            ClientHandlers.complete(c, type, store);
            store.area(AgentScreensHandlers.class).clients.get(type).add(c);
            return c;
        }
    }
}

package com.braretix.fangyou.agent;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braretix.fangyou.stub.AgentScreensHandlers;
import com.braretix.fangyou.stub.Resp;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * What the house tests do besides AppRun: seed agent houses on the replacement server, reach a
 * tile of the home tab, and lay out lists (the app's placeholder layouts give some lists no
 * height on Robolectric's small screen, so a test lays them out as a tall screen would).
 */
public final class Screens {

    private Screens() {
    }

    /**
     * Ends the test class's "process": the screens it opened stay alive in the JVM and registered
     * on the process-wide event bus, where a later test class's events would reach them; a fresh
     * bus is what a new process has. Call it after the class's tests, with the server's stop.
     */
    public static void endProcess() throws ReflectiveOperationException {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Forgets the screens an Activity has started so far (start-up pop-ups of the main screen). */
    public static void drain(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
    }

    /** Measures and lays out a view as a 360 x 30000 px screen would show it; returns it. */
    public static <T extends View> T laidOut(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 360, 30000);
        return view;
    }

    /** A view of the home tab's header (its tiles), by id, the header laid out. */
    public static View homeTile(Activity main, int id) {
        drain(main);
        return laidOut((View) main.findViewById(R.id.rv)).findViewById(id);
    }

    /** Taps the innermost clickable view under root that shows this text; false when none does. */
    public static boolean tap(View root, String text) {
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (tap(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return root.hasOnClickListeners() && texts(root).contains(text) && root.performClick();
    }

    /** The texts of all TextViews under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /**
     * Adds a valid ("8") house of the seeded store to the server's "sell" or "rent" list and
     * returns it: estate 汤臣一品 (district 浦东 / area 陆家嘴), the given rooms, price and area,
     * held by the seeded agent.
     */
    public static JsonObject house(StubServer server, String trade, String id, String estate, String rooms, String price) {
        synchronized (server.store()) {
            JsonObject property = Resp.obj("estateId", "70001", "estateName", estate, "districtId", "310115",
                    "areaId", "31011501", "buildingName", "1栋", "cellName", "1单元", "roomName", "101",
                    "roomCount", rooms, "hallCount", "1", "toiletCount", "1", "buildingArea", "90", "floor", "5", "floorTotal", "18");
            JsonObject belonger = Resp.obj("employeeId", "20001", "name", StubServer.AGENT_NAME,
                    "phone", StubServer.AGENT_PHONE, "department", "张江店");
            JsonObject h = Resp.obj("id", id, "status", "8", "priceTotal", price, "priceUnit", "50000",
                    "delegationNo", "FY" + id, "delegationAddress", "1栋-1单元-101", "createDate", "2024-05-01",
                    "property", property, "belongerVo", belonger, "share", "1");
            server.store().area(AgentScreensHandlers.class).houses.get(trade).add(h);
            return h;
        }
    }
}

package com.braretix.fangyou.agent;

import android.app.Activity;
import android.view.View;

import com.braretix.fangyou.stub.AgentScreensHandlers;
import com.braretix.fangyou.stub.Resp;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;

/**
 * What the house tests do besides AppRun: seed agent houses on the replacement server and reach a
 * tile of the home tab (laid out as a tall screen would: the app's placeholder layouts give some
 * lists no height on Robolectric's small screen).
 */
public final class Screens {

    private Screens() {
    }

    /** A view of the home tab's header (its tiles), by id, the header laid out. */
    public static View homeTile(Activity main, int id) {
        AppRun.drain(main);
        return AppRun.laidOut((View) main.findViewById(R.id.rv), 30000).findViewById(id);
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

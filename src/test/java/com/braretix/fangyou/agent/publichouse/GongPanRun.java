package com.braretix.fangyou.agent.publichouse;

import android.app.Activity;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.stub.PublicHouseWriteHandlers;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;

/**
 * What the public-house write-side tests share: a house and a client the agent entered earlier,
 * and a choice picked on a form row.
 */
public final class GongPanRun {

    private GongPanRun() {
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

    /** Taps a choice row and picks from the sheet it opens. */
    public static void choose(Activity a, String label, String choice) {
        AppRun.row(a, label).findViewById(com.prinolia.basemode.R.id.view_front).performClick();
        AppRun.idle(300);
        AppRun.tapText(AppRun.dialog(), choice);
    }
}

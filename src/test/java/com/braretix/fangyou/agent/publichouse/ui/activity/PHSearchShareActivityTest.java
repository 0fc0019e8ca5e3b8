/*
 * Shares a rent house of the agent system into the public house, with a fresh stub server per
 * test. The test adds a house with id 555 to the agent-system rent list and opens the share search
 * by router path with that id. It picks the estate, then the building, unit, floor and room from
 * successive dialogs, and submits. The checks then read the public-house rent list in the store
 * and the idShare written back onto the private house.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.stub.AgentScreensHandlers;
import com.braretix.fangyou.stub.PublicHouseScreensHandlers;
import com.braretix.fangyou.stub.Resp;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.Param;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A private rent house of the agent system is shared into the public house on a room. */
@RunWith(RobolectricTestRunner.class)
public class PHSearchShareActivityTest {
    private StubServer server;

    @Before
    public void startServer() {
        server = AppRun.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aPrivateRentHouseIsSharedOnTheRoomTheAgentPicks() throws Exception {
        Activity main = AppRun.startLoggedIn(server, StubServer.BOTH_PHONE, false);
        // priceTotal is a string here, and the shared house must carry the same string.
        JsonObject mine = Resp.obj("id", "555", "priceTotal", "5800", "property", Resp.obj("estateName", "汤臣豪园",
                "roomCount", "2", "hallCount", "1", "toiletCount", "1", "buildingArea", "70"));
        synchronized (server.store()) {
            // List.add stores this same object, so changes the server makes to the stored entry,
            // such as idShare, can be read from mine.
            server.store().area(AgentScreensHandlers.class).houses.get("rent").add(mine);
        }
        // The agent-system house detail's "共享到公盘" (DetailFragment.jump2SharePublic).
        ArouterUtils.getInstance().build("/publichouse/ui/activity/PHSearchShareActivity").withString(Param.ID, "555").navigation(main);
        Activity search = AppRun.open(main, PHSearchShareActivity.class);
        ((EditText) search.findViewById(R.id.et)).setText("汤臣");
        AppRun.idle(1500);
        AppRun.tapText(search, "汤臣豪园");
        Activity share = AppRun.open(search, PublicHouseSharePublicHouseActivity.class);
        // The levels are picked in this order, one dialog each, with a pause after each pick so
        // the next dialog can appear.
        for (String level : new String[]{"2号楼", "1单元", "2层", "202"}) {
            AppRun.tapText(AppRun.dialog(), level);
            AppRun.idle(800);
        }
        share.findViewById(R.id.bt_next).performClick();
        AppRun.idle(1500);

        AppRun.open(share, PublicHouseSuccessActivity.class);
        synchronized (server.store()) {
            List<JsonObject> rent = server.store().area(PublicHouseScreensHandlers.class).houses.get("rent");
            // Exactly one public-house rent house, on room 202 of 2号楼, carrying the private
            // house's price.
            assertEquals(1, rent.size());
            assertEquals("202", rent.get(0).get("roomName").getAsString());
            assertEquals("2号楼", rent.get(0).get("buildingName").getAsString());
            assertEquals("5800", rent.get(0).get("priceTotal").getAsString());
            // The private house's idShare equals the new public-house id, which links the two.
            assertEquals(rent.get(0).get("id").getAsString(), mine.get("idShare").getAsString());
        }
        assertTrue(share.isFinishing());
    }
}

/*
 * Closes a buy client from its detail menu and checks that the server record holds the new status
 * and the typed reason. The steps follow the screen's own order: open the menu, pick the close
 * item, choose a preset reason, type a remark, save and confirm. The assertions then read the
 * client object returned at creation, which the server updates.
 */
package com.braretix.fangyou.agent.business.modifyinfor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.braretix.fangyou.agent.AgentSteps;
import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.stub.Resp;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class HeXiaoActivityTest {
    /**
     * Shared by the class's test; started before it and stopped after it.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRun.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void aClientClosedFromItsDetailMenuKeepsTheReasonOnTheServer() throws Exception {
        JsonObject client = AgentSteps.client(server, "buy", Resp.obj("name", "冯女士"), Resp.obj("roomsMin", "2"));
        Activity detail = AgentSteps.clientDetail(server, "冯女士");
        AppRun.tap(AppRun.tappable(detail, R.id.llRightTop));
        AppRun.idle(300);
        AppRun.tapText(AppRun.popup(), "核销");
        Activity close = AppRun.nextForResult(detail);
        assertEquals(HeXiaoActivity.class, close.getClass());

        // A preset reason is chosen before the remark is typed, and both go with the save.
        AppRun.tapText(close, "暂不购房");
        ((EditText) close.findViewById(R.id.et_remark)).setText("客户决定明年再买");
        AppRun.tap(close.findViewById(R.id.bt_save));
        // The save only completes after this confirmation, and the assertions below depend on it.
        AppRun.tapText(AppRun.dialog(), "确定");
        AppRun.idle(1000);

        JsonObject demand = client.getAsJsonObject("demandBuyDTO");
        // The demand's status is read as a string; after closing it must be "2".
        assertEquals("2", demand.get("status").getAsString());
        assertEquals("客户决定明年再买", demand.getAsJsonObject("validation").get("remark").getAsString());
        // The close screen finishes itself once the save has gone through.
        assertTrue(close.isFinishing());
    }
}

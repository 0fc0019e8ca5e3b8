/*
 * Checks that a client moved to the public pool can be assigned to a named pool from the top-right
 * menu of its detail screen. Pools are switched on in the stub's inquiry config first. The client
 * is then created and made public through the server API. Only after that is the detail screen
 * opened, so it reads that state.
 */
package com.braretix.fangyou.agent.business.modifyinfor;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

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
public class CommonPoolActivityTest {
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
    public void aPublicClientMovesToThePoolChosenFromItsDetailMenu() throws Exception {
        // The store is shared with the stub's request handling, so it is changed only while
        // holding its lock.
        synchronized (server.store()) {
            server.store().inquiryConfig.getAsJsonObject("configDataDTO").addProperty("poolEnabled", true);
        }
        JsonObject client = AgentSteps.client(server, "buy", Resp.obj("name", "钱先生"), Resp.obj("roomsMin", "2"));
        // Makes the client public before its detail screen opens, which is the case the menu item
        // is tested in.
        AgentSteps.call(server, "PATCH", "/merchant/inquiries/" + client.get("inquiryId").getAsString() + "/belong-to-public", "");
        Activity detail = AgentSteps.clientDetail(server, "钱先生");

        AppRun.tap(AppRun.tappable(detail, R.id.llRightTop));
        AppRun.idle(300);
        AppRun.tapText(AppRun.popup(), "更换公共池");
        // Confirming this dialog is what opens the pool list checked below.
        AppRun.tapText(AppRun.dialog(), "确定");
        Activity pools = AppRun.next(detail);
        AppRun.idle(1000);
        assertEquals(CommonPoolActivity.class, pools.getClass());
        AppRun.tapText(pools, "张江公共池");
        AppRun.idle(1000);
        // Reads the object returned when the client was created, so the check relies on the server
        // updating that same record in place.
        assertEquals("张江公共池", client.getAsJsonObject("inquiryDTO").get("poolName").getAsString());
    }
}

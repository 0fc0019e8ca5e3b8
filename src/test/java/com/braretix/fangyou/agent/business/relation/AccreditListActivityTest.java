/*
 * Seeds a colleague's PC waiting for authorisation into the device list of the stub server's
 * RelationHandlers area. It then opens the authorisation list through the router path that the
 * work tab tile uses, and authorises the PC from its detail screen. The assertions read the very
 * JsonObject that was seeded, so the server must update that object in place.
 */
package com.braretix.fangyou.agent.business.relation;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.braretix.fangyou.agent.AgentSteps;
import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.stub.RelationHandlers;
import com.braretix.fangyou.stub.Resp;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class AccreditListActivityTest {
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
    public void aColleaguesPcWaitingForAuthorisationIsAuthorised() throws Exception {
        JsonObject pc = Resp.obj("id", "62001", "employeeName", "李娜", "phoneNum", StubServer.BOTH_PHONE, "createDate", "2026-12-15 09:30:00",
                "status", 0, "statusCHS", "待授权", "deviceName", "FRONT-DESK-PC", "deviceSerialNumber", "PC-7788", "ip", "10.0.0.8", "osName", "Windows 10");
        synchronized (server.store()) {
            // Added under the "pcs" key, which holds the devices the authorisation list is served
            // from.
            server.store().area(RelationHandlers.class).devices.get("pcs").add(pc);
        }
        Activity main = AgentSteps.main(server);
        // the work tab's 公司 ▸ "PC待授权" tile
        com.prinolia.basemode.utils.ArouterUtils.getInstance().build("/app/AccreditListActivity")
                .withString(com.prinolia.basemode.utils.Param.TITLE, "PC待授权").navigation();
        // The router starts the list without an activity of the test's own, so the new screen is
        // looked up from the application.
        Activity list = AppRun.next(RuntimeEnvironment.getApplication());
        AppRun.idle(1000);
        // The row is matched by the name and the phone number joined by one space.
        AppRun.tapText(list, "李娜 " + StubServer.BOTH_PHONE);
        Activity detail = AppRun.next(list);
        AppRun.idle(1000);
        AppRun.tap(detail.findViewById(R.id.btn_enter));
        AppRun.tapText(AppRun.dialog(), "确定");
        AppRun.idle(1000);
        // status goes from 0 to 1, and its label changes with it.
        assertEquals(1, pc.get("status").getAsInt());
        assertEquals("已授权", pc.get("statusCHS").getAsString());
    }
}

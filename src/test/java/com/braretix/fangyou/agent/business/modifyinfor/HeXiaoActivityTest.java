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
        AgentSteps.tappable(detail, R.id.llRightTop).performClick();
        AppRun.idle(300);
        AgentSteps.tapText(AgentSteps.popup(), "核销");
        Activity close = AgentSteps.nextForResult(detail);
        assertEquals(HeXiaoActivity.class, close.getClass());

        AgentSteps.tapText(close, "暂不购房");
        ((EditText) close.findViewById(R.id.et_remark)).setText("客户决定明年再买");
        AgentSteps.tap(close.findViewById(R.id.bt_save));
        AgentSteps.tapText(AgentSteps.dialog(), "确定");
        AppRun.idle(1000);

        JsonObject demand = client.getAsJsonObject("demandBuyDTO");
        assertEquals("2", demand.get("status").getAsString());
        assertEquals("客户决定明年再买", demand.getAsJsonObject("validation").get("remark").getAsString());
        assertTrue(close.isFinishing());
    }
}

/*
 * Posts six viewings of one house for a buy client, then opens the client's full viewing history
 * from the detail screen's 带看 tab. Each row is expected to show the same store, agent and house
 * count. Tapping the last row, the oldest viewing, opens it with its content and house.
 */
package com.braretix.fangyou.agent.business.guidescan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.braretix.fangyou.agent.AgentSteps;
import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.stub.Resp;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class GuideScanActivityTest {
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
    public void aClientsViewingHistoryOpensTheViewingWithItsHouses() throws Exception {
        // The client's id links each posted viewing to this client.
        JsonObject client = AgentSteps.client(server, "buy", Resp.obj("name", "郑先生"), Resp.obj("roomsMin", "2"));
        String house = AgentSteps.house(server, "金茂府").get("id").getAsString();
        // six viewings: the detail shows five and offers the whole history
        for (String content : new String[]{"重点看了厨房", "第二次看", "第三次看", "第四次看", "第五次看", "第六次看"}) {
            // Each viewing names the client and the one house, so every row counts one house.
            AgentSteps.call(server, "POST", "/merchant/inquiries/look-traces", "{\"demandId\":\"" + client.get("id").getAsString()
                    + "\",\"propDelegationIds\":[\"" + house + "\"],\"type\":\"1\",\"content\":\"" + content + "\"}");
        }
        Activity detail = AgentSteps.clientDetail(server, "郑先生");
        AppRun.tapText(detail, "带看");
        // The link's count reflects all six viewings, although the detail itself shows five.
        AppRun.tapText(detail, "查看全部 6 条带看记录");
        Activity history = AppRun.next(detail);
        AppRun.idle(1000);
        assertEquals(GuideScanActivity.class, history.getClass());

        List<String> rows = AppRun.texts(history);
        // Fields in a row are separated by double tabs; all six rows must be the same.
        assertEquals(6, java.util.Collections.frequency(rows, "张江店\t\t张伟\t\t带看1套"));
        // the oldest viewing is the last row
        android.view.ViewGroup list = history.findViewById(com.braretix.fangyou.agent.R.id.rv);
        // The last child is the oldest viewing, the one with "重点看了厨房".
        AppRun.tap(list.getChildAt(list.getChildCount() - 1));
        Activity look = AppRun.next(history);
        AppRun.idle(1000);
        List<String> shown = AppRun.texts(look);
        assertTrue(shown.toString(), shown.contains("重点看了厨房"));
        // The opened viewing lists the house it covered.
        assertTrue(shown.toString(), shown.contains("金茂府"));
    }
}

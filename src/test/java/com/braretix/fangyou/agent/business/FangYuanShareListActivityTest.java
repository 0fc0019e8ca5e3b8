package com.braretix.fangyou.agent.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import android.content.Intent;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.personcenter.MeTab;
import com.braretix.fangyou.stub.AgentScreensHandlers;
import com.braretix.fangyou.stub.Req;
import com.braretix.fangyou.stub.ShareCircleHandlers;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * M9: the house share circle, opened as the home tile 房源共享圈 opens it: follow another agent's
 * house, put one of mine in the circle, see both under Me ▸ 我的房源共享圈.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class FangYuanShareListActivityTest {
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
    public void followsAnotherAgentsHouseAndSharesMine() throws Exception {
        ShareCircleHandlers circle = server.store().area(ShareCircleHandlers.class);
        synchronized (server.store()) {
            server.store().area(AgentScreensHandlers.class).houses.get("sell").add(JsonParser.parseString(
                    "{\"id\":\"7001\",\"status\":\"8\",\"priceTotal\":\"350\",\"priceUnit\":\"35000\",\"property\":"
                            + "{\"estateId\":\"5001\",\"estateName\":\"汤臣豪园\",\"roomCount\":\"2\",\"hallCount\":\"1\",\"toiletCount\":\"1\",\"buildingArea\":\"100\"}}").getAsJsonObject());
            circle.shares.add(JsonParser.parseString("{\"id\":\"8001\",\"houseId\":\"7900\",\"userId\":\"10002\",\"employeeName\":\"李娜\","
                    + "\"merchantName\":\"友邻地产\",\"estateName\":\"碧云国际\",\"roomCount\":\"3\",\"hallCount\":\"2\",\"toiletCount\":\"2\","
                    + "\"buildingArea\":\"140\",\"priceTotal\":\"980\",\"priceUnit\":\"70000\",\"status\":\"8\",\"images\":[]}").getAsJsonObject());
        }
        MeTab me = MeTab.open(server);
        me.main.startActivity(new Intent(me.main, FangYuanShareListActivity.class));
        Activity list = AppRun.next(me.main);
        AppRun.idle(500);
        AppRun.text(AppRun.dialog(), "知道了").performClick();

        AppRun.tapText(list.findViewById(R.id.rv), "碧云国际");
        Activity detail = AppRun.next(list);
        AppRun.idle(500);
        assertEquals("碧云国际", ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString());
        AppRun.tap(detail.findViewById(R.id.llFollow));
        AppRun.idle(500);

        list.findViewById(R.id.toolbar_txt_right).performClick();
        Activity choose = AppRun.next(list);
        AppRun.idle(500);
        // Importing before a house is picked only says so.
        choose.findViewById(R.id.llAdd).performClick();
        assertEquals("请选择房源", ShadowToast.getTextOfLatestToast());
        AppRun.tap(choose.findViewById(R.id.llChooseShop));
        choose.findViewById(R.id.llAdd).performClick();
        AppRun.idle(500);
        AppRun.text(AppRun.dialog(), "知道了").performClick();
        assertTrue(choose.isFinishing());
        synchronized (server.store()) {
            assertTrue(circle.follows.get(server.user(StubServer.AGENT_PHONE).id).contains("8001"));
            JsonObject mine = circle.shares.get(0);
            assertEquals("7001", Req.str(mine, "houseId"));
            assertEquals(server.user(StubServer.AGENT_PHONE).id, Req.str(mine, "userId"));
        }

        Activity myCircle = me.row(R.id.extend_share);
        AppRun.idle(500);
        assertNotNull(AppRun.text(myCircle.findViewById(R.id.rvShare), "汤臣豪园"));
    }
}

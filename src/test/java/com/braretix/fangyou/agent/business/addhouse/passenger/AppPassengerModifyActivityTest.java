package com.braretix.fangyou.agent.business.addhouse.passenger;

import static com.braretix.fangyou.agent.AppRun.*;
import static com.braretix.fangyou.agent.business.addhouse.Screen.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.stub.AgentScreensHandlers;
import com.braretix.fangyou.stub.Resp;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.Param;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A4: modifying a buyer, opened the way the client detail opens the form. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class AppPassengerModifyActivityTest {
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
    public void aChangedBudgetIsSaved() throws Exception {
        Activity main = mainScreen(server, StubServer.AGENT_PHONE, false);
        // The buyer the add form would have sent.
        Resp added = server.router().dispatch("POST", "/merchant/inquiries", null, token(),
                "{\"inquiryDTO\":{\"name\":\"李女士\",\"phones\":[\"13700001111\"]},\"demandBuyDTO\":{\"propertyType\":\"1\","
                        + "\"priceMin\":\"200\",\"priceMax\":\"300\",\"squareMin\":\"80\",\"squareMax\":\"120\",\"roomsMin\":\"2\","
                        + "\"roomsMax\":\"3\",\"level\":\"1\",\"urgency\":\"1\",\"demandSource\":\"1\"}}");
        assertEquals(200, added.status);
        JsonObject buyer = server.store().area(AgentScreensHandlers.class).clients.get("buy").get(0);

        // DetailUserActivity2's "修改客源信息"
        ArouterUtils.getInstance().build("/app/activity_passenger_change").withString(Param.TRANPARAMS, buyer.get("id").getAsString())
                .withInt(Param.BUSINESSTYPE, 32 | 0x10).navigation(main, 1);
        Activity modify = AppRun.next(main);
        AppRun.idle(1000);
        String form = texts(modify).toString();
        assertTrue(form, form.contains("购房预算, 200, 300, 万, 意向面积, 80, 120, ㎡"));

        // The area the form requires, cleared.
        range(modify, "意向面积", "", "");
        AppRun.tap(modify.findViewById(R.id.bt_next));
        assertEquals("请输入意向面积", ShadowToast.getTextOfLatestToast());

        range(modify, "意向面积", "80", "120");
        range(modify, "购房预算", "250", "350");
        AppRun.tap(modify.findViewById(R.id.bt_next));
        AppRun.idle(1000);
        assertTrue(modify.isFinishing());
        JsonObject demand = buyer.getAsJsonObject("demandBuyDTO");
        assertEquals("250", demand.get("priceMin").getAsString());
        assertEquals("350", demand.get("priceMax").getAsString());
        assertEquals("80", demand.get("squareMin").getAsString());
        assertEquals("350", buyer.get("priceMax").getAsString());

        // 客源: the list shows the buyer with the new budget
        Activity list = AppRun.tapTo(main, R.id.ll_new_passenger);
        AppRun.idle(1000);
        assertTrue(texts(list).toString(), texts(list).contains("250-350万"));
    }
}

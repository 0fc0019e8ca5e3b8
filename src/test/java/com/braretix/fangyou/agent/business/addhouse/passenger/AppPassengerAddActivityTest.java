/*
 * Adds a buyer with his demand through the buy-customer entry under the main screen's tab 3. Name,
 * phone, level, urgency, three ranges and the source are filled in. A nine-digit phone is refused
 * first, before anything is sent. After the corrected save, the stored buyer's inquiry and demand
 * parts are checked field by field, and the home tab's client list must show the new buyer with
 * the budget range.
 */
package com.braretix.fangyou.agent.business.addhouse.passenger;

import static com.braretix.fangyou.agent.AppRun.*;
import static com.braretix.fangyou.agent.business.addhouse.Screen.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.stub.AgentScreensHandlers;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Adding a buyer with his demand from the main screen's "+". */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class AppPassengerAddActivityTest {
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
    public void aBuyerAddedFromThePlusMenuIsHeldByTheServer() throws Exception {
        Activity main = mainScreen(server, StubServer.AGENT_PHONE, false);
        main.findViewById(R.id.tab_3).performClick();
        AppRun.idle(500);
        main.findViewById(R.id.lilayout_buy_customer).performClick();
        Activity add = AppRun.next(main);
        assertEquals(AppPassengerAddActivity.class, add.getClass());
        AppRun.idle(1000);
        type(add, "姓名", "李女士");
        // Nine digits, kept until the first submit so the phone check can be seen refusing it.
        type(add, "电话", "137000011");
        // Picking A here is what the demand stores as level "1" below.
        tapText(add, "A");
        tapText(add, "一般");
        range(add, "购房预算", "200", "300");
        range(add, "意向面积", "80", "120");
        // This range is filled only so the form can be saved; none of its values is asserted.
        range(add, "求租类型", "2", "3");
        tapText(add, "委托来源");
        // 来电 is stored as demandSource "1".
        choose("来电");

        // A phone number two digits short.
        AppRun.tap(add.findViewById(R.id.bt_next));
        // Read with no idle: the phone check refuses within the tap.
        assertEquals("请输入正确的电话号码", ShadowToast.getTextOfLatestToast());

        type(add, "电话", "13700001111");
        AppRun.tap(add.findViewById(R.id.bt_next));
        AppRun.idle(1000);
        assertTrue(add.isFinishing());
        // Buyers are kept under "buy"; a size of one shows the refused submit stored nothing.
        List<JsonObject> buyers = server.store().area(AgentScreensHandlers.class).clients.get("buy");
        assertEquals(1, buyers.size());
        JsonObject buyer = buyers.get(0);
        assertEquals("李女士", buyer.get("name").getAsString());
        // The phone sits in inquiryDTO's phones array, while the budget and level are in
        // demandBuyDTO.
        assertEquals("13700001111", buyer.getAsJsonObject("inquiryDTO").getAsJsonArray("phones").get(0).getAsString());
        JsonObject demand = buyer.getAsJsonObject("demandBuyDTO");
        assertEquals("200", demand.get("priceMin").getAsString());
        assertEquals("300", demand.get("priceMax").getAsString());
        assertEquals("1", demand.get("level").getAsString());
        assertEquals("1", demand.get("demandSource").getAsString());
        // No property type is chosen in this test, yet "1" is what gets sent.
        assertEquals("1", demand.get("propertyType").getAsString());

        // 首页 ▸ 客源: the list shows the new buyer and his budget
        main.findViewById(R.id.tab_1).performClick();
        AppRun.idle(1000);
        Activity list = AppRun.tapTo(main, R.id.ll_new_passenger);
        AppRun.idle(1000);
        // The list shows the budget as priceMin-priceMax followed by 万, so 200 and 300 become
        // "200-300万".
        assertTrue(texts(list).toString(), texts(list).contains("李女士") && texts(list).contains("200-300万"));
    }
}

/*
 * Exercises the coin shop, each test on a fresh stub server. The first test seeds 50 coins and
 * walks from the shop to the product list and a product, then places an order. The order form
 * first refuses a missing address, then accepts an address after a confirm dialog. After that the
 * order list shows the product, and the store shows 30 coins left and a stock of 9. The second
 * test puts one order straight into the store's order map, opens my orders and recreates that
 * activity, then checks the order still shows after the rebuild.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.EditText;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.stub.PublicHouseScreensHandlers;
import com.braretix.fangyou.stub.PublicHouseWriteHandlers;
import com.braretix.fangyou.stub.Resp;
import com.braretix.fangyou.stub.StubServer;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Gold coins earned earlier are spent on a product of the shop; the order shows in my orders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class PHScoreHomeActivityTest {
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
    public void aProductIsRedeemedWithGoldCoinsAndShowsInMyOrders() throws Exception {
        Activity main = AppRun.mainScreen(server, StubServer.BOTH_PHONE, true);
        synchronized (server.store()) {
            // The null last argument records the coins with no house attached.
            server.store().area(PublicHouseScreensHandlers.class).addCoins(server.store(), server.user(StubServer.BOTH_PHONE), 50, "录入房源", null);
        }
        // The me page's "金币商城" (PublicHousePersonCenterFragment).
        StartActUtils.startAct(main, PHScoreHomeActivity.class, StartActUtils.getIntent(Param.TITLE, "金币商城"));
        Activity shop = AppRun.open(main, PHScoreHomeActivity.class);
        // the header's tiles: the product list
        AppRun.tap(AppRun.text(shop, "商品列表"));
        assertNotNull(AppRun.text(AppRun.open(shop, PHStoreListActivity.class), "保温杯"));
        AppRun.tapText(shop, "保温杯");
        Activity product = AppRun.open(shop, PHStoreDetailActivity.class);
        product.findViewById(R.id.commit).performClick();
        Activity order = AppRun.open(product, PublicHouseSubmitOrderActivity.class);

        // The address is asked for before the order is sent.
        order.findViewById(R.id.bt_finish).performClick();
        // Nothing has been typed into et_address yet, so this first click must stop at the address
        // check.
        assertEquals("请填写收货地址", ShadowToast.getTextOfLatestToast());

        ((EditText) order.findViewById(R.id.et_address)).setText("上海市浦东新区张江路100号");
        order.findViewById(R.id.bt_finish).performClick();
        // The order goes out only once 是 is chosen in the confirm dialog; the pause lets the
        // request finish and the order list open.
        AppRun.tapText(AppRun.dialog(), "是");
        AppRun.idle(1500);

        Activity mine = AppRun.open(order, PHOrderListAct.class);
        assertNotNull(AppRun.text(mine, "保温杯"));
        // the header's 我的订单 tile shows it too
        AppRun.tap(AppRun.text(shop, "我的订单"));
        assertNotNull(AppRun.text(AppRun.open(shop, PHOrderListAct.class), "保温杯"));
        synchronized (server.store()) {
            // 50 seeded coins less the order leave 30, so the product costs 20 coins. Stock 9 on
            // the store's first product means it was 10 before, assuming one unit per order.
            assertEquals(30, server.store().area(PublicHouseScreensHandlers.class).balance(server.user(StubServer.BOTH_PHONE)));
            assertEquals(9, server.store().area(PublicHouseWriteHandlers.class).products.get(0).get("stock").getAsInt());
        }
    }

    @Test
    public void myOrdersKeepEachTabsOrdersWhenTheScreenIsRecreated() throws Exception {
        Activity main = AppRun.mainScreen(server, StubServer.BOTH_PHONE, true);
        synchronized (server.store()) {
            PublicHouseWriteHandlers shop = server.store().area(PublicHouseWriteHandlers.class);
            // The single order goes into a mutable ArrayList, not the fixed-size singletonList
            // itself. Its product is a Gson deepCopy of the store's second product, so the order
            // does not share a JsonObject with the product list.
            shop.orders.put(server.user(StubServer.BOTH_PHONE).id, new java.util.ArrayList<>(java.util.Collections.singletonList(Resp.obj("orderNo", "DH1",
                    "name", "蓝牙耳机", "cost", 200, "status", 1, "coinMallProduct", shop.products.get(1).deepCopy()))));
        }
        StartActUtils.startAct(main, PHScoreHomeActivity.class, StartActUtils.getIntent(Param.TITLE, "金币商城"));
        Activity home = AppRun.open(main, PHScoreHomeActivity.class);
        AppRun.tap(AppRun.text(home, "我的订单"));
        // Built by hand from the intent the tile started, so the test holds the ActivityController
        // it needs to call recreate.
        ActivityController<PHOrderListAct> mine = Robolectric.buildActivity(PHOrderListAct.class, Shadows.shadowOf(home).getNextStartedActivity()).setup();
        AppRun.idle(1000);
        // the screen turns, and the system builds it again with its pages
        mine.recreate();
        AppRun.idle(1500);
        // If the text is missing, the failure message lists every text on the rebuilt screen.
        assertNotNull(AppRun.texts(mine.get()).toString(), AppRun.text(mine.get(), "蓝牙耳机"));
    }
}

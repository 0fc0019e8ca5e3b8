/*
 * Runs the points mall, reached from the Me tab's points row, against the stub server's
 * PointMallHandlers area. The tests seed that area's products, addresses and orders and read them
 * while holding the store's lock. The first test gives the agent 1000 points and is refused an
 * item it cannot afford. It then fills in and corrects an order form for a cheaper item, and
 * checks the balance, the stored order, the orders list and the spending history. The second test
 * adds extra goods and pulls up to load more; the third seeds a saved address and expects it back
 * unchanged. Because the server lasts for the whole class, the last two tests undo their seeding
 * in finally blocks.
 */
package com.braretix.fangyou.agent.business.personcenter.scoreshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.personcenter.MeTab;
import com.braretix.fangyou.stub.PointMallHandlers;
import com.braretix.fangyou.stub.Req;
import com.braretix.fangyou.stub.Resp;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.MRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Me ▸ my points: redeem goods for points, then see the order and the points spent. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class ScoreHomeActivityTest {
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
    public void redeemsGoodsAndSeesTheOrderAndThePointsSpent() throws Exception {
        synchronized (server.store()) {
            // 1000 points buys the cup, which costs 300 (the balance check below expects 700
            // left), but not the speaker.
            server.user(StubServer.AGENT_PHONE).points = 1000;
        }
        Activity home = MeTab.open(server).row(R.id.extend_sore);
        AppRun.tap(home.findViewById(R.id.store_view));
        Activity goods = AppRun.next(home);
        AppRun.idle(500);

        // More than the agent holds: refused on the goods page.
        AppRun.tapText(goods, "蓝牙音箱");
        Activity speaker = AppRun.next(goods);
        speaker.findViewById(R.id.commit).performClick();
        // The refusal is a toast raised on the speaker's detail page itself.
        assertEquals("您的可用积分不足", ShadowToast.getTextOfLatestToast());

        AppRun.tapText(goods, "定制保温杯");
        Activity cup = AppRun.next(goods);
        cup.findViewById(R.id.commit).performClick();
        Activity order = AppRun.next(cup);
        AppRun.idle(500);
        // Children 0, 1 and 3 of the form are the name, phone and street inputs; the region row is
        // opened by its label instead.
        ViewGroup form = order.findViewById(R.id.form_layout);
        ((EditText) form.getChildAt(0).findViewById(R.id.value_input)).setText("张伟");
        ((EditText) form.getChildAt(1).findViewById(R.id.value_input)).setText("1380000000");
        AppRun.tapText(form, "所在地区");
        AppRun.idle(300);
        // The region is picked in two taps, district then sub-district, with an idle between so
        // the second list can load.
        AppRun.tapText(AppRun.dialog(), "浦东");
        AppRun.idle(100);
        AppRun.tapText(AppRun.dialog(), "张江");
        ((EditText) form.getChildAt(3).findViewById(R.id.value_input_multi)).setText("张江路100号");

        // A phone number one digit short is refused before anything is sent.
        order.findViewById(R.id.commit).performClick();
        // The short number stops at this toast; the later check that exactly one order exists
        // shows this attempt stored nothing.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) form.getChildAt(1).findViewById(R.id.value_input)).setText("13800000001");
        // With 11 digits the form passes the check and asks for confirmation, answered yes below.
        order.findViewById(R.id.commit).performClick();
        AppRun.idle(300);
        AppRun.tapText(AppRun.dialog(), "是");
        AppRun.idle(500);
        assertTrue(order.isFinishing());
        synchronized (server.store()) {
            // 1000 minus 300 for the cup leaves 700.
            assertEquals(700, server.user(StubServer.AGENT_PHONE).points);
            List<JsonObject> orders = server.store().area(PointMallHandlers.class).ordersOf(server.user(StubServer.AGENT_PHONE));
            // Neither refused attempt may have stored an order.
            assertEquals(1, orders.size());
            // The stored address joins the two picked region names and the typed street with
            // single spaces.
            assertEquals("浦东 张江 张江路100号", Req.str(orders.get(0), "address"));
        }

        // The points home screen stays underneath the order flow, so its other entries are tapped
        // on it afterwards.
        AppRun.tap(home.findViewById(R.id.order_view));
        Activity orders = AppRun.next(home);
        AppRun.idle(500);
        assertNotNull(AppRun.text(orders.findViewById(R.id.viewpager_score), "定制保温杯"));

        AppRun.tap(home.findViewById(R.id.score_view));
        Activity history = AppRun.next(home);
        history.findViewById(R.id.rb_expend).performClick();
        AppRun.idle(500);
        // The expense tab of the history must list the 300 spent as -300.
        assertNotNull(AppRun.text(history.findViewById(R.id.rvExpend), "-300"));
    }

    @Test
    public void pullingUpLoadsTheNextPageOfGoods() throws Exception {
        // The list is kept in a variable outside the lock, so the finally block can remove exactly
        // the goods added here.
        List<JsonObject> products;
        List<JsonObject> added = new ArrayList<>();
        synchronized (server.store()) {
            products = server.store().area(PointMallHandlers.class).products;
            // Adds Param.PAGE_SIZE goods, each with its own id and url and all marked recommended.
            for (int i = 0; i < Param.PAGE_SIZE; i++) {
                added.add(Resp.obj("id", "95" + i, "name", "积分好礼" + i, "img", "", "point", 100, "stockCount", 10,
                        "type", "2", "url", "/point-mall/goods.html?id=95" + i, "recommend", true));
            }
            products.addAll(added);
        }
        try {
            Activity home = MeTab.open(server).row(R.id.extend_sore);
            AppRun.idle(500);
            RecyclerView rows = home.findViewById(R.id.rv);
            // The count after the first load is the baseline; the assert looks only at how many
            // rows the next page adds.
            int firstPage = rows.getAdapter().getItemCount();

            // pull up for page 2: the two recommended goods past the first page
            ((MRefreshLayout) home.findViewById(R.id.refreshLayout)).autoLoadMore();
            AppRun.idle(1000);
            assertEquals(2, rows.getAdapter().getItemCount() - firstPage);
        } finally {
            synchronized (server.store()) {
                // Restores the shared product list so the other tests on this server see the goods
                // they expect.
                products.removeAll(added);
            }
        }
    }

    @Test
    public void aSavedAddressIsPrefilledAndSentBackUnchanged() throws Exception {
        try {
            synchronized (server.store()) {
                server.user(StubServer.AGENT_PHONE).points = 1000;
                // The saved address is keyed by the user's id, and the test submits the order form
                // without typing into it.
                server.store().area(PointMallHandlers.class).addresses.put(server.user(StubServer.AGENT_PHONE).id,
                        Resp.obj("receiver", "张伟", "phone", "13800000001", "city", "上海", "address", "浦东 张江 张江路100号"));
            }
            Activity home = MeTab.open(server).row(R.id.extend_sore);
            AppRun.tap(home.findViewById(R.id.store_view));
            Activity goods = AppRun.next(home);
            AppRun.idle(500);
            AppRun.tapText(goods, "定制保温杯");
            Activity cup = AppRun.next(goods);
            cup.findViewById(R.id.commit).performClick();
            Activity order = AppRun.next(cup);
            AppRun.idle(500);

            // The form is filled from the saved address; sent as it is, the address stays the same.
            order.findViewById(R.id.commit).performClick();
            AppRun.idle(300);
            AppRun.tapText(AppRun.dialog(), "是");
            AppRun.idle(500);
            assertTrue(order.isFinishing());
            synchronized (server.store()) {
                List<JsonObject> orders = server.store().area(PointMallHandlers.class).ordersOf(server.user(StubServer.AGENT_PHONE));
                // get(0) is this test's order, because the cleanup below keeps orders from
                // carrying over between tests.
                assertEquals("浦东 张江 张江路100号", Req.str(orders.get(0), "address"));
            }
        } finally {
            // the other case counts the orders it makes
            synchronized (server.store()) {
                server.store().area(PointMallHandlers.class).ordersOf(server.user(StubServer.AGENT_PHONE)).clear();
                // Removing the saved address leaves the first test's order form empty for the
                // values it types.
                server.store().area(PointMallHandlers.class).addresses.remove(server.user(StubServer.AGENT_PHONE).id);
            }
        }
    }
}

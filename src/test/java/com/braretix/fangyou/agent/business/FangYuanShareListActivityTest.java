/*
 * Runs the house share circle end to end against a stub server that is started once for the class.
 * It seeds two of the agent's own sell houses and one house shared by another agent, opens the
 * list, and follows the other house from its detail screen. It then imports both of the agent's
 * own houses through share() and checks two things: the follow and share records the stub stored,
 * and what the list and the Me ▸ circle screen show. All seeding and record checks touch the
 * server's store while holding its monitor.
 */
package com.braretix.fangyou.agent.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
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
 * The house share circle, opened as the home tile 房源共享圈 opens it: follow another agent's
 * house, put two of mine in the circle, see them live there and, with the followed one, under
 * Me ▸ 我的房源共享圈.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class FangYuanShareListActivityTest {
    /**
     * One stub server for every test in the class, started in startServer and stopped in
     * stopServer.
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
    public void followsAnotherAgentsHouseAndSharesMine() throws Exception {
        ShareCircleHandlers circle = server.store().area(ShareCircleHandlers.class);
        // Seeding is done while holding the store's monitor, as are the record checks further
        // down.
        synchronized (server.store()) {
            // Both own houses go into the store's "sell" list, which the import screen lists;
            // share() later finds each one by its estate name.
            server.store().area(AgentScreensHandlers.class).houses.get("sell").add(JsonParser.parseString(
                    "{\"id\":\"7001\",\"status\":\"8\",\"priceTotal\":\"350\",\"priceUnit\":\"35000\",\"property\":"
                            + "{\"estateId\":\"5001\",\"estateName\":\"汤臣豪园\",\"roomCount\":\"2\",\"hallCount\":\"1\",\"toiletCount\":\"1\",\"buildingArea\":\"100\"}}").getAsJsonObject());
            server.store().area(AgentScreensHandlers.class).houses.get("sell").add(JsonParser.parseString(
                    "{\"id\":\"7002\",\"status\":\"8\",\"priceTotal\":\"420\",\"priceUnit\":\"42000\",\"property\":"
                            + "{\"estateId\":\"5002\",\"estateName\":\"金桥新城\",\"roomCount\":\"3\",\"hallCount\":\"1\",\"toiletCount\":\"1\",\"buildingArea\":\"100\"}}").getAsJsonObject());
            // The other agent's share 8001 (house 7900, user 10002) is the row 碧云国际 that the test
            // opens and follows; it sits at index 0 of shares, ahead of anything imported.
            circle.shares.add(JsonParser.parseString("{\"id\":\"8001\",\"houseId\":\"7900\",\"userId\":\"10002\",\"employeeName\":\"李娜\","
                    + "\"merchantName\":\"友邻地产\",\"estateName\":\"碧云国际\",\"roomCount\":\"3\",\"hallCount\":\"2\",\"toiletCount\":\"2\","
                    + "\"buildingArea\":\"140\",\"priceTotal\":\"980\",\"priceUnit\":\"70000\",\"status\":\"0\",\"images\":[]}").getAsJsonObject());
        }
        MeTab me = MeTab.open(server);
        // The list is started straight from the Me tab's main activity rather than through the
        // home tile.
        me.main.startActivity(new Intent(me.main, FangYuanShareListActivity.class));
        Activity list = AppRun.next(me.main);
        AppRun.idle(500);
        // The list opens with a dialog, which is closed with 知道了 before any row is tapped.
        AppRun.text(AppRun.dialog(), "知道了").performClick();

        AppRun.tapText(list.findViewById(R.id.rv), "碧云国际");
        Activity detail = AppRun.next(list);
        AppRun.idle(500);
        assertEquals("碧云国际", ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString());
        // The follow is checked afterwards through circle.follows, not through the screen.
        AppRun.tap(detail.findViewById(R.id.llFollow));
        AppRun.idle(500);

        // The order matters: 汤臣豪园 is imported first, so its share lands at index 1, right after
        // the seeded one.
        share(list, "汤臣豪园");
        share(list, "金桥新城");
        synchronized (server.store()) {
            // Follows are keyed by the logged-in agent's user id and hold share ids, so the
            // followed share shows up as "8001".
            assertTrue(circle.follows.get(server.user(StubServer.AGENT_PHONE).id).contains("8001"));
            // Index 1 is the first import: 0 is the seeded foreign share, 1 is 汤臣豪园 (house 7001),
            // and 2 would be 金桥新城.
            JsonObject mine = circle.shares.get(1);
            assertEquals("7001", Req.str(mine, "houseId"));
            assertEquals(server.user(StubServer.AGENT_PHONE).id, Req.str(mine, "userId"));
        }
        // Both are live in the circle.
        View rows = list.findViewById(R.id.rv);
        assertNotNull(AppRun.text(rows, "金桥新城"));
        assertNotNull(AppRun.text(rows, "汤臣豪园"));
        // The list's text is printed in the failure message, and no row may carry the 已失效 mark.
        assertFalse(AppRun.texts(rows).toString(), AppRun.texts(rows).contains("已失效"));

        // me.row opens the Me tab's extend_share row and returns the screen it starts.
        Activity myCircle = me.row(R.id.extend_share);
        AppRun.idle(500);
        View mine = myCircle.findViewById(R.id.rvShare);
        assertNotNull(AppRun.text(mine, "汤臣豪园"));
        assertNotNull(AppRun.text(mine, "金桥新城"));
        assertFalse(AppRun.texts(mine).toString(), AppRun.texts(mine).contains("无效"));
        TextView tab = AppRun.text(myCircle.findViewById(R.id.tabSildeBar), "我关注的房源");
        Rect seen = new Rect();
        // The tab counts as fully on screen only if its visible rectangle is as tall as the view
        // itself, which catches clipping at the configured 360×780 dp size.
        assertTrue(tab.getGlobalVisibleRect(seen) && seen.height() == tab.getHeight());
        AppRun.tap(tab);
        AppRun.idle(500);
        // The followed house is listed only under the follow tab, so the tab is switched before
        // checking.
        assertNotNull(AppRun.text(myCircle.findViewById(R.id.rvFollow), "碧云国际"));
    }

    /** 导入房源: importing with no house picked only says so; then the house of that estate is imported. */
    private static void share(Activity list, String estate) throws Exception {
        // The right toolbar text on the list opens the house-choosing screen.
        list.findViewById(R.id.toolbar_txt_right).performClick();
        Activity choose = AppRun.next(list);
        AppRun.idle(500);
        choose.findViewById(R.id.llAdd).performClick();
        // Pressing add with no house ticked only shows this toast and leaves the screen open.
        assertEquals("请选择房源", ShadowToast.getTextOfLatestToast());
        // The match is the estate's text view; the loop below climbs its parents until one
        // contains the llChooseShop tick box, which is that house's row.
        View row = AppRun.text(choose.findViewById(R.id.rv), estate);
        while (row.findViewById(R.id.llChooseShop) == null) row = (View) row.getParent();
        AppRun.tap(row.findViewById(R.id.llChooseShop));
        choose.findViewById(R.id.llAdd).performClick();
        AppRun.idle(500);
        // After the import a dialog appears, and closing it with 知道了 finishes the choose screen,
        // which returns the list to the front for the next call.
        AppRun.text(AppRun.dialog(), "知道了").performClick();
        assertTrue(choose.isFinishing());
        AppRun.idle(500);
    }
}

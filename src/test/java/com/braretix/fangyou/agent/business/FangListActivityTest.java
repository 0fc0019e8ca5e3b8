package com.braretix.fangyou.agent.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.Screens;
import com.braretix.fangyou.stub.AgentScreensHandlers;
import com.braretix.fangyou.stub.Resp;
import com.braretix.fangyou.stub.StubServer;

import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The sale list from the home tab, narrowed by a filter, then by 更多. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class FangListActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRun.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void noHouses() {
        // The server and its store outlive each test, so the sale list is emptied first and each
        // test counts only its own houses.
        synchronized (server.store()) {
            server.store().area(AgentScreensHandlers.class).houses.get("sell").clear();
        }
    }

    @Test
    public void theSaleListShowsTheStoresHousesAndARoomFilterNarrowsIt() throws Exception {
        Screens.house(server, "sell", "801", "汤臣一品", "2", "300");
        Screens.house(server, "sell", "802", "仁恒滨江", "3", "500");
        synchronized (server.store()) {
            // Sets share to "2" on 中粮海景 only (Screens.house gives "1"); the 公盘 step below relies
            // on this. The edit runs under the store lock because the object already sits in the
            // server's list.
            Screens.house(server, "sell", "803", "中粮海景", "2", "400").addProperty("share", "2");
        }
        // the main screen's first focus loads the dictionaries (the lists' filter choices)
        Activity main = AppRun.mainScreen(server, StubServer.AGENT_PHONE, false);

        Screens.homeTile(main, R.id.ll_resold_house).performClick();
        Activity list = AppRun.next(main);
        AppRun.idle(1000);
        assertEquals(FangListActivity.class, list.getClass());
        RecyclerView rv = AppRun.laidOut((RecyclerView) list.findViewById(R.id.rv), 30000);
        // Three rows, one per seeded house.
        assertEquals(3, rv.getChildCount());
        assertTrue(AppRun.texts(rv).toString(), AppRun.texts(rv).contains("仁恒滨江"));

        // 户型 ▸ 二室 ▸ 确定
        ViewGroup tabs = list.findViewById(R.id.pullDownTab);
        // the bar's four filters sit side by side, each with its word
        for (int i = 0; i < 4; i++) {
            // Each of the four filter tabs has a width and ends inside the bar, so none is pushed
            // off or squeezed to nothing.
            assertTrue(tabs.getChildAt(i).getWidth() > 0 && tabs.getChildAt(i).getRight() <= tabs.getWidth());
        }
        assertEquals("[户型]", AppRun.texts(tabs.getChildAt(1)).toString());
        AppRun.tap(tabs.getChildAt(1));
        AppRun.idle(500);
        // the choices' panel lies over the list, as the last child of rlContent
        ViewGroup content = list.findViewById(R.id.rlContent);
        // The panel opened by the tab is rlContent's last child; laying it out tall gives its list
        // rows.
        RecyclerView choices = AppRun.laidOut((RecyclerView) content.getChildAt(content.getChildCount() - 1).findViewById(R.id.rv), 30000);
        List<String> names = AppRun.texts(choices);
        choices.getChildAt(names.indexOf("二室")).performClick();
        AppRun.tap(list.findViewById(R.id.tvOK));
        AppRun.idle(1000);

        List<String> shown = AppRun.texts(AppRun.laidOut(rv, 30000));
        // Rooms "2" match houses 801 and 803 (汤臣一品, 中粮海景); 802 has "3" and drops out.
        assertTrue(shown.toString(), shown.contains("汤臣一品") && shown.contains("中粮海景"));
        assertTrue(shown.toString(), !shown.contains("仁恒滨江"));

        // 更多 ▸ 盘别 公盘 ▸ 确定: the chips fill the width in the scroll view, 恢复/确定 below it
        AppRun.tap(tabs.getChildAt(3));
        AppRun.idle(500);
        View sv = list.findViewById(R.id.sv), ok = list.findViewById(R.id.tvOK), d = AppRun.text(sv, "D");
        int[] at = new int[2], svAt = new int[2], okAt = new int[2];
        d.getLocationInWindow(at);
        sv.getLocationInWindow(svAt);
        ok.getLocationInWindow(okAt);
        // Chip D ends inside its row, and its right edge in the window passes three quarters of
        // the scroll view's width, so the chips spread across the width.
        assertTrue(d.getRight() <= ((View) d.getParent()).getWidth() && at[0] + d.getWidth() > sv.getWidth() * 3 / 4);
        // 确定 sits in llBottom, and its top is at or below the scroll view's bottom, so the buttons
        // lie under the chips, not over them.
        assertTrue(R.id.llBottom == ((View) ok.getParent()).getId() && okAt[1] >= svAt[1] + sv.getHeight());
        AppRun.tap(AppRun.text(sv, "公盘"));
        AppRun.tap(ok);
        AppRun.idle(1000);
        shown = AppRun.texts(AppRun.laidOut(rv, 30000));
        // Of the two 2-room houses left, only 中粮海景 has share "2", so 公盘 keeps it and drops 汤臣一品.
        assertTrue(shown.toString(), shown.contains("中粮海景") && !shown.contains("汤臣一品"));
    }

    @Test
    public void moreBelongerEmployeeLeavesThatAgentsHouses() throws Exception {
        Screens.house(server, "sell", "811", "汤臣一品", "2", "300");
        synchronized (server.store()) {
            // Replaces 812's belongerVo with employee 20002 (BOTH_NAME), so the two houses have
            // different holders.
            Screens.house(server, "sell", "812", "仁恒滨江", "3", "500").add("belongerVo", Resp.obj("employeeId", "20002",
                    "name", StubServer.BOTH_NAME, "phone", StubServer.BOTH_PHONE, "department", "张江店"));
        }
        Activity main = AppRun.mainScreen(server, StubServer.AGENT_PHONE, false);
        Screens.homeTile(main, R.id.ll_resold_house).performClick();
        Activity list = AppRun.next(main);
        AppRun.idle(1000);
        RecyclerView rv = AppRun.laidOut((RecyclerView) list.findViewById(R.id.rv), 30000);
        // Both seeded houses are listed before any filter.
        assertEquals(2, rv.getChildCount());

        // 更多 ▸ 归属人 员工 ▸ 李娜 (the store's other agent) ▸ 确定
        AppRun.tap(((ViewGroup) list.findViewById(R.id.pullDownTab)).getChildAt(3));
        AppRun.idle(500);
        AppRun.tap(AppRun.text(list.findViewById(R.id.sv), "员工"));
        AppRun.idle(1000);
        AppRun.tap(AppRun.text(AppRun.popup(), StubServer.BOTH_NAME));
        AppRun.tap(list.findViewById(R.id.tvOK));
        AppRun.idle(1000);
        List<String> shown = AppRun.texts(AppRun.laidOut(rv, 30000));
        // Only 812 (仁恒滨江) is held by BOTH_NAME, so choosing that agent leaves just it.
        assertTrue(shown.toString(), shown.contains("仁恒滨江") && !shown.contains("汤臣一品"));
    }
}

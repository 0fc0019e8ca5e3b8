/*
 * Seeds three sale houses and a PC login, then checks the home tab. All houses must be listed at
 * first, and the PC-login bar must be visible. The 户型 filter set to 二室 must keep the two-room 阳光花园
 * and drop the three-room 滨江一号. The 更多 panel's scope 本人 must keep only 翠湖天地, the logged-in user's
 * own house, and drop the agent's 阳光花园.
 */
package com.braretix.fangyou.agent.publichouse.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.stub.PublicHouseBrowseHandlers;
import com.braretix.fangyou.stub.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The sale tab lists the public-house houses, filters them (户型, 更多), and shows the PC-login bar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class PHHomeBuyListFragmentTest {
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
    public void theSaleTabListsHousesAndFiltersThemByRooms() throws Exception {
        synchronized (server.store()) {
            // The first number after the estate is the room count the 二室 filter tests: 2 for 阳光花园
            // and 翠湖天地, 3 for 滨江一号.
            PublicHouseBrowseHandlers.addSellHouse(server.store(), server.user(StubServer.AGENT_PHONE), "阳光花园", 2, 89.5, 320);
            PublicHouseBrowseHandlers.addSellHouse(server.store(), server.user(StubServer.AGENT_PHONE), "滨江一号", 3, 120, 860);
            PublicHouseBrowseHandlers.addSellHouse(server.store(), server.user(StubServer.BOTH_PHONE), "翠湖天地", 2, 90, 350);
            // This PC login is what the visibility check on li_layout_login_on_pc relies on.
            PublicHouseBrowseHandlers.pcLogin(server.user(StubServer.BOTH_PHONE));
        }
        Activity main = AppRun.mainScreen(server, StubServer.BOTH_PHONE, true);
        View list = AppRun.tab(main, "tabHome");
        // The list is laid out before the text lookups, so its rows exist as views.
        AppRun.laidOut(main.getWindow().getDecorView(), 1920);

        assertNotNull(AppRun.text(list, "阳光花园"));
        assertNotNull(AppRun.text(list, "滨江一号"));
        assertEquals(View.VISIBLE, list.findViewById(R.id.li_layout_login_on_pc).getVisibility());

        // the filter bar's 户型 tab, beside 区域
        AppRun.tap(AppRun.text(list, "户型"));
        AppRun.tapText(list, "二室");
        AppRun.tapText(list, "确定");
        AppRun.laidOut(main.getWindow().getDecorView(), 1920);

        assertNotNull(AppRun.text(list, "阳光花园"));
        // The texts dump is the failure message, so a row that remains shows everything the list
        // holds.
        assertNull(AppRun.texts(list).toString(), AppRun.text(list, "滨江一号"));

        // 更多, built again once the first start's dictionaries arrive ▸ 范围 本人 ▸ 确定
        AppRun.tap(((ViewGroup) list.findViewWithTag("phbuy")).getChildAt(3));
        // 本人 is searched for only inside the panel's scroll view sv, so the panel's option is the
        // one matched.
        AppRun.tap(AppRun.text(list.findViewById(R.id.sv), "本人"));
        // tvOK applies the panel's choice and reloads the list.
        AppRun.tap(list.findViewById(R.id.tvOK));
        AppRun.laidOut(main.getWindow().getDecorView(), 1920);
        assertNotNull(AppRun.text(list, "翠湖天地"));
        assertNull(AppRun.texts(list).toString(), AppRun.text(list, "阳光花园"));
    }
}

/*
 * Seeds three rent houses, two marked DIRECT and one SHARED, opens the rent tab through tab_2, and
 * checks the listing, the monthly price text, and the 户型 filter. It then checks 更多's 盘别 choice:
 * switching from its preset 直联盘 to 非直联盘 must list the SHARED 翠湖天地 and drop the DIRECT 阳光花园.
 */
package com.braretix.fangyou.agent.publichouse.ui.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.stub.PublicHouseRentHandlers;
import com.braretix.fangyou.stub.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rent tab lists the public-house rent houses (its 直联盘 by default) and filters them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class PHHomeListRentFragmentTest {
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
    public void theRentTabListsRentHousesAndFiltersThemByRooms() throws Exception {
        synchronized (server.store()) {
            // The arguments after the owner are the estate, the room count, the area, the monthly
            // rent and the listing kind. Two DIRECT and one SHARED house let the 盘别 switch below
            // change which houses are listed.
            PublicHouseRentHandlers.addRentHouse(server.store(), server.user(StubServer.AGENT_PHONE), "阳光花园", 2, 89.5, 4500, PublicHouseRentHandlers.DIRECT);
            PublicHouseRentHandlers.addRentHouse(server.store(), server.user(StubServer.AGENT_PHONE), "滨江一号", 3, 120, 9800, PublicHouseRentHandlers.DIRECT);
            PublicHouseRentHandlers.addRentHouse(server.store(), server.user(StubServer.AGENT_PHONE), "翠湖天地", 2, 80, 6000, PublicHouseRentHandlers.SHARED);
        }
        Activity main = AppRun.mainScreen(server, StubServer.BOTH_PHONE, true);
        // The tab is found both by its id and by the tag of its page.
        View list = AppRun.tab(main, R.id.tab_2, "tabRent");
        // Layout runs on the tab page's root view, so rows anywhere in the window are built.
        AppRun.laidOut(list.getRootView(), 4000);

        assertNotNull(AppRun.text(list, "阳光花园"));
        // The rent 9800 is expected as 9800元/月.
        assertNotNull(AppRun.text(list, "9800元/月"));

        // the filter bar's 户型 tab, beside 区域
        AppRun.tap(AppRun.text(list, "户型"));
        AppRun.tapText(list, "二室");
        AppRun.tapText(list, "确定");
        AppRun.laidOut(list.getRootView(), 4000);

        assertNotNull(AppRun.text(list, "阳光花园"));
        assertNull(AppRun.texts(list).toString(), AppRun.text(list, "滨江一号"));

        // 更多 (preset to 盘别 直联盘) ▸ 非直联盘 ▸ 确定
        AppRun.tap(((ViewGroup) list.findViewWithTag("phrent")).getChildAt(3));
        AppRun.tap(AppRun.text(list.findViewById(R.id.sv), "非直联盘"));
        AppRun.tap(list.findViewById(R.id.tvOK));
        AppRun.laidOut(list.getRootView(), 4000);
        assertNotNull(AppRun.text(list, "翠湖天地"));
        // 阳光花园 is DIRECT, so it leaves the list once 非直联盘 applies.
        assertNull(AppRun.texts(list).toString(), AppRun.text(list, "阳光花园"));
    }
}

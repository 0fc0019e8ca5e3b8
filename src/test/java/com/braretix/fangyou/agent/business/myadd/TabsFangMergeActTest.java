/*
 * Checks the merged house tabs shown to an account that belongs to both systems. It covers the
 * followed company and public houses under 我的关注, and the agent's new houses under 我的新增, including
 * a reload after another house is saved. Each test seeds the stub store under its lock, logs in
 * through the merged-account helper, opens a tab of TabsFangMergeAct and reads every text under
 * its window. The tabs screen is looked up from the application rather than from the main activity
 * that led to it. The stub server is shared by both tests.
 */
package com.braretix.fangyou.agent.business.myadd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.Screens;
import com.braretix.fangyou.agent.business.main.fragment.work.WorkUsedHouseFragment;
import com.braretix.fangyou.agent.business.relation.RelationListActivityTest;
import com.braretix.fangyou.stub.HouseHandlers;
import com.braretix.fangyou.stub.PublicHouseBrowseHandlers;
import com.braretix.fangyou.stub.StubServer;
import com.prinolia.basemode.event.BaseEvent;
import com.melbetor.library.util.event.BusFactory;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** My houses with the company's and the public houses merged: the followed company and public houses. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class TabsFangMergeActTest {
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
    public void theFollowedCompanyHousesShowInTheMergedTabs() throws Exception {
        Screens.house(server, "sell", "881", "汤臣一品", "3", "880");
        synchronized (server.store()) {
            Set<String> followed = new LinkedHashSet<>();
            followed.add("881");
            // Favourites are keyed by the merged user's id and hold the followed company house ids
            // in insertion order.
            server.store().area(HouseHandlers.class).favourites.put(server.user(StubServer.MERGE_PHONE).id, followed);
        }
        String publicHouse;
        synchronized (server.store()) {
            // The public house is added under the plain agent account, yet it is followed by the
            // merged account below.
            publicHouse = PublicHouseBrowseHandlers.addSellHouse(server.store(), server.user(StubServer.AGENT_PHONE), "阳光花园", 2, 89.5, 320)
                    .get("id").getAsString();
        }
        // the public house made a favourite (as its detail's 关注 does)
        assertEquals(200, server.router().dispatch("POST", "/sharing/favourite/add", null, server.login(StubServer.MERGE_PHONE),
                "{\"bizzId\":\"" + publicHouse + "\"}").status);
        // the account with both systems whose login merges the houses
        Activity main = RelationListActivityTest.mergedMain(server);

        // 我的 ▸ 我的关注 ▸ 关注二手房 ▸ 公司
        View me = AppRun.tab(main, R.id.tab_5, "tabMy");
        AppRun.tapText(me, "关注二手房");
        // The tabs activity is fetched from the application, not from main.
        Activity tabs = AppRun.next(RuntimeEnvironment.getApplication());
        AppRun.idle(1000);
        assertEquals(TabsFangMergeAct.class, tabs.getClass());
        // Opens the company tab before its rows are read.
        tabs.findViewById(R.id.layout_gs).performClick();
        AppRun.idle(1000);
        // The whole window is scanned, since the tab's list is not looked up by id.
        List<String> shown = AppRun.texts(AppRun.laidOut(tabs.getWindow().getDecorView(), 30000));
        assertTrue(shown.toString(), shown.contains("汤臣一品"));

        // ▸ 公盘
        tabs.findViewById(R.id.layoutGp).performClick();
        AppRun.idle(1000);
        shown = AppRun.texts(AppRun.laidOut(tabs.getWindow().getDecorView(), 30000));
        // The public-board tab must show the followed public house that the other account added.
        assertTrue(shown.toString(), shown.contains("阳光花园"));
    }

    @Test
    public void aHouseAddedLaterShowsWhenMyNewHousesReload() throws Exception {
        // The merged account's employee id, written into each house's owner so the house counts as
        // his own.
        String me = server.user(StubServer.MERGE_PHONE).employeeId();
        synchronized (server.store()) {
            Screens.house(server, "sell", "885", "世茂滨江", "2", "700").getAsJsonObject("belongerVo").addProperty("employeeId", me);
        }
        Activity main = RelationListActivityTest.mergedMain(server);

        // 工作台 ▸ 二手房 ▸ 我的新增 ▸ 公司
        AppRun.tab(main, R.id.tab_2, "tabWork");
        View page = null;
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("tabWork").getChildFragmentManager().getFragments()) {
            // The page's root view, searched below for the tile label.
            if (f instanceof WorkUsedHouseFragment) page = f.getView();
        }
        // The tap goes to the label's parent, which is the tile itself.
        AppRun.tap((View) AppRun.text(page, "我的新增").getParent());
        Activity tabs = AppRun.next(RuntimeEnvironment.getApplication());
        AppRun.idle(1000);
        assertEquals(TabsFangMergeAct.class, tabs.getClass());
        tabs.findViewById(R.id.layout_gs).performClick();
        AppRun.idle(1000);
        assertTrue(AppRun.texts(AppRun.laidOut(tabs.getWindow().getDecorView(), 30000)).contains("世茂滨江"));

        // a second house saved, after which 新增房源 asks the open lists to reload
        synchronized (server.store()) {
            // Saved after the list is already open, so it can only show up through a reload.
            Screens.house(server, "sell", "886", "星河湾", "3", "900").getAsJsonObject("belongerVo").addProperty("employeeId", me);
        }
        // The event is posted straight on the app's bus, with no screen action, and the open tabs
        // screen is expected to reload on it.
        BusFactory.getBus().post(new BaseEvent.RefreshHouseListEvent());
        AppRun.idle(1000);
        List<String> shown = AppRun.texts(AppRun.laidOut(tabs.getWindow().getDecorView(), 30000));
        // Both houses must show: the reload adds the new one and keeps the first.
        assertTrue(shown.toString(), shown.contains("星河湾") && shown.contains("世茂滨江"));
    }
}

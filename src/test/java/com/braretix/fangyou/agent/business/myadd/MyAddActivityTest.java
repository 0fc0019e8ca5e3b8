/*
 * Opens the agent's own lists from the Work tab and checks what each one shows: houses he followed
 * up, clients he followed up, and clients and houses he added. Each test seeds the stub store,
 * logs in and opens the Work tab. It then reaches the list either through a tile's callback on the
 * tab's child fragment or by tapping the tile, and reads the rows of the buy-and-sell and rental
 * lists. One stub server is shared by all three tests, so data seeded by one test stays for the
 * others; each test checks names used only in that test.
 */
package com.braretix.fangyou.agent.business.myadd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.AgentSteps;
import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.Screens;
import com.braretix.fangyou.agent.business.main.fragment.work.WorkCustomerSourceFragment;
import com.braretix.fangyou.agent.business.main.fragment.work.WorkUsedHouseFragment;
import com.braretix.fangyou.stub.ClientHandlers;
import com.braretix.fangyou.stub.FollowHandlers;
import com.braretix.fangyou.stub.Resp;
import com.braretix.fangyou.stub.StubServer;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The houses the agent followed up (我的跟进), and his clients (我的新增 / 我的跟进), from the Work tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class MyAddActivityTest {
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
    public void theHousesTheAgentFollowedUpAreListed() throws Exception {
        Screens.house(server, "sell", "871", "汤臣一品", "3", "880");
        Screens.house(server, "sell", "872", "仁恒滨江", "2", "600");
        synchronized (server.store()) {
            // Only house 872 gets a follow-up, written under the logged-in agent's name, so 871 is
            // the house expected to stay out of the list.
            server.store().area(FollowHandlers.class).follows.add(Resp.obj("id", "f71", "content", "业主报价可谈", "propertyId", "872",
                    "status", 1, "employeeId", "20001", "employeeName", StubServer.AGENT_NAME, "followTime", "2024-05-06 09:00"));
        }
        Activity main = AppRun.startLoggedIn(server, StubServer.AGENT_PHONE, false);
        AppRun.drain(main);

        // 工作台 ▸ 二手房 ▸ 我的跟进
        main.findViewById(R.id.tab_2).performClick();
        AppRun.idle(1000);
        // (the tiles' placeholder layout has no tap area yet: the tile's callback is what a tap runs)
        Fragment work = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("tabWork");
        for (Fragment page : work.getChildFragmentManager().getFragments()) {
            // Every WorkUsedHouseFragment among the tab's pages gets the call; the label and the
            // index together select the followed-up list.
            if (page instanceof WorkUsedHouseFragment) ((WorkUsedHouseFragment) page).onClickCallBack("我的跟进", 3);
        }
        // The list opens as a new activity started from the main one.
        Activity mine = AppRun.next(main);
        AppRun.idle(1000);
        assertEquals(MyAddActivity.class, mine.getClass());
        RecyclerView rows = mine.findViewById(R.id.rvMaiMai);
        List<String> shown = AppRun.texts(rows);
        assertTrue(shown.toString(), shown.contains("仁恒滨江"));
        // 汤臣一品 has no follow-up, so its absence shows the list is filtered rather than listing
        // every house.
        assertTrue(shown.toString(), !shown.contains("汤臣一品"));

        // the tabs 租赁 and back to 买卖
        AppRun.tap(AppRun.text(mine, "租赁"));
        // Switching to 租赁 must show the rental list and hide the buy-and-sell one.
        assertTrue(mine.findViewById(R.id.rvZuLin).isShown() && !rows.isShown());
        AppRun.tap(AppRun.text(mine, "买卖"));
        // Switching back must show the buy-and-sell list again, laid out with a real height and
        // still holding its row.
        assertTrue(rows.isShown() && rows.getHeight() > 0 && AppRun.texts(rows).contains("仁恒滨江"));
    }

    @Test
    public void theAgentsOwnAndFollowedUpClientsAreListed() throws Exception {
        JsonObject own = AgentSteps.client(server, "buy", Resp.obj("name", "赵先生"), Resp.obj("priceMax", "500"));
        JsonObject other = AgentSteps.client(server, "buy", Resp.obj("name", "钱女士"), Resp.obj("priceMax", "300"));
        synchronized (server.store()) {
            // Clears the second client's owner, so it becomes a public client the agent does not
            // own.
            ClientHandlers.belong(other, null);
        }
        // a follow-up the agent wrote on the public client
        AgentSteps.call(server, "POST", "/merchant/inquiries/trace?point=1",
                Resp.obj("demandId", other.get("id").getAsString(), "content", "客户下周看房", "category", 1, "status", 1).toString());
        Activity main = AppRun.startLoggedIn(server, StubServer.AGENT_PHONE, false);
        AppRun.drain(main);

        // 工作台 ▸ 客源 ▸ 我的跟进, then 我的新增
        main.findViewById(R.id.tab_2).performClick();
        AppRun.idle(1000);
        Fragment work = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("tabWork");
        // Stays null if no page is a WorkCustomerSourceFragment, and the call below then fails.
        WorkCustomerSourceFragment clients = null;
        for (Fragment page : work.getChildFragmentManager().getFragments()) {
            if (page instanceof WorkCustomerSourceFragment) clients = (WorkCustomerSourceFragment) page;
        }
        clients.onClickCallBack("我的跟进", 1);
        Activity followed = AppRun.next(main);
        AppRun.idle(1000);
        List<String> shown = AppRun.texts((RecyclerView) followed.findViewById(R.id.rvMaiMai));
        // Only 钱女士 has the agent's follow-up and 赵先生 has none, so the followed list must hold her
        // alone.
        assertTrue(shown.toString(), shown.contains("钱女士") && !shown.contains("赵先生"));
        AppRun.tap(AppRun.text(followed, "租房客"));
        assertTrue(followed.findViewById(R.id.rvZuLin).isShown());

        // The same fragment opens the added list; index 0 goes with 我的新增 and index 1 with 我的跟进.
        clients.onClickCallBack("我的新增", 0);
        Activity added = AppRun.next(main);
        AppRun.idle(1000);
        shown = AppRun.texts((RecyclerView) added.findViewById(R.id.rvMaiMai));
        // 赵先生 is still owned by the agent while 钱女士 was made public, so only he counts as added.
        assertTrue(shown.toString(), shown.contains("赵先生") && !shown.contains("钱女士"));
        // A nonzero height shows the heading is laid out, not just present in the tree.
        assertTrue(AppRun.text(added, "新增买卖客源").getHeight() > 0);
    }

    @Test
    public void theSalePagesMyAddTileCountsAndListsTheAgentsNewHouses() throws Exception {
        JsonObject h = Screens.house(server, "sell", "873", "翠湖天地", "3", "900");
        synchronized (server.store()) {
            // The creation date is set to the store's own today, so the house falls inside the
            // current week the tile counts.
            h.addProperty("createDate", server.store().today().toString());
        }
        Activity main = AppRun.startLoggedIn(server, StubServer.AGENT_PHONE, false);
        AppRun.drain(main);

        // 工作台 ▸ 二手房 ▸ 我的新增 (本周 1)
        main.findViewById(R.id.tab_2).performClick();
        AppRun.idle(1000);
        View tile = null;
        for (Fragment page : ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("tabWork").getChildFragmentManager().getFragments()) {
            // The tile is the label's parent, and the count view is looked up inside it below.
            if (page instanceof WorkUsedHouseFragment) tile = (View) AppRun.text(page.getView(), "我的新增").getParent();
        }
        // One house created this week gives a count of "1".
        assertEquals("1", ((TextView) tile.findViewById(R.id.tv_work_fragment_num)).getText().toString());
        AppRun.tap(tile);
        Activity mine = AppRun.next(main);
        AppRun.idle(1000);
        assertEquals(MyAddActivity.class, mine.getClass());
        // Waits for the list's rows to be laid out before reading them.
        List<String> shown = AppRun.texts(AppRun.laidOut((RecyclerView) mine.findViewById(R.id.rvMaiMai), 4000));
        assertTrue(shown.toString(), shown.contains("翠湖天地"));
    }
}

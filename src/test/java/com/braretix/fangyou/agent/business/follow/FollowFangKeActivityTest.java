/*
 * Covers the follow screens. The first test seeds two sell houses with only one of them followed,
 * and two buy clients with only one followed over the API. It then checks both lists reached from
 * the Me tab, plus unfollowing by 删除. The second test seeds one more followed rent house than a
 * page holds and checks that loading more brings in the last one. The third checks public-system
 * favourites for the second user. All three tests share one server, and each test puts its own
 * favourites set, which replaces the set an earlier test left for that user.
 */
package com.braretix.fangyou.agent.business.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.AgentSteps;
import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.Screens;
import com.braretix.fangyou.agent.business.main.fragment.work.WorkLeaseHouseFragment;
import com.braretix.fangyou.stub.HouseHandlers;
import com.braretix.fangyou.stub.PublicHouseBrowseHandlers;
import com.braretix.fangyou.stub.Resp;
import com.braretix.fangyou.stub.StubServer;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.MRefreshLayout;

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

/** The houses the agent follows, from the Me tab, and one of them unfollowed; then the clients he follows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class FollowFangKeActivityTest {
    /**
     * One server for the class; store contents from one test remain visible to the next.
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
    public void aFollowedHouseIsListedAndUnfollowed() throws Exception {
        // Two sell houses with ids 861 and 862; only 862 is followed below.
        Screens.house(server, "sell", "861", "汤臣一品", "3", "880");
        Screens.house(server, "sell", "862", "仁恒滨江", "2", "600");
        Set<String> followed;
        // Seeding happens under the store's monitor, the same lock the later checks take before
        // reading the set.
        synchronized (server.store()) {
            followed = new LinkedHashSet<>();
            followed.add("862");
            // Favourites are keyed by the agent's user id. The test keeps its own reference to
            // this set, so it can later see the server remove the house from it.
            server.store().area(HouseHandlers.class).favourites.put(server.user(StubServer.AGENT_PHONE).id, followed);
        }
        AgentSteps.client(server, "buy", Resp.obj("name", "赵先生"), Resp.obj("priceMax", "500"));
        String followedClient = AgentSteps.client(server, "buy", Resp.obj("name", "钱女士"), Resp.obj("priceMax", "300")).get("id").getAsString();
        // Follows only the second client, so the client list must show 钱女士 and not 赵先生.
        AgentSteps.call(server, "POST", "/merchant/inquiries/buy/" + followedClient + "/follows", "");
        Activity main = AppRun.startLoggedIn(server, StubServer.AGENT_PHONE, false);
        AppRun.drain(main);

        // 我的 ▸ 我的关注 ▸ 关注房源
        View me = AppRun.tab(main, R.id.tab_5, "tabMy");
        AppRun.tap(AppRun.text(me, "我的关注"));
        AppRun.tap(AppRun.text(me, "关注房源"));
        Activity follows = AppRun.next(main);
        AppRun.idle(1000);
        assertEquals(FollowFangKeActivity.class, follows.getClass());
        RecyclerView rows = follows.findViewById(R.id.rvMaiMai);
        List<String> shown = AppRun.texts(rows);
        assertTrue(shown.toString(), shown.contains("仁恒滨江"));
        // House 861 was never followed, so its estate must be absent.
        assertTrue(shown.toString(), !shown.contains("汤臣一品"));

        // the tabs 租赁 and back to 买卖
        AppRun.tap(AppRun.text(follows, "租赁"));
        // Switching to 租赁 shows the rent list and hides the sell list; switching back reverses it.
        assertTrue(follows.findViewById(R.id.rvZuLin).isShown() && !rows.isShown());
        AppRun.tap(AppRun.text(follows, "买卖"));
        assertTrue(rows.isShown() && AppRun.texts(rows).contains("仁恒滨江"));

        // swipe ▸ 删除
        View delete = rows.getChildAt(0).findViewById(R.id.tvDel);
        // The list holds one row here, so child 0 is 仁恒滨江's row.
        AppRun.tap(delete);
        AppRun.idle(1000);
        synchronized (server.store()) {
            // Empty only if the server removed 862 from the very set put in at seeding.
            assertTrue(followed.isEmpty());
        }
        assertTrue(AppRun.texts(rows).toString(), !AppRun.texts(rows).contains("仁恒滨江"));

        // 我的 ▸ 我的关注 ▸ 关注客源
        AppRun.tap(AppRun.text(me, "关注客源"));
        // The client follow screen is a new activity started from main.
        Activity clients = AppRun.next(main);
        AppRun.idle(1000);
        shown = AppRun.texts((RecyclerView) clients.findViewById(R.id.rvMaiMai));
        assertTrue(shown.toString(), shown.contains("钱女士") && !shown.contains("赵先生"));
        // Both client tabs must be laid out with a real width, not just present.
        assertTrue(AppRun.text(clients, "买房客").getWidth() > 0 && AppRun.text(clients, "租房客").getWidth() > 0);
    }

    @Test
    public void theRentTabOfTheWorkTabLoadsItsSecondPage() throws Exception {
        Set<String> followed = new LinkedHashSet<>();
        // The loop runs i = 0 to PAGE_SIZE inclusive, so it makes PAGE_SIZE + 1 houses; with a
        // page size of 20 that is 21 houses, ids 9610 to 9630.
        for (int i = 0; i <= Param.PAGE_SIZE; i++) {
            // The id returned by the server is stored, since that is what the favourites set
            // holds.
            followed.add(Screens.house(server, "rent", String.valueOf(9610 + i), "世纪公园", "2", "5000").get("id").getAsString());
        }
        synchronized (server.store()) {
            // Map.put replaces the set the first test left for this user, so only these rent
            // houses are followed.
            server.store().area(HouseHandlers.class).favourites.put(server.user(StubServer.AGENT_PHONE).id, followed);
        }
        Activity main = AppRun.startLoggedIn(server, StubServer.AGENT_PHONE, false);
        AppRun.drain(main);

        // 工作台 ▸ 租房 ▸ 我的关注 opens on 租赁; pulling up adds the 21st house
        main.findViewById(R.id.tab_2).performClick();
        AppRun.idle(1000);
        AppRun.tap(AppRun.tab(main, "tabWork").findViewById(R.id.lilayout_work_leasehouse));
        AppRun.idle(500);
        // Walks the work tab's child fragments to find the rent page, then taps the view holding
        // its "我的关注" label.
        for (Fragment page : ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("tabWork").getChildFragmentManager().getFragments()) {
            if (page instanceof WorkLeaseHouseFragment) AppRun.tap((View) AppRun.text(page.getView(), "我的关注").getParent());
        }
        Activity follows = AppRun.next(main);
        AppRun.idle(1000);
        // Waits for the rent list to be laid out before its items are counted.
        RecyclerView rows = AppRun.laidOut((RecyclerView) follows.findViewById(R.id.rvZuLin), 30000);
        // The first request returns one page, so one house is still left out.
        assertEquals(Param.PAGE_SIZE, rows.getAdapter().getItemCount());
        ((MRefreshLayout) follows.findViewById(R.id.refreshZuLinLayout)).autoLoadMore();
        AppRun.idle(2000);
        // The second page adds the one remaining house.
        assertEquals(Param.PAGE_SIZE + 1, rows.getAdapter().getItemCount());
    }

    @Test
    public void theFavouritePublicHousesAreListedInThePublicHouseSystem() throws Exception {
        synchronized (server.store()) {
            // Both public houses are added under the agent, but only 阳光花园's id goes into the
            // second user's favourites.
            PublicHouseBrowseHandlers.addSellHouse(server.store(), server.user(StubServer.AGENT_PHONE), "滨江一号", 3, 120, 860);
            String id = PublicHouseBrowseHandlers.addSellHouse(server.store(), server.user(StubServer.AGENT_PHONE), "阳光花园", 2, 89.5, 320)
                    .get("id").getAsString();
            PublicHouseBrowseHandlers.favourites(server.user(StubServer.BOTH_PHONE)).add(id);
        }
        Activity main = AppRun.mainScreen(server, StubServer.BOTH_PHONE, true);

        // 我的 ▸ 我的关注
        main.findViewById(R.id.tab_4).performClick();
        AppRun.idle(1000);
        AppRun.tapText(main, "我的关注");
        // The follow screen is looked up from the application rather than from main.
        Activity follows = AppRun.next(RuntimeEnvironment.getApplication());
        AppRun.idle(1000);
        assertEquals(FollowFangKeActivity.class, follows.getClass());
        List<String> shown = AppRun.texts(AppRun.laidOut((RecyclerView) follows.findViewById(R.id.rvMaiMai), 30000));
        // Only the favourited house may be listed.
        assertTrue(shown.toString(), shown.contains("阳光花园") && !shown.contains("滨江一号"));
    }
}

/*
 * Opens the network listings from a push message and checks one listing and the list's paging,
 * against one StubServer shared by the class's tests. The first test seeds one listing, opens it
 * in a web view, follows it from the top-right button and then finds it among the followed network
 * listings on the Me tab. The second test grows the sale listings to one page plus three, loads
 * the second page and checks that it adds exactly three rows; its finally block removes those
 * listings so the store's list is as before for any later test.
 */
package com.braretix.fangyou.agent.business.house.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.WebViewActivity;
import com.braretix.fangyou.agent.business.follow.FollowNetworkHouseActivity;
import com.braretix.fangyou.agent.utils.PushMessageUtil;
import com.braretix.fangyou.stub.HouseHandlers;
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

/** The network listings (opened from a push), one opened with its owner's phone and
 * followed, then among the followed network listings of the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class NetworkHouseListActivityTest {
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
    public void aListingOpensWithItsOwnersPhoneAndIsFollowed() throws Exception {
        synchronized (server.store()) {
            HouseHandlers h = server.store().area(HouseHandlers.class);
            // The listing's url points at the stub server, so the web view that opens it loads
            // from the stub.
            h.netHouses.get("sell").add(Resp.obj("id", "n1", "url", server.url() + "/net/n1.html", "title", "汤臣一品 三房 业主急售",
                    "estateName", "汤臣一品", "area", "陆家嘴", "houseType", "3室2厅", "square", "120", "totalPrice", "900",
                    "price", "75000", "source", "1", "ownerName", "赵先生", "ownerTel", "13700001111", "roomCount", 3));
        }
        // the main screen's first focus loads the dictionaries (the lists' filter choices)
        Activity main = AppRun.mainScreen(server, StubServer.AGENT_PHONE, false);

        // This push message type opens the network listings screen.
        PushMessageUtil.pushMsg(main, "{\"messageType\":\"fy004\"}");
        AppRun.idle(500);
        Activity list = AppRun.next(main);
        AppRun.idle(1000);
        assertEquals(NetworkHouseListActivity.class, list.getClass());
        RecyclerView rows = AppRun.laidOut((RecyclerView) list.findViewById(R.id.rvMaiMai), 30000);
        List<String> shown = AppRun.texts(rows);
        // Matched in the joined text because the title may be part of a longer text in the row.
        assertTrue(shown.toString(), shown.toString().contains("汤臣一品 三房 业主急售"));

        // A row opens the listing in a WebViewActivity.
        rows.getChildAt(0).performClick();
        AppRun.idle(1000);
        Activity detail = AppRun.next(list);
        AppRun.idle(1000);
        assertEquals(WebViewActivity.class, detail.getClass());
        // The top-right button follows the listing; the stub records the id under the agent's user
        // id.
        detail.findViewById(R.id.llRightTop).performClick();
        AppRun.idle(1000);
        synchronized (server.store()) {
            assertTrue(server.store().area(HouseHandlers.class).netFollows.get(server.user(StubServer.AGENT_PHONE).id).contains("n1"));
        }

        // 我的 ▸ 我的关注 ▸ 关注网络房源
        View me = AppRun.tab(main, R.id.tab_5, "tabMy");
        // The Me tab's entry for followed network listings opens them in their own list.
        AppRun.tapText(me, "关注网络房源");
        Activity followed = AppRun.next(main);
        AppRun.idle(1000);
        assertEquals(FollowNetworkHouseActivity.class, followed.getClass());
        List<String> mine = AppRun.texts(AppRun.laidOut((RecyclerView) followed.findViewById(R.id.rvMaiMai), 30000));
        assertTrue(mine.toString(), mine.contains("汤臣一品 三房 业主急售"));
    }

    @Test
    public void aSecondPageAddsEachListingOnce() throws Exception {
        // Declared outside the lock so the finally block can remove the added listings from this
        // same list.
        List<JsonObject> sell;
        List<JsonObject> added = new ArrayList<>();
        synchronized (server.store()) {
            sell = server.store().area(HouseHandlers.class).netHouses.get("sell");
            // Starts at the list's current size so the total reaches PAGE_SIZE + 3 whatever it
            // held before; with one listing already there, i runs from 1 to PAGE_SIZE + 2 and adds
            // PAGE_SIZE + 2 listings.
            for (int i = sell.size(); i < Param.PAGE_SIZE + 3; i++) {
                added.add(Resp.obj("id", "p" + i, "url", server.url() + "/net/p" + i + ".html", "title", "世纪公园 两房 " + i,
                        "estateName", "世纪公园", "area", "花木", "houseType", "2室1厅", "square", "90", "totalPrice", "600",
                        "price", "66000", "source", "1", "ownerName", "钱先生", "ownerTel", "13700002222", "roomCount", 2));
            }
            sell.addAll(added);
        }
        // The listings are added before the try, and finally removes them even when an assertion
        // fails.
        try {
            Activity main = AppRun.mainScreen(server, StubServer.AGENT_PHONE, false);
            PushMessageUtil.pushMsg(main, "{\"messageType\":\"fy004\"}");
            AppRun.idle(500);
            Activity list = AppRun.next(main);
            AppRun.idle(1000);
            RecyclerView rows = AppRun.laidOut((RecyclerView) list.findViewById(R.id.rvMaiMai), 30000);
            // The rows loaded by the first page, the baseline for the second.
            int firstPage = rows.getAdapter().getItemCount();

            // pull up for page 2: its three listings are added once each
            ((MRefreshLayout) list.findViewById(R.id.refreshMaiMaiLayout)).autoLoadMore();
            AppRun.idle(2000);
            // With PAGE_SIZE + 3 listings and a full first page, page two holds three; a row added
            // twice would make the difference larger.
            assertEquals(3, rows.getAdapter().getItemCount() - firstPage);
        } finally {
            synchronized (server.store()) {
                // Removes only the listings this test added and leaves the earlier ones in place.
                sell.removeAll(added);
            }
        }
    }
}

/*
 * Seeds the stub server's banners, headline and home follow-ups, logs in and lays the home tab out
 * tall enough for every row to bind. It then looks for the seeded texts and the fixed function
 * tiles, and taps the promotion image. home is also used by SystemSwitchTest.
 */
package com.braretix.fangyou.agent.business.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.main.PropagandaActivity;
import com.braretix.fangyou.stub.HomeHandlers;
import com.braretix.fangyou.stub.Resp;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonArray;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab shows the banners, the headline, the function tiles and the recent follow-ups; the promo opens. */
@RunWith(RobolectricTestRunner.class)
public class SecondHomeFragmentTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRun.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Lays the tab out on a tall screen so that the whole list is bound. */
    public static View home(Activity main) {
        // Finds the tab tagged "tabHome" and lays it out 6000 pixels high; a list binds only rows
        // that fit, so a normal height would leave the lower rows unbound.
        return AppRun.laidOut(AppRun.tab(main, "tabHome"), 6000);
    }

    @Test
    public void theHomeTabShowsTheBannerHeadlineTilesAndRecentFollowUps() throws Exception {
        synchronized (server.store()) {
            JsonArray banners = new JsonArray();
            // Banners are kept per key; "app17" holds the home banner, linked to the stub's own
            // loan calculator page.
            banners.add(Resp.obj("title", "春季活动", "outLink", server.url() + "/loancal/", "type", 0));
            server.store().banners.put("app17", banners);
            JsonArray headlines = new JsonArray();
            headlines.add(Resp.obj("title", "房产新政解读", "content", "新政", "outLink", server.url() + "/loancal/"));
            // The headline list is keyed by "toutiao-" plus the city id, so it must match
            // StubServer.CITY_ID.
            server.store().banners.put("toutiao-" + StubServer.CITY_ID, headlines);
            // One sale follow-up whose estate name must show on the tab.
            server.store().area(HomeHandlers.class).homeFollows.add(Resp.obj("id", "5001", "type", 41, "typeName", "sell",
                    "priceTotal", "800", "property", Resp.obj("estateName", "汤臣一品")));
        }
        Activity main = AppRun.startLoggedIn(server, StubServer.AGENT_PHONE, false);

        List<String> seen = AppRun.texts(home(main));
        assertTrue(seen.toString(), seen.contains("房产新政解读"));
        // These two tile names are not seeded; they come from the app itself.
        assertTrue(seen.toString(), seen.contains("房贷计算器"));
        assertTrue(seen.toString(), seen.contains("积分商城"));
        assertTrue(seen.toString(), seen.contains("汤臣一品"));
        assertTrue(home(main).findViewById(R.id.vp_banner).isShown());

        // home is called again so the tap lands on a freshly laid-out view.
        home(main).findViewById(R.id.iv_tg).performClick();
        assertEquals(PropagandaActivity.class, AppRun.next(main).getClass());
    }
}

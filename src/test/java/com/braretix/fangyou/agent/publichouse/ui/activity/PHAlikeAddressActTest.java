/*
 * Robolectric tests, on a 360 by 780 dp screen, of the page that lists other houses entered at the
 * same address as the house being viewed. Houses are seeded into the class-wide stub server under
 * its store's lock. Whether a house belongs on the page is arranged by copying one house's address
 * onto another. The tests open a house's detail from a list, tap its other-houses row and check
 * which houses the same-address page shows.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.stub.PublicHouseBrowseHandlers;
import com.braretix.fangyou.stub.PublicHouseRentHandlers;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** From a rent or a sale house, the other houses entered at its address. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class PHAlikeAddressActTest {
    /**
     * One stub server for the whole class, started and stopped by the static hooks below.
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
    public void aRentHouseListsTheHousesAtItsAddress() throws Exception {
        synchronized (server.store()) {
            JsonObject first = PublicHouseRentHandlers.addRentHouse(server.store(), server.user(StubServer.AGENT_PHONE), "阳光花园", 2, 89.5, 4500, PublicHouseRentHandlers.DIRECT);
            JsonObject same = PublicHouseRentHandlers.addRentHouse(server.store(), server.user(StubServer.BOTH_PHONE), "阳光花园", 2, 89.5, 4800, PublicHouseRentHandlers.DIRECT);
            // Copying the address makes the 4800 house the one that must be listed. The 6200 house
            // added next keeps its own address and must stay off the page.
            same.addProperty("address", first.get("address").getAsString());
            PublicHouseRentHandlers.addRentHouse(server.store(), server.user(StubServer.AGENT_PHONE), "阳光花园", 3, 110, 6200, PublicHouseRentHandlers.DIRECT);
        }
        Activity main = AppRun.mainScreen(server, StubServer.BOTH_PHONE, true);
        View list = AppRun.tab(main, R.id.tab_2, "tabRent");
        // The house is picked by its price text, which is unique among the three seeded here.
        AppRun.tapText(list, "4500元/月");
        Activity detail = AppRun.open(main, PHDetailHouseRentActNew.class);
        AppRun.laidOut(detail.getWindow().getDecorView(), 4000);
        // The row with id ll_other leads to the same-address page.
        AppRun.tap(detail.findViewById(R.id.ll_other));
        Activity same = AppRun.open(detail, PHAlikeAddressAct.class);
        View screen = same.getWindow().getDecorView();
        AppRun.laidOut(screen, 4000);

        // The page lists the opened house itself as well as the one given its address.
        assertNotNull(AppRun.text(screen, "4500元/月"));
        assertNotNull(AppRun.text(screen, "4800元/月"));
        // Expecting null means no text on the page reads 6200元/月, so the house at another address
        // is left out.
        assertEquals(null, AppRun.text(screen, "6200元/月"));

        // Tapping a listed house opens its rent detail.
        AppRun.tapText(screen, "4800元/月");
        AppRun.open(same, PHDetailHouseRentActNew.class);
    }
    @Test
    public void aSaleHouseListsTheHousesAtItsAddress() throws Exception {
        synchronized (server.store()) {
            JsonObject first = PublicHouseBrowseHandlers.addSellHouse(server.store(), server.user(StubServer.AGENT_PHONE), "碧云花园", 2, 89.5, 310);
            // This house gets a different estate name but the first house's address, so finding
            // its estate name on the page proves the match was made by address.
            PublicHouseBrowseHandlers.addSellHouse(server.store(), server.user(StubServer.BOTH_PHONE), "金桥花园", 2, 89.5, 330)
                    .addProperty("address", first.get("address").getAsString());
        }
        Activity main = AppRun.mainScreen(server, StubServer.BOTH_PHONE, true);
        AppRun.tapText(AppRun.tab(main, "tabHome"), "碧云花园");
        // The sale detail is taken as the next activity started. The test hands it window focus
        // and idles 1500 ms before waiting for layout.
        Activity detail = AppRun.next(main);
        detail.onWindowFocusChanged(true);
        AppRun.idle(1500);
        AppRun.laidOut(detail.getWindow().getDecorView(), 4000);
        AppRun.tap(detail.findViewById(R.id.tv_other));
        View screen = AppRun.open(detail, PHAlikeAddressAct.class).getWindow().getDecorView();
        AppRun.laidOut(screen, 4000);

        // The page's texts go into the failure message, so a miss shows what the page did show.
        assertNotNull(AppRun.texts(screen).toString(), AppRun.text(screen, "金桥花园"));
    }
}

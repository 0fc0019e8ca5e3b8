/*
 * Adds 88 gold coins for the logged-in user in the store, opens the me tab by clicking tab_4, and
 * checks that both the user's name and 88 appear on it.
 */
package com.braretix.fangyou.agent.publichouse.ui.fragment;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.stub.PublicHouseScreensHandlers;
import com.braretix.fangyou.stub.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The public-house "me" tab shows the agent, the store and the gold coins. */
@RunWith(RobolectricTestRunner.class)
public class PublicHousePersonCenterFragmentTest {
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
    public void theMeTabShowsTheAgentAndTheirCoins() throws Exception {
        synchronized (server.store()) {
            // The coins are recorded with the reason 录入房源 and null as the last argument. The
            // amount 88 is the text asserted on the tab.
            server.store().area(PublicHouseScreensHandlers.class)
                    .addCoins(server.store(), server.user(StubServer.BOTH_PHONE), 88, "录入房源", null);
        }
        Activity main = AppRun.mainScreen(server, StubServer.BOTH_PHONE, true);
        main.findViewById(R.id.tab_4).performClick();
        // The idle lets the tab's requests finish before it is laid out and searched.
        AppRun.idle(1500);
        View screen = main.getWindow().getDecorView();
        AppRun.laidOut(screen, 4000);

        assertNotNull(AppRun.texts(screen).toString(), AppRun.text(screen, StubServer.BOTH_NAME));
        assertNotNull(AppRun.texts(screen).toString(), AppRun.text(screen, "88"));
    }
}

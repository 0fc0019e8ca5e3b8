package com.braretix.fangyou.agent.publichouse.ui.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.publichouse.PublicHouseScreen;
import com.braretix.fangyou.stub.PublicHouseRentHandlers;
import com.braretix.fangyou.stub.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** G10: the rent tab lists the public-house rent houses and filters them. */
@RunWith(RobolectricTestRunner.class)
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
            PublicHouseRentHandlers.addRentHouse(server.store(), server.user(StubServer.AGENT_PHONE), "阳光花园", 2, 89.5, 4500, PublicHouseRentHandlers.DIRECT);
            PublicHouseRentHandlers.addRentHouse(server.store(), server.user(StubServer.AGENT_PHONE), "滨江一号", 3, 120, 9800, PublicHouseRentHandlers.DIRECT);
        }
        Activity main = PublicHouseScreen.start(server);
        main.findViewById(R.id.tab_2).performClick();
        AppRun.idle(1000);
        View list = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("tabRent").getView();
        PublicHouseScreen.layout(list);

        assertNotNull(PublicHouseScreen.find(list, "阳光花园"));
        assertNotNull(PublicHouseScreen.find(list, "9800元/月"));

        PublicHouseScreen.tap(list, "户型");
        PublicHouseScreen.tap(list, "二室");
        PublicHouseScreen.tap(list, "确定");
        PublicHouseScreen.layout(list);

        assertNotNull(PublicHouseScreen.find(list, "阳光花园"));
        assertNull(PublicHouseScreen.texts(list).toString(), PublicHouseScreen.find(list, "滨江一号"));
    }
}

package com.braretix.fangyou.agent.publichouse.ui.fragment;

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

/** G10: the rent tab lists the public-house rent houses. */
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
    public void theRentTabListsRentHouses() throws Exception {
        synchronized (server.store()) {
            PublicHouseRentHandlers.addRentHouse(server.store(), server.user(StubServer.AGENT_PHONE), "阳光花园", 2, 89.5, 4500, PublicHouseRentHandlers.DIRECT);
            PublicHouseRentHandlers.addRentHouse(server.store(), server.user(StubServer.AGENT_PHONE), "滨江一号", 3, 120, 9800, PublicHouseRentHandlers.DIRECT);
        }
        Activity main = PublicHouseScreen.start(server);
        main.findViewById(R.id.tab_2).performClick();
        AppRun.idle(1000);
        View list = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("tabRent").getView();
        PublicHouseScreen.layout(list);
        System.out.println("TEXTS " + PublicHouseScreen.texts(list));
        PublicHouseScreen.tap(list, "阳光花园");
        Activity detail = PublicHouseScreen.open(main, com.braretix.fangyou.agent.publichouse.ui.activity.PHDetailHouseRentActNew.class);
        PublicHouseScreen.layout(detail.getWindow().getDecorView());
        System.out.println("DETAIL " + PublicHouseScreen.texts(detail.getWindow().getDecorView()));
        System.out.println("REQ " + server.requests());
    }
}

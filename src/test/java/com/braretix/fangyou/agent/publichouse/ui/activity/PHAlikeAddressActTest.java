package com.braretix.fangyou.agent.publichouse.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.publichouse.PublicHouseScreen;
import com.braretix.fangyou.stub.PublicHouseRentHandlers;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** G13: from a rent house, the other houses entered at its address. */
@RunWith(RobolectricTestRunner.class)
public class PHAlikeAddressActTest {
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
            same.addProperty("address", first.get("address").getAsString());
            PublicHouseRentHandlers.addRentHouse(server.store(), server.user(StubServer.AGENT_PHONE), "阳光花园", 3, 110, 6200, PublicHouseRentHandlers.DIRECT);
        }
        Activity main = PublicHouseScreen.start(server);
        main.findViewById(R.id.tab_2).performClick();
        AppRun.idle(1000);
        View list = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("tabRent").getView();
        PublicHouseScreen.tap(list, "4500元/月");
        Activity detail = PublicHouseScreen.open(main, PHDetailHouseRentActNew.class);
        PublicHouseScreen.layout(detail.getWindow().getDecorView());
        detail.findViewById(R.id.ll_other).performClick();
        Activity same = PublicHouseScreen.open(detail, PHAlikeAddressAct.class);
        View screen = same.getWindow().getDecorView();
        PublicHouseScreen.layout(screen);

        assertNotNull(PublicHouseScreen.find(screen, "4500元/月"));
        assertNotNull(PublicHouseScreen.find(screen, "4800元/月"));
        assertEquals(null, PublicHouseScreen.find(screen, "6200元/月"));

        PublicHouseScreen.tap(screen, "4800元/月");
        PublicHouseScreen.open(same, PHDetailHouseRentActNew.class);
    }
}

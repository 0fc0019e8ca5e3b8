package com.braretix.fangyou.agent.publichouse;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.publichouse.ui.activity.*;
import com.braretix.fangyou.stub.PublicHouseRentHandlers;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchP13Test {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRun.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    static void show(String tag, Activity a) {
        PublicHouseScreen.layout(a.getWindow().getDecorView());
        System.out.println("OUT " + tag + " " + PublicHouseScreen.texts(a.getWindow().getDecorView()));
    }

    @Test
    public void explore() throws Exception {
        synchronized (server.store()) {
            server.store().sharingConfig.addProperty("enableSharingRent", false);
            PublicHouseRentHandlers.addRentHouse(server.store(), server.user(StubServer.BOTH_PHONE), "阳光花园", 2, 89.5, 4500, PublicHouseRentHandlers.SHARED);
        }
        Activity main = PublicHouseScreen.start(server);
        main.findViewById(R.id.tab_2).performClick();
        AppRun.idle(1000);
        View list = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("tabRent").getView();
        PublicHouseScreen.tap(list, "4500");
        Activity detail = PublicHouseScreen.open(main, PHDetailHouseRentAct.class);
        AppRun.idle(1000);
        show("OLD", detail);
        System.out.println("REQ " + server.requests());
    }
}

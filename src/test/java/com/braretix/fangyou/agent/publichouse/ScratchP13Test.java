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
            PublicHouseRentHandlers.addRentHouse(server.store(), server.user(StubServer.AGENT_PHONE), "阳光花园", 2, 89.5, 4500, PublicHouseRentHandlers.DIRECT);
        }
        Activity main = PublicHouseScreen.start(server);
        main.findViewById(R.id.tab_2).performClick();
        AppRun.idle(1000);
        View list = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("tabRent").getView();
        PublicHouseScreen.tap(list, "4500");
        Activity detail = PublicHouseScreen.open(main, PHDetailHouseRentActNew.class);
        PublicHouseScreen.tap(detail.getWindow().getDecorView(), "业主电话");
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("OUT DIALOG " + d + " " + (d == null ? "" : PublicHouseScreen.texts(d.getWindow().getDecorView())));
        PublicHouseScreen.tap(d.getWindow().getDecorView(), "赵女士");
        for (android.content.Intent n; (n = org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity()) != null; ) System.out.println("OUT STARTED " + n);
        detail.findViewById(R.id.llCheckCount).performClick();
        Activity hist = PublicHouseScreen.open(detail, PHCallerHistoryListActivity.class);
        show("HIST", hist);
        System.out.println("REQ " + server.requests());
    }
}

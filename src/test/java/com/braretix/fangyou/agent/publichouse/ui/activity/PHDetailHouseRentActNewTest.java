package com.braretix.fangyou.agent.publichouse.ui.activity;

import static org.junit.Assert.assertNotNull;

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

/** G11: a public-house rent house opened from the rent list: its detail, roles and full information. */
@RunWith(RobolectricTestRunner.class)
public class PHDetailHouseRentActNewTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRun.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Opens the rent tab and returns its list. */
    static View rentList(Activity main) {
        main.findViewById(R.id.tab_2).performClick();
        AppRun.idle(1000);
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("tabRent").getView();
    }

    @Test
    public void aRentHouseShowsItsDetailRolesAndFullInformation() throws Exception {
        synchronized (server.store()) {
            PublicHouseRentHandlers.addRentHouse(server.store(), server.user(StubServer.AGENT_PHONE), "阳光花园", 2, 89.5, 4500, PublicHouseRentHandlers.DIRECT);
        }
        Activity main = PublicHouseScreen.start(server);
        PublicHouseScreen.tap(rentList(main), "阳光花园");
        Activity detail = PublicHouseScreen.open(main, PHDetailHouseRentActNew.class);
        View screen = detail.getWindow().getDecorView();
        PublicHouseScreen.layout(screen);

        assertNotNull(PublicHouseScreen.find(screen, "2室1厅1卫"));
        assertNotNull(PublicHouseScreen.find(screen, "出租方式"));
        assertNotNull(PublicHouseScreen.find(screen, "录入人  " + StubServer.AGENT_NAME));

        PublicHouseScreen.tap(screen, "角色人");
        assertNotNull(PublicHouseScreen.find(screen, "角色人信息"));
        detail.onBackPressed();
        AppRun.idle(300);

        detail.findViewById(R.id.tvAllInfo).performClick();
        Activity more = PublicHouseScreen.open(detail, PublicHouseRentHouseInforMoreActivityNEW.class);
        PublicHouseScreen.layout(more.getWindow().getDecorView());
        assertNotNull(PublicHouseScreen.find(more.getWindow().getDecorView(), "4500元/月"));
    }

    @Test
    public void withoutTheNewRentSystemAHouseSharedFromTheAgentSystemOpensTheOldPage() throws Exception {
        synchronized (server.store()) {
            server.store().sharingConfig.addProperty("enableSharingRent", false);
            PublicHouseRentHandlers.addRentHouse(server.store(), server.user(StubServer.BOTH_PHONE), "滨江一号", 3, 120, 9800, PublicHouseRentHandlers.SHARED);
        }
        try {
            Activity main = PublicHouseScreen.start(server);
            PublicHouseScreen.tap(rentList(main), "滨江一号");
            Activity detail = PublicHouseScreen.open(main, PHDetailHouseRentAct.class);
            PublicHouseScreen.layout(detail.getWindow().getDecorView());

            assertNotNull(PublicHouseScreen.find(detail.getWindow().getDecorView(), "共享于"));
            assertNotNull(PublicHouseScreen.find(detail.getWindow().getDecorView(), "9800元/月"));
        } finally {
            synchronized (server.store()) {
                server.store().sharingConfig.addProperty("enableSharingRent", true);
            }
        }
    }
}

/*
 * Opens the clients tab of the main screen, taps a buy client seeded in the store, and checks the
 * client's detail page and its 全部 page. Each test seeds a client with a different name, because
 * the server lives for the whole class and clients added by earlier tests are still listed. The
 * first test checks the name and the price range. The other two read the district and area back
 * from the demandBuyDTO the seeding returns, so the expected texts always match whatever the store
 * generated.
 */
package com.braretix.fangyou.agent.publichouse.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.publichouse.ui.activity.PHDetailGuestAct;
import com.braretix.fangyou.agent.publichouse.ui.activity.PHGuestDetailAllInfoAct;
import com.braretix.fangyou.stub.PublicHouseBrowseHandlers;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The clients tab lists the public-house clients, opens one and all its information. */
@RunWith(RobolectricTestRunner.class)
public class PHGuestSourceListFragmentTest {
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
    public void aClientFromTheClientsTabShowsItsDemand() throws Exception {
        synchronized (server.store()) {
            // The seeded client belongs to the logged-in user, with price bounds 300 and 450. The
            // detail page shows them as 300-450, and the full-information page as 300-450万.
            PublicHouseBrowseHandlers.addBuyClient(server.store(), server.user(StubServer.BOTH_PHONE), "赵先生", "13922223333", 300, 450, 2, 3);
        }
        Activity main = AppRun.mainScreen(server, StubServer.BOTH_PHONE, true);
        // Clicking tab_3 switches to the clients tab, and the idle lets its list request finish
        // before the name is searched for.
        main.findViewById(R.id.tab_3).performClick();
        AppRun.idle(1000);
        View screen = main.getWindow().getDecorView();
        AppRun.tapText(screen, "赵先生");
        // Tapping the client row starts the detail activity from the main screen.
        Activity client = AppRun.next(main);
        // The detail page's window-focus callback is called directly, as gaining focus would, and
        // the 1500 ms idle then lets its requests complete.
        client.onWindowFocusChanged(true);
        AppRun.idle(1500);
        View page = client.getWindow().getDecorView();
        AppRun.laidOut(page, 20000);

        assertEquals(PHDetailGuestAct.class, client.getClass());
        assertNotNull(AppRun.texts(page).toString(), AppRun.text(page, "赵先生"));
        // On the detail page the range shows without its unit; the 万 appears only on the
        // full-information page checked below.
        assertNotNull(AppRun.texts(page).toString(), AppRun.text(page, "300-450"));

        AppRun.tapText(page, "全部");
        // The 全部 tap starts the full-information screen from the client page.
        Activity all = AppRun.open(client, PHGuestDetailAllInfoAct.class);
        View info = all.getWindow().getDecorView();
        AppRun.laidOut(info, 6000);
        assertNotNull(AppRun.texts(info).toString(), AppRun.text(info, "300-450万"));
    }

    @Test
    public void allOfAClientsInformationShowsTheIntendedDistrictAndArea() throws Exception {
        JsonObject demand;
        synchronized (server.store()) {
            // The seeding returns the client JSON, which holds its demand under demandBuyDTO; the
            // assertions take districtName and areaName from that object.
            demand = PublicHouseBrowseHandlers.addBuyClient(server.store(), server.user(StubServer.BOTH_PHONE), "钱女士", "13922224444", 200, 260, 1, 2)
                    .getAsJsonObject("demandBuyDTO");
        }
        Activity main = AppRun.mainScreen(server, StubServer.BOTH_PHONE, true);
        main.findViewById(R.id.tab_3).performClick();
        AppRun.idle(1000);
        AppRun.tapText(main.getWindow().getDecorView(), "钱女士");
        Activity client = AppRun.next(main);
        client.onWindowFocusChanged(true);
        AppRun.idle(1500);
        View page = client.getWindow().getDecorView();
        AppRun.laidOut(page, 20000);

        AppRun.tapText(page, "全部");
        Activity all = AppRun.open(client, PHGuestDetailAllInfoAct.class);
        View info = all.getWindow().getDecorView();
        AppRun.laidOut(info, 6000);
        // 意向区域 and 意向板块 show the demand's district and area
        assertNotNull(AppRun.texts(info).toString(), AppRun.text(info, demand.get("districtName").getAsString()));
        assertNotNull(AppRun.texts(info).toString(), AppRun.text(info, demand.get("areaName").getAsString()));
    }

    @Test
    public void aClientsHeaderShowsTheIntendedDistrictAndArea() throws Exception {
        JsonObject demand;
        synchronized (server.store()) {
            demand = PublicHouseBrowseHandlers.addBuyClient(server.store(), server.user(StubServer.BOTH_PHONE), "孙先生", "13922225555", 100, 150, 1, 1)
                    .getAsJsonObject("demandBuyDTO");
        }
        Activity main = AppRun.mainScreen(server, StubServer.BOTH_PHONE, true);
        main.findViewById(R.id.tab_3).performClick();
        AppRun.idle(1000);
        AppRun.tapText(main.getWindow().getDecorView(), "孙先生");
        Activity client = AppRun.next(main);
        client.onWindowFocusChanged(true);
        AppRun.idle(1500);
        View page = AppRun.laidOut(client.getWindow().getDecorView(), 20000);
        // The header joins district and area with nothing in between: a district A and an area B
        // must appear as the single text AB.
        String address = demand.get("districtName").getAsString() + demand.get("areaName").getAsString();
        assertNotNull(AppRun.texts(page).toString(), AppRun.text(page, address));
    }
}

/*
 * Robolectric tests of the rent house detail against a class-wide stub server. Each test seeds a
 * rent house under the store's lock, opens it by name from the rent tab and checks what it shows.
 * One checks the layout, price, roles view and full-information page. One checks that the modify
 * form fills the elevator and subway rows each from its own field. One turns off the sharing-rent
 * setting so a shared house opens the older detail page, and restores the setting in a finally
 * block so the shared server stays as the other tests expect it.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.stub.PublicHouseRentHandlers;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A public-house rent house opened from the rent list: its detail with its price's unit, roles and full information. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class PHDetailHouseRentActNewTest {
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
    public void aRentHouseShowsItsDetailRolesAndFullInformation() throws Exception {
        synchronized (server.store()) {
            PublicHouseRentHandlers.addRentHouse(server.store(), server.user(StubServer.AGENT_PHONE), "阳光花园", 2, 89.5, 4500, PublicHouseRentHandlers.DIRECT);
        }
        Activity main = AppRun.mainScreen(server, StubServer.BOTH_PHONE, true);
        AppRun.tapText(AppRun.tab(main, R.id.tab_2, "tabRent"), "阳光花园");
        Activity detail = AppRun.open(main, PHDetailHouseRentActNew.class);
        View screen = detail.getWindow().getDecorView();
        AppRun.laidOut(screen, 4000);

        assertNotNull(AppRun.text(screen, "2室1厅1卫"));
        // The price shows with its monthly unit in the view tvPrice.
        assertEquals("4500元/月", ((TextView) detail.findViewById(R.id.tvPrice)).getText().toString());
        assertNotNull(AppRun.text(screen, "出租方式"));
        // Two spaces separate the label from the name of the agent who entered the house.
        assertNotNull(AppRun.text(screen, "录入人  " + StubServer.AGENT_NAME));

        AppRun.tapText(screen, "角色人");
        assertNotNull(AppRun.text(screen, "角色人信息"));
        // Back closes the roles view and leaves the detail open for the next tap.
        detail.onBackPressed();
        AppRun.idle(300);

        AppRun.tap(detail.findViewById(R.id.tvAllInfo));
        Activity more = AppRun.open(detail, PublicHouseRentHouseInforMoreActivityNEW.class);
        AppRun.laidOut(more.getWindow().getDecorView(), 4000);
        assertNotNull(AppRun.text(more, "4500元/月"));
    }

    @Test
    public void theModifyFormShowsTheHousesSubwayTagApartFromItsElevatorTag() throws Exception {
        synchronized (server.store()) {
            JsonObject house = PublicHouseRentHandlers.addRentHouse(server.store(), server.user(StubServer.BOTH_PHONE), "地铁新村", 2, 76.5, 3800, PublicHouseRentHandlers.DIRECT);
            // The two tags are set to opposite values, 1 and 0, so rows reading 是 and 否 prove each
            // row takes its own field.
            house.addProperty("tagElevtor", 1);
            house.addProperty("tagSubway", 0);
        }
        Activity main = AppRun.mainScreen(server, StubServer.BOTH_PHONE, true);
        AppRun.tapText(AppRun.tab(main, R.id.tab_2, "tabRent"), "地铁新村");
        Activity detail = AppRun.open(main, PHDetailHouseRentActNew.class);
        AppRun.laidOut(detail.getWindow().getDecorView(), 4000);
        AppRun.tap(detail.findViewById(R.id.llMore));
        // The 更多 menu is a pop-up window, read as the application's latest one.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppRun.tapText(menu.getContentView(), "修改房源信息");
        Activity modify = AppRun.open(detail, PublicHouseModifyHouseNewActivity.class);
        AppRun.laidOut(modify.getWindow().getDecorView(), 6000);

        assertEquals("是", AppRun.row(modify, "有无电梯").getCenterText());
        assertEquals("否", AppRun.row(modify, "地铁").getCenterText());
    }

    @Test
    public void withoutTheNewRentSystemAHouseSharedFromTheAgentSystemOpensTheOldPage() throws Exception {
        synchronized (server.store()) {
            // With sharing rent turned off, a house added as SHARED opens PHDetailHouseRentAct
            // instead of the new page.
            server.store().sharingConfig.addProperty("enableSharingRent", false);
            PublicHouseRentHandlers.addRentHouse(server.store(), server.user(StubServer.BOTH_PHONE), "滨江一号", 3, 120, 9800, PublicHouseRentHandlers.SHARED);
        }
        try {
            Activity main = AppRun.mainScreen(server, StubServer.BOTH_PHONE, true);
            AppRun.tapText(AppRun.tab(main, R.id.tab_2, "tabRent"), "滨江一号");
            Activity detail = AppRun.open(main, PHDetailHouseRentAct.class);
            AppRun.laidOut(detail.getWindow().getDecorView(), 4000);

            // 共享于 on the page marks the house as shared.
            assertNotNull(AppRun.text(detail, "共享于"));
            assertNotNull(AppRun.text(detail, "9800元/月"));
        } finally {
            synchronized (server.store()) {
                server.store().sharingConfig.addProperty("enableSharingRent", true);
            }
        }
    }
}

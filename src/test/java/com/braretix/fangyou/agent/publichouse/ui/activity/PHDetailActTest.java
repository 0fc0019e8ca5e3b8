/*
 * A Robolectric test that seeds a sale house with one follow-up record into the class-wide stub
 * server and opens it from the home tab. It then checks, in turn, the price and follow-up shown,
 * the underlines in the list's tab bar, the 更多 menu, saving the house as a favourite and dialling
 * its owner. Each effect on the server is read from the store under its lock. It ends by opening a
 * second listed house, one entered through the add form, and checks the store and company named on
 * it.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.GongPanRun;
import com.braretix.fangyou.stub.PublicHouseBrowseHandlers;
import com.braretix.fangyou.stub.PublicHouseWriteHandlers;
import com.braretix.fangyou.stub.Resp;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A public-house sale house opened from the list: its follow-ups, 更多 menu, favourite, owner's phone. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class PHDetailActTest {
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
    public void aHouseShowsItsFollowUpsBecomesAFavouriteAndDialsItsOwner() throws Exception {
        String id;
        PublicHouseBrowseHandlers browse;
        synchronized (server.store()) {
            JsonObject h = PublicHouseBrowseHandlers.addSellHouse(server.store(), server.user(StubServer.AGENT_PHONE), "阳光花园", 2, 89.5, 320);
            id = h.get("id").getAsString();
            // The browse area is kept so the owner call logged under this house's id can be read
            // at the end.
            browse = server.store().area(PublicHouseBrowseHandlers.class);
            // One follow-up record is stored under the house id. Part of its remark must show on
            // the detail.
            server.store().area(PublicHouseWriteHandlers.class).traces.put(id, new java.util.ArrayList<>(
                    java.util.Collections.singletonList(Resp.obj("id", "1", "delegationId", id,
                    "status", 1, "remark", "业主诚心出售，周末可看", "createTime", "2024-05-01 10:00:00",
                    "creatorName", StubServer.AGENT_NAME, "companyName", "房友示范地产", "storeName", "张江店"))));
        }
        GongPanRun.house(server, "sell", "502");
        Activity main = AppRun.mainScreen(server, StubServer.BOTH_PHONE, true);
        View list = AppRun.tab(main, "tabHome");
        AppRun.tapText(list, "阳光花园");
        // The detail is taken as the next activity started, and its class is checked below.
        Activity detail = AppRun.next(main);
        detail.onWindowFocusChanged(true);
        AppRun.idle(1500);
        View screen = detail.getWindow().getDecorView();
        AppRun.laidOut(screen, 40000);

        assertEquals(PHDetailAct.class, detail.getClass());
        // The screen's texts go into the failure message, so a miss shows what it did show.
        assertNotNull(AppRun.texts(screen).toString(), AppRun.text(screen, "320万"));
        assertNotNull(AppRun.texts(screen).toString(), AppRun.text(screen, "业主诚心出售"));
        // 详情 alone is underlined at first, in the list's tab bar
        View tabs = (View) detail.findViewById(R.id.recyclerView).findViewById(R.id.lineDetail).getParent().getParent();
        // 0 and 4 are View.VISIBLE and View.INVISIBLE, so only the 详情 underline is showing.
        assertEquals("[0, 4, 4]", java.util.Arrays.toString(new int[]{tabs.findViewById(R.id.lineDetail).getVisibility(),
                tabs.findViewById(R.id.lineFollow).getVisibility(), tabs.findViewById(R.id.lineDaiKan).getVisibility()}));

        AppRun.tap(detail.findViewById(R.id.llMore));
        // The menu is a pop-up window, read as the application's latest one.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        assertNotNull(AppRun.texts(menu.getContentView()).toString(), AppRun.text(menu.getContentView(), "修改房源信息"));
        // Dismissed so the menu no longer covers the screen for the taps below.
        menu.dismiss();

        AppRun.tapText(screen, "收藏");
        synchronized (server.store()) {
            // The favourite is stored for the logged-in user and checked by house id.
            assertTrue(PublicHouseBrowseHandlers.favourites(server.user(StubServer.BOTH_PHONE)).contains(id));
        }

        AppRun.tapText(screen, "联系业主");
        View dialog = AppRun.dialog();
        AppRun.tapText(dialog, "王先生");
        Intent dial = null;
        // Drains every started intent and keeps the last one that is a dial.
        for (Intent next; (next = shadowOf(detail).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_DIAL.equals(next.getAction())) dial = next;
        }
        assertNotNull(dial);
        assertEquals("tel:13911112222", dial.getDataString());
        synchronized (server.store()) {
            // The first call logged under the house id names the logged-in user as the caller.
            assertEquals(StubServer.BOTH_NAME, browse.calls.get(id).get(0).get("employeeName").getAsString());
        }

        // A house entered through the add form names its owner side's store and company.
        AppRun.tapText(list, "汤臣豪园");
        // The home tab's list view is still held, so the second house is tapped there and its
        // detail taken as the next activity.
        View entered = AppRun.laidOut(AppRun.next(main).getWindow().getDecorView(), 40000);
        assertNotNull(AppRun.texts(entered).toString(), AppRun.text(entered, "张江店  房友示范地产"));
    }
}

/*
 * Checks the sale-house detail (DetailActivity2) against one StubServer shared by the class's
 * tests, with the sale list emptied before each test so the house just created is the first row.
 * openFromList signs the agent in, opens the sale list from its home tile and taps the first row;
 * other test classes call it to reach a detail. The menu helper opens the more popup and clicks
 * every row whose text contains the given entry. The tests cover the detail's title, photo index,
 * facts, follow-ups and viewings, the bottom bar and its follow-up button, and a status change and
 * deletion from the more menu.
 */
package com.braretix.fangyou.agent.business.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.Screens;
import com.braretix.fangyou.agent.business.guidescan.NewFollowActivity;
import com.braretix.fangyou.stub.AgentScreensHandlers;
import com.braretix.fangyou.stub.FollowHandlers;
import com.braretix.fangyou.stub.Resp;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A house's detail from the sale list - its photos, facts, follow-ups and viewings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class DetailActivity2Test {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRun.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void noHouses() {
        synchronized (server.store()) {
            server.store().area(AgentScreensHandlers.class).houses.get("sell").clear();
        }
    }

    /** Opens the first house of the sale list from the home tab. */
    public static DetailActivity2 openFromList(StubServer server) throws Exception {
        Activity main = AppRun.startLoggedIn(server, StubServer.AGENT_PHONE, false);
        // The home tile opens the sale list, whose first row is the house the calling test
        // created.
        Screens.homeTile(main, R.id.ll_resold_house).performClick();
        Activity list = AppRun.next(main);
        AppRun.idle(1000);
        AppRun.laidOut((RecyclerView) list.findViewById(R.id.rv), 30000).getChildAt(0).performClick();
        Activity detail = AppRun.next(list);
        // Gives the detail time to load the house, its follow-ups and viewings from the stub.
        AppRun.idle(1500);
        return (DetailActivity2) detail;
    }

    @Test
    public void theDetailShowsTheHousesPhotosFactsFollowUpsAndViewings() throws Exception {
        JsonObject house = Screens.house(server, "sell", "811", "汤臣一品", "3", "880");
        synchronized (server.store()) {
            JsonArray photos = new JsonArray();
            // Two photos, so the photo index starts at 1/2.
            photos.add(Resp.obj("id", "i1", "url", server.url() + "/files/i1.jpg", "tag", "客厅"));
            photos.add(Resp.obj("id", "i2", "url", server.url() + "/files/i2.jpg", "tag", "卧室"));
            house.add("viewImage", photos);
            FollowHandlers f = server.store().area(FollowHandlers.class);
            // Attached to the house by propertyId 811, so it shows among this house's follow-ups.
            f.follows.add(Resp.obj("id", "f1", "content", "业主周末在家可看房", "propertyId", "811",
                    "status", 1, "employeeName", StubServer.AGENT_NAME, "followTime", "2024-05-02 10:00"));
            // The look names house 811 in propDelegations, and its lookTimes of 2 becomes 带看2次 in
            // the summary line.
            f.looks.add(Resp.obj("id", "g1", "content", "客户对采光满意", "propDelegations", Resp.arr(java.util.Arrays.asList(Resp.obj("id", "811"))),
                    "lookDate", "2024-05-03", "lookTimes", 2, "employee", Resp.obj("departmentName", "张江店", "employeeName", StubServer.AGENT_NAME)));
        }

        DetailActivity2 detail = openFromList(server);

        assertEquals("汤臣一品", ((TextView) detail.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("1/2", ((TextView) detail.findViewById(R.id.tv_index)).getText().toString());
        List<String> shown = AppRun.texts(AppRun.laidOut((RecyclerView) detail.findViewById(R.id.recyclerView), 30000));
        // The totalPrice of 880 passed to Screens.house is shown as 880万, and the rooms value of 3
        // as 3室1厅1卫.
        assertTrue(shown.toString(), shown.contains("880万"));
        assertTrue(shown.toString(), shown.contains("3室1厅1卫"));
        // Matched in the joined text because the follow-up content may sit inside a longer text.
        assertTrue(shown.toString(), shown.toString().contains("业主周末在家可看房"));
        assertTrue(shown.toString(), shown.contains("张江店  张伟  带看2次"));
        // 详情 alone is underlined at first, in the list's tab bar
        View tabs = (View) detail.findViewById(R.id.recyclerView).findViewById(R.id.lineDetail).getParent().getParent();
        // View.VISIBLE is 0 and View.INVISIBLE is 4, so only the detail tab's underline is
        // visible.
        assertEquals("[0, 4, 4, 4]", java.util.Arrays.toString(new int[]{tabs.findViewById(R.id.lineDetail).getVisibility(),
                tabs.findViewById(R.id.lineFollow).getVisibility(), tabs.findViewById(R.id.lineDaiKan).getVisibility(), tabs.findViewById(R.id.linePhoneRecord).getVisibility()}));

    }

    @Test
    public void theBottomBarsButtonsShowBelowTheDetailAndWriteAFollowUp() throws Exception {
        Screens.house(server, "sell", "813", "汤臣一品", "3", "880");
        DetailActivity2 detail = openFromList(server);

        // A height above zero shows the content area was laid out above the bottom bar.
        assertTrue(detail.content.getHeight() > 0);
        // The bar's texts are compared in order, with 联系业主 in the middle.
        assertEquals("[关注, 分享, 联系业主, 写跟进, 带看]", AppRun.texts(detail.llBottomAll).toString());
        for (View button : new View[]{detail.llFollow, detail.llShare, detail.tvlianXiYeZhu, detail.llGenJin, detail.llDaiKan}) {
            assertTrue(button.isShown() && button.getWidth() > 0 && button.getHeight() > 0);
        }
        AppRun.tap(detail.llGenJin);
        // 写跟进 starts the follow-up form for a result.
        assertEquals(NewFollowActivity.class, AppRun.nextForResult(detail).getClass());
    }

    /** Taps an entry of the detail's "more" menu. */
    static void menu(DetailActivity2 detail, String entry) {
        AppRun.tap(detail.llMore);
        AppRun.idle(300);
        // The more menu is a PopupWindow, found through the application shadow instead of through
        // the detail's views.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView items = AppRun.laidOut((RecyclerView) pop.getContentView().findViewById(R.id.rv), 30000);
        for (int i = 0; i < items.getChildCount(); i++) {
            // Every row whose texts contain the entry is clicked, so an entry that matches two
            // rows clicks both.
            if (AppRun.texts(items.getChildAt(i)).contains(entry)) items.getChildAt(i).performClick();
        }
        AppRun.idle(300);
    }

    @Test
    public void theMoreMenuChangesTheStatusAndDeletesTheHouse() throws Exception {
        JsonObject house = Screens.house(server, "sell", "812", "汤臣一品", "3", "880");
        DetailActivity2 detail = openFromList(server);

        menu(detail, "改预定");
        // btn_pos confirms the change in the dialog the menu entry opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        AppRun.idle(1500);
        synchronized (server.store()) {
            // The stub stores the status as the string 10 after this change.
            assertEquals("10", house.get("status").getAsString());
        }
        List<String> shown = AppRun.texts(AppRun.laidOut((RecyclerView) detail.findViewById(R.id.recyclerView), 30000));
        assertTrue(shown.toString(), shown.contains("预订"));

        menu(detail, "删除");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        AppRun.idle(1000);
        synchronized (server.store()) {
            // Deleting removes the house from the stub's sale list, and the detail then finishes.
            assertTrue(server.store().area(AgentScreensHandlers.class).houses.get("sell").isEmpty());
        }
        assertTrue(detail.isFinishing());
    }
}

/*
 * Seeds the stub server with houses, a buyer, a deal and a public-house complaint, adds one more
 * rent house through the server's API, then logs in and opens the work tab. The tab's month total,
 * today's follow-ups and this week's viewings are checked against those seeds. The sale and rent
 * pages' tiles are read through the fragment's usedHouseFragment and leaseHouseFragment fields.
 * Tapping the customer tab must move the pager to PAGE_CUSTOME. sum reads a tile's count by its
 * title.
 */
package com.braretix.fangyou.agent.business.main.fragment.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.braretix.fangyou.agent.AgentSteps;
import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.stub.AgentScreensHandlers;
import com.braretix.fangyou.stub.PublicHouseRentHandlers;
import com.braretix.fangyou.stub.Resp;
import com.braretix.fangyou.stub.ShellHandlers;
import com.braretix.fangyou.stub.Store;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The work tab sums the agent's month, today's follow-ups and this week's viewings, and pages by tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class WorkHomeFragmentTest {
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
    public void theWorkTabShowsTheAgentsCountsAndItsTabsPage() throws Exception {
        synchronized (server.store()) {
            Store store = server.store();
            // Every seeded date is the store's today, so each seed falls within today, this week
            // and this month.
            String today = store.today().toString();
            AgentScreensHandlers agent = store.area(AgentScreensHandlers.class);
            // Sale house 1 is traced and created today under employee 20001; sale house 2 is under
            // 20002 with no create date; rent house 3 is traced today under 20001. Of these three
            // houses traced today, the follow-up count expected below is 2.
            agent.houses.get("sell").add(Resp.obj("id", "1", "belongerVo", Resp.obj("employeeId", "20001"), "lastTraceDate", today + " 10:00:00", "createDate", today));
            agent.houses.get("sell").add(Resp.obj("id", "2", "belongerVo", Resp.obj("employeeId", "20002"), "lastTraceDate", today + " 10:00:00"));
            agent.houses.get("rent").add(Resp.obj("id", "3", "belongerVo", Resp.obj("employeeId", "20001"), "lastTraceDate", today + " 11:00:00"));
            // One buyer looked at today, named after the agent, is this week's single viewing.
            agent.clients.get("buy").add(Resp.obj("id", "4", "belongerName", StubServer.AGENT_NAME, "lastLookDate", today));
            List<JsonObject> deals = new ArrayList<>();
            // A single deal of 12000 today, kept under the agent's user id, makes the whole month
            // total "12000".
            deals.add(Resp.obj("amount", 12000, "date", today));
            store.area(ShellHandlers.class).deals.put(server.user(StubServer.AGENT_PHONE).id, deals);
            // a complaint by a colleague about the agent's public-house rent house
            JsonObject rented = PublicHouseRentHandlers.addRentHouse(store, server.user(StubServer.AGENT_PHONE), "阳光花园", 2, 89.5, 4500, PublicHouseRentHandlers.DIRECT);
            // The both-systems user files the complaint against the agent's rent house with reason
            // 4; it is the one item expected under 纠错申诉.
            store.area(PublicHouseRentHandlers.class).complain(store, server.user(StubServer.BOTH_PHONE), rented, 4, "地址与实际不符合");
        }
        // a rent house the agent adds now
        AgentSteps.call(server, "POST", "/property/delegation/rent", "{\"roomInfo\":{\"roomCount\":\"2\"},\"delegationRent\":{\"priceTotal\":\"4500\"},"
                + "\"ownerShare\":{\"owners\":[{\"name\":\"王先生\",\"mobilePhone\":\"13912345678\"}]}}");
        // Logging in after the API call means the tab's first load already includes the added rent
        // house.
        Activity main = AppRun.startLoggedIn(server, StubServer.AGENT_PHONE, false);
        main.findViewById(R.id.tab_2).performClick();
        // Gives the work tab's requests time to return before its counts are read.
        AppRun.idle(1500);

        View work = AppRun.tab(main, "tabWork");
        assertEquals("12000", ((TextView) work.findViewById(R.id.tv_work_month_total)).getText().toString());
        assertEquals("2", ((TextView) work.findViewById(R.id.tv_work_today_follow)).getText().toString());
        assertEquals("1", ((TextView) work.findViewById(R.id.tv_work_week_look)).getText().toString());
        assertTrue(AppRun.texts(work).toString(), AppRun.texts(work).contains("我的跟进"));
        // 二手房: 我的新增 本周 counts the agent's sale house created today
        WorkHomeFragment home = (WorkHomeFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("tabWork");
        // Among the seeded sale houses only house 1 has a create date, and the sale page's 我的新增
        // must show 1.
        assertEquals("1", sum(home.usedHouseFragment.getView(), "我的新增"));

        // 租房: 我的新增 本周 counts the new house only, 纠错申诉 the complaint awaiting an appeal
        AppRun.tap(work.findViewById(R.id.lilayout_work_leasehouse));
        // Lets the switch to the rent page run before its view is read.
        AppRun.idle(500);
        View lease = home.leaseHouseFragment.getView();
        // Both counts are joined as "1|1" so a single assertion shows both on failure.
        assertEquals("1|1", sum(lease, "我的新增") + "|" + sum(lease, "纠错申诉"));

        work.findViewById(R.id.lilayout_work_customer).performClick();
        // The customer tab selects PAGE_CUSTOME and shows its marker image.
        assertEquals(WorkHomeFragment.PAGE_CUSTOME, ((ViewPager) work.findViewById(R.id.work_fragment_view_pager)).getCurrentItem());
        assertTrue(work.findViewById(R.id.img_work_customer).isShown());
    }

    /** The count of the shown tile with this title. */
    private static String sum(View page, String title) {
        // The tile is the title text's parent, and the count is found under that parent, so title
        // and count must share it.
        View tile = (View) AppRun.text(page, title).getParent();
        return ((TextView) tile.findViewById(R.id.tv_work_fragment_num)).getText().toString();
    }
}

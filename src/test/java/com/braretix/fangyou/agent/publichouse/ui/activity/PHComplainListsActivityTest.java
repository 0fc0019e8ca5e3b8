/*
 * Robolectric tests of the 纠错 complaint and 申诉 appeal flows against a class-wide stub server. The
 * first test seeds three houses: a rent house, a sale house owned by the logged-in user that
 * already carries a complaint filed by the agent, and a colleague's sale house. It files
 * complaints on the colleague's house and on the rent house, and checks the newest stored task. It
 * then checks the me page's pending count and the complaint lists, files an appeal and checks the
 * appeal saved on the first task. complaintForm opens a rent house's form with a complaint type
 * already confirmed, and tapTab taps a list tab only when it shows in full. The second test checks
 * that a too-short reason leaves the task list unchanged.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.stub.PublicHouseBrowseHandlers;
import com.braretix.fangyou.stub.PublicHouseRentHandlers;
import com.braretix.fangyou.stub.PublicHouseScreensHandlers;
import com.braretix.fangyou.stub.Resp;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A complaint (纠错) about a rent house, and an appeal (申诉) against one about the agent's house. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class PHComplainListsActivityTest {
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

    /** Opens the rent house saying price, chooses 纠错 in its menu and returns the complaint form. */
    private static Activity complaintForm(Activity main, String price) {
        View list = AppRun.tab(main, R.id.tab_2, "tabRent");
        AppRun.tapText(list, price);
        Activity detail = AppRun.open(main, PHDetailHouseRentActNew.class);
        AppRun.tap(detail.findViewById(R.id.llMore));
        // The 更多 menu is a pop-up window. After a 300 ms idle it is read as the application's
        // latest pop-up.
        AppRun.idle(300);
        PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppRun.tapText(menu.getContentView(), "纠错");
        Activity form = AppRun.open(detail, PHComplainDoingActivity.class);
        // Opens the type picker and confirms it, so the form has a type before the caller types a
        // reason and submits.
        AppRun.tapText(form, "请选择纠错类型");
        AppRun.tapText(form, "确定");
        return form;
    }

    @Test
    public void aComplaintIsSentAndOneAgainstTheAgentIsAppealed() throws Exception {
        JsonObject rent;
        // A sale house built by hand with the logged-in user's employee id as owner, so a
        // complaint against it counts against that user.
        JsonObject sale = Resp.obj("id", "7001", "serialNumber", "GPS7001", "estateName", "翠湖天地", "type", 1,
                "ownerId", server.user(StubServer.BOTH_PHONE).employeeId());
        synchronized (server.store()) {
            rent = PublicHouseRentHandlers.addRentHouse(server.store(), server.user(StubServer.AGENT_PHONE), "阳光花园", 2, 89.5, 4500, PublicHouseRentHandlers.DIRECT);
            // Added straight to the screens' sell list, so its id and serial number are the fixed
            // ones the appeal list later shows.
            server.store().area(PublicHouseScreensHandlers.class).houses.get("sell").add(sale);
            // This complaint is the one the user later finds under the 申诉 tab and appeals.
            server.store().area(PublicHouseRentHandlers.class).complain(server.store(), server.user(StubServer.AGENT_PHONE), sale, 4, "地址与实际不符合");
            PublicHouseBrowseHandlers.addSellHouse(server.store(), server.user(StubServer.AGENT_PHONE), "世纪公园", 3, 120, 880);
        }
        Activity main = AppRun.mainScreen(server, StubServer.BOTH_PHONE, true);
        // A colleague's sale house in the pool offers 纠错 in its menu.
        AppRun.tapText(AppRun.tab(main, "tabHome"), "世纪公园");
        Activity colleague = AppRun.open(main, PHDetailAct.class);
        AppRun.tap(colleague.findViewById(R.id.llMore));
        AppRun.idle(300);
        // This pop-up comes from the colleague's sale detail, reached from the home tab.
        AppRun.tapText(AppRun.popup(), "纠错");
        Activity saleForm = AppRun.open(colleague, PHComplainDoingActivity.class);
        AppRun.tapText(saleForm, "请选择纠错类型");
        AppRun.tapText(saleForm, "确定");
        ((EditText) saleForm.findViewById(R.id.et_remark)).setText("业主说已经不卖了");
        AppRun.tapText(saleForm, "提交纠错");

        // Returns to the main screen's rent tab for the second complaint.
        Activity form = complaintForm(main, "4500元/月");
        ((EditText) form.findViewById(R.id.et_remark)).setText("钥匙已经不在门店了");
        AppRun.tapText(form, "提交纠错");

        // The task list is fetched once and indexed under the lock each time it is read.
        List<JsonObject> tasks = server.store().area(PublicHouseRentHandlers.class).tasks;
        synchronized (server.store()) {
            // The rent-house complaint was filed last, so it is read from the end of the list.
            JsonObject sent = tasks.get(tasks.size() - 1);
            assertEquals(rent.get("id").getAsString(), sent.get("delegationId").getAsString());
            assertEquals("6", sent.get("taskType").getAsString());
            assertEquals("钥匙已经不在门店了", sent.get("reasonText").getAsString());
        }

        // The me page counts the complaint against the agent's sale house; 纠错 lists the sale complaint.
        View me = AppRun.tab(main, R.id.tab_4, "tabMy");
        // The me page's texts go into the failure message, so a miss shows what it did show.
        assertNotNull(AppRun.texts(me).toString(), AppRun.text(me, "1 条待申诉"));
        AppRun.tapText(me, "纠错申诉");
        Activity lists = AppRun.open(main, PHComplainListsActivity.class);
        assertNotNull(AppRun.texts(lists).toString(), AppRun.text(lists, "世纪公园"));
        // The 申诉 tab lists complaints made against the user's houses.
        tapTab(lists, "申诉");
        // The row's text joins the complaint type with the estate name and serial number set on
        // the hand-built house.
        AppRun.tap(AppRun.text(lists, "地址无效纠错 - 翠湖天地, 房源编号GPS7001"));
        Activity details = AppRun.open(lists, PHComplainDetailsActivity.class);
        AppRun.tapText(details, "申诉");
        Activity appeal = AppRun.open(details, PHComplainDoingActivity.class);
        ((EditText) appeal.findViewById(R.id.et_remark)).setText("地址无误，有房产证为证");
        AppRun.tapText(appeal, "提交申诉");

        synchronized (server.store()) {
            // Expects the complaint seeded at the start of this test to be the first stored task,
            // which is where the appeal is recorded.
            JsonObject against = tasks.get(0);
            assertEquals("1", against.get("appeal").getAsString());
            assertEquals("地址无误，有房产证为证", against.get("appealText").getAsString());
        }
    }

    /** Taps a tab of the page's strip by its label, which must show whole. */
    private static void tapTab(Activity a, String label) {
        TextView tab = AppRun.text(a.findViewById(R.id.tabSildeBar), label);
        Rect seen = new Rect();
        // The tab must be on screen and unclipped: its visible rectangle has to be as tall as the
        // view. Otherwise the assertion fails with the label as its message.
        assertTrue(label, tab.getGlobalVisibleRect(seen) && seen.height() == tab.getHeight());
        AppRun.tap(tab);
    }

    @Test
    public void aComplaintWithTooShortAReasonIsNotSent() throws Exception {
        synchronized (server.store()) {
            PublicHouseRentHandlers.addRentHouse(server.store(), server.user(StubServer.AGENT_PHONE), "滨江一号", 3, 120, 9800, PublicHouseRentHandlers.DIRECT);
        }
        // Taken before the form is used, so an unchanged count shows that no task was filed.
        int before = server.store().area(PublicHouseRentHandlers.class).tasks.size();
        Activity form = complaintForm(AppRun.mainScreen(server, StubServer.BOTH_PHONE, true), "9800元/月");
        ((EditText) form.findViewById(R.id.et_remark)).setText("没钥匙");
        // Submits a three-character reason, under the five the form asks for.
        AppRun.tapText(form, "提交纠错");

        // The refusal shows in a dialog, not a toast.
        assertNotNull(AppRun.text(AppRun.dialog(), "纠错原因备注最少输入5个字"));
        assertEquals(before, server.store().area(PublicHouseRentHandlers.class).tasks.size());
    }
}

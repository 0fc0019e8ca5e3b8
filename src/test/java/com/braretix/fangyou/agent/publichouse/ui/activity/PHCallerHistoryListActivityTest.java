/*
 * Robolectric tests of a rent house's owner-phone flow against a class-wide stub server.
 * ownerPhones opens a house by its price from the rent tab and taps 业主电话, which shows a dialog of
 * owners and an outbound-number row. The first test dials an owner, checks the call the server
 * logged, opens the visitor history and adds an outbound number. The second types a number the
 * editor refuses and checks that no update request went out. Houses are seeded under the store's
 * lock and stay for later tests, so each test finds its own house by a distinct price.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.stub.PublicHouseRentHandlers;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Calling a rent house's owner, the house's visitor history, and the agent's own numbers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class PHCallerHistoryListActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRun.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Opens the rent house saying price from the rent tab and taps 业主电话; returns the detail. */
    private static Activity ownerPhones(String price) throws Exception {
        Activity main = AppRun.mainScreen(server, StubServer.BOTH_PHONE, true);
        View list = AppRun.tab(main, R.id.tab_2, "tabRent");
        AppRun.tapText(list, price);
        Activity detail = AppRun.open(main, PHDetailHouseRentActNew.class);
        AppRun.tapText(detail, "业主电话");
        return detail;
    }

    @Test
    public void anOwnerIsCalledTheVisitorsAreListedAndANumberIsAdded() throws Exception {
        JsonObject house;
        synchronized (server.store()) {
            house = PublicHouseRentHandlers.addRentHouse(server.store(), server.user(StubServer.AGENT_PHONE), "阳光花园", 2, 89.5, 4500, PublicHouseRentHandlers.DIRECT);
        }
        Activity detail = ownerPhones("4500元/月");
        View phones = AppRun.dialog();
        AppRun.tapText(phones, "赵女士");

        boolean dialled = false;
        // Drains every started intent, since the dial need not be the first one. dialled becomes
        // true once any of them is a dial to the owner's number, and stays true.
        for (Intent next; (next = Shadows.shadowOf(detail).getNextStartedActivity()) != null; ) {
            dialled |= Intent.ACTION_DIAL.equals(next.getAction()) && "tel:13922223333".equals(next.getDataString());
        }
        assertEquals(true, dialled);
        synchronized (server.store()) {
            // The server logs calls per house id. The first call logged for this house must name
            // the owner who was tapped.
            assertEquals("赵女士", server.store().area(PublicHouseRentHandlers.class).calls.get(house.get("id").getAsString())
                    .get(0).get("ownerName").getAsString());
        }

        // The row with id llCheckCount opens the visitor history, where the calling user must
        // appear.
        AppRun.tap(detail.findViewById(R.id.llCheckCount));
        Activity visitors = AppRun.open(detail, PHCallerHistoryListActivity.class);
        AppRun.laidOut(visitors.getWindow().getDecorView(), 4000);
        assertNotNull(AppRun.text(visitors, StubServer.BOTH_NAME));

        // The owners dialog view is still held from before. Its outbound-number row is tapped to
        // reach the number editor.
        AppRun.tapText(phones, "当前外呼号码");
        Activity numbers = AppRun.open(detail, PHPhoneEditAct.class);
        View screen = numbers.getWindow().getDecorView();
        AppRun.tapText(screen, "编辑");
        // 编辑 and then 添加号码 make room for a new number in the field etPhone1.
        AppRun.tapText(screen, "添加号码");
        ((EditText) numbers.findViewById(R.id.etPhone1)).setText("02161234567");
        AppRun.tapText(screen, "保存");

        synchronized (server.store()) {
            // After saving, employeeNumbers holds two entries, with the new number at index 1
            // behind the one already there.
            JsonArray mine = (JsonArray) server.user(StubServer.BOTH_PHONE).ext.get("employeeNumbers");
            assertEquals(2, mine.size());
            assertEquals("02161234567", mine.get(1).getAsJsonObject().get("phoneNumber").getAsString());
        }
        // The screen is laid out again before the saved number is looked for on it.
        AppRun.laidOut(screen, 4000);
        assertNotNull(AppRun.text(screen, "02161234567"));
    }

    @Test
    public void aNumberTooShortIsRefusedAndNothingIsSaved() throws Exception {
        synchronized (server.store()) {
            PublicHouseRentHandlers.addRentHouse(server.store(), server.user(StubServer.AGENT_PHONE), "滨江一号", 3, 120, 9800, PublicHouseRentHandlers.DIRECT);
        }
        Activity detail = ownerPhones("9800元/月");
        AppRun.tapText(AppRun.dialog(), "当前外呼号码");
        Activity numbers = AppRun.open(detail, PHPhoneEditAct.class);
        View screen = numbers.getWindow().getDecorView();
        // Counting requests before editing lets the check below look only at the requests made
        // after it.
        int before = server.requests().size();
        AppRun.tapText(screen, "编辑");
        AppRun.tapText(screen, "添加号码");
        ((EditText) numbers.findViewById(R.id.etPhone1)).setText("12345");
        // The number being saved has five digits, which the editor refuses with a toast.
        AppRun.tapText(screen, "保存");

        assertEquals("您输入的号码不合规", ShadowToast.getTextOfLatestToast());
        // No request made after the edit may be an employee-number update, so nothing was saved.
        for (String r : server.requests().subList(before, server.requests().size())) {
            assertEquals(false, r.contains("employeeNumber/update"));
        }
    }
}

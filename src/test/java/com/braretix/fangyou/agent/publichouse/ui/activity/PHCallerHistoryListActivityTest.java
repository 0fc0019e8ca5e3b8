package com.braretix.fangyou.agent.publichouse.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.publichouse.PublicHouseScreen;
import com.braretix.fangyou.stub.PublicHouseRentHandlers;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** G14: calling a rent house's owner, the house's visitor history, and the agent's own numbers. */
@RunWith(RobolectricTestRunner.class)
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
        Activity main = PublicHouseScreen.start(server);
        main.findViewById(R.id.tab_2).performClick();
        AppRun.idle(1000);
        View list = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("tabRent").getView();
        PublicHouseScreen.tap(list, price);
        Activity detail = PublicHouseScreen.open(main, PHDetailHouseRentActNew.class);
        PublicHouseScreen.tap(detail.getWindow().getDecorView(), "业主电话");
        return detail;
    }

    @Test
    public void anOwnerIsCalledTheVisitorsAreListedAndANumberIsAdded() throws Exception {
        JsonObject house;
        synchronized (server.store()) {
            house = PublicHouseRentHandlers.addRentHouse(server.store(), server.user(StubServer.AGENT_PHONE), "阳光花园", 2, 89.5, 4500, PublicHouseRentHandlers.DIRECT);
        }
        Activity detail = ownerPhones("4500元/月");
        Dialog phones = ShadowDialog.getLatestDialog();
        PublicHouseScreen.tap(phones.getWindow().getDecorView(), "赵女士");

        boolean dialled = false;
        for (Intent next; (next = Shadows.shadowOf(detail).getNextStartedActivity()) != null; ) {
            dialled |= Intent.ACTION_DIAL.equals(next.getAction()) && "tel:13922223333".equals(next.getDataString());
        }
        assertEquals(true, dialled);
        synchronized (server.store()) {
            assertEquals("赵女士", server.store().area(PublicHouseRentHandlers.class).calls.get(house.get("id").getAsString())
                    .get(0).get("ownerName").getAsString());
        }

        detail.findViewById(R.id.llCheckCount).performClick();
        Activity visitors = PublicHouseScreen.open(detail, PHCallerHistoryListActivity.class);
        PublicHouseScreen.layout(visitors.getWindow().getDecorView());
        assertNotNull(PublicHouseScreen.find(visitors.getWindow().getDecorView(), StubServer.BOTH_NAME));

        PublicHouseScreen.tap(phones.getWindow().getDecorView(), "当前外呼号码");
        Activity numbers = PublicHouseScreen.open(detail, PHPhoneEditAct.class);
        View screen = numbers.getWindow().getDecorView();
        PublicHouseScreen.tap(screen, "编辑");
        PublicHouseScreen.tap(screen, "添加号码");
        ((EditText) numbers.findViewById(R.id.etPhone1)).setText("02161234567");
        PublicHouseScreen.tap(screen, "保存");

        synchronized (server.store()) {
            JsonArray mine = (JsonArray) server.user(StubServer.BOTH_PHONE).ext.get("employeeNumbers");
            assertEquals(2, mine.size());
            assertEquals("02161234567", mine.get(1).getAsJsonObject().get("phoneNumber").getAsString());
        }
        PublicHouseScreen.layout(screen);
        assertNotNull(PublicHouseScreen.find(screen, "02161234567"));
    }

    @Test
    public void aNumberTooShortIsRefusedAndNothingIsSaved() throws Exception {
        synchronized (server.store()) {
            PublicHouseRentHandlers.addRentHouse(server.store(), server.user(StubServer.AGENT_PHONE), "滨江一号", 3, 120, 9800, PublicHouseRentHandlers.DIRECT);
        }
        Activity detail = ownerPhones("9800元/月");
        PublicHouseScreen.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "当前外呼号码");
        Activity numbers = PublicHouseScreen.open(detail, PHPhoneEditAct.class);
        View screen = numbers.getWindow().getDecorView();
        int before = server.requests().size();
        PublicHouseScreen.tap(screen, "编辑");
        PublicHouseScreen.tap(screen, "添加号码");
        ((EditText) numbers.findViewById(R.id.etPhone1)).setText("12345");
        PublicHouseScreen.tap(screen, "保存");

        assertEquals("您输入的号码不合规", ShadowToast.getTextOfLatestToast());
        for (String r : server.requests().subList(before, server.requests().size())) {
            assertEquals(false, r.contains("employeeNumber/update"));
        }
    }
}

/*
 * Checks the key form of a public-house house in four cases. A key is taken in for a sale house
 * opened from the home tab, and for a rent house whose entrant opens it from the rent tab. A
 * passed key keeps its end date when that date's picker is opened. The end-date year wheel goes
 * past the current year. takeIn fills and saves the form in the same way for the first two tests,
 * which then read the key the server stored under the house id. Each test starts its own server.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.publichouse.GongPanRun;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.HPDetailKeyBean;
import com.braretix.fangyou.stub.PublicHouseRentHandlers;
import com.braretix.fangyou.stub.PublicHouseWriteHandlers;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.ItemView;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The key kept for a public-house house is taken in from the detail's key row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class PublicHouseKeyAddModifyActivityTest {
    private StubServer server;

    @Before
    public void startServer() {
        server = AppRun.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theKeyOfASaleHouseIsTakenInFromItsDetail() throws Exception {
        // id is the house id under which the server's keys map stores this house's key.
        String id = GongPanRun.house(server, "sell", "502").get("id").getAsString();
        Activity main = AppRun.mainScreen(server, StubServer.BOTH_PHONE, true);
        AppRun.tapText(AppRun.tab(main, "tabHome"), "汤臣豪园");
        Activity detail = AppRun.next(main);
        // The detail is given window focus by hand and left to idle before its key row is tapped.
        detail.onWindowFocusChanged(true);
        AppRun.idle(1500);
        // 钥匙 无钥匙 ▸ 录入钥匙
        AppRun.tap(detail.findViewById(R.id.llKey));
        Activity keys = AppRun.open(detail, PublicHouseKeyAddModifyActivity.class);

        // Saving an empty form is refused with a toast naming the missing count.
        keys.findViewById(R.id.bt_next).performClick();
        assertEquals("请输入钥匙数量", ShadowToast.getTextOfLatestToast());
        takeIn(keys, "K-502");

        assertTrue(keys.isFinishing());
        synchronized (server.store()) {
            // keys maps a house id to an object whose key member holds the saved fields.
            JsonObject now = server.store().area(PublicHouseWriteHandlers.class).keys.get(id).getAsJsonObject("key");
            // The count of 2 and the key number come from takeIn; storeName comes from the first
            // store node picked there.
            assertEquals(2, now.get("count").getAsInt());
            assertEquals("K-502", now.get("keyNo").getAsString());
            assertEquals("房友示范地产", now.get("storeName").getAsString());
        }
    }

    @Test
    public void theEntrantOfARentHouseTakesInItsKey() throws Exception {
        String id;
        synchronized (server.store()) {
            // The house is entered by BOTH_PHONE, the same user who signs in below, matching the
            // entrant in the test name.
            id = PublicHouseRentHandlers.addRentHouse(server.store(), server.user(StubServer.BOTH_PHONE), "阳光花园", 2, 89.5, 4500,
                    PublicHouseRentHandlers.DIRECT).get("id").getAsString();
        }
        Activity main = AppRun.mainScreen(server, StubServer.BOTH_PHONE, true);
        // The rent tab id comes from the app module's R, not from the publichouse R imported here.
        AppRun.tapText(AppRun.tab(main, com.braretix.fangyou.agent.R.id.tab_2, "tabRent"), "阳光花园");
        Activity detail = AppRun.open(main, PHDetailHouseRentActNew.class);
        AppRun.tap(detail.findViewById(R.id.tvKey));
        Activity keys = AppRun.open(detail, PublicHouseKeyAddModifyActivity.class);
        takeIn(keys, "K-301");

        assertTrue(keys.isFinishing());
        synchronized (server.store()) {
            // Only the key number is checked here; the count and the store are filled by the same
            // takeIn.
            assertEquals("K-301", server.store().area(PublicHouseWriteHandlers.class).keys.get(id).getAsJsonObject("key").get("keyNo").getAsString());
        }
    }

    @Test
    public void theEndDateOfAKeptKeyCanBeChangedStraightAway() throws Exception {
        String id = GongPanRun.house(server, "sell", "502").get("id").getAsString();
        Activity main = AppRun.mainScreen(server, StubServer.BOTH_PHONE, true);
        // The detail hands the key it shows to the modify screen, as PHDetailFragment.jump2ModifyKey does.
        HPDetailKeyBean key = new Gson().fromJson("{\"key\":{\"count\":1,\"keyNo\":\"K-1\",\"status\":1,\"dateLimit\":1,"
                + "\"dateFrom\":\"2023-03-01\",\"dateTo\":\"2023-06-01\",\"storeName\":\"房友示范地产\"},\"imageList\":[]}", HPDetailKeyBean.class);
        // The house id, type 1 and the key bean under TRANPARAMS go to the screen in the intent.
        StartActUtils.startAct(main, PublicHouseKeyAddModifyActivity.class,
                new Intent().putExtra(Param.ID, id).putExtra(Param.TYPE, 1).putExtra(Param.TRANPARAMS, key));
        Activity keys = AppRun.open(main, PublicHouseKeyAddModifyActivity.class);

        // Opening the end-date picker must leave the kept end date in place; the row's centre text
        // is read after the tap and an idle.
        AppRun.tap(keys.findViewById(R.id.dateEnd));
        AppRun.idle(500);
        assertEquals("2023-06-01", ((ItemView) keys.findViewById(R.id.dateEnd)).getCenterText());
    }

    @Test
    public void theEndDatePickerGoesOnPastThisYear() throws Exception {
        GongPanRun.house(server, "sell", "502");
        Activity main = AppRun.mainScreen(server, StubServer.BOTH_PHONE, true);
        AppRun.tapText(AppRun.tab(main, "tabHome"), "汤臣豪园");
        Activity detail = AppRun.next(main);
        detail.onWindowFocusChanged(true);
        AppRun.idle(1500);
        AppRun.tap(detail.findViewById(R.id.llKey));
        Activity keys = AppRun.open(detail, PublicHouseKeyAddModifyActivity.class);

        // 有 ▸ 开始日期 today ▸ 结束日期: its year wheel goes on past this year
        AppRun.text(keys.findViewById(R.id.time), "有").performClick();
        AppRun.tap(keys.findViewById(R.id.dateStart));
        // Confirms the start picker without moving its wheels.
        AppRun.tapText(keys, "确定");
        AppRun.tap(keys.findViewById(R.id.dateEnd));
        // The first NumberPicker found in the window is taken as the year wheel.
        NumberPicker year = AppRun.find(keys.getWindow().getDecorView(), 0, NumberPicker.class);
        // The next year as a string, computed from the clock: a current year Y gives the text of Y
        // + 1.
        String next = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 1);
        // getDisplayedValues lists the labels the wheel shows; the failure message prints them.
        assertTrue(Arrays.toString(year.getDisplayedValues()), Arrays.asList(year.getDisplayedValues()).contains(next));
    }

    /** Fills the key form (2 keys, kept at the company, no time limit, one photo) and saves it. */
    private static void takeIn(Activity keys, String keyNo) throws Exception {
        // type finds the row labelled 钥匙数量 and enters 2.
        AppRun.type(keys, "钥匙数量", "2");
        // 无 means no time limit, so no dates need to be picked.
        AppRun.text(keys.findViewById(R.id.time), "无").performClick();
        // kept at the company itself: the first node of the store tree
        AppRun.row(keys, "存放门店").findViewById(R.id.view_front).performClick();
        // Lets the store tree appear before 确定 accepts its first node.
        AppRun.idle(800);
        AppRun.tapText(keys, "确定");
        AppRun.type(keys, "钥匙编号", keyNo);
        // Grants picture access so the photo picker can start.
        AppRun.grantPictures();
        // The photo grid is laid out so it has children; its last child opens the photo source
        // dialog.
        RecyclerView photos = AppRun.laidOut((RecyclerView) keys.findViewById(R.id.rv), 30000);
        photos.getChildAt(photos.getChildCount() - 1).performClick();
        // tv_photo in that dialog starts the picker for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo).performClick();
        // The picker's intent is taken and answered directly with RESULT_OK and a picked file,
        // key.jpg, built from the four bytes passed in.
        Intent pick = shadowOf(keys).getNextStartedActivityForResult().intent;
        shadowOf(keys).receiveResult(pick, Activity.RESULT_OK, AppRun.picked(keys, "key.jpg", new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9}));
        AppRun.idle(1000);
        // Saves once the photo is in; the callers then check that the screen is finishing.
        keys.findViewById(R.id.bt_next).performClick();
        AppRun.idle(1500);
    }
}

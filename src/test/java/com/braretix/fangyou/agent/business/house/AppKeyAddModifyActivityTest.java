/*
 * Drives the key-entry screen reached from a house's detail, against one StubServer shared by the
 * class's tests. Before each test the sale list is emptied, so that openFromList opens the house
 * that test has just created as the only row. The type helper fills the first text field inside a
 * form row. One test checks the empty-form toast, then fills count, store, number and a photo and
 * checks what the stub wrote onto the house object; the other checks that the latest-return date
 * wheel offers a year after the current one.
 */
package com.braretix.fangyou.agent.business.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.Screens;
import com.braretix.fangyou.stub.AgentScreensHandlers;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;
import com.prinolia.basemode.widget.ImagePicker.activity.PhotoPickerActivity;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Enter the key of a house that has none, from its detail. */
@RunWith(RobolectricTestRunner.class)
public class AppKeyAddModifyActivityTest {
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
            // Leaves only the house the next test creates, so tapping the first row in
            // openFromList always reaches it.
            server.store().area(AgentScreensHandlers.class).houses.get("sell").clear();
        }
    }

    private static void type(Activity screen, int item, String text) {
        // Form rows wrap their input, so the first EditText found inside the row with this id is
        // the field that receives the text.
        AppRun.find(screen.findViewById(item), 0, EditText.class).setText(text);
    }

    @Test
    public void aMissingKeyIsEnteredWithItsStoreAndPhoto() throws Exception {
        // The returned object is read again after saving, under the store lock, to see the fields
        // the stub wrote onto it.
        JsonObject house = Screens.house(server, "sell", "831", "汤臣一品", "3", "880");
        DetailActivity2 detail = DetailActivity2Test.openFromList(server);

        // 无钥匙 ▸ 录入钥匙
        AppRun.laidOut((RecyclerView) detail.findViewById(R.id.recyclerView), 30000).findViewById(R.id.llKey).performClick();
        // The key screen is looked up among activities started from the application, not from the
        // detail.
        Activity key = AppRun.next(RuntimeEnvironment.getApplication());
        AppRun.idle(500);
        assertEquals(AppKeyAddModifyActivity.class, key.getClass());

        key.findViewById(R.id.bt_next).performClick();
        // Tapping next before any count is entered is refused with this toast, and the screen
        // stays open.
        assertEquals("请输入钥匙数量", ShadowToast.getTextOfLatestToast());

        type(key, R.id.keyCount, "2");
        // Picks 无 as the return-time choice, so no return dates are asked for in this test.
        AppRun.text((View) key.findViewById(R.id.time), "无").performClick();
        // The store row's front view opens a picker in the screen's own window; 确定 accepts its
        // initial choice, which the stub later stores as the key's department.
        key.findViewById(R.id.company).findViewById(R.id.view_front).performClick();
        AppRun.idle(500);
        View picker = key.getWindow().getDecorView();
        AppRun.text(picker, "确定").performClick();
        type(key, R.id.keyId, "K-031");

        // 钥匙照片 ▸ + ▸ 相册 (storage and camera allowed earlier): one photo picked
        AppRun.grantPictures();
        RecyclerView photos = AppRun.laidOut((RecyclerView) key.findViewById(R.id.rv), 30000);
        // The last cell of the photo grid is the add button.
        photos.getChildAt(photos.getChildCount() - 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo).performClick();
        // The album choice starts PhotoPickerActivity for a result; answering that same intent
        // with one picked file stands in for the user's selection.
        Intent pick = shadowOf(key).getNextStartedActivityForResult().intent;
        assertEquals(PhotoPickerActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(key).receiveResult(pick, Activity.RESULT_OK, AppRun.picked(key, "key.jpg", new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9}));
        AppRun.idle(1000);

        // The second tap on next submits the form, now that a count is present.
        key.findViewById(R.id.bt_next).performClick();
        AppRun.idle(1000);

        assertTrue(key.isFinishing());
        synchronized (server.store()) {
            assertEquals("有钥匙", house.get("keyStatusName").getAsString());
            assertEquals("K-031", house.get("merchantKeyNo").getAsString());
            assertEquals("房友示范地产", house.get("keyStoreDepartmentName").getAsString());
            // Exactly one image id is stored under the house's key.
            assertEquals(1, house.getAsJsonObject("key").getAsJsonArray("imageIds").size());
        }
    }

    @Test
    public void theLatestReturnDateMayFallInALaterYearThanTheEarliest() throws Exception {
        Screens.house(server, "sell", "832", "汤臣一品", "3", "880");
        DetailActivity2 detail = DetailActivity2Test.openFromList(server);
        AppRun.laidOut((RecyclerView) detail.findViewById(R.id.recyclerView), 30000).findViewById(R.id.llKey).performClick();
        Activity key = AppRun.next(RuntimeEnvironment.getApplication());
        AppRun.idle(500);

        // 有 ▸ 最早归还 today ▸ 最晚归还: its year wheel goes on past this year
        AppRun.text((View) key.findViewById(R.id.time), "有").performClick();
        // Opens the earliest-return date wheel, and 确定 keeps its initial value.
        AppRun.tapRow(key.findViewById(R.id.dateStart));
        AppRun.tapText(key, "确定");
        AppRun.tapRow(key.findViewById(R.id.dateEnd));
        // The first NumberPicker in the window is taken as the year wheel of the latest-return
        // picker.
        NumberPicker year = AppRun.find(key.getWindow().getDecorView(), 0, NumberPicker.class);
        // The year after the current one, taken from the device calendar, must be among the
        // wheel's displayed values.
        String next = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 1);
        assertTrue(Arrays.toString(year.getDisplayedValues()), Arrays.asList(year.getDisplayedValues()).contains(next));
    }
}

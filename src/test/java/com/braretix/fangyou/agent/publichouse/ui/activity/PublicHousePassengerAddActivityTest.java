/*
 * Adds a buyer through the "+" panel, corrects his name from the modify screen, then opens him
 * from the clients tab. A phone number that is not a mobile number is refused first, and the
 * accepted buyer is read back as the only buy client in the store. The modify screen, opened by
 * route with the client id, also needs a property type picked before it saves. The unchanged phone
 * is checked on the same JsonObject. Last, the detail's bottom bar must open the follow-up form
 * and the viewing form.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;
import android.app.Activity;
import android.view.View;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.publichouse.GongPanRun;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.stub.PublicHouseScreensHandlers;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.Param;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A buyer added from the "+" panel, then his name corrected from the client detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class PublicHousePassengerAddActivityTest {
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
    public void aBuyerIsAddedAndThenCorrected() throws Exception {
        Activity main = AppRun.mainScreen(server, StubServer.BOTH_PHONE, true);
        // tab_add opens the panel, and lilayout_mfk in it starts the add screen.
        AppRun.tap(main.findViewById(R.id.tab_add));
        AppRun.idle(800);
        AppRun.tap(main.findViewById(R.id.lilayout_mfk));
        // The add screen is looked up as started from the application rather than from main.
        Activity add = AppRun.open(RuntimeEnvironment.getApplication(), PublicHousePassengerAddActivity.class);
        AppRun.type(add, "姓名", "赵先生");
        // choose picks 男 for the row labelled 性别.
        GongPanRun.choose(add, "性别", "男");

        // A phone number that is not a mobile number is refused.
        AppRun.type(add, "电话", "1371234");
        // 1371234 has seven digits, short of an eleven-digit mobile number, so the save shows a
        // toast.
        add.findViewById(R.id.bt_next).performClick();
        assertEquals("请输入正确的电话号码", ShadowToast.getTextOfLatestToast());

        AppRun.type(add, "电话", "13712345678");
        add.findViewById(R.id.bt_next).performClick();
        AppRun.idle(1500);
        assertTrue(add.isFinishing());
        JsonObject client;
        synchronized (server.store()) {
            List<JsonObject> buyers = server.store().area(PublicHouseScreensHandlers.class).clients.get("buy");
            // This server starts with no buy clients here, so exactly one shows that the save made
            // a single record.
            assertEquals(1, buyers.size());
            client = buyers.get(0);
            // The phone is kept under inquiryDTO, not at the top level of the client.
            assertEquals("13712345678", client.getAsJsonObject("inquiryDTO").get("phone").getAsString());
        }

        // The client detail's "修改客源" (PHDetailGuestAct).
        ArouterUtils.getInstance().build("/publichouse/activity_public_house_passenger_modify")
                .withString(Param.TRANPARAMS, client.get("id").getAsString()).withInt(Param.TYPE, 1).navigation(main, 1);
        // Opened by route with the client id under TRANPARAMS and type 1, for a result with
        // request code 1.
        Activity modify = AppRun.open(main, PublicHousePassengerModifyActivity.class);
        AppRun.idle(800);
        AppRun.type(modify, "姓名", "赵一鸣");
        // The buyer was added without what he wants: the property type is asked for now.
        modify.findViewById(R.id.item_prope).findViewById(R.id.view_front).performClick();
        AppRun.idle(300);
        // Taps 住宅 in the property type dialog.
        AppRun.tapText(AppRun.dialog(), "住宅");
        modify.findViewById(R.id.bt_next).performClick();
        AppRun.idle(1500);

        assertTrue(modify.isFinishing());
        synchronized (server.store()) {
            // The change is read from the same client object fetched earlier.
            assertEquals("赵一鸣", client.get("name").getAsString());
            // The phone, hidden on the modify screen, stays as it was.
            assertEquals("13712345678", client.getAsJsonObject("inquiryDTO").get("phone").getAsString());
        }

        // From the clients tab the client opens valid: 写跟进 and 带看 open their forms.
        main.findViewById(R.id.tab_3).performClick();
        AppRun.idle(1000);
        // Finding 赵一鸣 in the list also shows that the rename reached the clients tab.
        AppRun.tapText(main.getWindow().getDecorView(), "赵一鸣");
        Activity detail = AppRun.next(main);
        // Focus is given by hand, and an idle follows, before the detail's bottom bar is read.
        detail.onWindowFocusChanged(true);
        AppRun.idle(1000);
        View bottom = detail.findViewById(R.id.llBottom);
        // tvGenJin must start the client follow-up form and tvDaiKan the viewing form; each
        // AppRun.open names the class expected.
        AppRun.tap(bottom.findViewById(R.id.tvGenJin));
        AppRun.open(detail, PublicHouseFollowAddPassengerActivity.class);
        AppRun.tap(bottom.findViewById(R.id.tvDaiKan));
        AppRun.open(detail, PublicHouseGuideAddActivity.class);
    }
}

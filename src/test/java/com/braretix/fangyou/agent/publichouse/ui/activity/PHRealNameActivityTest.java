/*
 * Covers real-name verification for two cases, each on a fresh stub server. A verified user opens
 * the form from the me tab and sees the stored name and id number. An unverified user is sent to
 * the form by the main screen at start-up, fills in name and id number, picks four photos through
 * the photo picker, and submits. Submission is checked twice: a 17-digit number is refused with a
 * toast, and an 18-digit number finishes the form and updates the user's profile in the store.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;
import com.prinolia.basemode.widget.ImagePicker.activity.PhotoPickerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** An agent not yet verified is sent to real-name verification and submits it; a verified one sees it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class PHRealNameActivityTest {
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
    public void aVerifiedAgentSeesTheNameAndIdNumber() throws Exception {
        Activity main = AppRun.mainScreen(server, StubServer.BOTH_PHONE, true);
        AppRun.tap(AppRun.tab(main, R.id.tab_4, "tabMy").findViewById(R.id.ll_infor));
        PHRealNameActivity page = AppRun.open(main, PHRealNameActivity.class);
        // The stored name shows as the field's hint, while the id number is the field's text.
        assertEquals(StubServer.BOTH_NAME, ((EditText) page.findViewById(R.id.ed_name)).getHint().toString());
        assertEquals("310115199001011232", ((EditText) page.findViewById(R.id.ed_identity_card)).getText().toString());
    }

    @Test
    public void anUnverifiedAgentSubmitsNameIdNumberAndPhotos() throws Exception {
        synchronized (server.store()) {
            // A verified value of 0 marks the user as not yet verified; it is set before the app
            // starts, so the start-up check sees it.
            server.user(StubServer.BOTH_PHONE).profile.addProperty("verified", 0);
        }
        AppRun.grantPictures();
        // the main screen's start-up asks the unverified agent to verify first
        Activity main = AppRun.startLoggedIn(server, StubServer.BOTH_PHONE, true);
        // Focus is passed in by hand before the test waits for the form to open from the start-up
        // check.
        main.onWindowFocusChanged(true);
        AppRun.idle(1000);
        PHRealNameActivity form = AppRun.open(main, PHRealNameActivity.class);
        View screen = form.getWindow().getDecorView();

        ((EditText) form.findViewById(R.id.ed_name)).setText("李娜");
        ((EditText) form.findViewById(R.id.ed_identity_card)).setText("11010119900307123");
        // Each of the four slots follows the same route: click it, choose 相册 in the dialog, check
        // that the photo picker was started for a result, then hand back a picked file.
        for (int slot : new int[] {R.id.relayout_item_head, R.id.relayout_identity_front, R.id.relayout_identity_back, R.id.relayout_business_card}) {
            form.findViewById(slot).performClick();
            AppRun.idle(200);
            AppRun.tapText(AppRun.dialog(), "相册");
            Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
            assertEquals(PhotoPickerActivity.class.getName(), pick.getComponent().getClassName());
            // The slot id goes into the file name, so each of the four picks gets a distinct name.
            shadowOf(form).receiveResult(pick, Activity.RESULT_OK, AppRun.picked(form, "photo" + slot + ".jpg", new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9}));
            AppRun.idle(500);
        }
        // With name, number and all four photos set, the save button must be enabled.
        assertTrue(form.findViewById(R.id.btn_save).isEnabled());

        // A 17-digit number is refused before anything is sent.
        AppRun.tapText(screen, "提交认证");
        // The first number has 17 digits; the form rejects it with this toast and stays open.
        assertEquals("身份证号码不正确", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.ed_identity_card)).setText("110101199003071234");
        // The new number is the refused one with a 4 appended, giving 18 digits, and this time the
        // submit goes through.
        AppRun.tapText(screen, "提交认证");

        assertTrue(form.isFinishing());
        synchronized (server.store()) {
            JsonObject me = server.user(StubServer.BOTH_PHONE).profile;
            // After submission the profile's verified is 2 and idCard holds the accepted number.
            assertEquals(2, me.get("verified").getAsInt());
            assertEquals("110101199003071234", me.get("idCard").getAsString());
            // The front id photo is stored as a URL under the server's /files/ path, so the upload
            // must have reached the stub server.
            assertTrue(me.get("frontIdCard").getAsString().startsWith(server.url() + "/files/"));
        }
    }
}

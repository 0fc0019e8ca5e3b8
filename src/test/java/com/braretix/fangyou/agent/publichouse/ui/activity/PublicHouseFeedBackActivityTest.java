/*
 * Checks that the feedback screen refuses text shorter than two characters and then sends accepted
 * text to the server. A new server is started for each test, and the screen is opened by its route
 * from the main screen. After the valid submission the test waits, checks that the screen is
 * finishing, and reads the first feedback record from the store.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.stub.PublicHouseWriteHandlers;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;
import com.prinolia.basemode.utils.ArouterUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Feedback written from the public-house me page reaches the platform. */
@RunWith(RobolectricTestRunner.class)
public class PublicHouseFeedBackActivityTest {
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
    public void feedbackIsSent() throws Exception {
        Activity main = AppRun.mainScreen(server, StubServer.BOTH_PHONE, true);
        // The me page's "意见反馈" (PublicHousePersonCenterFragment).
        ArouterUtils.getInstance().build("/publichouse/activity_public_house_feed_back").navigation(main);
        Activity feedback = AppRun.open(main, PublicHouseFeedBackActivity.class);

        // One word is too short.
        ((EditText) feedback.findViewById(R.id.et_remark)).setText("好");
        // The refusal comes as a dialog rather than a toast, so the latest dialog's window is
        // searched for the message.
        feedback.findViewById(R.id.bt_finish).performClick();
        Dialog refused = ShadowDialog.getLatestDialog();
        assertNotNull(AppRun.text(refused.getWindow().getDecorView(), "请填写反馈内容，至少2个字"));
        // Dismissed before the second attempt, so the next submit runs with no dialog open.
        refused.dismiss();

        ((EditText) feedback.findViewById(R.id.et_remark)).setText("希望公盘列表能按地铁线筛选");
        feedback.findViewById(R.id.bt_finish).performClick();
        // Gives the send time to finish before the screen and store are checked.
        AppRun.idle(1500);

        assertTrue(feedback.isFinishing());
        synchronized (server.store()) {
            // get(0) takes the first feedback record in this test's own server; the text is kept
            // under feedBackContent.
            JsonObject sent = server.store().area(PublicHouseWriteHandlers.class).feedback.get(0);
            assertEquals("希望公盘列表能按地铁线筛选", sent.get("feedBackContent").getAsString());
        }
    }
}

/*
 * Drives the feedback screen opened from the Me tab against one stub server that is started for
 * the class and stopped after it. A one-letter remark must raise a dialog with the feedback hint
 * and must not be posted. A longer remark must be posted with a 200 reply and close the screen.
 * The asserts read the server's request log as plain strings to see what was sent.
 */
package com.braretix.fangyou.agent.business.personcenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.stub.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Me ▸ feedback: what the agent writes reaches the server; one letter is refused on the screen. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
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
    public void sendsFeedbackButNotASingleLetter() throws Exception {
        Activity feedback = MeTab.open(server).row(R.id.extend_feedback);
        EditText remark = feedback.findViewById(R.id.et_remark);

        remark.setText("好");
        feedback.findViewById(R.id.bt_finish).performClick();
        // The idle gives any request started by the click time to reach the log before the assert
        // that no successful POST was made.
        AppRun.idle(500);
        assertNotNull(AppRun.text(AppRun.dialog(), feedback.getString(R.string.center_feedback_detail)));
        assertFalse(server.requests().contains("POST /tool/feedbacks -> 200"));

        remark.setText("房源详情页打开太慢");
        feedback.findViewById(R.id.bt_finish).performClick();
        AppRun.idle(1000);
        assertTrue(server.requests().contains("POST /tool/feedbacks -> 200"));
        assertTrue(feedback.isFinishing());
    }
}

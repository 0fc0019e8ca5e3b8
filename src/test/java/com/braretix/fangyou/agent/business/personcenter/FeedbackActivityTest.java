package com.braretix.fangyou.agent.business.personcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.stub.MeHandlers;
import com.braretix.fangyou.stub.Req;
import com.braretix.fangyou.stub.StubServer;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** M3: Me ▸ feedback: what the agent writes reaches the server; one letter is refused on the screen. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRun.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
        MeTab.endProcess();
    }

    @Test
    public void sendsFeedbackButNotASingleLetter() throws Exception {
        Activity feedback = MeTab.open(server).row(R.id.extend_feedback);
        List<com.google.gson.JsonObject> sent = server.store().area(MeHandlers.class).feedbacks;
        EditText remark = feedback.findViewById(R.id.et_remark);

        remark.setText("好");
        feedback.findViewById(R.id.bt_finish).performClick();
        AppRun.idle(500);
        assertNotNull(MeTab.inDialog(feedback.getString(R.string.center_feedback_detail)));
        assertTrue(sent.isEmpty());

        remark.setText("房源详情页打开太慢");
        feedback.findViewById(R.id.bt_finish).performClick();
        AppRun.idle(1000);
        synchronized (server.store()) {
            assertEquals(1, sent.size());
            assertEquals("房源详情页打开太慢", Req.str(sent.get(0), "feedBackContent"));
        }
        assertTrue(feedback.isFinishing());
    }
}

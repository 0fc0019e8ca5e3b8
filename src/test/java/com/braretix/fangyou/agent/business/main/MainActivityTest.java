/*
 * Seeds an owed follow-up on the stub server's agent and logs in, then finds the sign-in dialog
 * among the activities main started and builds it by hand. Closing that dialog must start the
 * follow page for the seeded house. Intents are read from Robolectric's started-activity queues,
 * which empty as they are read.
 */
package com.braretix.fangyou.agent.business.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.personcenter.scoreshop.ScoreSignDialog;
import com.braretix.fangyou.stub.Resp;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonArray;
import com.prinolia.basemode.utils.Param;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** The start-up pop-ups run one after another; after the sign-in one, an owed follow-up opens its house's follow page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class MainActivityTest {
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
    public void closingTheSignInPopUpLeadsToTheOwedFollowUp() throws Exception {
        synchronized (server.store()) {
            // House 6001 of type 1, with an empty owner share, is what the follow page intent must
            // carry.
            server.user(StubServer.AGENT_PHONE).forceTraceHouse = Resp.obj("id", "6001", "type", "1",
                    "ownerShare", Resp.obj("remark", "", "owners", new JsonArray()));
        }
        Activity main = AppRun.startLoggedIn(server, StubServer.AGENT_PHONE, false);
        Intent sign = null;
        // Drains main's started intents, keeping the last one aimed at ScoreSignDialog;
        // Robolectric records started activities without running them, so the test builds it
        // itself.
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (ScoreSignDialog.class.getName().equals(i.getComponent().getClassName())) sign = i;
        }
        assertNotNull(sign);

        Activity dialog = Robolectric.buildActivity(ScoreSignDialog.class, sign).setup().get();
        // Finds the view showing 关闭 and taps it, then lets the follow-up request run.
        AppRun.tap(AppRun.text(dialog, "关闭"));
        AppRun.idle(1500);

        Intent follow = null;
        // The follow page is sought among intents started through the application, matched by the
        // id extra 6001.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if ("6001".equals(i.getStringExtra(Param.ID))) follow = i;
        }
        assertNotNull(follow);
        assertEquals(Param.CONTACT_FOLLOW, follow.getStringExtra(Param.TYPE));
        // The business type extra must be 32 | 8, which is 40; 0 is returned if the extra is
        // missing.
        assertEquals(32 | 8, follow.getIntExtra(Param.BUSINESSTYPE, 0));
    }
}

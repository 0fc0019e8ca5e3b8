/*
 * Starts the app logged in, finds the sign-in dialog that the main screen launched among its
 * started activities, and signs in. Robolectric records started activities without creating them,
 * so the dialog is built by hand from the captured intent. Afterwards the server balance and the
 * Me tab's points screen must both show 110 points and a one-day streak.
 */
package com.braretix.fangyou.agent.business.personcenter.scoreshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.stub.StubServer;
import com.prinolia.basemode.widget.ExtendViewGroup;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The daily sign-in the main screen offers on start earns points and counts the day. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class ScoreSignDialogTest {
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
    public void signsInFromTheStartPopUp() throws Exception {
        Activity main = AppRun.startLoggedIn(server, StubServer.AGENT_PHONE, false);
        Intent offered = null;
        // Drains every started intent and keeps the last one aimed at ScoreSignDialog; any other
        // pop-up launched at start is skipped.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (next.getComponent().getClassName().equals(ScoreSignDialog.class.getName())) offered = next;
        }
        assertNotNull(offered);
        Activity sign = Robolectric.buildActivity(ScoreSignDialog.class, offered).setup().get();
        AppRun.tap(AppRun.text(sign, "立即签到"));
        AppRun.idle(1500);
        // The dialog closes itself once signing in is done, which the 1500 ms idle allows for.
        assertTrue(sign.isFinishing());
        synchronized (server.store()) {
            assertEquals(110, server.user(StubServer.AGENT_PHONE).points);
        }

        // Me ▸ my points: the new balance and the day counted.
        main.findViewById(R.id.tab_5).performClick();
        AppRun.idle(500);
        ((ExtendViewGroup) main.findViewById(R.id.extend_sore)).getLevel1View().performClick();
        // The points screen is started from the main activity, so it is fetched from main.
        Activity home = AppRun.next(main);
        AppRun.idle(500);
        assertEquals("110", ((TextView) home.findViewById(R.id.my_score)).getText().toString());
        assertEquals("连续签到 1 天", ((TextView) home.findViewById(R.id.my_score_continue_sign_in)).getText().toString());
    }
}

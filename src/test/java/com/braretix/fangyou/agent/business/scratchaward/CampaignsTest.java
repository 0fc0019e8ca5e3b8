/*
 * Runs three campaign screens against a stub server in one Robolectric test, with the server
 * started once for the class and stopped after it. The agent is seeded under the store's lock with
 * 1000 points and one scratch chance, the main screen comes from MeTab, and each campaign activity
 * is started from that screen through the private open helper. Checks read both the screens and
 * the server's store, and points carry through all three steps: joining spends 200 and the scratch
 * card adds 20.
 */
package com.braretix.fangyou.agent.business.scratchaward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.personcenter.MeTab;
import com.braretix.fangyou.agent.business.scratchaward.sepActivity.SepActivity;
import com.braretix.fangyou.agent.business.scratchaward.summer.SummerActivity;
import com.braretix.fangyou.stub.CampaignHandlers;
import com.braretix.fangyou.stub.PointMallHandlers;
import com.braretix.fangyou.stub.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The campaigns, each opened as its (unused) caller would open it: join the October sign-in
 * challenge, take the summer daily red packet, scratch the card for points.
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignsTest {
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
    public void signInChallengeSummerPacketAndScratchCard() throws Exception {
        // The store is written here and read in every later check inside a block synchronized on
        // the store itself, so all reads and writes of it share one monitor.
        synchronized (server.store()) {
            // 1000 is the base for both point checks: 1000 − 200 for joining gives 800, and 800 +
            // 20 from the card gives 820.
            server.user(StubServer.AGENT_PHONE).points = 1000;
            // One scratch chance for this agent, keyed by the user's id, so the card's first
            // scratch can be taken.
            server.store().area(PointMallHandlers.class).chances.put(server.user(StubServer.AGENT_PHONE).id, 1);
        }
        Activity main = MeTab.open(server).main;

        // 金九银十: join (200 points) and sign in for today.
        Activity sep = open(main, new Intent(main, SepActivity.class));
        TextView enter = sep.findViewById(R.id.btn_enter);
        assertEquals("立即参与", enter.getText().toString());
        enter.performClick();
        // Idling lets the join request finish before the store is read.
        AppRun.idle(500);
        synchronized (server.store()) {
            assertEquals(800, server.user(StubServer.AGENT_PHONE).points);
            // signDays maps a user id to that user's signed days, so a size of 1 shows that
            // joining also signed today in.
            assertEquals(1, server.store().area(CampaignHandlers.class).signDays.get(server.user(StubServer.AGENT_PHONE).id).size());
        }

        // 夏季高温: today's red packet.
        Activity summer = open(main, new Intent(main, SummerActivity.class));
        summer.findViewById(R.id.btn_summer_everyday).performClick();
        AppRun.idle(500);
        // The packet's amount must show both in the dialog and as the running total, and the
        // button must turn to 已领取.
        assertNotNull(AppRun.text(AppRun.dialog(), "2.0"));
        assertEquals("2.0", ((TextView) summer.findViewById(R.id.tv_summer_total_gold)).getText().toString());
        assertEquals("已领取", ((TextView) summer.findViewById(R.id.btn_summer_everyday)).getText().toString());

        // 刮刮卡: the first scratch wins points, taken with the start button.
        Activity card = open(main, new Intent(main, AwardDialogActivity.class).putExtra("awardFrom", "新增房源").putExtra("awardPoint", "5"));
        // The card shows a win of 20 before the start button is pressed, and that same 20 is what
        // the final points check adds to 800.
        assertTrue(((TextView) card.findViewById(R.id.tv_guojiang_win_details)).getText().toString().contains("20"));
        card.findViewById(R.id.btn_guajiang_before_ensure).performClick();
        AppRun.idle(500);
        synchronized (server.store()) {
            // 1000 − 200 + 20 = 820; without the scratch win the agent would still have 800.
            assertEquals(820, server.user(StubServer.AGENT_PHONE).points);
        }
    }

    /** Starts the screen from the main screen, as the campaign's pop-up would. */
    private static Activity open(Activity from, Intent intent) throws Exception {
        from.startActivity(intent);
        // AppRun.next returns the activity that `from` started, and the idle after it lets that
        // screen load its data.
        Activity a = AppRun.next(from);
        AppRun.idle(1000);
        return a;
    }
}

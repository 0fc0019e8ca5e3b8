/*
 * Each test sets payUntil on the shared store, logs in as the BOTH_PHONE agent, and builds the
 * AppCheckChargeActivity from the intent the main screen started. With no payment, tapping bt1
 * shows a toast and the prompt stays open; once payUntil lies 30 days ahead, the same tap finishes
 * it. With payUntil 5 days ahead, the title and hint show the days left and the service phone. One
 * server runs for the whole class, and store state carries over between tests, so each test sets
 * payUntil itself.
 */
package com.braretix.fangyou.agent.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.stub.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** An agent of a shared store whose fee is unpaid is held at the fee prompt until the server has the payment. */
@RunWith(RobolectricTestRunner.class)
public class AppCheckChargeActivityTest {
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
    public void theFeePromptClosesOnlyOnceTheServerHasThePayment() throws Exception {
        // The store is locked while it changes, as the other helpers that touch it do, so a
        // request being served never sees half an update.
        synchronized (server.store()) {
            server.store().payUntil = null;
        }
        Activity main = AppRun.startLoggedIn(server, StubServer.BOTH_PHONE, false);
        Activity charge = prompt(main);

        charge.findViewById(R.id.bt1).performClick();
        // Lets the check request and its response run before the toast and finishing state are
        // read.
        AppRun.idle(1000);
        assertEquals("当前操作未完成", ShadowToast.getTextOfLatestToast());
        assertFalse(charge.isFinishing());

        synchronized (server.store()) {
            server.store().payUntil = server.store().today().plusDays(30);
        }
        charge.findViewById(R.id.bt1).performClick();
        AppRun.idle(1000);
        assertTrue(charge.isFinishing());
    }

    @Test
    public void theReminderNamesTheDaysLeftAndTheServicePhoneOnce() throws Exception {
        synchronized (server.store()) {
            server.store().payUntil = server.store().today().plusDays(5);
        }
        Activity main = AppRun.startLoggedIn(server, StubServer.BOTH_PHONE, false);
        Activity charge = prompt(main);
        // payUntil is today plus 5, so the title reads 5 days.
        assertEquals("系统将于5天后过期", ((TextView) charge.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("请联系房友工作人员续费：4000000000", ((TextView) charge.findViewById(R.id.tvHint)).getText().toString());
    }

    /** The fee screen the main screen opened. */
    private static Activity prompt(Activity main) {
        Intent prompt = null;
        // Drains every intent the main screen started and keeps the last one for the fee screen,
        // so other screens it opened do not matter.
        for (Intent i; (i = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity()) != null; ) {
            if (AppCheckChargeActivity.class.getName().equals(i.getComponent().getClassName())) prompt = i;
        }
        return Robolectric.buildActivity(AppCheckChargeActivity.class, prompt).setup().get();
    }
}

package com.braretix.fangyou.agent.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.login.LoginActivity;
import com.braretix.fangyou.stub.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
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
    public void firstStartAsksForTheAgreementThenLogsInAndALaterStartSkipsIt() throws Exception {
        Activity launch = AppRun.launch();
        Dialog rule = ShadowDialog.getLatestDialog();
        assertTrue(rule.isShowing());

        rule.findViewById(R.id.positive).performClick();
        Activity login = AppRun.next(launch);
        assertEquals(LoginActivity.class, login.getClass());
        assertTrue(login.findViewById(R.id.tvLogin).isShown());

        ShadowDialog.reset();
        Activity again = AppRun.launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(LoginActivity.class, AppRun.next(again).getClass());
    }

    @Test
    public void refusingTheAgreementTwiceClosesTheApp() throws Exception {
        Activity launch = AppRun.launch();
        Dialog rule = ShadowDialog.getLatestDialog();

        rule.findViewById(R.id.negtive).performClick();
        rule.findViewById(R.id.negtive).performClick();

        assertTrue(launch.isFinishing());
        assertNull(shadowOf(launch).getNextStartedActivity());
    }
}

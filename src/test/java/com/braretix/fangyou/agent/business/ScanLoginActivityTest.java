/*
 * Issues a PC login code in the stub, opens main and taps the home tab's scan icon. The capture
 * screen is never run: its result carrying the code is handed straight back with receiveResult.
 * The test then confirms on ScanLoginActivity and checks that the stub's pcLogins entry for that
 * code names the agent.
 */
package com.braretix.fangyou.agent.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.main.fragment.SecondHomeFragmentTest;
import com.braretix.fangyou.stub.ShellHandlers;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;
import com.prinolia.basemode.mvp.ui.CustomCaptureActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The home tab's scanner reads the PC's login code, and confirming logs the PC in. */
@RunWith(RobolectricTestRunner.class)
public class ScanLoginActivityTest {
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
    public void aScannedPcCodeIsConfirmedAndThePcLoggedIn() throws Exception {
        String code;
        synchronized (server.store()) {
            // The code is issued and read under the store's monitor before the app starts.
            code = server.store().area(ShellHandlers.class).issuePcCode(server.store(), true);
        }
        Activity main = AppRun.startLoggedIn(server, StubServer.AGENT_PHONE, false);
        SecondHomeFragmentTest.home(main).findViewById(R.id.img_scan).performClick();
        // The scanner start is only recorded as an intent; no capture screen is created.
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(CustomCaptureActivity.class.getName(), scan.getComponent().getClassName());

        // the scanner hands back what it read, as zxing's capture screen does
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
        // The scanned code is handled in the background, so idling lets the confirm screen start.
        AppRun.idle(300);
        Activity confirm = AppRun.next(main);
        assertEquals(ScanLoginActivity.class, confirm.getClass());
        assertEquals("确定登录", ((TextView) confirm.findViewById(R.id.bt_entry)).getText().toString());

        confirm.findViewById(R.id.bt_entry).performClick();
        AppRun.idle(1000);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // A successful confirm shows 登录成功 and closes the screen.
        assertTrue(confirm.isFinishing());
        synchronized (server.store()) {
            // pcLogins is keyed by the issued code, and after the confirm its userId is the
            // agent's id.
            JsonObject pc = server.store().area(ShellHandlers.class).pcLogins.get(code);
            assertEquals(server.user(StubServer.AGENT_PHONE).id, pc.get("userId").getAsString());
        }
    }
}

/*
 * Drives the app under Robolectric against a stub server, from the launcher's agreement dialog
 * through login, and checks the screens started, the stored settings and the requests the server
 * logged. One server serves the whole class. loginScreen and type are reused by other test classes
 * to reach and submit the login form. The first test goes through the system-choice screen to
 * main, and the second searches every stored setting after a plain agent login.
 */
package com.braretix.fangyou.agent.business.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.util.Base64;
import android.widget.EditText;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.SysChooseActivity;
import com.braretix.fangyou.agent.business.main.MainActivity;
import com.braretix.fangyou.stub.StubServer;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.prinolia.basemode.utils.Param;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Logging in from the launcher with phone and password; an account with both systems chooses one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class LoginActivityTest {
    /**
     * Shared by all tests of the class; null until startServer runs before them.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRun.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The launcher with the agreement accepted, as a first start leaves it: the login screen. */
    public static Activity loginScreen() throws Exception {
        Activity launch = AppRun.launch();
        // Accepts the agreement by clicking the positive button of the most recent dialog, so a
        // dialog must be showing here.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        // The screen the launcher starts once the agreement is accepted.
        return AppRun.next(launch);
    }

    public static void type(Activity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.etPhone)).setText(phone);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.tvLogin).performClick();
        // Lets the login request and its reply run before the caller looks for the next screen;
        // callers rely on this wait.
        AppRun.idle(1500);
    }

    @Test
    public void anAccountWithBothSystemsChoosesTheAgentSystemAndReachesMain() throws Exception {
        Activity login = loginScreen();
        // 客服电话 dials the service number
        AppRun.tap(login.findViewById(R.id.tvPhone));
        // Tapping the service number must start an activity whose data is the tel: URI of that
        // number.
        assertEquals("tel:4000000000", shadowOf(login).getNextStartedActivity().getData().toString());
        type(login, StubServer.BOTH_PHONE, StubServer.BOTH_PASSWORD);

        Activity choose = AppRun.next(login);
        assertEquals(SysChooseActivity.class, choose.getClass());
        choose.findViewById(R.id.tvBtn).performClick();
        AppRun.idle(1500);

        // Main is read from the login screen's started activities, as the choice screen was.
        Activity main = AppRun.next(login);
        assertEquals(MainActivity.class, main.getClass());
        // The choice button stores Param.ESF under Param.TYPE_APP.
        assertEquals(Param.ESF, SharedPreferencesUtil.getString(Param.TYPE_APP));
        // The logged request list is the failure message, so a missing batch call shows what the
        // server did get.
        assertTrue(server.requests().toString(), server.requests().contains("POST /merchant/others/multi-requests -> 200"));
    }

    /** A login keeps the session, not the password: no stored setting holds it, plain or encoded. */
    @Test
    public void aLoginKeepsNoPasswordInTheSettings() throws Exception {
        type(loginScreen(), StubServer.AGENT_PHONE, StubServer.AGENT_PASSWORD);
        // A non-empty stored token shows the login went through before the settings are searched.
        assertFalse(SharedPreferencesUtil.getString(Param.APP_TOKEN).isEmpty());

        // Besides the plain text, the password is looked for Base64-encoded after a leading "1",
        // as an exact value.
        String encoded = Base64.encodeToString(("1" + StubServer.AGENT_PASSWORD).getBytes(), Base64.DEFAULT);
        // Reads every entry of the "share_data" preferences file, opened in private mode (0).
        for (Object kept : RuntimeEnvironment.getApplication().getSharedPreferences("share_data", 0).getAll().values()) {
            // Each value is turned into a string, so non-string entries are checked too, and the
            // offending value becomes the message.
            assertFalse(String.valueOf(kept), String.valueOf(kept).contains(StubServer.AGENT_PASSWORD) || encoded.equals(kept));
        }
    }
}

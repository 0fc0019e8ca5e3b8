/*
 * Runs two password flows against one stub server: a reset by SMS code from the login screen, and
 * the forced change that follows a login. The first test reuses LoginActivityTest's loginScreen
 * and checks the server's password and the login screen reopened with the phone filled in. The
 * second sets a flag on the server's user before logging in and checks that saving a new password
 * clears it.
 */
package com.braretix.fangyou.agent.business.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.EditText;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.main.MainActivity;
import com.braretix.fangyou.stub.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A forgotten password is reset by SMS code; an account that must change its password sets one after login. */
@RunWith(RobolectricTestRunner.class)
public class PasswordActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRun.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Sets the text of the view with the given id; a cast error results if that view is not an
     * EditText.
     */
    private static void text(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCodeAndLoginOpensWithThePhone() throws Exception {
        Activity login = LoginActivityTest.loginScreen();
        login.findViewById(R.id.tvForgetPassword).performClick();
        Activity reset = AppRun.next(login);

        // Ten digits are refused before any request: the phone-error toast shows and no SMS code
        // exists.
        text(reset, R.id.etPhone, "1380000000");
        reset.findViewById(R.id.tvCode).performClick();
        assertEquals(login.getString(R.string.input_error_phone), ShadowToast.getTextOfLatestToast());
        assertNull(server.lastSmsCode());

        AppRun.idle(100);
        text(reset, R.id.etPhone, StubServer.BOTH_PHONE);
        reset.findViewById(R.id.tvCode).performClick();
        AppRun.idle(1000);
        // Uses the code the stub server issued to this phone.
        text(reset, R.id.etCode, server.smsCode(StubServer.BOTH_PHONE));
        text(reset, R.id.etPassword, "newpass1");
        reset.findViewById(R.id.tvOK).performClick();
        AppRun.idle(1000);

        assertEquals("newpass1", server.user(StubServer.BOTH_PHONE).password);
        // After the reset, the login screen is started from the reset screen with the phone
        // prefilled.
        Activity again = AppRun.next(reset);
        assertEquals(LoginActivity.class, again.getClass());
        assertEquals(StubServer.BOTH_PHONE, ((EditText) again.findViewById(R.id.etPhone)).getText().toString());
    }

    @Test
    public void anAccountThatMustChangeItsPasswordSetsOneAfterLogin() throws Exception {
        // The shared store is changed while holding its monitor, as every test here does for store
        // changes.
        synchronized (server.store()) {
            // Set before login, so the login leads to SetPasswordActivity instead of main.
            server.user(StubServer.AGENT_PHONE).forceChangePassword = true;
        }
        Activity login = LoginActivityTest.loginScreen();
        LoginActivityTest.type(login, StubServer.AGENT_PHONE, StubServer.AGENT_PASSWORD);

        Activity set = AppRun.next(login);
        assertEquals(SetPasswordActivity.class, set.getClass());
        text(set, R.id.etPassword, "mine123");
        set.findViewById(R.id.tvOK).performClick();
        AppRun.idle(1000);

        assertEquals("mine123", server.user(StubServer.AGENT_PHONE).password);
        // Saving the new password clears the flag on the server, and main follows.
        assertFalse(server.user(StubServer.AGENT_PHONE).forceChangePassword);
        assertEquals(MainActivity.class, AppRun.next(set).getClass());
    }
}

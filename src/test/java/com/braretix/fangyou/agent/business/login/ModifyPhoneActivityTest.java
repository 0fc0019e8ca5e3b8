/*
 * Checks changing the phone from the Me tab's settings: a malformed number is refused with a toast
 * and no SMS is issued, while a valid number's SMS code moves the account to it. The result is
 * read both from the stub server's user and from the stored phone setting. One stub server serves
 * the class and is queried directly for the code it issued.
 */
package com.braretix.fangyou.agent.business.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.stub.StubServer;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.prinolia.basemode.utils.Param;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Me ▸ settings ▸ change phone: a code sent to the new number moves the login to it. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPhoneActivityTest {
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
    public void theNewPhoneGetsACodeAndBecomesTheLogin() throws Exception {
        Activity main = AppRun.startLoggedIn(server, StubServer.AGENT_PHONE, false);
        // Opens the Me tab and taps its settings icon.
        AppRun.tab(main, R.id.tab_5, "tabMy").findViewById(R.id.img_set).performClick();
        Activity settings = AppRun.next(main);
        // a form item row takes the tap on its front layer
        settings.findViewById(R.id.ll_phone).findViewById(R.id.view_front).performClick();
        Activity modify = AppRun.next(settings);
        assertEquals(ModifyPhoneActivity.class, modify.getClass());

        EditText phone = modify.findViewById(R.id.etPhone);
        // Seven digits are refused with the phone-error toast before any SMS is issued.
        phone.setText("1390000");
        modify.findViewById(R.id.tvCode).performClick();
        assertEquals(modify.getString(R.string.input_error_phone), ShadowToast.getTextOfLatestToast());
        assertNull(server.lastSmsCode());

        // A short idle between the refused and the valid attempt.
        AppRun.idle(100);
        phone.setText("13900000009");
        modify.findViewById(R.id.tvCode).performClick();
        AppRun.idle(1000);
        ((EditText) modify.findViewById(R.id.etCode)).setText(server.smsCode("13900000009"));
        modify.findViewById(R.id.tvOK).performClick();
        AppRun.idle(1000);

        // The server's user, looked up by the new number, now carries it; the stored phone follows
        // and the screen finishes.
        assertEquals("13900000009", server.user("13900000009").phone);
        assertEquals("13900000009", SharedPreferencesUtil.getString(Param.PHONE));
        assertTrue(modify.isFinishing());
    }
}

/*
 * Checks four behaviours of the HTTP layer through real app calls, each against a new server
 * started for that test. A failure body's message must reach the toast, and an expired session
 * must clear the stored token and open login. A success without a body must still count as a
 * success, and a blocked public-house account must open the hint page with its status. Each test
 * initialises the app's public parts and builds a LoginActivity as the context and callback for
 * the calls; results are read from toasts, stored preferences and the next started activity.
 */
package com.prinolia.basemode.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.FyAgentApp;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.business.login.LoginActivity;
import com.braretix.fangyou.stub.PublicHouseAccountState;
import com.braretix.fangyou.stub.StubServer;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.prinolia.basemode.mvp.ui.HintAct;
import com.prinolia.basemode.utils.Param;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The rules of the HTTP layer that every request relies on, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class HttpRulesTest {
    private StubServer server;
    private FyAgentApp app;
    private LoginActivity login;

    @Before
    public void start() throws ReflectiveOperationException {
        server = AppRun.startServer();
        app = (FyAgentApp) RuntimeEnvironment.getApplication();
        app.initPublic();                       // as after the agreement
        AppRun.newProcess();
        // The login screen serves as both the Context and the callback in the calls below.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theErrorBodysMessageReachesTheFailurePath() {
        // A wrong password has to show the server's own message, 账号或密码错误, in the toast.
        Api.login(login, StubServer.AGENT_PHONE, "wrong", login, false);
        AppRun.idle(1000);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anExpiredSessionClearsTheTokenAndOpensLogin() {
        String token = server.login(StubServer.AGENT_PHONE);
        SharedPreferencesUtil.putString(Param.APP_TOKEN, token);
        // The token stays stored while the server has ended its session, so the next request is
        // refused as unauthorized.
        server.store().endSession(token);

        BaseHttpFactory.getUserInfo(login, false);
        AppRun.idle(1000);

        // The stored token must be cleared to the empty string, and the login screen must be the
        // next activity started.
        assertEquals("", SharedPreferencesUtil.getString(Param.APP_TOKEN));
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The raw unauthorized text must not be shown to the user.
        assertFalse(ShadowToast.showedToast("unauthorized"));
    }

    @Test
    public void aSuccessWithoutBodyCountsAsSuccess() {
        TextView tvCode = new TextView(login);
        Api.getCode(login, StubServer.AGENT_PHONE, tvCode, "1");
        AppRun.idle(1000);
        // The code button's text is only expected to end in 秒 if the reply without a body was
        // treated as success.
        assertTrue(tvCode.getText().toString().endsWith("秒"));
    }

    @Test
    public void aBlockedPublicHouseAccountOpensTheHintPage() throws InterruptedException {
        SharedPreferencesUtil.putString(Param.APP_TOKEN, server.login(StubServer.BOTH_PHONE, 2));
        SharedPreferencesUtil.putString(Param.TYPE_APP, Param.GP);
        // The account is marked blocked with HintAct's account status before the entrance request
        // is made.
        PublicHouseAccountState.set(server.user(StubServer.BOTH_PHONE), HintAct.STATU_ACCOUNT);

        BaseHttpFactory.getEntranceAnswer(login, false);
        AppRun.idle(500);
        Thread.sleep(1000);                     // the hint page opens one second later
        AppRun.idle(500);

        // The hint page must be started with its status extra equal to STATU_ACCOUNT, and the
        // default 0 would fail the check.
        Intent hint = shadowOf(app).getNextStartedActivity();
        assertEquals(HintAct.class.getName(), hint.getComponent().getClassName());
        assertEquals(HintAct.STATU_ACCOUNT, hint.getIntExtra(Param.STATUS, 0));
        // The blocked state is shown by the hint page, not by a toast saying 账户已被封号.
        assertFalse(ShadowToast.showedToast("账户已被封号"));
    }
}

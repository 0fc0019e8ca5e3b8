package com.braretix.fangyou.agent.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.FyAgentApp;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.http.HttpCall;
import com.braretix.fangyou.agent.business.login.LoginActivity;
import com.braretix.fangyou.agent.business.main.MainActivity;
import com.braretix.fangyou.agent.business.main.fragment.work.WorkHomeFragment;
import com.braretix.fangyou.agent.business.personcenter.scoreshop.ScoreSignDialog;
import com.braretix.fangyou.agent.entity.LoginBean;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.braretix.fangyou.stub.StubServer;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.prinolia.basemode.utils.Param;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A later start with a stored token: the start-up batch decides between main and login. */
@RunWith(RobolectricTestRunner.class)
public class LaunchWithTokenTest {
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
     * Stores the token as a login does (HttpUtil.setToken, HttpCall.setToken) and the accepted
     * agreement. The Application was created before this, while SHOWRULE was still unset, so its
     * init skipped initPublic; it is called here as LaunchActivity does on accepting, which
     * leaves the app set up as FyAgentApp.init would on a real second start.
     */
    private static void loggedInEarlier(String token) throws ReflectiveOperationException {
        LoginBean bean = new LoginBean();
        bean.setAccessToken(token);
        bean.setCityId(StubServer.CITY_ID);
        HttpUtil.setToken(bean, StubServer.AGENT_PHONE, StubServer.AGENT_PASSWORD, false, false);
        HttpCall.setToken(token);
        SharedPreferencesUtil.putBoolean(Param.SHOWRULE, false);
        AppRun.newProcess();
        ((FyAgentApp) FyAgentApp.getInstance()).initPublic();
    }

    @Test
    public void aSeededAgentsTokenLoadsTheStartBatchAndOpensMain() throws Exception {
        loggedInEarlier(server.login(StubServer.AGENT_PHONE));

        Activity main = AppRun.next(AppRun.launch());
        AppRun.idle(2000);

        List<String> requests = server.requests();
        assertTrue(requests.toString(), requests.contains("POST /merchant/others/multi-requests -> 200"));
        assertTrue(requests.toString(), requests.contains("GET /client/hxt.json -> 200"));
        assertEquals(MainActivity.class, main.getClass());
        assertTrue(((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("tabHome").isVisible());
        List<String> started = new ArrayList<>();
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            started.add(next.getComponent().getClassName());
        }
        // The batch's point-mall state (not signed in today) reaches MainPresenter's pop-up chain,
        // and the merchant's unpaid shared-store service opens its notice.
        assertTrue(started.toString(), started.contains(ScoreSignDialog.class.getName()));
        assertTrue(started.toString(), started.contains(AppCheckChargeActivity.class.getName()));

        // The tab host shows the fragment its tab's route names and hides the one before.
        main.findViewById(R.id.tab_2).performClick();
        AppRun.idle(500);
        FragmentManager fragments = ((FragmentActivity) main).getSupportFragmentManager();
        assertTrue(fragments.findFragmentByTag("tabWork") instanceof WorkHomeFragment);
        assertTrue(fragments.findFragmentByTag("tabWork").isVisible());
        assertFalse(fragments.findFragmentByTag("tabHome").isVisible());
    }

    @Test
    public void aTokenTheServerDoesNotKnowOpensLogin() throws Exception {
        loggedInEarlier("token 00000000000000000000000000000000");

        AppRun.launch();

        assertEquals(LoginActivity.class, AppRun.next(RuntimeEnvironment.getApplication()).getClass());
        assertEquals("", SharedPreferencesUtil.getString(Param.APP_TOKEN));
    }
}

/*
 * Starts the app with a token already stored. A seeded agent's token passes the start-up batch and
 * opens MainActivity, and the test collects every activity Main starts, then switches to the work
 * tab. A token the stub does not know sends the app to login and clears the stored token.
 */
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
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.login.LoginActivity;
import com.braretix.fangyou.agent.business.main.MainActivity;
import com.braretix.fangyou.agent.business.main.fragment.work.WorkHomeFragment;
import com.braretix.fangyou.agent.business.personcenter.scoreshop.ScoreSignDialog;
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

    @Test
    public void aSeededAgentsTokenLoadsTheStartBatchAndOpensMain() throws Exception {
        Activity main = AppRun.startLoggedIn(server, StubServer.AGENT_PHONE, false);

        // server.requests() records each call as "METHOD path -> status", so the checks match
        // exact strings.
        List<String> requests = server.requests();
        assertTrue(requests.toString(), requests.contains("POST /merchant/others/multi-requests -> 200"));
        assertTrue(requests.toString(), requests.contains("GET /client/hxt.json -> 200"));
        assertEquals(MainActivity.class, main.getClass());
        // The home fragment is looked up by its tag tabHome.
        assertTrue(((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("tabHome").isVisible());
        List<String> started = new ArrayList<>();
        // getNextStartedActivity removes one started intent per call and returns null once none
        // are left, so this loop collects all of them in the order they started.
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
        // Looking up by tag and checking the type confirms the route tabWork produced a
        // WorkHomeFragment.
        assertTrue(fragments.findFragmentByTag("tabWork") instanceof WorkHomeFragment);
        assertTrue(fragments.findFragmentByTag("tabWork").isVisible());
        assertFalse(fragments.findFragmentByTag("tabHome").isVisible());
    }

    @Test
    public void aTokenTheServerDoesNotKnowOpensLogin() throws Exception {
        // Stores a token the stub has never issued.
        AppRun.loggedInEarlier("token 00000000000000000000000000000000", false);

        AppRun.launch();

        // The launch activity is not kept, so the next started screen is taken from the
        // application.
        assertEquals(LoginActivity.class, AppRun.next(RuntimeEnvironment.getApplication()).getClass());
        // The rejected token is replaced by an empty string in the app's preferences.
        assertEquals("", SharedPreferencesUtil.getString(Param.APP_TOKEN));
    }
}

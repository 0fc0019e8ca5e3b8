/*
 * Tests the splash screen: the agreement dialog on first start and what accepting, refusing twice
 * or tapping its policy link does. It also covers a launcher tap while the app already runs, and
 * the intro pages reopened from settings. ShadowDialog.reset is called between two launches, so
 * the later getLatestDialog check sees only the second launch's dialogs.
 */
package com.braretix.fangyou.agent.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.login.LoginActivity;
import com.braretix.fangyou.stub.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
    /**
     * Only the settings-guide test, which needs a logged-in agent, uses the server.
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

    @Test
    public void firstStartAsksForTheAgreementThenLogsInAndALaterStartSkipsIt() throws Exception {
        Activity launch = AppRun.launch();
        // The agreement dialog is the latest dialog right after launch.
        Dialog rule = ShadowDialog.getLatestDialog();
        assertTrue(rule.isShowing());

        // Accepting with no stored login leads straight to the login screen.
        rule.findViewById(R.id.positive).performClick();
        Activity login = AppRun.next(launch);
        assertEquals(LoginActivity.class, login.getClass());
        assertTrue(login.findViewById(R.id.tvLogin).isShown());

        // Forgets the first launch's dialog, so a null result below means the second launch showed
        // none.
        ShadowDialog.reset();
        Activity again = AppRun.launch();
        // The accepted agreement is remembered within the test, so the second launch skips the
        // dialog and goes to login again.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(LoginActivity.class, AppRun.next(again).getClass());
    }

    /** The launcher tapped again while the app runs only brings it to the front: the new splash closes and opens nothing. */
    @Test
    public void theLauncherTappedWhileTheAppRunsOpensNoSecondScreen() throws Exception {
        Activity launch = AppRun.launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        AppRun.next(launch);

        ShadowDialog.reset();
        Context app = RuntimeEnvironment.getApplication();
        // The launcher's own intent with FLAG_ACTIVITY_BROUGHT_TO_FRONT, the flag the system adds
        // when the app's task is already running.
        Intent tap = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        // Built directly instead of through AppRun.launch, so the splash receives exactly this
        // flagged intent.
        Activity again = Robolectric.buildActivity(LaunchActivity.class, tap).setup().get();
        // Waits long enough that a start posted with a delay would already have happened.
        AppRun.idle(2000);
        assertTrue(again.isFinishing());
        assertNull(shadowOf(again).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void refusingTheAgreementTwiceClosesTheApp() throws Exception {
        Activity launch = AppRun.launch();
        Dialog rule = ShadowDialog.getLatestDialog();

        // Refusal is pressed twice on the same dialog view; the test checks the outcome only after
        // the second press.
        rule.findViewById(R.id.negtive).performClick();
        rule.findViewById(R.id.negtive).performClick();

        assertTrue(launch.isFinishing());
        assertNull(shadowOf(launch).getNextStartedActivity());
    }

    @Test
    public void thePolicyLinkInTheAgreementShowsThePolicy() throws Exception {
        Activity launch = AppRun.launch();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.content);
        // The agreement text is a Spanned, and its first ClickableSpan is the policy link; the
        // click is made on the span directly, because the shadow TextView does not route touches
        // to spans.
        ClickableSpan[] link = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        link[0].onClick(content);

        Activity policy = AppRun.next(launch);
        assertEquals(PolicyImageActivity.class, policy.getClass());
        assertTrue(policy.findViewById(R.id.img).isShown());
    }

    /** Me ▸ settings ▸ guide opens the start screen again, which shows the intro pages; the last one closes it. */
    @Test
    public void theSettingsGuideShowsTheIntroPagesAndTheLastOneCloses() throws Exception {
        Activity main = AppRun.startLoggedIn(server, StubServer.AGENT_PHONE, false);
        // tab_5 is the Me tab with fragment tag tabMy, and img_set on it opens settings.
        AppRun.tab(main, R.id.tab_5, "tabMy").findViewById(R.id.img_set).performClick();
        Activity settings = AppRun.next(main);
        // The row item_guide takes its click on its inner view_front.
        settings.findViewById(R.id.item_guide).findViewById(R.id.view_front).performClick();
        Activity intro = AppRun.next(settings);
        assertEquals(LaunchActivity.class, intro.getClass());
        AppRun.idle(1500);

        ViewPager pages = intro.findViewById(R.id.viewPager);
        // The intro has three pages, so the last one is index 2.
        assertEquals(3, pages.getAdapter().getCount());
        assertTrue(pages.isShown());
        // tvStart sits on the last page, so the pager is moved there and idled briefly before the
        // lookup finds it.
        pages.setCurrentItem(2);
        AppRun.idle(100);
        pages.findViewById(R.id.tvStart).performClick();
        assertTrue(intro.isFinishing());
    }
}

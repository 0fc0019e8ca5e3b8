/*
 * Opens the recommend screen from the home banner and checks what it shows and how its pop-ups
 * behave. One test reads the count of colleagues who can be invited and the agent's name, then
 * checks the rules pop-up. It then taps the share sheet's wx entry, which raises a not-installed
 * toast under Robolectric. The other test closes the share sheet with the back key and expects it
 * to be hidden and unregistered from the default EventBus.
 */
package com.braretix.fangyou.agent.business.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.stub.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The home banner for recommending colleagues: who can be invited, the rules, the invite share. */
@RunWith(RobolectricTestRunner.class)
// A tall screen, so that the home list lays out its banner under the tiles.
@Config(qualifiers = "h1400dp")
public class RecommendActivityTest {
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
    public void theRecommendBannerShowsTheColleaguesToInviteAndSharesTheLink() throws Exception {
        // 李娜 (the other seeded account) has never logged in: she can be recommended.
        Activity main = AppRun.startLoggedIn(server, StubServer.AGENT_PHONE, false);
        // img_banner is looked up within vp_banner, so the first banner image found there is the
        // one tapped.
        main.findViewById(R.id.vp_banner).findViewById(R.id.img_banner).performClick();
        Activity recommend = AppRun.next(main);
        AppRun.idle(500);
        assertEquals(RecommendActivity.class, recommend.getClass());
        // One colleague can be invited, shown with the 人 unit after the number.
        assertEquals("1人", ((TextView) recommend.findViewById(R.id.tv_recommend_can_invite)).getText().toString());
        assertEquals(StubServer.BOTH_NAME, ((TextView) recommend.findViewById(R.id.tv_recommend_agent_name)).getText().toString());

        recommend.findViewById(R.id.li_layout_recommend_award_rule).performClick();
        AppRun.idle(500);
        // The rules open in a PopupWindow, fetched as the latest pop-up the application showed.
        PopupWindow rules = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(((TextView) rules.getContentView().findViewById(R.id.tv_content_issue)).getText().toString()
                .startsWith("1. 同事通过您的邀请链接首次登录"));
        // Dismissed here so that the next latest pop-up is the share sheet.
        rules.dismiss();

        recommend.findViewById(R.id.btn_recommend_friends).performClick();
        AppRun.idle(300);
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        sheet.getContentView().findViewById(R.id.layout_share_wx).performClick();
        AppRun.idle(500);
        assertEquals("尚未安装客户端,请安装后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theInviteShareSheetClosedWithTheBackKeyStopsListening() throws Exception {
        Activity main = AppRun.startLoggedIn(server, StubServer.AGENT_PHONE, false);
        main.findViewById(R.id.vp_banner).findViewById(R.id.img_banner).performClick();
        Activity recommend = AppRun.next(main);
        AppRun.idle(500);
        recommend.findViewById(R.id.btn_recommend_friends).performClick();
        AppRun.idle(300);
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The back key is sent as a full down and up pair to the sheet's root view rather than to
        // the activity.
        View window = sheet.getContentView().getRootView();
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppRun.idle(300);
        assertFalse(sheet.isShowing());
        // Closing with the back key must also unregister the sheet from the default EventBus.
        assertFalse(EventBus.getDefault().isRegistered(sheet));
    }
}

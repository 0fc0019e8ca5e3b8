/*
 * Drives the app under Robolectric against one stub server shared by both tests, so anything
 * seeded in its store stays there for the other test. In the first test a reward push payload
 * opens the reward-house screen, which lists a seeded wanted entry below its bar. In the second,
 * the home tab's PC-login bar opens the quit screen, and confirming there ends the PC session in
 * the store. Every seed and every store check is made while holding the store's monitor.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.thirdparty.plush.MessageDealUtils;
import com.braretix.fangyou.stub.PublicHouseBrowseHandlers;
import com.braretix.fangyou.stub.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The reward houses a push opens, and quitting the PC login from the sale tab's bar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class PublicHouseRewardActivityTest {
    /**
     * Static because the class-level hooks that start and stop it must be static; every test in
     * the class talks to this one instance.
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
    public void aRewardPushShowsTheRewardHouses() throws Exception {
        // Seeding takes the same store monitor the other tests take before they read or write the
        // store.
        synchronized (server.store()) {
            // The wanted entry belongs to the agent user, not the one who logs in next. The screen
            // is expected to show its estate and room joined by a space, and its reward as
            // 悬赏奖励：500元.
            server.store().area(PublicHouseBrowseHandlers.class).addWanted(server.store(), server.user(StubServer.AGENT_PHONE),
                    "阳光花园", "3号楼702室", "500元", "业主急售", 24);
        }
        // The login is the user with both roles, so the agent's name on the row is the entry
        // owner's and not the viewer's.
        AppRun.mainScreen(server, StubServer.BOTH_PHONE, true);

        // Tapping the reward notification hands its payload to the push dispatcher.
        MessageDealUtils.getInstance().delailNotifyMessate(RuntimeEnvironment.getApplication(),
                "{\"operationType\":1,\"moduleType\":12,\"title\":\"悬赏\"}");
        // The push dispatcher starts the screen from the application context, so the next activity
        // is taken from the application and not from the main screen.
        Activity rewards = AppRun.next(RuntimeEnvironment.getApplication());
        AppRun.idle(1000);
        View screen = rewards.getWindow().getDecorView();
        // Layout gives the views window positions, which the location comparison below needs.
        AppRun.laidOut(screen, 1920);

        assertEquals(PublicHouseRewardActivity.class, rewards.getClass());
        // The first argument is the failure message, so a missing row dumps every text on the
        // screen.
        assertNotNull(AppRun.texts(screen).toString(), AppRun.text(screen, "阳光花园 3号楼702室"));
        assertNotNull(AppRun.text(screen, "悬赏奖励：500元"));
        assertNotNull(AppRun.text(screen, StubServer.AGENT_NAME));
        // the first row lies below the one bar (over the header), and the bar's back closes the screen
        int[] row = new int[2], bar = new int[2];
        AppRun.text(screen, StubServer.AGENT_NAME).getLocationInWindow(row);
        rewards.findViewById(R.id.bg).getLocationInWindow(bar);
        // The row's top must lie below the bar's bottom edge, which is the bar's top plus its
        // height, so the first row isn't covered by the bar.
        assertTrue(row[1] > bar[1] + rewards.findViewById(R.id.bg).getHeight());
        AppRun.tap(rewards.findViewById(R.id.bt_back));
        assertTrue(rewards.isFinishing());
    }

    @Test
    public void theBarOfAPcLoginQuitsIt() throws Exception {
        synchronized (server.store()) {
            // A PC login for the logged-in user is what makes the home tab show the
            // li_layout_login_on_pc bar, which is tapped next.
            PublicHouseBrowseHandlers.pcLogin(server.user(StubServer.BOTH_PHONE));
        }
        Activity main = AppRun.mainScreen(server, StubServer.BOTH_PHONE, true);
        View list = AppRun.tab(main, "tabHome");
        AppRun.tap(list.findViewById(R.id.li_layout_login_on_pc));
        AppRun.idle(500);
        Activity quit = AppRun.next(main);
        assertEquals(PublicHouseQuitPCActivity.class, quit.getClass());

        assertNotNull(AppRun.text(quit, "电脑端房友已登录"));
        AppRun.tap(quit.findViewById(R.id.tv_quit));
        // Tapping 退出 only asks for confirmation; the quit happens after 确定 in the dialog.
        AppRun.tapText(AppRun.dialog(), "确定");

        assertTrue(quit.isFinishing());
        // The store must no longer record the PC login, which shows the quit reached the server
        // and didn't only close the screen.
        synchronized (server.store()) {
            assertFalse(PublicHouseBrowseHandlers.pcLoggedIn(server.user(StubServer.BOTH_PHONE)));
        }
    }
}

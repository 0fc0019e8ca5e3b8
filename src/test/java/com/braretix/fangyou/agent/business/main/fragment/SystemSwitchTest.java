/*
 * Logs in with the account that has both systems and picks the first system on the choice screen.
 * It then switches from the home tab's system name to the public-house system. The switch must
 * start PHMainGongPanAct, store Param.GP as the app type and set the server session's system type
 * to 2.
 */
package com.braretix.fangyou.agent.business.main.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.login.LoginActivityTest;
import com.braretix.fangyou.agent.publichouse.ui.activity.PHMainGongPanAct;
import com.braretix.fangyou.stub.StubServer;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.prinolia.basemode.utils.Param;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** An agent with both systems switches from the home tab's system name to the public-house system. */
@RunWith(RobolectricTestRunner.class)
public class SystemSwitchTest {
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
    public void theSystemNameSwitchesToThePublicHouseSystem() throws Exception {
        Activity login = LoginActivityTest.loginScreen();
        LoginActivityTest.type(login, StubServer.BOTH_PHONE, StubServer.BOTH_PASSWORD);
        // The choice screen's button leads to main, as in LoginActivityTest.
        AppRun.next(login).findViewById(R.id.tvBtn).performClick();
        AppRun.idle(1500);
        Activity main = AppRun.next(login);

        View home = SecondHomeFragmentTest.home(main);
        home.findViewById(R.id.llSys).performClick();
        // The system list is taken from the latest pop-up window, whose content view is a
        // RecyclerView.
        PopupWindow pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView items = (RecyclerView) pop.getContentView();
        // Measuring the list 300 wide and up to 600 high and then laying it out creates its rows;
        // without this, getChildAt returns null.
        items.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        items.layout(0, 0, 300, 600);
        // The second row is the public-house system.
        items.getChildAt(1).findViewById(R.id.ll).performClick();
        AppRun.idle(1500);

        assertEquals(PHMainGongPanAct.class, AppRun.next(login).getClass());
        assertEquals(Param.GP, SharedPreferencesUtil.getString(Param.TYPE_APP));
        synchronized (server.store()) {
            // The server session is found by the token stored at login and read while holding the
            // store's monitor.
            assertEquals(2, server.store().session(SharedPreferencesUtil.getString(Param.APP_TOKEN)).sysType);
        }
    }
}

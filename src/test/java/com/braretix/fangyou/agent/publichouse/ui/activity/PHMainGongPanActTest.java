/*
 * Drives the public-house main screen under Robolectric against one stub server that the whole
 * class shares. The server starts once before any test and stops after all of them, so state left
 * by one test is seen by the next. The single test opens the main screen as the BOTH_PHONE user.
 * It checks the first tab's fragment and one start-up request in the server's log. It then clicks
 * the other three tabs and the "+" panel, and after each click asserts that the fragment under its
 * tag has the expected class and is visible.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.publichouse.ui.fragment.PHAddFragment;
import com.braretix.fangyou.agent.publichouse.ui.fragment.PHHomeBuyListFragment;
import com.braretix.fangyou.agent.publichouse.ui.fragment.PHHomeListGuestFragment;
import com.braretix.fangyou.agent.publichouse.ui.fragment.PHHomeListRentFragment;
import com.braretix.fangyou.agent.publichouse.ui.fragment.PublicHousePersonCenterFragment;
import com.braretix.fangyou.stub.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The public-house main screen, its four tabs and "+". */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class PHMainGongPanActTest {
    /**
     * Static because the class-level start and stop hooks are static, so every test in this class
     * talks to this one instance.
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
    public void theFourTabsAndPlusShowTheirPages() throws Exception {
        Activity main = AppRun.mainScreen(server, StubServer.BOTH_PHONE, true);
        FragmentManager fm = ((FragmentActivity) main).getSupportFragmentManager();

        assertEquals(PHMainGongPanAct.class, main.getClass());
        assertEquals("二手房", ((TextView) main.findViewById(R.id.tab_1_tv)).getText().toString());
        // Fragments are found by the tags the main screen gives them; if a tag changes,
        // findFragmentByTag returns null and the instanceof check fails.
        assertTrue(fm.findFragmentByTag("tabHome") instanceof PHHomeBuyListFragment);
        assertTrue(fm.findFragmentByTag("tabHome").isVisible());
        // The start-up calls of the public-house main screen reached the server.
        assertTrue(server.requests().contains("POST /merchant/sharing-mc/fy/x/anony/x/fy/add-app-versions -> 200"));

        // The three arrays are read in parallel by index (tab view i, its fragment tag i, its
        // expected class i), so they must keep the same length and order.
        int[] tabs = {R.id.tab_2, R.id.tab_3, R.id.tab_4};
        String[] tags = {"tabRent", "tabGuest", "tabMy"};
        Class<?>[] pages = {PHHomeListRentFragment.class, PHHomeListGuestFragment.class, PublicHousePersonCenterFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // The pause after each click lets the tab switch settle before its fragment is looked
            // up.
            AppRun.idle(500);
            assertTrue(tags[i], pages[i].isInstance(fm.findFragmentByTag(tags[i])));
            assertTrue(tags[i], fm.findFragmentByTag(tags[i]).isVisible());
        }
        // The home page must be hidden by the switches, not left visible beside the new page.
        assertFalse(fm.findFragmentByTag("tabHome").isVisible());

        AppRun.tap(main.findViewById(R.id.tab_add));
        AppRun.idle(500);
        assertTrue(fm.findFragmentByTag("tabAdd") instanceof PHAddFragment);
        assertTrue(fm.findFragmentByTag("tabAdd").isVisible());
        View close = main.findViewById(R.id.lilayout_tab_3);
        // Checked before tapping, because a view with zero width or height has not been laid out
        // at a visible size.
        assertTrue(close.getWidth() > 0 && close.getHeight() > 0);
        AppRun.tap(close);
        AppRun.idle(500);
        assertFalse(fm.findFragmentByTag("tabAdd").isVisible());
    }
}

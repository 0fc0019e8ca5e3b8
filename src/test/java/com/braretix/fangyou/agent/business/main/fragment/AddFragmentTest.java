/*
 * Logs the agent in, opens the plus tab and checks its quick-add menu. It then picks the
 * sale-house entry, which must start SearchAddActivity with its title and hide the menu fragment.
 * The menu's views are reached through the fragment tagged "tabAdd".
 */
package com.braretix.fangyou.agent.business.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.search.SearchAddActivity;
import com.braretix.fangyou.stub.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "+" opens the quick-add menu over the main screen; adding a sale house opens its search and closes the menu. */
@RunWith(RobolectricTestRunner.class)
public class AddFragmentTest {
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
    public void thePlusMenuOpensTheSaleHouseAddAndHides() throws Exception {
        Activity main = AppRun.startLoggedIn(server, StubServer.AGENT_PHONE, false);
        main.findViewById(R.id.tab_3).performClick();
        // Lets the fragment be added and shown before it is looked up.
        AppRun.idle(500);

        Fragment add = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("tabAdd");
        View menu = add.getView();
        // The menu panel is visible and lists the buyer entry among its texts.
        assertTrue(menu.findViewById(R.id.lilayout_selecet).isShown());
        assertTrue(AppRun.texts(menu).contains("买房客户"));

        menu.findViewById(R.id.lilayout_used_house).performClick();
        AppRun.idle(200);
        Activity search = AppRun.next(main);
        assertEquals(SearchAddActivity.class, search.getClass());
        // The title extra names the sale-house add.
        assertEquals("新增二手房", search.getIntent().getStringExtra("title"));
        // Picking an entry hides the menu fragment rather than leaving it over main.
        assertTrue(add.isHidden());
    }
}

/*
 * Drives the app from the Me tab to the main-estate list, adds an estate through the search
 * screen, and checks that the list then shows it with its average price. A stub server is started
 * once for the class and supplies the estates and a seeded sale house. The test moves through
 * three activities in order, each reached from the one before. It hands the search screen's result
 * back to the list by hand before reading the list.
 */
package com.braretix.fangyou.agent.business.mainbusiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.Screens;
import com.braretix.fangyou.agent.business.search.SearchAddActivity;
import com.braretix.fangyou.stub.StubServer;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Add a main estate (主营小区) from the Me tab; it shows with the store's houses there. */
@RunWith(RobolectricTestRunner.class)
public class MainBusinessHouseActivityTest {
    /**
     * Shared by every test in the class: started before the first test and stopped after the last.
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
    public void anEstateFoundBySearchBecomesAMainEstate() throws Exception {
        // the seeded estate tree holds 70001 阳光花园
        Screens.house(server, "sell", "851", "阳光花园", "3", "880");
        // The sale house is seeded before login, so it already exists when the app first loads its
        // data.
        Activity main = AppRun.startLoggedIn(server, StubServer.AGENT_PHONE, false);
        AppRun.drain(main);

        // 我的 ▸ 主营小区
        View me = AppRun.tab(main, R.id.tab_5, "tabMy");
        AppRun.tapText(me, "主营小区");
        Activity estates = AppRun.next(main);
        AppRun.idle(1000);
        assertEquals(MainBusinessHouseActivity.class, estates.getClass());

        // + ▸ 阳光 ▸ 阳光花园
        estates.findViewById(R.id.base_top_right).performClick();
        Activity search = AppRun.next(estates);
        assertEquals(SearchAddActivity.class, search.getClass());
        ((EditText) search.findViewById(R.id.et)).setText("阳光");
        AppRun.idle(1000);
        RecyclerView found = AppRun.laidOut((RecyclerView) search.findViewById(R.id.rv), 30000);
        // The message is the list of shown texts, so a failure prints what the search actually
        // found.
        assertTrue(AppRun.texts(found).toString(), AppRun.texts(found).contains("阳光花园"));
        // Tapping the first row assumes the searched estate is the first match listed.
        found.getChildAt(0).performClick();
        AppRun.idle(1000);
        assertTrue(search.isFinishing());

        // The search screen finished itself after the pick, so its result is handed to the estate
        // list here, before that list is read.
        AppRun.deliver(estates, search);
        AppRun.idle(1000);
        List<String> shown = AppRun.texts(AppRun.laidOut((RecyclerView) estates.findViewById(R.id.rv), 30000));
        assertTrue(shown.toString(), shown.contains("阳光花园"));
        // The price text must match exactly, including the two spaces after the label.
        assertTrue(shown.toString(), shown.contains("小区均价  50000元/㎡"));
    }
}

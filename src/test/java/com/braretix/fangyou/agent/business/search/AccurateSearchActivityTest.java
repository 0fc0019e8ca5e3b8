/*
 * Finds one sale house by its exact address through the accurate search screen. Two houses in 汤臣一品
 * are seeded, the second changed to room 202. The search screen is reached through
 * SearchActivityTest.openListSearch, the estate is chosen in a picker screen, building 1 and room
 * 101 are typed, and the result list must hold the 880万 house and not the 600万 one.
 */
package com.braretix.fangyou.agent.business.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.Screens;
import com.braretix.fangyou.agent.business.AccurateFangListActivity;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Find one house by its exact address: estate, building and room. */
@RunWith(RobolectricTestRunner.class)
public class AccurateSearchActivityTest {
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
    public void theHouseAtTheGivenAddressIsFound() throws Exception {
        Screens.house(server, "sell", "911", "汤臣一品", "3", "880");
        // The decoy house in the same estate, kept so a match by estate alone would fail the final
        // check.
        JsonObject other = Screens.house(server, "sell", "912", "汤臣一品", "2", "600");
        synchronized (server.store()) {
            // The house object lives in the server's store, so its room is changed under the
            // store's lock.
            other.getAsJsonObject("property").addProperty("roomName", "202");
        }
        Activity search = SearchActivityTest.openListSearch(server);

        // 精准搜索 ▸ 楼盘 汤臣一品, 1 栋, 101 室
        search.findViewById(R.id.item_go_accurate).performClick();
        Activity accurate = AppRun.next(search);
        assertEquals(AccurateSearchActivity.class, accurate.getClass());
        accurate.findViewById(R.id.item_house_name).findViewById(R.id.view_front).performClick();
        // The estate picker opens from the front view of the house-name row.
        Activity estates = AppRun.next(accurate);
        ((EditText) estates.findViewById(R.id.et)).setText("汤臣");
        // Typing 汤臣 needs time for its suggestions to come back before the list is read.
        AppRun.idle(1500);
        RecyclerView found = AppRun.laidOut((RecyclerView) estates.findViewById(R.id.rv), 30000);
        found.getChildAt(0).performClick();
        AppRun.idle(500);
        // deliver hands the picker's result back to the accurate screen, so the chosen estate is
        // set there before the building and room are submitted.
        AppRun.deliver(accurate, estates);
        ((EditText) accurate.findViewById(R.id.et_numb)).setText("1");
        ((EditText) accurate.findViewById(R.id.et_room)).setText("101");
        accurate.findViewById(R.id.bt_finish).performClick();
        Activity list = AppRun.next(accurate);
        AppRun.idle(1000);

        assertEquals(AccurateFangListActivity.class, list.getClass());
        RecyclerView rows = AppRun.laidOut((RecyclerView) list.findViewById(R.id.rv), 30000);
        List<String> houses = AppRun.texts(rows);
        // Prices show with a 万 suffix; the list's text is the failure message, so a failed run
        // shows what was found.
        assertTrue(houses.toString(), houses.contains("汤臣一品") && houses.contains("880万") && !houses.contains("600万"));
    }
}

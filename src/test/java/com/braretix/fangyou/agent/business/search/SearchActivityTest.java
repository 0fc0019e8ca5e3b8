/*
 * Covers the search screen opened from the sale list, reached through openListSearch (home ▸ 二手房
 * tile ▸ search icon), which AccurateSearchActivityTest also uses. One test checks that the box,
 * 取消 and the 精准找房 entry have real sizes, opens and closes the exact search, then picks a
 * suggestion; the other submits the typed word with the keyboard's search action. Each test seeds
 * two houses in different estates and expects the result list to keep only the estate it searched.
 * The server lives for the whole class, so houses seeded by one test stay in the store for the
 * other.
 */
package com.braretix.fangyou.agent.business.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.Screens;
import com.braretix.fangyou.agent.business.FangListActivity;
import com.braretix.fangyou.stub.StubServer;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The sale list's own search narrows it to one estate. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class SearchActivityTest {
    /**
     * Shared by both tests; the size checks below run on the class's fixed 360 by 780 dp screen.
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

    /** Home ▸ 二手房 ▸ the list's search icon. */
    static Activity openListSearch(StubServer server) throws Exception {
        Activity main = AppRun.startLoggedIn(server, StubServer.AGENT_PHONE, false);
        Screens.homeTile(main, R.id.ll_resold_house).performClick();
        Activity list = AppRun.next(main);
        AppRun.idle(1000);
        AppRun.tap(list.findViewById(R.id.llRightTop2));
        Activity search = AppRun.next(list);
        AppRun.idle(500);
        // The class check makes every caller fail here, not later, when the icon opens some other
        // screen.
        assertEquals(SearchActivity.class, search.getClass());
        return search;
    }

    @Test
    public void aWordFromTheListsSearchShowsOnlyItsEstate() throws Exception {
        Screens.house(server, "sell", "901", "汤臣一品", "3", "880");
        Screens.house(server, "sell", "902", "仁恒滨江", "2", "700");
        Activity search = openListSearch(server);

        // the search box, 取消 and the exact-address entry show under the title bar
        EditText box = search.findViewById(R.id.et);
        // isShown alone would pass for a view never laid out; a positive width and height show the
        // box really takes space.
        assertTrue(box.isShown() && box.getWidth() > 0 && box.getHeight() > 0);
        assertTrue(AppRun.text(search, "取消").getWidth() > 0);
        View exact = AppRun.text(search, "精准找房");
        assertTrue(exact.getWidth() > 0 && exact.getHeight() > 0);
        AppRun.tap(exact);
        Activity accurate = AppRun.next(search);
        assertEquals(AccurateSearchActivity.class, accurate.getClass());
        // Finishing the exact search returns to the search screen, which the second half of the
        // test keeps using.
        accurate.finish();
        AppRun.idle(500);

        AppRun.tap(box);
        box.setText("仁恒");
        // The suggestions for 仁恒 load after typing, so they are waited for before the list is
        // read.
        AppRun.idle(1500);
        RecyclerView suggestions = search.findViewById(R.id.rv);
        // Tapping the 仁恒滨江 suggestion opens the sale list already narrowed to that estate.
        AppRun.tap(AppRun.text(suggestions, "仁恒滨江"));
        Activity result = AppRun.next(search);
        AppRun.idle(1000);
        assertEquals(FangListActivity.class, result.getClass());
        List<String> houses = AppRun.texts(AppRun.laidOut((RecyclerView) result.findViewById(R.id.rv), 30000));
        // Both seeded houses are for sale, so the missing 汤臣一品 shows the list was narrowed by the
        // estate.
        assertTrue(houses.toString(), houses.contains("仁恒滨江") && !houses.contains("汤臣一品"));
    }

    @Test
    public void theKeyboardsSearchKeySearchesTheTypedWord() throws Exception {
        Screens.house(server, "sell", "905", "星河湾", "3", "900");
        Screens.house(server, "sell", "906", "绿城玫瑰园", "2", "650");
        Activity search = openListSearch(server);

        EditText box = search.findViewById(R.id.et);
        AppRun.tap(box);
        // 星河 matches only 星河湾 among the estates seeded in this class.
        box.setText("星河");
        // the soft keyboard's search key: an editor action that comes with no key event
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity result = AppRun.next(search);
        AppRun.idle(1000);
        assertEquals(FangListActivity.class, result.getClass());
        List<String> houses = AppRun.texts(AppRun.laidOut((RecyclerView) result.findViewById(R.id.rv), 30000));
        // 绿城玫瑰园 is also for sale, so its absence proves the typed word was applied.
        assertTrue(houses.toString(), houses.contains("星河湾") && !houses.contains("绿城玫瑰园"));
    }
}

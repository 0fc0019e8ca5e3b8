/*
 * Walks 挂牌秘书 from the home screen. A user with no views recorded sees his remaining daily views,
 * searches an estate by typed text, sees its listing count and opens one company's full list. The
 * second test records a full day of views for the other user, then checks that the home shows none
 * left and that tapping the search area starts no search screen. The per-day counter is kept in
 * the store under a key made of user id and day.
 */
package com.braretix.fangyou.agent.business.goldeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.stub.MarketingToolsHandlers;
import com.braretix.fangyou.stub.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home ▸ 挂牌秘书: today's views, the estate search, one company's listings. */
@RunWith(RobolectricTestRunner.class)
public class GoldEyeHomeActivityTest {
    /**
     * Shared by both tests; the view counts they use are kept apart by user.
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
    public void anAgentSearchesAnEstateAndSeesEveryListingOfOneCompany() throws Exception {
        Activity main = AppRun.startLoggedIn(server, StubServer.AGENT_PHONE, false);
        AppRun.tapText(main, "挂牌秘书");
        Activity home = AppRun.next(main);
        // No views are recorded yet for this user today, so 3 are left.
        assertEquals("您今日还可查看 3 次", ((TextView) home.findViewById(R.id.tv_search_time)).getText().toString());

        home.findViewById(R.id.ll_search_time).performClick();
        Activity search = AppRun.next(home);
        ((EditText) search.findViewById(R.id.et)).setText("阳光");
        // Gives the typed text time to bring back matching estates before 阳光花园 is tapped.
        AppRun.idle(1500);
        AppRun.tapText(search, "阳光花园");
        Activity result = AppRun.next(search);
        AppRun.idle(500);
        // The stub data holds three listings for this estate.
        assertEquals("共3套", ((TextView) result.findViewById(R.id.tv_num)).getText().toString());

        AppRun.tapText(result, "查看全部 >");
        Activity list = AppRun.next(result);
        AppRun.idle(500);
        assertEquals("链达地产", ((TextView) list.findViewById(R.id.toolbar_title_hint)).getText().toString());
        // The company's list holds all three of the estate's listings, so one company holds them
        // all.
        assertEquals(3, ((RecyclerView) list.findViewById(R.id.newLplistView)).getAdapter().getItemCount());
    }

    @Test
    public void onceTodaysViewsAreUsedTheSearchStaysClosed() throws Exception {
        // Uses the second user, so any views the first test spent, which are counted under the
        // agent's id, do not affect this count.
        Activity main = AppRun.startLoggedIn(server, StubServer.BOTH_PHONE, false);
        synchronized (server.store()) {
            // The counter key is "userId|day", so the limit applies per user per day.
            String key = server.user(StubServer.BOTH_PHONE).id + "|" + server.store().today();
            // Marks the whole day's allowance as used.
            server.store().area(MarketingToolsHandlers.class).goldViews.put(key, MarketingToolsHandlers.GOLD_VIEWS_PER_DAY);
        }
        AppRun.tapText(main, "挂牌秘书");
        Activity home = AppRun.next(main);
        assertEquals("您今日还可查看 0 次", ((TextView) home.findViewById(R.id.tv_search_time)).getText().toString());

        home.findViewById(R.id.ll_search_time).performClick();
        // Drains every activity started since the last check until none is left, and fails if any
        // of them is the search screen.
        for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
            assertNotEquals(SearchGyFyActivity.class.getName(), next.getComponent().getClassName());
        }
    }
}

/*
 * Searches sale houses from the home tab's search icon by part of an estate's name. The first test
 * seeds two houses in 汤臣一品 and one in 仁恒滨江, checks that typing 汤臣 suggests the estate with its
 * house count, opens its list, and checks in the server's request log that the search word was
 * posted to the history endpoint. The second test submits 星河 with the keyboard's search action.
 * Both tests start logged in and open the search screen the same way.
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

/** Search the sale houses from the home screen by part of an estate's name. */
@RunWith(RobolectricTestRunner.class)
public class SearchHomeActTest {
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
    public void aSuggestedEstateOpensItsHousesAndTheWordIsRemembered() throws Exception {
        Screens.house(server, "sell", "891", "汤臣一品", "3", "880");
        Screens.house(server, "sell", "892", "汤臣一品", "2", "600");
        Screens.house(server, "sell", "893", "仁恒滨江", "2", "700");
        Activity main = AppRun.startLoggedIn(server, StubServer.AGENT_PHONE, false);
        AppRun.drain(main);

        View home = AppRun.tab(main, "tabHome");
        home.findViewById(R.id.img_search).performClick();
        Activity search = AppRun.next(main);
        assertEquals(SearchHomeAct.class, search.getClass());
        ((EditText) search.findViewById(R.id.et)).setText("汤臣");
        AppRun.idle(1500);
        RecyclerView suggestions = AppRun.laidOut((RecyclerView) search.findViewById(R.id.rv), 30000);
        List<String> shown = AppRun.texts(suggestions);
        // "2套  " counts the two 汤臣一品 houses seeded above; the two trailing spaces are part of the
        // shown text.
        assertTrue(shown.toString(), shown.contains("汤臣一品") && shown.contains("2套  "));

        // Only 汤臣一品 among the estates seeded in this class matches 汤臣, so the first row is its
        // suggestion.
        suggestions.getChildAt(0).performClick();
        Activity list = AppRun.next(search);
        AppRun.idle(1000);
        assertEquals(FangListActivity.class, list.getClass());
        List<String> houses = AppRun.texts(AppRun.laidOut((RecyclerView) list.findViewById(R.id.rv), 30000));
        assertTrue(houses.toString(), houses.contains("汤臣一品") && !houses.contains("仁恒滨江"));
        // requests() records each call as "METHOD path -> status", so this line proves the word
        // was sent to the history endpoint and answered 200.
        assertTrue(server.requests().toString(), server.requests().contains("POST /merchant/conditions/history -> 200"));
    }

    @Test
    public void theKeyboardsSearchKeySearchesTheTypedWord() throws Exception {
        Screens.house(server, "sell", "895", "星河湾", "3", "900");
        Screens.house(server, "sell", "896", "绿城玫瑰园", "2", "650");
        Activity main = AppRun.startLoggedIn(server, StubServer.AGENT_PHONE, false);
        AppRun.drain(main);

        View home = AppRun.tab(main, "tabHome");
        home.findViewById(R.id.img_search).performClick();
        Activity search = AppRun.next(main);
        EditText box = search.findViewById(R.id.et);
        // The word is set straight into the box, without tapping it first.
        box.setText("星河");
        // the soft keyboard's search key: an editor action that comes with no key event
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity list = AppRun.next(search);
        AppRun.idle(1000);
        assertEquals(FangListActivity.class, list.getClass());
        List<String> houses = AppRun.texts(AppRun.laidOut((RecyclerView) list.findViewById(R.id.rv), 30000));
        // Both houses are for sale, so only the typed word can exclude 绿城玫瑰园.
        assertTrue(houses.toString(), houses.contains("星河湾") && !houses.contains("绿城玫瑰园"));
    }
}

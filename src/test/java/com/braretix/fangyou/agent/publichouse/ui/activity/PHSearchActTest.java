/*
 * Tests the estate search reached from the sale tab, with one stub server for the whole class. The
 * first test adds two sale houses in two estates, searches 阳光, picks 阳光花园, and checks two things:
 * only that estate's house is listed, and the pick is saved to the user's history. It then picks
 * the estate again from the history with an empty box and closes that list with its × button. The
 * second test shows the keyboard's send action opening the house list directly, with the typed
 * text as its title. Because the server is shared, houses and history added by one test stay in
 * the store when the other runs.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.stub.PublicHouseBrowseHandlers;
import com.braretix.fangyou.stub.StubServer;
import com.prinolia.basemode.utils.Param;

import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** Searching the public house for an estate from the sale tab opens that estate's houses. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class PHSearchActTest {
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
    public void anEstateFoundBySearchShowsItsHousesAndIsRemembered() throws Exception {
        synchronized (server.store()) {
            // The houses belong to AGENT_PHONE while the search runs as BOTH_PHONE. The last
            // argument is the price that shows as 320万 and 860万 below.
            PublicHouseBrowseHandlers.addSellHouse(server.store(), server.user(StubServer.AGENT_PHONE), "阳光花园", 2, 89.5, 320);
            PublicHouseBrowseHandlers.addSellHouse(server.store(), server.user(StubServer.AGENT_PHONE), "滨江一号", 3, 120, 860);
        }
        Activity main = AppRun.mainScreen(server, StubServer.BOTH_PHONE, true);
        View list = AppRun.tab(main, "tabHome");
        AppRun.tap(list.findViewById(R.id.llRightTop2));
        Activity search = AppRun.next(main);
        assertEquals(PHSearchAct.class, search.getClass());

        ((EditText) search.findViewById(R.id.et)).setText("阳光");
        // The pause gives the suggestions for the typed text time to fill the list before 阳光花园 is
        // tapped.
        AppRun.idle(1000);
        AppRun.tapText(search.findViewById(R.id.rv), "阳光花园");
        Activity houses = AppRun.next(search);
        AppRun.idle(1000);
        AppRun.laidOut(houses.getWindow().getDecorView(), 1920);

        assertEquals(PHHouseBuyListActivity.class, houses.getClass());
        assertNotNull(AppRun.text(houses, "320万"));
        // The 860万 house is in 滨江一号, so its absence shows the list is filtered to the picked
        // estate.
        assertNull(AppRun.text(houses, "860万"));
        synchronized (server.store()) {
            // The history must equal a one-entry list, so a single pick records the estate exactly
            // once.
            assertEquals(Collections.singletonList("阳光花园"), PublicHouseBrowseHandlers.history(server.user(StubServer.BOTH_PHONE)));
        }

        // Picked again from the history, the list opens under its own search bar; its × closes it.
        houses.finish();
        ((EditText) search.findViewById(R.id.et)).setText("");
        // With the box emptied, the list the test taps next is the history, where 阳光花园 now
        // appears.
        AppRun.idle(1000);
        AppRun.tapText(search.findViewById(R.id.rv), "阳光花园");
        Activity again = AppRun.next(search);
        AppRun.idle(1000);
        assertEquals("阳光花园", ((TextView) again.findViewById(R.id.tvName)).getText().toString());
        AppRun.tap(again.findViewById(R.id.llClose));
        assertTrue(again.isFinishing());
        // Closing with × must finish the list with result code 1.
        assertEquals(1, Shadows.shadowOf(again).getResultCode());
    }

    @Test
    public void theKeyboardsSendKeyOpensTheHousesOfTheTypedText() throws Exception {
        Activity main = AppRun.mainScreen(server, StubServer.BOTH_PHONE, true);
        AppRun.tap(AppRun.tab(main, "tabHome").findViewById(R.id.llRightTop2));
        Activity search = AppRun.next(main);
        EditText et = search.findViewById(R.id.et);
        et.setText("阳光");
        AppRun.idle(1000);
        AppRun.drain(search);
        // The soft keyboard's send key reaches the listener without a key event.
        et.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // getNextStartedActivity returns null when nothing was started, and assertNotNull catches
        // that before the component is read.
        Intent sent = Shadows.shadowOf(search).getNextStartedActivity();
        assertNotNull(sent);
        assertEquals(PHHouseBuyListActivity.class.getName(), sent.getComponent().getClassName());
        assertEquals("阳光", sent.getStringExtra(Param.TITLE));
    }
}

/*
 * Checks that a sublet room opened from the rent tab shows its title, its deposit terms and the
 * other room that shares its address, and that opening it records one visit. Two sublet rooms with
 * the same address are put into the server's store while holding the store's lock. The app is then
 * started signed in, and the rent list is tapped through to the detail screen. The assertions read
 * both the screen and the store. One server serves the whole class: it is started once before all
 * tests and stopped once after them.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.stub.PublicHouseRentHandlers;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A sublet room (包租) opened from the rent list, with the other rooms of its flat. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class PublicHouseDetailCharterActivityTest {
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
    public void aSubletRoomShowsItsRentTermsAndTheOtherRoomsOfItsFlat() throws Exception {
        JsonObject room;
        // Writes to the store are made while holding its monitor, as every other store access in
        // these tests is.
        synchronized (server.store()) {
            // The 2300 rent is the text tapped in the list below, so this room is the one whose
            // detail opens; the second room, at 1600, is the one expected among the flat's other
            // rooms.
            room = PublicHouseRentHandlers.addRentHouse(server.store(), server.user(StubServer.AGENT_PHONE), "阳光花园", 1, 18.5, 2300, PublicHouseRentHandlers.SUBLET);
            JsonObject other = PublicHouseRentHandlers.addRentHouse(server.store(), server.user(StubServer.AGENT_PHONE), "阳光花园", 1, 12, 1600, PublicHouseRentHandlers.SUBLET);
            // Copying the first room's address onto the second puts both rooms at one address,
            // which the test relies on for the 1600 room to be shown beside the opened one.
            other.addProperty("address", room.get("address").getAsString());
        }
        Activity main = AppRun.mainScreen(server, StubServer.BOTH_PHONE, true);
        View list = AppRun.tab(main, R.id.tab_2, "tabRent");
        AppRun.tapText(list, "2300元/月");
        Activity detail = AppRun.open(main, PublicHouseDetailCharterActivity.class);
        View screen = detail.getWindow().getDecorView();
        // Lays out the whole decor view first, so the text lookups below search a measured screen.
        AppRun.laidOut(screen, 4000);

        // The title joins 合租, the estate name and the room's subRoomName, as stored by
        // addRentHouse, with middle dots.
        assertNotNull(AppRun.text(screen, "合租·阳光花园·" + room.get("subRoomName").getAsString()));
        assertNotNull(AppRun.text(screen, "押1付3"));
        assertNotNull(AppRun.text(screen, "1600元/月"));
        // opening the room counts as a visit of this agent
        synchronized (server.store()) {
            // accesses maps a room id to a list of records; the size is checked as exactly 1, so a
            // second record from this one opening would fail the test.
            assertEquals(1, server.store().area(PublicHouseRentHandlers.class).accesses.get(room.get("id").getAsString()).size());
        }

        // Tapping the back area must finish the detail; isFinishing is checked straight after the
        // tap.
        AppRun.tap(detail.findViewById(R.id.llBack));
        assertTrue(detail.isFinishing());
    }
}

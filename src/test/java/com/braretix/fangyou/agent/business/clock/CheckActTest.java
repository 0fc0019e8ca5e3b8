/*
 * Clocks in at the store and checks both the stored check-in and the record screen. Fine location
 * is granted, and the clock screen is opened from the main screen. A location fix is handed
 * straight to the screen's address callback, so no location service is involved. Tapping the clock
 * button stores a check-in under the agent's user id, and the record screen opened from the
 * top-right icon must list the address and its type.
 */
package com.braretix.fangyou.agent.business.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.braretix.fangyou.agent.AgentSteps;
import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.stub.AttendanceHandlers;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class CheckActTest {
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
    public void clockingInAtTheStoreShowsInTodaysListAndTheRecord() throws Exception {
        // The permission is granted on the application before any screen is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity main = AgentSteps.main(server);
        Activity check = AppRun.tapTo(main, R.id.img_clock);
        AppRun.idle(1000);
        assertEquals(CheckAct.class, check.getClass());

        // the location service reports a fix next to the store
        ((CheckAct) check).addressBack("上海市浦东新区张江路100号", "上海", 31.2037, 121.5908);
        AppRun.idle(1000);
        // The in-range text shows the fix was accepted within the clock area before the button is
        // tapped.
        assertTrue(AppRun.texts(check).contains("已进入打卡范围内"));
        AppRun.tap(check.findViewById(R.id.llSB));
        AppRun.idle(1000);
        // Check-ins are kept per user id; the first entry is the one just made and its type must
        // be 上班.
        List<JsonObject> clocks = server.store().area(AttendanceHandlers.class).checkIns.get(server.user(StubServer.AGENT_PHONE).id);
        assertEquals("上班", clocks.get(0).get("checkInType").getAsString());

        AppRun.tap(check.findViewById(R.id.ivRightTop));
        Activity record = AppRun.next(check);
        AppRun.idle(1000);
        assertEquals(ClockRecordActivity.class, record.getClass());
        // containsAll requires the record to show both the reported address and the 上班 type.
        assertTrue(AppRun.texts(record).toString(), AppRun.texts(record).containsAll(java.util.Arrays.asList("上海市浦东新区张江路100号", "上班")));
    }
}

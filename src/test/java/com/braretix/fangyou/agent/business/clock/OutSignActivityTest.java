/*
 * Covers two outing flows from the clock screen's 外出 tab. The first registers a 签约 outing through
 * the sign form with times set by calling the screen's callback, starts it, and signs in at a
 * second place. The second seeds a 带看 outing with no clients straight into the store, starts and
 * signs it, then checks that 录入带看 opens the look entry screen. Both tests share one server and
 * store. The second moves other started outings aside first and, in finally, moves its own seeded
 * outing to status 2.
 */
package com.braretix.fangyou.agent.business.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.braretix.fangyou.agent.AgentSteps;
import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.guidescan.NewScanPassengerActivity;
import com.braretix.fangyou.stub.AttendanceHandlers;
import com.braretix.fangyou.stub.Resp;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.GregorianCalendar;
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
public class OutSignActivityTest {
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
    public void anOutingIsRegisteredStartedAndSignedInOnSite() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity check = AppRun.tapTo(AgentSteps.main(server), R.id.img_clock);
        ((CheckAct) check).addressBack("上海市浦东新区科苑路88号", "上海", 31.2100, 121.5900);
        AppRun.tapText(check, "外出");
        AppRun.idle(500);

        // tvAdd opens the sign form for a result, which is delivered back to the clock screen once
        // saved.
        AppRun.tap(check.findViewById(R.id.tvAdd));
        OutSignActivity sign = (OutSignActivity) AppRun.nextForResult(check);
        AppRun.tapText(sign, "签约");
        // The picker is skipped: onTimeSelect is called with each chosen time and the item view it
        // belongs to, so the view passed decides which field is set.
        sign.onTimeSelect(new GregorianCalendar(2026, 11, 16).getTime(), sign.findViewById(R.id.item_order));
        // A start at 14:00 is saved as preStartTime "14:00:00", as asserted below.
        sign.onTimeSelect(new GregorianCalendar(2026, 11, 16, 14, 0).getTime(), sign.findViewById(R.id.item_start));
        sign.onTimeSelect(new GregorianCalendar(2026, 11, 16, 16, 30).getTime(), sign.findViewById(R.id.item_end));
        AppRun.tap(sign.findViewById(R.id.bt_save));
        AppRun.idle(1000);
        // Outings are kept per user id; element 0 is the one just registered.
        JsonObject outing = server.store().area(AttendanceHandlers.class).outings.get(server.user(StubServer.AGENT_PHONE).id).get(0);
        assertEquals("签约", outing.get("outRegistType").getAsString());
        assertEquals("14:00:00", outing.get("preStartTime").getAsString());
        AppRun.deliver(check, sign);

        AppRun.tapText(check, "开始外出");
        AppRun.tapText(AppRun.dialog(), "确定");
        AppRun.idle(1000);
        // The outing is the store's own object, so the status set by starting it (1) is read
        // without fetching again.
        assertEquals(1, outing.get("outRegistStatus").getAsInt());
        ClockOutActivity out = (ClockOutActivity) AppRun.nextForResult(check);
        // A second fix at a different place; the sign-in must store this address, not the first
        // one.
        out.addressBack("上海市浦东新区碧波路690号", "上海", 31.2050, 121.6000);
        AppRun.idle(1000);
        AppRun.tapText(out, "再次签到");
        AppRun.idle(1000);
        // On-site signs are kept per outing id, so the lookup goes through the id of the outing
        // started above.
        JsonObject onSite = server.store().area(AttendanceHandlers.class).signs.get(outing.get("id").getAsString()).get(0);
        assertEquals("上海市浦东新区碧波路690号", onSite.get("address").getAsString());
        assertTrue(AppRun.texts(out).toString(), AppRun.texts(out).contains("上海市浦东新区碧波路690号"));
    }

    @Test
    public void aLookOutingWithoutClientsOpensTheLookEntryFromItsSign() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        JsonObject outing;
        synchronized (server.store()) {
            // computeIfAbsent makes the list when this agent has no outings yet, for instance when
            // this test runs first.
            List<JsonObject> mine = server.store().area(AttendanceHandlers.class).outings
                    .computeIfAbsent(server.user(StubServer.AGENT_PHONE).id, k -> new ArrayList<>());
            // Any outing left at status 1, as the first test leaves its own, is moved to 2, so the
            // seeded outing is the only one not ended.
            for (JsonObject o : mine) {
                if (o.get("outRegistStatus").getAsInt() == 1) o.addProperty("outRegistStatus", 2);
            }
            // a 带看 outing as registered with its house only: the form hides the client row for 带看
            outing = Resp.obj("id", server.store().nextId(), "outRegistType", "带看", "outDate", "2026-12-16",
                    "preStartTime", "14:00:00", "preEndTime", "16:30:00", "outRegistStatus", 0, "houseType", 1);
            // Inserted at index 0, ahead of the older outings.
            mine.add(0, outing);
        }
        try {
            Activity check = AppRun.tapTo(AgentSteps.main(server), R.id.img_clock);
            ((CheckAct) check).addressBack("上海市浦东新区科苑路88号", "上海", 31.2100, 121.5900);
            AppRun.tapText(check, "外出");
            AppRun.idle(500);
            AppRun.tapText(check, "开始外出");
            AppRun.tapText(AppRun.dialog(), "确定");
            AppRun.idle(1000);
            ClockOutActivity out = (ClockOutActivity) AppRun.nextForResult(check);
            out.addressBack("上海市浦东新区碧波路690号", "上海", 31.2050, 121.6000);
            AppRun.idle(1000);
            AppRun.tapText(out, "再次签到");
            AppRun.idle(1000);

            AppRun.tapText(out, "录入带看");
            // The screen is only checked to start the look entry for a result; the started intent
            // must name that activity.
            Intent look = shadowOf(out).getNextStartedActivityForResult().intent;
            assertEquals(NewScanPassengerActivity.class.getName(), look.getComponent().getClassName());
        } finally {
            synchronized (server.store()) {
                // The seeded outing is moved to status 2 even when the test fails, the same status
                // this test gives the outings it moves aside, so it cannot stay pending for
                // another test on the shared store.
                outing.addProperty("outRegistStatus", 2);
            }
        }
    }
}

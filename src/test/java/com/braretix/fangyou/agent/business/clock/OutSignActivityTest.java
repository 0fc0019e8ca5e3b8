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

import java.util.GregorianCalendar;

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

        AppRun.tap(check.findViewById(R.id.tvAdd));
        OutSignActivity sign = (OutSignActivity) AppRun.nextForResult(check);
        AppRun.tapText(sign, "签约");
        sign.onTimeSelect(new GregorianCalendar(2026, 11, 16).getTime(), sign.findViewById(R.id.item_order));
        sign.onTimeSelect(new GregorianCalendar(2026, 11, 16, 14, 0).getTime(), sign.findViewById(R.id.item_start));
        sign.onTimeSelect(new GregorianCalendar(2026, 11, 16, 16, 30).getTime(), sign.findViewById(R.id.item_end));
        AppRun.tap(sign.findViewById(R.id.bt_save));
        AppRun.idle(1000);
        JsonObject outing = server.store().area(AttendanceHandlers.class).outings.get(server.user(StubServer.AGENT_PHONE).id).get(0);
        assertEquals("签约", outing.get("outRegistType").getAsString());
        assertEquals("14:00:00", outing.get("preStartTime").getAsString());
        AppRun.deliver(check, sign);

        AppRun.tapText(check, "开始外出");
        AppRun.tapText(AppRun.dialog(), "确定");
        AppRun.idle(1000);
        assertEquals(1, outing.get("outRegistStatus").getAsInt());
        ClockOutActivity out = (ClockOutActivity) AppRun.nextForResult(check);
        out.addressBack("上海市浦东新区碧波路690号", "上海", 31.2050, 121.6000);
        AppRun.idle(1000);
        AppRun.tapText(out, "再次签到");
        AppRun.idle(1000);
        JsonObject onSite = server.store().area(AttendanceHandlers.class).signs.get(outing.get("id").getAsString()).get(0);
        assertEquals("上海市浦东新区碧波路690号", onSite.get("address").getAsString());
        assertTrue(AppRun.texts(out).toString(), AppRun.texts(out).contains("上海市浦东新区碧波路690号"));
    }
}

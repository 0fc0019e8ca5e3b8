/*
 * Drives one client report through the app against a StubServer. The report is posted over the
 * API, and its detail screen is opened by route. A confirmation screen is then built directly and
 * its send-code button tapped, and the viewing slip is opened from the detail screen. The stage
 * check reads the report object fetched from the store before the tap, so it passes only if the
 * server updates that same object.
 */
package com.braretix.fangyou.agent.business.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.braretix.fangyou.agent.AgentSteps;
import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.stub.ReportHandlers;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.Param;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class ReportedDetailActivityTest {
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
    public void aReportShowsItsProgressAndIsConfirmedOnSiteBySms() throws Exception {
        // The report is created over the API rather than through the form, so the test can start
        // directly at the detail screen for estate 80002.
        AgentSteps.call(server, "POST", "/merchant/site/register/broker/entity/new",
                "{\"estateId\":\"80002\",\"customerName\":\"卫女士\",\"customerCells\":\"13912340000\"}");
        // Takes the first stored report as the one just posted; its registerId is what the detail
        // and SMS screens are given.
        JsonObject report = server.store().area(ReportHandlers.class).reports.get(0);
        String id = report.get("registerId").getAsString();
        Activity main = AgentSteps.main(server);
        // the report centre's entry for this report
        ArouterUtils.getInstance().build("/app/activity_reported_detail").withString(Param.TRANPARAMS, id).navigation(main);
        // The routed navigation started a new activity from main, and next hands it back.
        Activity detail = AppRun.next(main);
        // Gives the detail screen time to load the report before its texts are read.
        AppRun.idle(1000);
        List<String> shown = AppRun.texts(detail);
        assertTrue(shown.toString(), shown.contains("前滩晶耀名邸"));

        // confirming the visit by SMS to the reported client
        Activity sms = Robolectric.buildActivity(ReportedDXAffirmActivity.class, new Intent(detail, ReportedDXAffirmActivity.class)
                .putExtra(Param.ID, id).putExtra(Param.NAME, "卫女士").putExtra(Param.PHONE, "13912340000")).setup().get();
        // The SMS screen above is built from an Intent carrying the report id, the name and the
        // phone, instead of being reached by tapping, so its extras are exactly the ones the test
        // chooses.
        AppRun.tapText(sms, "发送短信验证码");
        AppRun.idle(1000);
        // After the code is sent, the stored report is expected at stage 2.
        assertEquals(2, report.get("currentStage").getAsInt());
        assertTrue(server.smsCode("13912340000") != null);
        // The SMS screen closes itself once sending succeeds.
        assertTrue(sms.isFinishing());

        // 查看带看单: the slip names the estate and the customer
        AppRun.tapText(detail, "查看带看单");
        // The detail activity is still alive after the SMS screen finished, so the slip is started
        // from it.
        Activity slip = AppRun.next(detail);
        AppRun.idle(1000);
        shown = AppRun.texts(slip);
        // The name and phone are expected as one text, "卫女士 13912340000".
        assertTrue(shown.toString(), shown.contains("前滩晶耀名邸") && shown.contains("卫女士 13912340000"));
    }
}

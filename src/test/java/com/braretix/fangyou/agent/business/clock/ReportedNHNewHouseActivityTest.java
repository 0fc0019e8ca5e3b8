/*
 * Checks the new-house report form for project 80001. A phone that is not a mobile number is
 * refused with a toast and nothing reaches the store. A valid name and phone are then posted, and
 * the report stored on the server is checked field by field. Last, the result screen, started for
 * a result from the form, must show the project's estate.
 */
package com.braretix.fangyou.agent.business.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.braretix.fangyou.agent.AgentSteps;
import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.stub.ReportHandlers;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.Param;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class ReportedNHNewHouseActivityTest {
    /**
     * Shared by the class's single test, and started and stopped around it.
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
    public void aClientTypedInIsReportedToTheProjectAndTheResultShown() throws Exception {
        Activity main = AgentSteps.main(server);
        // the new-house project's "报备客户"
        ArouterUtils.getInstance().build("/app/activity_reported_nhnew_house").withString(Param.TRANPARAMS, "80001").navigation(main);
        // The project id travels as TRANPARAMS; the test never types an estate, so the one stored
        // comes from this id.
        Activity report = AppRun.next(main);
        ((EditText) report.findViewById(R.id.et_name)).setText("褚先生");
        // a phone number that is not a mobile number is refused before anything is sent
        ((EditText) report.findViewById(R.id.et_phone)).setText("1391234");
        // "1391234" has only seven digits, so the form's check refuses it.
        AppRun.tap(report.findViewById(R.id.bt_next));
        assertEquals("请输入正确的电话号", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // An empty report list shows the refusal happened in the app, before any request.
        assertTrue(server.store().area(ReportHandlers.class).reports.isEmpty());

        ((EditText) report.findViewById(R.id.et_phone)).setText("13912345678");
        AppRun.tap(report.findViewById(R.id.bt_next));
        // Waits for the post to reach the server before the store is read.
        AppRun.idle(1000);

        JsonObject saved = server.store().area(ReportHandlers.class).reports.get(0);
        assertEquals("褚先生", saved.get("customerName").getAsString());
        assertEquals("13912345678", saved.get("customerCells").getAsString());
        // The estate name was never typed, so it must come from project 80001 on the server side.
        assertEquals("张江汤臣豪园", saved.get("estateName").getAsString());
        // The form starts the result screen for a result, so nextForResult is used rather than
        // next.
        Activity result = AppRun.nextForResult(report);
        assertEquals(ReportedResultActivity.class, result.getClass());
        assertTrue(AppRun.texts(result).toString(), AppRun.texts(result).contains("张江汤臣豪园"));
    }
}

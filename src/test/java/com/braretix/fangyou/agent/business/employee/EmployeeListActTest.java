/*
 * Checks the colleague picker. Opened for a result with request code 1, it lists the store's
 * employees, including the agent himself. Tapping a colleague's name finishes the picker with that
 * name in the result intent.
 */
package com.braretix.fangyou.agent.business.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.braretix.fangyou.agent.AgentSteps;
import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.stub.StubServer;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.Param;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class EmployeeListActTest {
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
    public void aColleaguePickedFromTheStoresEmployeesIsHandedBack() throws Exception {
        Activity main = AgentSteps.main(server);
        // a screen that asks for a colleague opens the list for its result
        ArouterUtils.getInstance().build("/app/EmployeeListAct").navigation(main, 1);
        // Navigating with a request code starts the picker for a result, so it is fetched with
        // nextForResult.
        Activity employees = AppRun.nextForResult(main);
        AppRun.idle(1000);
        // The logged-in agent appears in the list as well as his colleagues.
        assertTrue(AppRun.texts(employees).contains(StubServer.AGENT_NAME));
        AppRun.tapText(employees, StubServer.BOTH_NAME);
        // A single tap both picks the colleague and closes the list.
        assertTrue(employees.isFinishing());
        // The caller reads the chosen name from the result intent's Param.NAME extra.
        assertEquals(StubServer.BOTH_NAME, shadowOf(employees).getResultIntent().getStringExtra(Param.NAME));
    }
}

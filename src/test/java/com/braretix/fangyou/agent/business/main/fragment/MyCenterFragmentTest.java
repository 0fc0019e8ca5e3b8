/*
 * Sets the agent's points on the stub server, logs in and opens the Me tab. It checks the name,
 * the store and post line, the points text and the visitors entry, and that the settings icon and
 * the visitors entry each start their screen.
 */
package com.braretix.fangyou.agent.business.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.personcenter.SetActivity;
import com.braretix.fangyou.agent.business.visitor.AppVisitorListActivity;
import com.braretix.fangyou.stub.StubServer;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Me tab shows the agent's card and points, and its menu opens the screens it names. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class MyCenterFragmentTest {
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
    public void theMeTabShowsTheProfileAndPointsAndOpensSettingsAndVisitors() throws Exception {
        synchronized (server.store()) {
            // 230 points must show as the text "230分".
            server.user(StubServer.AGENT_PHONE).points = 230;
        }
        Activity main = AppRun.startLoggedIn(server, StubServer.AGENT_PHONE, false);
        View me = AppRun.tab(main, R.id.tab_5, "tabMy");

        assertEquals(StubServer.AGENT_NAME, ((TextView) me.findViewById(R.id.tv_name)).getText().toString());
        // Store name and job title, joined by a tab character.
        assertEquals("张江店\t置业顾问", ((TextView) me.findViewById(R.id.tv_des)).getText().toString());
        List<String> seen = AppRun.texts(me);
        assertTrue(seen.toString(), seen.contains("230分"));
        assertTrue(seen.toString(), seen.contains("我的访客"));

        // Each tap is followed by reading main's next started activity, so the two checks run in
        // this order.
        AppRun.tap(me.findViewById(R.id.img_set));
        assertEquals(SetActivity.class, AppRun.next(main).getClass());
        AppRun.tap(AppRun.text(me, "我的访客"));
        assertEquals(AppVisitorListActivity.class, AppRun.next(main).getClass());
    }
}

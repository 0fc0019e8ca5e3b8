/*
 * Checks that coins and credit recorded in the stub server's store appear on four screens: the
 * coin ranking, the coin lines, the credit page and the agent's home page. A fresh server starts
 * before each test and stops after it, so nothing seeded here carries over. The test seeds one
 * sale house through GongPanRun and records a coin gain and a credit loss against that house's id.
 * It then opens each screen in turn, either from the coin shop's header tiles or by router path.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.TextView;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.publichouse.GongPanRun;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.stub.PublicHouseScreensHandlers;
import com.braretix.fangyou.stub.PublicHouseWriteHandlers;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The agent's gold coins (ranking, coin lines) and credit score (score, violations, lines). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class PHMyCoinActivityTest {
    private StubServer server;

    @Before
    public void startServer() {
        server = AppRun.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void coinsAndCreditShowWhatTheAgentEarnedAndLost() throws Exception {
        Activity main = AppRun.mainScreen(server, StubServer.BOTH_PHONE, true);
        // The house's id links both records below to it, and its serialNumber is what the lines
        // show after each reason.
        JsonObject house = GongPanRun.house(server, "sell", "502");
        synchronized (server.store()) {
            // addCoins and addCredit belong to different handler areas of the same store; each
            // also takes the store itself and the user.
            server.store().area(PublicHouseScreensHandlers.class).addCoins(server.store(), server.user(StubServer.BOTH_PHONE), 50,
                    "录入房源", house.get("id").getAsString());
            server.store().area(PublicHouseWriteHandlers.class).addCredit(server.store(), server.user(StubServer.BOTH_PHONE), -2,
                    "一般违规", "跟进超时", house.get("id").getAsString());
        }

        // The coin shop's header tiles (PHScoreHomeHeadView): "金币排行".
        StartActUtils.startAct(main, PHScoreHomeActivity.class, StartActUtils.getIntent(Param.TITLE, "金币商城"));
        Activity shop = AppRun.open(main, PHScoreHomeActivity.class);
        AppRun.tap(AppRun.text(shop, "金币排行"));
        Activity ranking = AppRun.open(shop, PHMyCoinActivity.class);
        // The 50 coins seeded above give this user first place and a count of 50.
        assertNotNull(AppRun.text(ranking, "排名1"));
        assertNotNull(AppRun.text(ranking, "金币数50"));

        // "金币明细" (the coins gained).
        AppRun.tap(AppRun.text(shop, "金币明细"));
        Activity lines = AppRun.open(shop, PublicHouseGoldDetailActivity.class);
        assertNotNull(AppRun.text(lines, "录入房源" + house.get("serialNumber").getAsString()));

        // The me page's "信用分".
        ArouterUtils.getInstance().build("/publichouse/my_credit").navigation(main);
        Activity credit = AppRun.open(main, PHMyCreditActivity.class);
        // 98 is the credit after the −2 change above, which assumes a starting score of 100 for
        // this user.
        assertNotNull(AppRun.text(credit, "98"));
        assertNotNull(AppRun.text(credit, "一般违规 - 跟进超时" + house.get("serialNumber").getAsString()));

        // The agent's home page shows the same credit.
        ArouterUtils.getInstance().build("/publichouse/agenthome")
                .withString("ID", server.user(StubServer.BOTH_PHONE).employeeId()).navigation(main);
        Activity home = AppRun.open(main, PHAgentHomeActivity.class);
        // The home page reads the same score, so it must show 98 as well.
        assertEquals("98", ((TextView) home.findViewById(R.id.tv_credit)).getText().toString());
    }
}

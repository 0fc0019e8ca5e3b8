/*
 * Verifies a sale house and a buyer client, then checks that the server dropped both and kept each
 * reason. The house screen is started for a result with the house id, a remark is typed and the
 * save is confirmed in a dialog. The client screen is opened by route with the tabKeYuan tab and
 * saved with the reason it opens with. Both results are then checked in one locked read of the
 * store.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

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

/** Deal verification (核销) of a house and of a client takes them out of the public house. */
@RunWith(RobolectricTestRunner.class)
public class PublicHouseHeXiaoActivityTest {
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
    public void aSoldHouseAndABuyerWhoBoughtAreVerifiedAway() throws Exception {
        Activity main = AppRun.mainScreen(server, StubServer.BOTH_PHONE, true);
        JsonObject house = GongPanRun.house(server, "sell", "502");
        JsonObject client = GongPanRun.client(server);

        // The house detail's menu "核销委托" (PHDetailAct).
        StartActUtils.startActResult(main, PublicHouseHeXiaoActivity.class,
                StartActUtils.getIntent(Param.ID, house.get("id").getAsString()), 7);
        // The house screen was started with request code 7 and the house id under Param.ID.
        Activity verify = AppRun.open(main, PublicHouseHeXiaoActivity.class);
        // The first reason, 已售, is chosen when the screen opens.
        ((EditText) verify.findViewById(R.id.et_remark)).setText("业主已自行出售");
        // Saving asks for confirmation; tapping 确认 in the latest dialog sends the verification.
        verify.findViewById(R.id.bt_save).performClick();
        AppRun.tapText(AppRun.dialog(), "确认");
        // Waits for the send, so isFinishing reflects the saved result.
        AppRun.idle(1500);
        assertTrue(verify.isFinishing());

        // The client detail's "核销" (PHDetailGuestAct.popHeXiao).
        ArouterUtils.getInstance().build("/publichouse/activity_public_house_he_xiao").withString(Param.ID, client.get("id").getAsString())
                .withString(Param.TYPE_TAB, "tabKeYuan").navigation(main, 1);
        Activity verifyClient = AppRun.open(main, PublicHouseHeXiaoActivity.class);
        // No remark is typed for the client; it is saved with the reason the screen preselects,
        // which the store later shows as 已购房.
        verifyClient.findViewById(R.id.bt_save).performClick();
        AppRun.tapText(AppRun.dialog(), "确认");
        AppRun.idle(1500);

        synchronized (server.store()) {
            PublicHouseScreensHandlers shared = server.store().area(PublicHouseScreensHandlers.class);
            PublicHouseWriteHandlers write = server.store().area(PublicHouseWriteHandlers.class);
            // houses and clients are keyed by kind, sell and buy; contains uses JsonObject.equals,
            // so any equal object left in the list fails the check.
            assertFalse(shared.houses.get("sell").contains(house));
            // verified is also keyed by kind; the first verified sale record must carry 已售 as its
            // reason.
            assertEquals("已售", write.verified.get("sell").get(0).get("verifyReason").getAsString());
            assertFalse(shared.clients.get("buy").contains(client));
            // verifiedClients is a single list, and its first entry holds the client's reason.
            assertEquals("已购房", write.verifiedClients.get(0).get("verifyReason").getAsString());
        }
    }
}

/*
 * Records a viewing from a house's detail screen. The client is picked from the passenger list and
 * handed back to the viewing form, and the saved look is checked for client, house and the house's
 * viewing count. The house's history, opened by route, must then count the viewing once.
 */
package com.braretix.fangyou.agent.business.guidescan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.braretix.fangyou.agent.AgentSteps;
import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.house.DetailActivity2;
import com.braretix.fangyou.agent.business.house.DetailActivity2Test;
import com.braretix.fangyou.stub.FollowHandlers;
import com.braretix.fangyou.stub.Resp;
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
public class NewScanActivityTest {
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
    public void aViewingOfAHouseIsRecordedForTheClientPickedFromTheList() throws Exception {
        JsonObject client = AgentSteps.client(server, "buy", Resp.obj("name", "周女士"), Resp.obj("roomsMin", "2"));
        // The house object is kept so its lookCount can be checked after the save; the check
        // passes only if the store updates this same object.
        JsonObject house = AgentSteps.house(server, "世茂滨江花园");
        // the house detail's "带看"
        DetailActivity2 detail = DetailActivity2Test.openFromList(server);
        AppRun.tap(detail.llDaiKan);
        // 带看 starts the viewing form for a result.
        Activity scan = AppRun.nextForResult(detail);
        assertEquals(NewScanActivity.class, scan.getClass());

        // The pick helper returns the finished selection screen, and deliver passes its result
        // back into the form.
        Activity select = NewScanPassengerActivityTest.pick(scan, "周女士");
        AppRun.deliver(scan, select);
        assertTrue(AppRun.texts(scan).toString(), AppRun.texts(scan).contains("周女士"));

        ((EditText) scan.findViewById(R.id.et_remark)).setText("客户很满意采光");
        scan.findViewById(R.id.bt_save).performClick();
        AppRun.idle(1000);

        // The first stored look is the one just saved.
        JsonObject look = server.store().area(FollowHandlers.class).looks.get(0);
        assertEquals(client.get("id").getAsString(), look.get("demandId").getAsString());
        // The house is stored as the first entry of the look's propDelegations array.
        assertEquals(house.get("id").getAsString(), look.getAsJsonArray("propDelegations").get(0).getAsJsonObject().get("id").getAsString());
        // One saved viewing raises the house's lookCount to 1.
        assertEquals(1, house.get("lookCount").getAsInt());
        assertTrue(scan.isFinishing());

        // the house detail's 查看全部带看记录: the viewing counts once
        ArouterUtils.getInstance().build("/app/activity_guide_scan").withInt(Param.BUSINESSTYPE, Param.TYPEBUY | 8)
                .withString(Param.TRANPARAMS, house.get("id").getAsString()).navigation(detail);
        // The history is routed with TYPEBUY OR-ed with 8 and the house id, which replaces the
        // detail screen's link.
        Activity history = AppRun.next(detail);
        AppRun.idle(1000);
        // One viewing shows as "带看1次", not counted twice.
        assertTrue(AppRun.texts(history).toString(), AppRun.texts(history).contains("张江店\t\t张伟\t\t带看1次"));
    }
}

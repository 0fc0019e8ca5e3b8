/*
 * Checks the house modify form against a house seeded straight into the stub server with the JSON
 * the add form sends. The form is opened by route with the house's id, the way the detail screen
 * opens it. One test checks the shown values, the dictionary pickers and the level and uniqueness
 * choices, and that saving changes only the level. The other picks 装修情况 for a house shared as 公盘
 * and reopens the form to read it back. Both tests share one server, and each seeds its own house
 * with a room id that includes the share.
 */
package com.braretix.fangyou.agent.business.addhouse.house;

import static com.braretix.fangyou.agent.AppRun.*;
import static com.braretix.fangyou.agent.business.addhouse.Screen.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.stub.AgentScreensHandlers;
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

/** Modifying a house, opened the way its detail screen opens the form. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class AppHouseModifyActivityTest {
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
    public void aChangedLevelIsSavedAndTheRestIsKept() throws Exception {
        Activity main = mainScreen(server, StubServer.AGENT_PHONE, false);
        // The returned object is the store's own, so the asserts after saving read the server's
        // in-place update without fetching again.
        JsonObject house = added("1");
        Activity modify = modify(main, house);
        String form = texts(modify).toString();
        // The shown values come from the seed: room, hall and toilet counts 2, 1 and 1 make
        // 2室1厅1卫, buildingArea gives 89.5, and orientation "2" is shown as 南.
        assertTrue(form, form.contains("售价, 300, 万, 户型, 2室1厅1卫, 建筑面积, 89.5, ㎡, 朝向, 南"));
        // the dictionary pickers open with their choices; level and uniqueness are choices in the row
        String[][] pickers = {{"建筑形态", "塔楼"}, {"装修情况", "精装"}, {"产权类型", "商品房"}};
        // Each row is tapped, its dialog must list the expected choice, and the choice is picked
        // before the next row, so only one dialog is open at a time.
        for (String[] p : pickers) {
            tap(row(modify, p[0]));
            assertTrue(p[0], texts(dialog()).contains(p[1]));
            choose(p[1]);
        }
        // Index 0 of the row's texts is its label, so subList(1, 5) is just the four level
        // choices.
        assertEquals("[A, B, C, D]", texts(row(modify, "房源等级")).subList(1, 5).toString());
        assertEquals("[是, 否]", texts(row(modify, "是否唯一")).subList(1, 3).toString());
        // The seed has level "1"; picking B makes the saved level "2".
        tap(text(row(modify, "房源等级"), "B"));
        tap(modify.findViewById(R.id.bt_next));
        AppRun.idle(1000);

        assertTrue(modify.isFinishing());
        assertEquals("2", house.get("level").getAsString());
        // Price, share and area were not touched, so they must still equal the seeded values.
        assertEquals("300", house.get("priceTotal").getAsString());
        assertEquals("1", house.get("share").getAsString());
        assertEquals("89.5", house.getAsJsonObject("property").get("buildingArea").getAsString());
    }

    /** A house shared as 公盘: its 装修情况 follows permission 1116, is chosen and read back. */
    @Test
    public void theDecorationOfAPublicShareHouseIsChosenAndReadBack() throws Exception {
        Activity main = mainScreen(server, StubServer.AGENT_PHONE, false);
        JsonObject house = added("2");
        Activity modify = modify(main, house);
        tap(row(modify, "装修情况"));
        choose("精装");
        tap(modify.findViewById(R.id.bt_next));
        AppRun.idle(1000);
        assertTrue(modify.isFinishing());
        // A second modify() opens a fresh form for the same house; the row must show the saved
        // choice, so the value is read back from the server and not kept by the first form.
        assertTrue(texts(row(modify(main, house), "装修情况")).contains("精装"));
    }

    /** The house the add form would have sent, shared as share ("1" 私盘, "2" 公盘), on room R{share} of floor 3. */
    private static JsonObject added(String share) {
        // Posted through the server's router with the user's token and no app screen involved.
        // share is written into roomId ("...F3R" + share) as well as delegationSell, so the two
        // tests seed different rooms.
        Resp added = server.router().dispatch("POST", "/property/delegation/sell", null, token(),
                "{\"roomId\":\"70001B1U1F3R" + share + "\",\"roomInfo\":{\"roomId\":\"70001B1U1F3R" + share + "\",\"propertyManagementType\":\"1\","
                        + "\"roomCount\":\"2\",\"hallCount\":\"1\",\"toiletCount\":\"1\",\"buildingArea\":\"89.5\",\"orientation\":\"2\"},"
                        + "\"delegationSell\":{\"typeName\":\"sell\",\"priceTotal\":\"300\",\"share\":\"" + share + "\",\"level\":\"1\"},"
                        + "\"ownerShare\":{\"owners\":[{\"name\":\"王先生\",\"mobilePhone\":\"13912345678\",\"role\":[\"1\"]}]}}");
        // A non-200 status stops the test here, before the form opens with no house.
        assertEquals(200, added.status);
        return server.store().area(AgentScreensHandlers.class).houses.get("sell").get(0);
    }

    /** DetailActivity2's "修改房源": the form for this house. */
    private static Activity modify(Activity main, JsonObject house) throws Exception {
        // Business type 32 and the house id are what the form receives; request code 1 opens it
        // for a result.
        ArouterUtils.getInstance().build("/app/activity_recompose_house").withInt(Param.BUSINESSTYPE, 32)
                .withString(Param.ID, house.get("id").getAsString()).navigation(main, 1);
        Activity modify = AppRun.next(main);
        AppRun.idle(1000);
        return modify;
    }
}

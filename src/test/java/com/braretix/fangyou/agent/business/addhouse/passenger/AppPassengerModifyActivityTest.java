/*
 * Checks the buyer modify form against buyers seeded through the stub server's router with the
 * JSON the add form sends. addBuyer returns the newest stored buyer and modify opens the form by
 * route with its id. The first test shows a required range being refused, then saves a new budget
 * and sees it in the stored object and the client list. The second test checks that a "-1" lower
 * budget shows as an empty field. The third test goes to the house chooser through "more" and
 * checks that an estate picked before the search narrows is kept.
 */
package com.braretix.fangyou.agent.business.addhouse.passenger;

import static com.braretix.fangyou.agent.AppRun.*;
import static com.braretix.fangyou.agent.business.addhouse.Screen.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.stub.AgentScreensHandlers;
import com.braretix.fangyou.stub.Resp;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;
import com.prinolia.basemode.mvp.ui.ChooseHouseAct;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.Param;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Modifying a buyer, opened the way the client detail opens the form. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class AppPassengerModifyActivityTest {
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
    public void aChangedBudgetIsSaved() throws Exception {
        Activity main = mainScreen(server, StubServer.AGENT_PHONE, false);
        // The buyer the add form would have sent.
        JsonObject buyer = addBuyer("李女士", "13700001111", "200");
        // The idle lets the form load the buyer before its texts are read.
        Activity modify = modify(main, buyer);
        AppRun.idle(1000);
        String form = texts(modify).toString();
        // Seeded values: the budget 200 and 300 and the area 80 and 120 show in the two fields of
        // each row.
        assertTrue(form, form.contains("购房预算, 200, 300, 万, 意向面积, 80, 120, ㎡"));

        // The area the form requires, cleared.
        range(modify, "意向面积", "", "");
        AppRun.tap(modify.findViewById(R.id.bt_next));
        assertEquals("请输入意向面积", ShadowToast.getTextOfLatestToast());

        // The area is put back before the budget changes, or the next save would be refused again.
        range(modify, "意向面积", "80", "120");
        range(modify, "购房预算", "250", "350");
        AppRun.tap(modify.findViewById(R.id.bt_next));
        AppRun.idle(1000);
        assertTrue(modify.isFinishing());
        JsonObject demand = buyer.getAsJsonObject("demandBuyDTO");
        assertEquals("250", demand.get("priceMin").getAsString());
        assertEquals("350", demand.get("priceMax").getAsString());
        assertEquals("80", demand.get("squareMin").getAsString());
        // The buyer's own priceMax must follow the edited demand, not only the one inside
        // demandBuyDTO.
        assertEquals("350", buyer.get("priceMax").getAsString());

        // 客源: the list shows the buyer with the new budget
        Activity list = AppRun.tapTo(main, R.id.ll_new_passenger);
        AppRun.idle(1000);
        // The new budget shows as 250-350万, built from the saved min and max.
        assertTrue(texts(list).toString(), texts(list).contains("250-350万"));
    }

    @Test
    public void aBudgetWithOnlyAnUpperEndShowsOnTheForm() throws Exception {
        Activity main = mainScreen(server, StubServer.AGENT_PHONE, false);
        // The buyer the add form would have sent for a budget of up to 300万: the missing lower end as "-1".
        Activity modify = modify(main, addBuyer("周先生", "13700002222", "-1"));
        // The longer idle lets the form finish loading before its fields are read.
        AppRun.idle(3000);
        View budget = row(modify, "购房预算");
        // The "-1" lower end must come out as an empty field, not as text, while the max shows
        // 300.
        assertEquals("", ((EditText) budget.findViewById(R.id.et_min)).getText().toString());
        assertEquals("300", ((EditText) budget.findViewById(R.id.et_max)).getText().toString());
    }

    @Test
    public void anEstatePickedBeforeTheSearchNarrowsIsTheOneKept() throws Exception {
        Activity main = mainScreen(server, StubServer.AGENT_PHONE, false);
        Activity modify = modify(main, addBuyer("王先生", "13700004444", "200"));
        AppRun.idle(1000);
        AppRun.tap(modify.findViewById(R.id.ll_more));
        // The more screen and the chooser after it are opened for a result, so nextForResult is
        // used instead of next.
        Activity more = AppRun.nextForResult(modify);
        AppRun.idle(1000);
        tapText(more, more.getString(R.string.add_per_demand_house));
        Activity choose = AppRun.nextForResult(more);
        assertEquals(ChooseHouseAct.class, choose.getClass());

        // "路" finds both estates (张江路88弄, 南京西路1266号); the user picks 阳光花园.
        EditText et = choose.findViewById(R.id.et);
        et.setText("路");
        AppRun.idle(1000);
        // The list is laid out before rows are looked up by text, because a RecyclerView only has
        // child views for rows it has laid out.
        laidOut(choose.getWindow().getDecorView(), 4000);
        // The name's parent is its row, and llChoose is looked up in that row, so the tap picks
        // the estate named 阳光花园 and not another row.
        AppRun.tap(((View) text(choose, "阳光花园").getParent()).findViewById(R.id.llChoose));
        // Typing on narrows the list to 静安新城; clearing the box keeps the pick.
        et.setText("路1");
        AppRun.idle(1000);
        // llDel clears the search box; the list that comes back must still hold the earlier pick
        // and not the narrowed result.
        AppRun.tap(choose.findViewById(R.id.llDel));
        laidOut(choose.getWindow().getDecorView(), 4000);
        List<String> kept = texts(choose.findViewById(R.id.rv));
        assertTrue(kept.toString(), kept.contains("阳光花园"));
        assertFalse(kept.toString(), kept.contains("静安新城"));
    }

    /** A buyer as the add form would have sent it (the budget's max 300万), read back from the server. */
    private static JsonObject addBuyer(String name, String phone, String priceMin) {
        // Posted through the router with the user's token; only priceMin differs between callers,
        // while priceMax stays "300".
        Resp added = server.router().dispatch("POST", "/merchant/inquiries", null, token(),
                "{\"inquiryDTO\":{\"name\":\"" + name + "\",\"phones\":[\"" + phone + "\"]},\"demandBuyDTO\":{\"propertyType\":\"1\","
                        + "\"priceMin\":\"" + priceMin + "\",\"priceMax\":\"300\",\"squareMin\":\"80\",\"squareMax\":\"120\",\"roomsMin\":\"2\","
                        + "\"roomsMax\":\"3\",\"level\":\"1\",\"urgency\":\"1\",\"demandSource\":\"1\"}}");
        // A failed seed stops the test before a form is opened for a buyer that was never stored.
        assertEquals(200, added.status);
        // the newest buyer stands first
        return server.store().area(AgentScreensHandlers.class).clients.get("buy").get(0);
    }

    /** DetailUserActivity2's "修改客源信息". */
    private static Activity modify(Activity main, JsonObject buyer) throws Exception {
        // The buyer's id travels as TRANPARAMS, and the business type is 32 with bit 0x10 set, 48
        // in all.
        ArouterUtils.getInstance().build("/app/activity_passenger_change").withString(Param.TRANPARAMS, buyer.get("id").getAsString())
                .withInt(Param.BUSINESSTYPE, 32 | 0x10).navigation(main, 1);
        return AppRun.next(main);
    }
}

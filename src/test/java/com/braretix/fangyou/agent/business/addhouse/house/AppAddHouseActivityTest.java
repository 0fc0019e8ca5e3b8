/*
 * Runs the full sale-house add flow from the main screen's "+". It opens the search screen from
 * tab 3, types part of an estate name and picks the estate, then fills the form. Two refusals are
 * checked by toast, first the missing owner and then an empty price. The contact screen's phone
 * check is tested in between. Success is confirmed by reading the saved house out of the stub
 * server's store rather than through the app.
 */
package com.braretix.fangyou.agent.business.addhouse.house;

import static com.braretix.fangyou.agent.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.addhouse.AppAddContactActivity;
import com.braretix.fangyou.agent.business.search.SearchAddActivity;
import com.braretix.fangyou.stub.AgentScreensHandlers;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Adding a sale house from the main screen's "+". */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class AppAddHouseActivityTest {
    /**
     * Started once for the class; the house list read at the end lives in this server's store.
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
    public void aSaleHouseAddedFromThePlusMenuIsHeldByTheServer() throws Exception {
        Activity main = mainScreen(server, StubServer.AGENT_PHONE, false);
        // tab_3 holds the "+" menu; the idle lets it show before the used-house entry is tapped.
        main.findViewById(R.id.tab_3).performClick();
        AppRun.idle(500);
        main.findViewById(R.id.lilayout_used_house).performClick();
        Activity search = AppRun.next(main);
        assertEquals(SearchAddActivity.class, search.getClass());
        ((EditText) search.findViewById(R.id.et)).setText("阳光");
        AppRun.idle(1000);
        RecyclerView estates = search.findViewById(R.id.rv);
        tapText(estates, "阳光花园");
        Activity add = AppRun.next(search);
        AppRun.idle(1000);
        for (String pick : new String[]{"1号楼", "1单元", "3层", "301"}) choose(pick);
        // List.toString joins the texts with ", ", so the asserts below match consecutive views.
        // The "\t" separators sit inside the single view that shows the four picked parts.
        String form = texts(add).toString();
        assertTrue(form, form.contains("楼栋门牌, 1号楼\t1单元\t3层\t301"));
        // Property type and area are not entered by the test, so they come from the chosen estate.
        assertTrue(form, form.contains("物业类型, 住宅, 区域板块, 浦东 张江"));
        type(add, "售价", "300");
        // 私盘 is what makes the saved share "1" in the asserts below.
        tapText(add, "私盘");

        // The owner is still missing.
        tap(add.findViewById(R.id.bt_next));
        // The toast is read with no idle, so the owner check runs within the tap and no request is
        // waited for.
        assertEquals("请输入联系人信息", ShadowToast.getTextOfLatestToast());

        tapText(add, "添加联系人");
        Activity contact = AppRun.next(add);
        assertEquals(AppAddContactActivity.class, contact.getClass());
        type(contact, "姓名", "王先生");
        // Seven digits are refused; the eleven-digit number typed next is accepted.
        type(contact, "电话", "1391234");
        tapText(contact, "保存");
        assertEquals("请输入正确电话号码", ShadowToast.getTextOfLatestToast());
        type(contact, "电话", "13912345678");
        tapText(contact, "保存");
        // Once saved, the contact screen is linked back to the form; the owner phone asserted at
        // the end comes only from this second, accepted save.
        deliver(add, contact);

        // An empty price is refused by the form itself: nothing reaches the server.
        type(add, "售价", "");
        tap(add.findViewById(R.id.bt_next));
        assertEquals("请输入售价", ShadowToast.getTextOfLatestToast());
        // The stream checks every logged request string, so any POST to /property/delegation would
        // fail here and prove the empty price left the form.
        assertTrue(server.requests().toString(), server.requests().stream().noneMatch(r -> r.startsWith("POST /property/delegation")));
        type(add, "售价", "300");
        tap(add.findViewById(R.id.bt_next));
        // The longer idle covers the real submit's round trip before the form is expected to
        // finish.
        AppRun.idle(1500);
        assertTrue(add.isFinishing());
        // Houses are kept per type under "sell"; a size of one also proves the two refused submits
        // stored nothing.
        List<JsonObject> houses = server.store().area(AgentScreensHandlers.class).houses.get("sell");
        assertEquals(1, houses.size());
        JsonObject house = houses.get(0);
        assertEquals("300", house.get("priceTotal").getAsString());
        assertEquals("1", house.get("share").getAsString());
        assertEquals("阳光花园", house.getAsJsonObject("property").get("estateName").getAsString());
        // From the picks 1号楼, 1单元, 3层 and 301, the saved address keeps building, unit and room but
        // not the floor: "1号楼 1单元 301".
        assertEquals("1号楼 1单元 301", house.get("delegationAddress").getAsString());
        assertEquals("13912345678", house.getAsJsonObject("ownerShare").getAsJsonArray("owners")
                .get(0).getAsJsonObject().get("mobilePhone").getAsString());
    }
}

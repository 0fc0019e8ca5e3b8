/*
 * Drives the viewing form (NewScanPassengerActivity) in Robolectric against one StubServer that is
 * started before the class's tests and stopped after them, so its store is shared by every test
 * here. Each test seeds the store under its lock and walks the screens with AppRun helpers: taps,
 * idle waits for stub requests, nextForResult to catch the screen just started, and deliver to
 * hand a finished screen's result back to the one that opened it. The pick helper is the shared
 * route from the form through the house picker and its search, and it returns the picker with one
 * house chosen. Assertions read what the stub stored, or texts collected from the screens.
 */
package com.braretix.fangyou.agent.business.guidescan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.EditText;

import com.braretix.fangyou.agent.AgentSteps;
import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.clock.CheckAct;
import com.braretix.fangyou.agent.business.clock.ClockOutActivity;
import com.braretix.fangyou.agent.publichouse.GongPanRun;
import com.braretix.fangyou.stub.AgentScreensHandlers;
import com.braretix.fangyou.stub.AttendanceHandlers;
import com.braretix.fangyou.stub.ClientHandlers;
import com.braretix.fangyou.stub.FollowHandlers;
import com.braretix.fangyou.stub.Resp;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The fixed screen qualifiers give every run the same width and height in dp, so rows and buttons
 * are laid out and tappable the same way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class NewScanPassengerActivityTest {
    /**
     * Static because JUnit's class-level hooks must be static; every test in the class talks to
     * this one server.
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
    public void aViewingOfAClientIsRecordedWithTheHousePickedFromTheList() throws Exception {
        // The first object feeds the client's inquiry and the second its buy demand; the id of the
        // returned client is later compared with the stored look's demandId.
        JsonObject client = AgentSteps.client(server, "buy", Resp.obj("name", "吴先生"), Resp.obj("roomsMin", "2"));
        JsonObject house = AgentSteps.house(server, "中远两湾城");
        Activity detail = AgentSteps.clientDetail(server, "吴先生");
        // The 带看 action on the client detail starts the viewing form for a result, which is why
        // nextForResult, not next, picks it up.
        AppRun.tap(AppRun.tappable(detail, R.id.tvDaiKan));
        Activity scan = AppRun.nextForResult(detail);
        assertEquals(NewScanPassengerActivity.class, scan.getClass());

        Activity select = pick(scan, "中远两湾城");
        // Finishing the picker sets its result before deliver passes that result to the form;
        // reversing these two lines would hand over nothing.
        AppRun.tap(select.findViewById(R.id.bt_finish));
        AppRun.deliver(scan, select);
        // Passing the collected texts as the failure message shows what the form actually listed
        // when the house is not among them.
        assertTrue(AppRun.texts(scan).toString(), AppRun.texts(scan).contains("中远两湾城"));

        ((EditText) scan.findViewById(R.id.et_remark)).setText("带客户看了中远两湾城");
        AppRun.tap(scan.findViewById(R.id.bt_save));
        // Gives the save request time to reach the stub before the store is read.
        AppRun.idle(1000);

        JsonObject look = server.store().area(FollowHandlers.class).looks.get(0);
        assertEquals(client.get("id").getAsString(), look.get("demandId").getAsString());
        // The first entry of propDelegations must be the house chosen in the picker, matched by
        // the id the stub gave it.
        assertEquals(house.get("id").getAsString(), look.getAsJsonArray("propDelegations").get(0).getAsJsonObject().get("id").getAsString());
        assertTrue(scan.isFinishing());
    }

    /** With the account of both systems: the merged picker gives a company house and a public house. */
    @Test
    public void aViewingOfACompanyHouseAndAPublicHouseIsStoredAndListedOnTheClient() throws Exception {
        // Built by hand rather than through AgentSteps.client so that it can be assigned to the
        // user who has both accounts, not the default agent.
        JsonObject client = Resp.obj("inquiryDTO", Resp.obj("name", "郑女士"), "demandBuyDTO", Resp.obj("roomsMin", "2"));
        // The stub serves requests on its own threads from this same store, so changes to it are
        // made under its lock.
        synchronized (server.store()) {
            ClientHandlers.belong(client, server.user(StubServer.BOTH_PHONE));
            // complete fills in the rest of a client record before it joins the buy list that the
            // client list screen reads.
            server.store().area(AgentScreensHandlers.class).clients.get("buy").add(ClientHandlers.complete(client, "buy", server.store()));
        }
        JsonObject house = AgentSteps.house(server, "万科城市花园");
        // A public house, later identified by its sharingId rather than by id.
        JsonObject pub = GongPanRun.house(server, "rent", "502");
        // Signs in as the user with both accounts, whose home screen offers the merged picker.
        Activity list = AppRun.tapTo(AgentSteps.main(server, StubServer.BOTH_PHONE), R.id.ll_new_passenger);
        AppRun.idle(1000);
        AppRun.tapText(list, "郑女士");
        Activity detail = AppRun.next(list);
        AppRun.idle(1500);
        AppRun.tap(AppRun.tappable(detail, R.id.tvDaiKan));
        Activity scan = AppRun.nextForResult(detail);
        Activity select = pick(scan, "万科城市花园");
        // 新增房源 opens the search again from the picker, so a second house can be added to the one
        // chosen by pick.
        AppRun.tapText(select, "新增房源");
        Activity search = AppRun.nextForResult(select);
        // Switches the search to its other list, the one that holds the public house shown as
        // 汤臣豪园.
        AppRun.tap(search.findViewById(R.id.rb_right));
        AppRun.idle(1000);
        AppRun.tapText(search, "汤臣豪园");
        // The search hands the public house to the picker; only then does finishing the picker
        // return both houses to the form.
        AppRun.deliver(select, search);
        AppRun.tap(select.findViewById(R.id.bt_finish));
        AppRun.deliver(scan, select);
        ((EditText) scan.findViewById(R.id.et_remark)).setText("带客户看了两套房");
        AppRun.tap(scan.findViewById(R.id.bt_save));
        AppRun.idle(1000);
        // After the form has saved, its result goes back to the client detail, and comeBack
        // resumes the detail so it reloads.
        AppRun.deliver(detail, scan);
        AppRun.comeBack(detail);
        AppRun.idle(1500);
        // Opens the detail's viewings tab, where the summary line for the new look appears.
        AppRun.tapText(detail, "带看");
        AppRun.idle(1000);

        JsonArray props = server.store().area(FollowHandlers.class).looks.get(0).getAsJsonArray("propDelegations");
        // The company house keeps its place ahead of the public house in the stored look.
        assertEquals(house.get("id").getAsString(), props.get(0).getAsJsonObject().get("id").getAsString());
        assertEquals(pub.get("sharingId").getAsString(), props.get(1).getAsJsonObject().get("sharingId").getAsString());
        assertEquals("汤臣豪园", props.get(1).getAsJsonObject().get("estateName").getAsString());
        // The summary line ends with 带看2套, counting the two houses of this single viewing.
        assertTrue(AppRun.texts(detail).toString(), AppRun.texts(detail).contains("张江店  李娜  带看2套"));
    }

    /** From an outing's sign-in: 录入带看 ▸ 选择记录 lists the client's viewings with their houses. */
    @Test
    public void theViewingsToPickForAnOutingShowTheirHouses() throws Exception {
        // Sign-in reads the location, so the permission is granted first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        String demandId = AgentSteps.client(server, "buy", Resp.obj("name", "冯先生"), Resp.obj("roomsMin", "2")).get("id").getAsString();
        String houseId = AgentSteps.house(server, "瑞虹新城").get("id").getAsString();
        // Posts a look for the client and house straight to the stub's API, so there is a record
        // to pick without walking the form.
        AgentSteps.call(server, "POST", "/merchant/inquiries/look-traces", "{\"demandId\":\"" + demandId + "\",\"propDelegationIds\":[\"" + houseId + "\"]}");
        synchronized (server.store()) {
            // Puts an outing for this client at the front of the agent's outings, creating the
            // list when the agent has none yet.
            server.store().area(AttendanceHandlers.class).outings.computeIfAbsent(server.user(StubServer.AGENT_PHONE).id, k -> new ArrayList<>())
                    .add(0, Resp.obj("id", server.store().nextId(), "outRegistType", "带看", "outDate", "2026-12-16", "preStartTime", "14:00:00",
                            "preEndTime", "16:30:00", "outRegistStatus", 0, "houseType", 2, "demands", Collections.singletonList(Resp.obj("demandId", demandId))));
        }
        Activity check = AppRun.tapTo(AgentSteps.main(server), R.id.img_clock);
        ((CheckAct) check).addressBack("上海市浦东新区科苑路88号", "上海", 31.2100, 121.5900);
        AppRun.tapText(check, "外出");
        AppRun.idle(500);
        AppRun.tapText(check, "开始外出");
        // Starting an outing asks for confirmation in a dialog before the outing screen opens.
        AppRun.tapText(AppRun.dialog(), "确定");
        AppRun.idle(1000);
        ClockOutActivity out = (ClockOutActivity) AppRun.nextForResult(check);
        // The outing screen needs its own location before 再次签到 can proceed.
        out.addressBack("上海市浦东新区碧波路690号", "上海", 31.2050, 121.6000);
        AppRun.idle(1000);
        AppRun.tapText(out, "再次签到");
        AppRun.idle(1000);
        AppRun.tapText(out, "录入带看");
        Activity scan = AppRun.nextForResult(out);
        AppRun.tapText(scan, "选择记录");
        // 选择记录 opens the client's earlier viewings for a result; the idle lets them load before
        // their texts are read.
        Activity history = AppRun.nextForResult(scan);
        AppRun.idle(1000);
        assertTrue(AppRun.texts(history).toString(), AppRun.texts(history).contains("瑞虹新城"));
    }

    /** On a viewing form: 房源 (item_fangyuan) ▸ the picker's search ▸ the row with this text, handed back to the picker, which is returned. */
    static Activity pick(Activity scan, String text) throws Exception {
        AppRun.tap(scan.findViewById(R.id.item_fangyuan));
        // No tap is needed between these two calls: the search is the next activity the picker
        // itself starts for a result.
        Activity select = AppRun.nextForResult(scan);
        Activity search = AppRun.nextForResult(select);
        // Lets the search results arrive from the stub before a row is tapped by its text.
        AppRun.idle(1000);
        AppRun.tapText(search, text);
        // The chosen row's result goes back to the picker, which the caller still has to finish.
        AppRun.deliver(select, search);
        return select;
    }
}

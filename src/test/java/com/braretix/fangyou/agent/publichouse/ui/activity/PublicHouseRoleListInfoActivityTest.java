/*
 * Checks a sale house's role list and the binding of a maintainer relation to another agent. A
 * sale is seeded with the agent as owner and the logged-in user as maintainer, and the role screen
 * is opened by route with the house's parsed role holders. A first submit with no agent chosen is
 * refused; after the agent is picked on the search screen, the submit must put a relation for the
 * house into the store with status 0. Reopening the role list from the same house JSON must then
 * show the agent as pending, on the row and on the maintainer list.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.EditText;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.publichouse.model.entity.BelongersBean;
import com.braretix.fangyou.stub.PublicHouseRentHandlers;
import com.braretix.fangyou.stub.PublicHouseScreensHandlers;
import com.braretix.fangyou.stub.Resp;
import com.braretix.fangyou.stub.StubServer;
import com.braretix.fangyou.stub.Store;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.Param;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A house's role holders, and its first maintainer binding an agent as maintainer relation
 * (维护关系人); the screens are opened by their route, as the sale detail's roles row does when the
 * platform has second maintainers.
 */
@RunWith(RobolectricTestRunner.class)
public class PublicHouseRoleListInfoActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRun.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The role list of the house, with its role holders as the house's detail gives them. */
    private static Activity roles(Activity from, JsonObject house) {
        // Parses the house's belongers object into the bean passed as a parcelable extra. This
        // runs under the store lock because the JSON is the same object the store holds in its
        // sell list.
        BelongersBean belongers;
        synchronized (server.store()) {
            belongers = new Gson().fromJson(house.get("belongers"), BelongersBean.class);
        }
        // Opens the screen by route, as the sale detail's roles row does. The id extra is the
        // house JSON's id (7001 here), and isForceGj is passed as false.
        ArouterUtils.getInstance().build("/publichouse/activity_public_house_role_list_info")
                .withString(Param.ID, house.get("id").getAsString())
                .withParcelable(Param.TRANPARAMS, belongers)
                .withBoolean(Param.isForceGj, false)
                .navigation(from);
        return AppRun.open(from, PublicHouseRoleListInfoActivity.class);
    }

    @Test
    public void theFirstMaintainerBindsAnAgentWhoThenWaitsForApproval() throws Exception {
        JsonObject sale;
        synchronized (server.store()) {
            // Switches on the second-maintainer flag in the sharing config, the case in which the
            // roles row leads to this screen.
            server.store().sharingConfig.addProperty("maintainer2", 1);
            Store.User me = server.user(StubServer.BOTH_PHONE);
            Store.User agent = server.user(StubServer.AGENT_PHONE);
            // The owner id is the agent's employee id, while the maintainer entry below is the
            // logged-in user, which the role list must show as 第一维护人.
            sale = Resp.obj("id", "7001", "serialNumber", "GPS7001", "estateName", "翠湖天地", "type", 1, "ownerId", agent.employeeId());
            sale.add("belongers", Resp.obj(
                    "owner", Resp.obj("id", agent.employeeId(), "name", agent.name(), "phone", agent.phone, "storeName", "张江店"),
                    "maintainer", Resp.obj("id", me.employeeId(), "name", me.name(), "phone", me.phone, "storeName", "张江店", "showReButton", 1)));
            // The same JSON object is stored in the stub's sell list and later handed to roles(),
            // so the route's extras and the store describe one house.
            server.store().area(PublicHouseScreensHandlers.class).houses.get("sell").add(sale);
        }
        Activity main = AppRun.mainScreen(server, StubServer.BOTH_PHONE, true);
        Activity roles = roles(main, sale);
        AppRun.laidOut(roles.getWindow().getDecorView(), 4000);
        // The label and the name are separated by two spaces, as the screen renders them.
        assertNotNull(AppRun.text(roles, "第一维护人  " + StubServer.BOTH_NAME));

        AppRun.tapText(roles, "绑定维护关系人");
        Activity bind = AppRun.open(roles, PublicHouseMaintainBindActivity.class);
        // sending without an agent chosen is refused on the form
        AppRun.tapText(bind, "提交申请");
        assertEquals("请选择维护关系人", ShadowToast.getTextOfLatestToast());
        // The item_maintain row leads to the agent search screen.
        AppRun.tapRow(bind.findViewById(R.id.item_maintain));
        Activity search = AppRun.open(bind, PublicHouseMaintainSearchPassengerActivity.class);
        ((EditText) search.findViewById(R.id.et)).setText("张");
        AppRun.idle(1000);
        AppRun.tapText(search, StubServer.AGENT_NAME);
        // Hands the pick from the search screen back to the bind form, so the second submit
        // carries the chosen agent.
        AppRun.deliver(bind, search);
        AppRun.tapText(bind, "提交申请");

        synchronized (server.store()) {
            // The first relation stored for house 7001 must be the agent's, with status 0, the
            // state the lists below show as 待审批.
            JsonObject relation = server.store().area(PublicHouseRentHandlers.class).relations.get("7001").get(0);
            assertEquals(server.user(StubServer.AGENT_PHONE).employeeId(), relation.get("employeeId").getAsString());
            assertEquals(0, relation.get("status").getAsInt());
        }

        // Opened again from the main screen with the same house JSON. The pending relation appears
        // as one row text: the label, then the name, then 待审批.
        Activity again = roles(main, sale);
        AppRun.tapText(again, "维护关系人：" + StubServer.AGENT_NAME + "待审批");
        // The pending row leads to the maintainer list, which must show the same 待审批 state.
        Activity maintainers = AppRun.open(again, PublicHouseMaintainerListActivity.class);
        AppRun.laidOut(maintainers.getWindow().getDecorView(), 4000);
        assertNotNull(AppRun.text(maintainers, "待审批"));
    }
}

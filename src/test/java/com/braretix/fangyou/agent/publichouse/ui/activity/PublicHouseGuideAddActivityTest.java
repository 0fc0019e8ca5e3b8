package com.braretix.fangyou.agent.publichouse.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.business.guidescan.AppHouseSelectActivity;
import com.braretix.fangyou.agent.publichouse.GongPanRun;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.stub.PublicHouseRentHandlers;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.Param;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** G23: a viewing recorded for a client shows in the house's viewings and opens as a detail. */
@RunWith(RobolectricTestRunner.class)
public class PublicHouseGuideAddActivityTest {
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
    public void aViewingRecordedForAClientShowsInTheViewingsOfTheHouse() throws Exception {
        Activity main = AppRun.mainScreen(server, StubServer.BOTH_PHONE, true);
        JsonObject house = GongPanRun.house(server, "sell", "502");
        JsonObject client = GongPanRun.client(server);
        synchronized (server.store()) {
            PublicHouseRentHandlers.addRentHouse(server.store(), server.user(StubServer.AGENT_PHONE), "阳光花园", 2, 89.5, 4500, PublicHouseRentHandlers.DIRECT);
        }
        // The client detail's "录入带看" (PHDetailGuestAct).
        ArouterUtils.getInstance().build("/publichouse/activity_public_hosue_guide_add")
                .withString(Param.ID, client.get("id").getAsString()).withInt(Param.TYPE, 1).navigation(main, 1);
        Activity add = AppRun.open(main, PublicHouseGuideAddActivity.class);

        // Nothing picked yet: refused.
        add.findViewById(R.id.bt_save).performClick();
        Dialog refused = ShadowDialog.getLatestDialog();
        assertNotNull(AppRun.text(refused.getWindow().getDecorView(), "请选择带看房源"));
        refused.dismiss();

        AppRun.row(add, "带看房源").findViewById(R.id.view_front).performClick();
        Intent pick = shadowOf(add).getNextStartedActivity();
        assertEquals(AppHouseSelectActivity.class.getName(), pick.getComponent().getClassName());
        // The picker's public-house tab shows the rent with its unit once.
        Activity select = Robolectric.buildActivity(AppHouseSelectActivity.class, pick).setup().get();
        AppRun.tapText(select, "新增房源");
        Activity search = AppRun.nextForResult(select);
        search.findViewById(R.id.rb_right).performClick();
        AppRun.idle(1500);
        assertTrue(AppRun.texts(search).toString(), AppRun.texts(search).contains("4500元/月"));
        // The house picker hands back the house picked in the public-house list.
        ArrayList<BuyBean> picked = new ArrayList<>();
        picked.add(new Gson().fromJson("{\"id\":\"" + house.get("id").getAsString() + "\",\"property\":{\"estateName\":\"汤臣豪园\"}}", BuyBean.class));
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(Param.TRANPARAMS, picked));
        ((EditText) add.findViewById(R.id.et_remark)).setText("客户很满意，考虑中");
        add.findViewById(R.id.bt_save).performClick();
        AppRun.idle(1500);
        assertTrue(add.isFinishing());

        // The house detail's viewings (PHDetailFragment): the list, then one viewing.
        ArouterUtils.getInstance().build("/publichouse/activity_public_house_guide_scan")
                .withString(Param.TRANPARAMS, house.get("id").getAsString()).withBoolean(Param.isForceGj, false).navigation(main);
        Activity viewings = AppRun.open(main, PublicHouseGuideScanActivity.class);
        AppRun.tapText(viewings, "累计带看本房1次");
        Activity detail = AppRun.open(viewings, PHGuideDetailActivity.class);
        assertNotNull(AppRun.text(detail, "客户很满意，考虑中"));
    }
}

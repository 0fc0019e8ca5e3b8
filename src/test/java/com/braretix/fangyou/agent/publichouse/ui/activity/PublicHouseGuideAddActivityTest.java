/*
 * Records a viewing for a client, then checks that it appears under the house's viewings and opens
 * as a detail. A rent house and a client come from GongPanRun, and a direct-rent house at 4500 a
 * month is added for the agent user. The save is first tried with nothing picked. The house is
 * then picked through two chained pickers, each result delivered back by hand, and the remark is
 * typed and saved. Last, the house's viewing list is opened by route and its one viewing is
 * tapped.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.business.guidescan.AppHouseSearchSelectMergeActivity;
import com.braretix.fangyou.agent.business.guidescan.AppHouseSelectActivity;
import com.braretix.fangyou.agent.publichouse.GongPanRun;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.stub.PublicHouseRentHandlers;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.Param;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A viewing recorded for a client shows in the house's viewings and opens as a detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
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
        JsonObject house = GongPanRun.house(server, "rent", "502");
        JsonObject client = GongPanRun.client(server);
        synchronized (server.store()) {
            // This 4500 rent is what the public-house list in the picker must show as 4500元/月.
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

        // Tapping view_front on the row labelled 带看房源 starts the house picker for a result.
        AppRun.row(add, "带看房源").findViewById(R.id.view_front).performClick();
        // nextForResult returns the activity that add started for a result; the class assertion
        // fixes which picker opened.
        Activity select = AppRun.nextForResult(add);
        assertEquals(AppHouseSelectActivity.class, select.getClass());
        // The agent shares rent houses, so the picker offers the company's and the public houses.
        Activity search = AppRun.nextForResult(select);
        assertEquals(AppHouseSearchSelectMergeActivity.class, search.getClass());
        AppRun.idle(1000);
        // Switches the picker to its public-house tab; the idles around the tap let each list
        // load.
        AppRun.tap(AppRun.text(search, "公盘房源"));
        AppRun.idle(1000);
        // the public-house list shows the rent with its unit once
        assertTrue(AppRun.texts(search).toString(), AppRun.texts(search).contains("4500元/月"));
        // Looks for 汤臣豪园 only inside the content area, so a match elsewhere in the window is not
        // tapped.
        AppRun.tapText(search.findViewById(R.id.content), "汤臣豪园");
        // Results travel back by hand, innermost first: the search result goes to the picker, then
        // the picker's result after bt_finish goes to the add form.
        AppRun.deliver(select, search);
        AppRun.tap(select.findViewById(R.id.bt_finish));
        AppRun.deliver(add, select);
        ((EditText) add.findViewById(R.id.et_remark)).setText("客户很满意，考虑中");
        add.findViewById(R.id.bt_save).performClick();
        AppRun.idle(1500);
        // Finishing shows that the viewing was accepted and saved.
        assertTrue(add.isFinishing());

        // The house detail's viewings (PHDetailFragment): the list, then one viewing.
        ArouterUtils.getInstance().build("/publichouse/activity_public_house_guide_scan")
                .withString(Param.TRANPARAMS, house.get("id").getAsString()).withBoolean(Param.isForceGj, false).navigation(main);
        // The route passes the house id as a plain string under TRANPARAMS.
        Activity viewings = AppRun.open(main, PublicHouseGuideScanActivity.class);
        // 累计带看本房1次 counts one viewing of this house, the one just saved; tapping it opens that
        // viewing.
        AppRun.tapText(viewings, "累计带看本房1次");
        Activity detail = AppRun.open(viewings, PHGuideDetailActivity.class);
        assertNotNull(AppRun.text(detail, "客户很满意，考虑中"));
    }
}

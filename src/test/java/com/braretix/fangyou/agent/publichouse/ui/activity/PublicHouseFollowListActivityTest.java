/*
 * Drives the follow-up flow for a house and then for a client. A sale house is made, and the
 * follow list is opened with the same parcel the house detail would pass. A follow-up with two
 * tags is written, a too-short text is refused, and the saved text and one tag are read back from
 * the list. A follow-up for a client is then written from its own route and read from the server's
 * client traces. Each test gets a new server.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.publichouse.GongPanRun;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseFollowAddTranParams;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseFollowListTranParams;
import com.braretix.fangyou.stub.PublicHouseWriteHandlers;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.Param;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Follow-ups of a public-house house (list, tag, words) and of a public-house client. */
@RunWith(RobolectricTestRunner.class)
public class PublicHouseFollowListActivityTest {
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
    public void aFollowUpWrittenForAHouseShowsInItsListAndOneForAClientIsKept() throws Exception {
        Activity main = AppRun.mainScreen(server, StubServer.BOTH_PHONE, true);
        // A sale house made by GongPanRun with 502 passed as given; its id and propertyId feed
        // both parcels below.
        JsonObject house = GongPanRun.house(server, "sell", "502");
        String id = house.get("id").getAsString();
        // What the house detail's "全部跟进" hands on (PHDetailFragment.jump2AllFollow).
        PublicHouseFollowAddTranParams add = new PublicHouseFollowAddTranParams();
        add.setId(id);
        add.setPropertyId(house.get("propertyId").getAsString());
        add.setCanBack(true);
        add.setOwnerRight(true);
        add.setValid(true);
        PublicHouseFollowListTranParams list = new PublicHouseFollowListTranParams();
        list.setId(id);
        list.setAddTranParams(add);
        list.setPropertyId(house.get("propertyId").getAsString());
        list.setValid(true);
        // The list parameters go under Param.TRANPARAMS, with isForceGj passed as false.
        ArouterUtils.getInstance().build("/publichouse/activity_public_house_follow_list")
                .withParcelable(Param.TRANPARAMS, list).withBoolean(Param.isForceGj, false).navigation(main);
        Activity follows = AppRun.open(main, PublicHouseFollowListActivity.class);

        // The list's top-right button opens the write screen for this house.
        follows.findViewById(R.id.base_top_right).performClick();
        Activity write = AppRun.open(follows, PublicHouseFollowAddHouseActivity.class);
        write.findViewById(R.id.ll_state).performClick();
        Activity tags = AppRun.open(write, PublicHouseFollowAddTagActivity.class);
        AppRun.tapText(tags, "在售/信息正确");
        AppRun.tapText(tags, "价格可谈");
        // Confirming ends the tag screen with a result, and AppRun.deliver then passes that result
        // to the write screen so the tags are there before saving.
        tags.findViewById(R.id.base_top_right).performClick();
        AppRun.deliver(write, tags);

        // Words shorter than the platform's follow-up rule (5 to 200) are refused.
        ((EditText) write.findViewById(R.id.et_remark)).setText("可谈");
        // 可谈 is two characters, below the five-character floor, so the save is refused with a
        // dialog.
        write.findViewById(R.id.bt_save).performClick();
        Dialog refused = ShadowDialog.getLatestDialog();
        assertNotNull(AppRun.text(refused.getWindow().getDecorView(), "请填写跟进内容，5-200字以内"));
        refused.dismiss();

        ((EditText) write.findViewById(R.id.et_remark)).setText("业主说价格可谈，周末可看");
        write.findViewById(R.id.bt_save).performClick();
        // Waits for the save, after which the write screen must be finishing.
        AppRun.idle(1500);
        assertTrue(write.isFinishing());
        // Brings the list back to the front before its text is read.
        AppRun.comeBack(follows);
        assertNotNull(AppRun.text(follows, "业主说价格可谈，周末可看"));
        // The chosen tag 价格可谈 is shown wrapped in square brackets; the other tag, 在售/信息正确, is not
        // checked.
        assertNotNull(AppRun.text(follows, "[价格可谈]"));

        // A client's follow-up (PHDetailGuestAct.toFollowAct's "写跟进").
        JsonObject client = GongPanRun.client(server);
        // Type 1 and TRANPARAMS set to true are passed as given; the route is started for a result
        // with request code 1.
        ArouterUtils.getInstance().build("/publichouse/activity_public_house_follow_add_passenger").withInt(Param.TYPE, 1)
                .withString(Param.INQUIRYID, client.get("inquiryId").getAsString())
                .withString(Param.ID, client.get("id").getAsString()).withBoolean(Param.TRANPARAMS, true).navigation(main, 1);
        Activity clientFollow = AppRun.open(main, PublicHouseFollowAddPassengerActivity.class);
        ((EditText) clientFollow.findViewById(R.id.et_remark)).setText("客户想看学区房");
        clientFollow.findViewById(R.id.bt_save).performClick();
        AppRun.idle(1500);
        synchronized (server.store()) {
            // clientTraces maps a client id to its follow-ups; get(0) is the first one kept for
            // this client, and its text is stored under remark.
            JsonObject kept = server.store().area(PublicHouseWriteHandlers.class).clientTraces.get(client.get("id").getAsString()).get(0);
            assertEquals("客户想看学区房", kept.get("remark").getAsString());
        }
    }
}

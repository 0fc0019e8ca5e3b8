/*
 * Calls a house's owner through the detail's contact dialog and then checks the call list reached
 * from a reopened detail. Under the store lock the test gives the house one owner, turns on the
 * company settings for hidden calls and their records, grants the agent a permission and stores
 * five earlier calls for this house. Dialling is checked through the dial intent the detail
 * starts; the records are checked by reopening the detail with the same intent and following its
 * 查看全部 link.
 */
package com.braretix.fangyou.agent.business.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.Screens;
import com.braretix.fangyou.stub.HouseHandlers;
import com.braretix.fangyou.stub.Resp;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Call a house's owner through a virtual number, then see the call among the call records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class CallHistoryRecordsActivityTest {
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
    public void aVirtualCallToTheOwnerIsDialledAndRecorded() throws Exception {
        // The house id 821 is also the key under which the earlier calls are stored below.
        JsonObject house = Screens.house(server, "sell", "821", "汤臣一品", "3", "880");
        synchronized (server.store()) {
            JsonArray owners = new JsonArray();
            owners.add(Resp.obj("id", "o1", "name", "王先生", "mobilePhone", "13912345678"));
            house.add("ownerShare", Resp.obj("owners", owners));
            // The company has hidden (virtual-number) calls and shows their records; the agent may see them.
            server.store().propertyConfig.addProperty("enableSellCall", 1);
            server.store().propertyConfig.addProperty("isShowHiddenCall", 1);
            // A permission code the agent must hold for the call records to be shown.
            server.user(StubServer.AGENT_PHONE).permissions.add("1128");
            // five earlier calls, so that the detail links to all of them
            List<JsonObject> earlier = new java.util.ArrayList<>();
            // Five rows whose callTime differs by i + 1, so no two are the same.
            for (int i = 0; i < 5; i++) {
                earlier.add(Resp.obj("employeeName", StubServer.AGENT_NAME, "ownerName", "李女士", "callTime", "05-0" + (i + 1) + " 10:00",
                        "callLength", "60", "fileUrl", ""));
            }
            server.store().area(HouseHandlers.class).calls.put("821", earlier);
        }
        DetailActivity2 detail = DetailActivity2Test.openFromList(server);

        // Contacting the owner opens a dialog that lists the owners; tapping a row starts the
        // call.
        AppRun.tap(detail.tvlianXiYeZhu);
        AppRun.idle(1000);
        Dialog owners = ShadowDialog.getLatestDialog();
        RecyclerView ownerRows = AppRun.laidOut((RecyclerView) owners.findViewById(R.id.rv), 30000);
        assertTrue(AppRun.texts(ownerRows).toString(), AppRun.texts(ownerRows).contains("王先生"));
        ownerRows.getChildAt(0).performClick();
        AppRun.idle(1000);

        Intent dial = null;
        // Drains every activity the detail started and keeps the last one that dials, because
        // other intents may have been started before it.
        for (Intent next; (next = shadowOf(detail).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_DIAL.equals(next.getAction())) dial = next;
        }
        // Checks the prefix of the dialled number rather than the owner's own mobile number.
        assertTrue(dial != null && dial.getData().toString().startsWith("tel:170"));

        // The house opened again: 电话记录 ▸ 查看全部
        Activity again = Robolectric.buildActivity(DetailActivity2.class, detail.getIntent()).setup().get();
        AppRun.idle(1500);
        RecyclerView rows = AppRun.laidOut((RecyclerView) again.findViewById(R.id.recyclerView), 30000);
        // The 查看全部 link sits in the last row of the detail's list.
        rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.tvCheckRecordAll).performClick();
        Activity records = AppRun.next(again);
        AppRun.idle(1000);
        assertEquals(CallHistoryRecordsActivity.class, records.getClass());
        List<String> calls = AppRun.texts(AppRun.laidOut((RecyclerView) records.findViewById(R.id.rv), 30000));
        // newest first: the call just made, then the five earlier ones
        assertTrue(calls.toString(), calls.get(0).startsWith("张伟联系王先生的通话记录"));
        // The count is of texts collected across the laid-out rows, not of rows.
        assertEquals(calls.toString(), 12, calls.size());
    }
}

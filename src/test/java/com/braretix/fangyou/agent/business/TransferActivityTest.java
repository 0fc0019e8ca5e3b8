package com.braretix.fangyou.agent.business;

import static com.braretix.fangyou.agent.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.addhouse.house.AppAddHouseActivity;
import com.braretix.fangyou.agent.business.search.SearchAddActivity;
import com.braretix.fangyou.stub.AgentScreensHandlers;
import com.braretix.fangyou.stub.JdmfHandlers;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;
import com.prinolia.basemode.utils.Param;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A JDMF house-import link opens the add-house search with the link's house and leads to its add form. */
@RunWith(RobolectricTestRunner.class)
public class TransferActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRun.startServer();
        // the JDMF partner's hosts, which the add-house search asks about the linked house
        Param.JDMFUrl = server.url() + "/api/v1/house/{id}/info/";
        Param.JDMFUrlRent = server.url() + "/api/v1/renting-house/{id}/info/";
        Param.JDMFQUERY = server.url() + "/api/v1/house/fy-pub/confirm/";
        Param.JDMFDATABASE = server.url() + "/client/meifang_to_realty.json";
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void aHouseImportLinkLeadsToTheLinkedHouseAdded() throws Exception {
        mainScreen(server, StubServer.AGENT_PHONE, false);
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("fyagent://app/JDMF?User-Token=t1&User-Id=u1&House-Id=JD2001&Http-Plat=p1&House-Type=1"));
        // The package manager's match proves the manifest routes this link to TransferActivity.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(TransferActivity.class.getName(), target.activityInfo.name);

        // The activity is built with the link itself as its start intent.
        Activity transfer = Robolectric.buildActivity(TransferActivity.class, link).setup().get();
        AppRun.idle(500);
        Activity search = AppRun.next(transfer);
        assertEquals(SearchAddActivity.class, search.getClass());
        AppRun.idle(2000);
        // the partner's rent house JD2001 is in 静安新城: searched for, picked, its pictures kept
        assertTrue(texts(search).toString(), texts(search).contains("新增租房"));
        Activity add = AppRun.next(search);
        assertEquals(AppAddHouseActivity.class, add.getClass());
        AppRun.idle(1000);
        // The picks are made in the order building, unit, floor, room, the same order the form
        // asks for them.
        for (String pick : new String[]{"1号楼", "1单元", "3层", "301"}) choose(pick);
        String form = texts(add).toString();
        // texts() joins labels and values as "label, value", so each check pairs a field with its
        // value.
        assertTrue(form, form.contains("楼盘, 静安新城") && form.contains("租价, 6500") && form.contains("拎包入住"));

        tapText(add, "私盘");
        tapText(add, "添加联系人");
        Activity contact = AppRun.next(add);
        type(contact, "姓名", "王先生");
        type(contact, "电话", "13912345678");
        tapText(contact, "保存");
        deliver(add, contact);
        add.findViewById(R.id.bt_next).performClick();
        AppRun.idle(1500);
        // saved here and reported to the partner, which asks about publishing it there
        JsonObject house = server.store().area(AgentScreensHandlers.class).houses.get("rent").get(0);
        assertEquals("6500", house.get("priceTotal").getAsString());
        // Pictures may land in either list, so their total is compared: two pictures kept from the
        // partner's house.
        assertEquals(2, house.getAsJsonArray("viewImage").size() + house.getAsJsonArray("floorImage").size());
        // The partner stub marks JD2001 confirmed once the save is reported.
        assertTrue(server.store().area(JdmfHandlers.class).houses.get("JD2001").get("confirmed").getAsBoolean());
        tapText(dialog(), "暂不发布");
        // Declining to publish closes the add form.
        assertTrue(add.isFinishing());
    }
}

/*
 * Checks that a document picture added from the "more" screen of a public-house rent house ends up
 * on that house in the stub server. The house is put into the public-house rent list by hand, and
 * its detail is posted as a sticky event. The screen is then opened by route with the same id and
 * a picture is added through the shared helper. The asserts read docImageList from the same stored
 * object and check the URL built from the new document's id.
 */
package com.braretix.fangyou.agent.business.addhouse.house;

import static com.braretix.fangyou.agent.AppRun.*;
import static com.braretix.fangyou.agent.business.addhouse.Screen.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.publichouse.entity.SharingDetailBeanNew;
import com.braretix.fangyou.stub.PublicHouseScreensHandlers;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prinolia.basemode.utils.ArouterUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A document picture attached to a public-house rent house from its modify form's "more". */
@RunWith(RobolectricTestRunner.class)
public class AppHouseOptionalActivityNEWTest {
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
    public void anAttachedDocumentPictureIsHeldByTheServer() throws Exception {
        Activity main = mainScreen(server, StubServer.BOTH_PHONE, true);
        // docImageList starts empty, so the size of one checked below counts only this upload.
        JsonObject house = JsonParser.parseString("{\"id\":\"880001\",\"estateName\":\"阳光花园\",\"docImageList\":[]}").getAsJsonObject();
        // The store is changed while holding its lock, as every direct write to it in these tests
        // is done.
        synchronized (server.store()) {
            server.store().area(PublicHouseScreensHandlers.class).houses.get("rent").add(house);
        }
        // The rent detail hands its house to the modify form as a sticky event; the modify
        // form's "更多信息" opens this screen with the house's id.
        EventBus.getDefault().postSticky(JSON.parseObject(house.toString(), SharingDetailBeanNew.class));
        // The sticky event is posted before navigating because an EventBus sticky event reaches
        // subscribers that register after it was posted.
        ArouterUtils.getInstance().build("/app/activity_app_house_optional_new").withString("propertyType", "住宅")
                .withString("id", "880001").navigation(main);
        Activity more = AppRun.next(main);
        AppRun.idle(500);
        RecyclerView documents = more.findViewById(R.id.rv_add);
        pickPicture(more, documents, "licence.jpg");

        // The picture plus the trailing add tile that pickPicture taps.
        assertEquals(2, documents.getAdapter().getItemCount());
        JsonArray held = house.getAsJsonArray("docImageList");
        assertEquals(1, held.size());
        String url = held.get(0).getAsJsonObject().get("url").getAsString();
        // The URL must be server.url() + "/files/" + id + ".jpg"; for an id of 7 that is the
        // server's base URL followed by /files/7.jpg.
        assertEquals(server.url() + "/files/" + held.get(0).getAsJsonObject().get("id").getAsString() + ".jpg", url);
    }
}

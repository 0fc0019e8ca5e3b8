package com.braretix.fangyou.agent.publichouse.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.publichouse.GongPanRun;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.HPDetailKeyBean;
import com.braretix.fangyou.stub.PublicHouseWriteHandlers;
import com.braretix.fangyou.stub.Resp;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.Param;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** G25: the key kept for a public-house house is changed from the detail's key row. */
@RunWith(RobolectricTestRunner.class)
public class PublicHouseKeyAddModifyActivityTest {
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
    public void theNumberOfKeysKeptForAHouseIsChanged() throws Exception {
        Activity main = AppRun.mainScreen(server, StubServer.BOTH_PHONE, true);
        JsonObject house = GongPanRun.house(server, "sell", "502");
        String id = house.get("id").getAsString();
        JsonObject kept;
        synchronized (server.store()) {
            // A key taken in earlier, with its photo.
            JsonArray images = new JsonArray();
            images.add(Resp.obj("id", "70001", "url", server.url() + "/files/70001", "type", 1));
            kept = Resp.obj("key", Resp.obj("id", "60001", "count", 1, "keyNo", "K-502", "status", 1, "dateLimit", 0,
                    "store", 30001, "storeName", "张江店"), "imageList", images);
            server.store().area(PublicHouseWriteHandlers.class).keys.put(id, kept);
        }
        // The house detail's key row (PHDetailFragment.showKeyInfoDialog ▸ 修改).
        HPDetailKeyBean key = new Gson().fromJson(kept.toString(), HPDetailKeyBean.class);
        ArouterUtils.getInstance().build("/publichouse/activity_public_house_key_add_modify").withString(Param.ID, id)
                .withInt(Param.TYPE, 1).withParcelable(Param.TRANPARAMS, key).navigation(main);
        Activity keys = AppRun.open(main, PublicHouseKeyAddModifyActivity.class);

        // An emptied number of keys is refused.
        AppRun.type(keys, "钥匙数量", "");
        keys.findViewById(R.id.bt_next).performClick();
        assertEquals("请输入钥匙数量", ShadowToast.getTextOfLatestToast());

        AppRun.type(keys, "钥匙数量", "2");
        // kept at the company itself now: the first node of the store tree
        AppRun.row(keys, "存放门店").findViewById(R.id.view_front).performClick();
        AppRun.idle(800);
        AppRun.tapText(keys, "确定");
        keys.findViewById(R.id.bt_next).performClick();
        AppRun.idle(1500);

        assertTrue(keys.isFinishing());
        synchronized (server.store()) {
            JsonObject now = server.store().area(PublicHouseWriteHandlers.class).keys.get(id).getAsJsonObject("key");
            assertEquals(2, now.get("count").getAsInt());
            assertEquals("K-502", now.get("keyNo").getAsString());
            assertEquals("房友示范地产", now.get("storeName").getAsString());
        }
    }
}

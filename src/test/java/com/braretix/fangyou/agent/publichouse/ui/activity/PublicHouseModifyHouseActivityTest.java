/*
 * Opens the house modify screen with a detail bean parsed from the server's own JSON for a sale
 * house, as the detail screen would pass it. The first test shows that an empty price is refused.
 * It then saves 300 and reads the changed house object in the store, including that the owner is
 * kept. The second test adds completionTime to the house's changeFieldRight before parsing and
 * expects the build-year row to be enabled.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.publichouse.GongPanRun;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.SharingDetailBean;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The agent who entered a house changes its price from the detail's "修改房源". */
@RunWith(RobolectricTestRunner.class)
public class PublicHouseModifyHouseActivityTest {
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
    public void theEntrantChangesThePriceOfHerHouse() throws Exception {
        Activity main = AppRun.mainScreen(server, StubServer.BOTH_PHONE, true);
        JsonObject house = GongPanRun.house(server, "sell", "502");
        // The detail hands the house it shows (SharingDetailBean parsed from the server) to the
        // modify screen, as PHDetailAct does for its "修改房源" menu item.
        SharingDetailBean detail;
        synchronized (server.store()) {
            // Parsing under the store lock keeps the JSON from changing while Gson reads it.
            detail = new Gson().fromJson(house, SharingDetailBean.class);
        }
        // The bean goes under Param.PARCELABLE; request code 3 is passed as given.
        StartActUtils.startActResult(main, PublicHouseModifyHouseActivity.class,
                new Intent().putExtra(Param.PARCELABLE, detail), 3);
        Activity modify = AppRun.open(main, PublicHouseModifyHouseActivity.class);
        // Lets the screen fill its fields from the bean before anything is typed.
        AppRun.idle(1500);

        // An emptied price is refused.
        AppRun.type(modify, "售价", "");
        // The emptied 售价 is refused with a toast.
        modify.findViewById(R.id.bt_next).performClick();
        assertEquals("请输入售价", ShadowToast.getTextOfLatestToast());

        AppRun.type(modify, "售价", "300");
        modify.findViewById(R.id.bt_next).performClick();
        AppRun.idle(1500);

        assertTrue(modify.isFinishing());
        synchronized (server.store()) {
            // The assertions read the house object fetched earlier, which the save changed:
            // priceTotal 300 and strPriceTotal 300万.
            assertEquals("300", house.get("priceTotal").getAsString());
            assertEquals("300万", house.get("strPriceTotal").getAsString());
            // The first owner's name is checked to show that the save keeps fields it did not
            // edit.
            assertEquals("王先生", house.getAsJsonArray("owners").get(0).getAsJsonObject().get("name").getAsString());
        }
    }

    @Test
    public void theBuildYearIsEditableWhenTheServerAllowsIt() throws Exception {
        Activity main = AppRun.mainScreen(server, StubServer.BOTH_PHONE, true);
        JsonObject house = GongPanRun.house(server, "sell", "502");
        SharingDetailBean detail;
        synchronized (server.store()) {
            // changeFieldRight lists fields the server allows to be changed; adding completionTime
            // before parsing is what the test expects to enable the build-year row.
            house.getAsJsonArray("changeFieldRight").add("completionTime");
            detail = new Gson().fromJson(house, SharingDetailBean.class);
        }
        StartActUtils.startActResult(main, PublicHouseModifyHouseActivity.class,
                new Intent().putExtra(Param.PARCELABLE, detail), 3);
        Activity modify = AppRun.open(main, PublicHouseModifyHouseActivity.class);
        AppRun.idle(1500);

        assertTrue(modify.findViewById(R.id.item_build_year).isEnabled());
    }
}

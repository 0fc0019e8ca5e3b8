/*
 * Three Robolectric tests walk the house share sheet that BCUtils.shareDialog opens, through the
 * picture picker, to the long-image screen or the collage screen, all against one StubServer. Each
 * test first adds a sell house to the server's store and grants storage permissions. It then opens
 * the main screen with MeTab.open and builds a ShareInfoReq that matches that house. The screens
 * it taps through are taken in order with AppRun.next, each from the one before it. The third test
 * also sets the static ModuleBaseApp.status for its run and puts it back in a finally block.
 */
package com.prinolia.basemode.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.personcenter.MeTab;
import com.braretix.fangyou.stub.AgentScreensHandlers;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonParser;
import com.prinolia.basemode.base.ModuleBaseApp;
import com.prinolia.basemode.utils.BCUtils;

import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A house's share sheet, opened as its detail page opens it, makes a long image of two of its
 * pictures with the house and agent card, and saves it.
 */
@RunWith(RobolectricTestRunner.class)
public class PuzzleLongActivityTest {
    /**
     * One server serves all three tests, so each test adds its own house under its own id (7001,
     * 7002, 7003) and its own picture numbers.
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
    public void makesAndSavesALongImage() throws Exception {
        // Picture URLs are this prefix plus a number, so the house below points at /files/1 and
        // /files/2 on the stub server.
        String pic = server.url() + "/files/";
        // The house is added to the "sell" list of the AgentScreensHandlers area while the test
        // holds the store's monitor.
        synchronized (server.store()) {
            // The JSON matches the request built below: total price 350, two pictures tagged 客厅
            // and 卧室, and 2 rooms, 1 hall and 100 of building area.
            server.store().area(AgentScreensHandlers.class).houses.get("sell").add(JsonParser.parseString(
                    "{\"id\":\"7001\",\"status\":\"8\",\"priceTotal\":\"350\",\"viewImage\":[{\"url\":\"" + pic + "1\",\"tag\":\"客厅\"},"
                            + "{\"url\":\"" + pic + "2\",\"tag\":\"卧室\"}],\"property\":{\"estateName\":\"汤臣豪园\",\"roomCount\":\"2\",\"hallCount\":\"1\","
                            + "\"buildingArea\":\"100\"}}").getAsJsonObject());
        }
        // Granted on the application's shadow before any screen opens, so the save at the end of
        // the test finds the storage permissions already in place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = MeTab.open(server).main;

        // The house detail's share button: the request it builds from the house.
        ShareInfoReq req = new ShareInfoReq();
        req.propertyId = "7001";
        req.houseName = "汤臣豪园";
        req.price = "350";
        req.area = "100";
        // The sheet's title, asserted below, shows this room text as 2室1厅 and shows the area
        // followed by ㎡.
        req.room = "2室1厅0卫";
        req.houseImgs = Arrays.asList(pic + "1", pic + "2");
        // Opens the sheet from the main activity, anchored on its tab_1 view; the callback only
        // dismisses the window it is handed. The idle of 500 ms then lets the popup come up.
        BCUtils.shareDialog(main, req, main.findViewById(R.id.tab_1), (window, to, type, bean) -> window.dismiss());
        AppRun.idle(500);
        // The sheet is read as the application's most recent popup window, so no other popup may
        // open between the tap and this line.
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(AppRun.text(sheet.getContentView(), "汤臣豪园 2室1厅 100㎡"));

        // Tapping 长图 starts the picture picker, which AppRun.next takes as the activity started
        // from main.
        AppRun.tapText(sheet.getContentView(), "长图");
        Activity pick = AppRun.next(main);
        RecyclerView pictures = pick.findViewById(R.id.rv_selec);
        // Clicking the layout of the first two rows picks both pictures, and after that tv_next
        // must be enabled.
        pictures.getChildAt(0).findViewById(R.id.layout).performClick();
        pictures.getChildAt(1).findViewById(R.id.layout).performClick();
        assertTrue(pick.findViewById(R.id.tv_next).isEnabled());
        pick.findViewById(R.id.tv_next).performClick();
        Activity longImage = AppRun.next(pick);

        // The long image holds one row per picked picture, so two here. Its price is the request's
        // 350 followed by 万. The agent line is a name and a phone number joined by one space.
        assertEquals(2, ((RecyclerView) longImage.findViewById(R.id.rv)).getAdapter().getItemCount());
        assertEquals("350万", ((TextView) longImage.findViewById(R.id.tv_house_price)).getText().toString());
        assertEquals("张伟 13800000001", ((TextView) longImage.findViewById(R.id.tv_agent_name)).getText().toString());
        // The download icon saves the image; the idle of 1000 ms gives the save time to finish
        // before the toast is read.
        longImage.findViewById(R.id.toolbar_img_download).performClick();
        AppRun.idle(1000);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCollageWhosePicturesFailToLoadStillOffersThemForReplacing() throws Exception {
        String pic = server.url() + "/files/";
        synchronized (server.store()) {
            server.store().area(AgentScreensHandlers.class).houses.get("sell").add(JsonParser.parseString(
                    "{\"id\":\"7002\",\"status\":\"8\",\"priceTotal\":\"280\",\"viewImage\":[{\"url\":\"" + pic + "3\",\"tag\":\"客厅\"},"
                            + "{\"url\":\"" + pic + "4\",\"tag\":\"卧室\"}],\"property\":{\"estateName\":\"汤臣豪园\",\"roomCount\":\"2\",\"hallCount\":\"1\","
                            + "\"buildingArea\":\"90\"}}").getAsJsonObject());
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = MeTab.open(server).main;

        ShareInfoReq req = new ShareInfoReq();
        req.propertyId = "7002";
        req.houseName = "汤臣豪园";
        req.price = "280";
        req.area = "90";
        req.room = "2室1厅0卫";
        req.houseImgs = Arrays.asList(pic + "3", pic + "4");
        BCUtils.shareDialog(main, req, main.findViewById(R.id.tab_1), (window, to, type, bean) -> window.dismiss());
        AppRun.idle(500);
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();

        // Tapping 拼图 instead of 长图 leads, through the same picker, to the collage screen.
        AppRun.tapText(sheet.getContentView(), "拼图");
        Activity pick = AppRun.next(main);
        RecyclerView pictures = pick.findViewById(R.id.rv_selec);
        pictures.getChildAt(0).findViewById(R.id.layout).performClick();
        pictures.getChildAt(1).findViewById(R.id.layout).performClick();
        pick.findViewById(R.id.tv_next).performClick();
        Activity collage = AppRun.next(pick);
        // The 2000 ms idle gives the picture loads time to fail, so the cells hold their
        // placeholders before the tap.
        AppRun.idle(2000);

        // the server keeps no picture bytes: each cell shows the placeholder, and a tap on the first offers to replace it
        View puzzle = collage.findViewById(R.id.puzzle_view);
        // A quarter of the width is used for both x and y. For a view 1080 pixels wide that is the
        // point (270, 270), in the upper-left part of the view.
        int at = puzzle.getWidth() / 4;
        long t = SystemClock.uptimeMillis();
        // A down event and an up event at the same point, 80 ms apart and sharing one down time,
        // make a plain tap rather than a drag.
        puzzle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at, at, 0));
        puzzle.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, at, at, 0));
        AppRun.idle(300);
        PopupWindow operate = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Comparing with the sheet shows that the latest popup is a new window opened by the tap,
        // and not the share sheet still being reported as latest.
        assertTrue(operate != sheet && operate.isShowing());
        // Replacing the picture must start PuzzleSelecPicActivity; this is read from the collage
        // activity's shadow.
        operate.getContentView().findViewById(R.id.layout_replace).performClick();
        assertEquals(PuzzleSelecPicActivity.class.getName(),
                shadowOf(collage).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theLongImagesShareSheetChecksTheHouseBeforeItsReport() throws Exception {
        String pic = server.url() + "/files/";
        synchronized (server.store()) {
            server.store().area(AgentScreensHandlers.class).houses.get("sell").add(JsonParser.parseString(
                    "{\"id\":\"7003\",\"status\":\"8\",\"priceTotal\":\"300\",\"viewImage\":[{\"url\":\"" + pic + "5\",\"tag\":\"客厅\"}],"
                            + "\"property\":{\"estateName\":\"汤臣豪园\",\"roomCount\":\"2\",\"hallCount\":\"1\",\"buildingArea\":\"95\"}}").getAsJsonObject());
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = MeTab.open(server).main;

        // The detail page of a house whose merchant has evaluation reports on, and its share button.
        ModuleBaseApp.status = 1;
        try {
            ShareInfoReq req = new ShareInfoReq();
            req.propertyId = "7003";
            req.houseName = "汤臣豪园";
            req.price = "300";
            req.area = "95";
            req.room = "2室1厅0卫";
            // This house has one picture, so only the first row of the picker is picked before
            // next.
            req.houseImgs = Arrays.asList(pic + "5");
            BCUtils.shareDialog(main, req, main.findViewById(R.id.tab_1), (window, to, type, bean) -> window.dismiss());
            AppRun.idle(500);
            AppRun.tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "长图");
            Activity pick = AppRun.next(main);
            ((RecyclerView) pick.findViewById(R.id.rv_selec)).getChildAt(0).findViewById(R.id.layout).performClick();
            pick.findViewById(R.id.tv_next).performClick();
            Activity longImage = AppRun.next(pick);

            // The share icon on the long-image screen opens a second sheet, whose 房源报告 entry is
            // tapped after 1000 ms of idle.
            longImage.findViewById(R.id.toolbar_img_share).performClick();
            AppRun.idle(1000);
            AppRun.tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "房源报告");
            // The house was added with only a 客厅 picture, and the toast says that it has no floor
            // plan, so no report is made.
            assertEquals("此房源无户型图，无法生成房源报告", ShadowToast.getTextOfLatestToast());
        } finally {
            ModuleBaseApp.status = 0;
        }
    }
}

/*
 * Makes a house's evaluation report from the detail screen's share panel. Each test turns on the
 * evaluation flag in the sharing config, adds a sale house with one view image and one floor plan,
 * moves the default time zone so the phone's clock shows midday, opens the house from the home tab
 * and takes 分享 ▸ 房源报告 to reach AddFangyuanReport. The first test fills in the selling point and
 * owner mentality, generates the report, and checks both the report stored on the server and a
 * visible ShowFangyuanFragment. The second seeds a saved report and checks that its selling point
 * fills the form again.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.publichouse.ui.fragment.ShowFangyuanFragment;
import com.braretix.fangyou.stub.PublicHouseBrowseHandlers;
import com.braretix.fangyou.stub.Resp;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.TimeZone;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The evaluation report of a house, made from the detail's share panel. */
@RunWith(RobolectricTestRunner.class)
public class AddFangyuanReportTest {
    private static StubServer server;
    /**
     * The default zone captured when the test instance is created; each test changes the
     * process-wide default, so restoreZone puts this value back after every test.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @BeforeClass
    public static void startServer() {
        server = AppRun.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void theSharePanelMakesAnEvaluationReport() throws Exception {
        // The server prepares its data from 1:30 to 5:30; the phone's clock stands at midday.
        int offset = 12 - ZonedDateTime.now(ZoneOffset.UTC).getHour();
        // The offset makes local time midday. For a UTC hour of 3 the offset is 9 and the zone is
        // Etc/GMT-9, which the Etc naming reads as UTC+9, so 3 + 9 = 12; for a UTC hour of 20 the
        // offset is −8 and Etc/GMT+8 means UTC−8. Offsets run from +12 to −11, all of which are
        // Etc zones.
        TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT" + (offset > 0 ? "-" : "+") + Math.abs(offset)));
        String id;
        synchronized (server.store()) {
            // The evaluation flag is set before the app starts, so the share panel is built with
            // it already on.
            server.store().sharingConfig.addProperty("evaluation", 1);
            JsonObject h = PublicHouseBrowseHandlers.addSellHouse(server.store(), server.user(StubServer.AGENT_PHONE), "阳光花园", 2, 89.5, 320);
            id = h.get("id").getAsString();
            JsonArray views = new JsonArray();
            // Each image points at a file served by the stub server and carries a tag; one view
            // image and one floor plan are added.
            views.add(Resp.obj("imageId", "1", "url", server.url() + "/files/1", "tag", "客厅"));
            JsonArray floors = new JsonArray();
            floors.add(Resp.obj("imageId", "2", "url", server.url() + "/files/2", "tag", "户型图"));
            h.add("viewImageList", views);
            h.add("floorImageList", floors);
        }
        // The app starts only after the house is seeded, so the home tab already lists 阳光花园.
        Activity main = AppRun.mainScreen(server, StubServer.BOTH_PHONE, true);
        // Robolectric binds no declared service by itself; a device gives the report's downloader its service.
        Intent bind = new Intent(main, FileDownloadService.SeparateProcessService.class);
        // The binder from a Robolectric-set-up service is registered for the intent's component,
        // so binding that component hands back this binder.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(),
                Robolectric.setupService(FileDownloadService.SeparateProcessService.class).onBind(bind));
        AppRun.tapText(AppRun.tab(main, "tabHome"), "阳光花园");
        Activity detail = AppRun.next(main);
        // Window focus is delivered by hand before the detail is left to load.
        detail.onWindowFocusChanged(true);
        AppRun.idle(1000);

        AppRun.tapText(detail, "分享");
        View panel = AppRun.popup();
        AppRun.tapText(panel, "房源报告");
        // open waits for the AddFangyuanReport screen that the panel entry starts.
        Activity form = AppRun.open(detail, AddFangyuanReport.class);

        ((EditText) form.findViewById(R.id.et_sellingPoint)).setText("南北通透，近地铁");
        ((EditText) form.findViewById(R.id.et_ownerMentality)).setText("诚心出售");
        AppRun.tapText(form, "生成房源报告");
        AppRun.idle(1000);

        synchronized (server.store()) {
            // Reports are keyed by house id, so the id kept from the seeding step finds this one.
            JsonObject report = server.store().area(PublicHouseBrowseHandlers.class).reports.get(id);
            assertEquals("南北通透，近地铁", report.get("sellingPoint").getAsString());
            assertEquals("诚心出售", report.get("ownerMentality").getAsString());
        }
        boolean shown = false;
        // The |= lets any one visible ShowFangyuanFragment among the form's fragments pass the
        // check.
        for (androidx.fragment.app.Fragment f : ((FragmentActivity) form).getSupportFragmentManager().getFragments()) {
            shown |= f instanceof ShowFangyuanFragment && f.isVisible();
        }
        assertTrue(shown);
    }

    @Test
    public void aSavedSellingPointIsShownWhenTheReportFormOpensAgain() throws Exception {
        int offset = 12 - ZonedDateTime.now(ZoneOffset.UTC).getHour();
        // The same midday shift as in the first test; restoreZone undoes it afterwards.
        TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT" + (offset > 0 ? "-" : "+") + Math.abs(offset)));
        synchronized (server.store()) {
            server.store().sharingConfig.addProperty("evaluation", 1);
            JsonObject h = PublicHouseBrowseHandlers.addSellHouse(server.store(), server.user(StubServer.AGENT_PHONE), "碧水湾", 2, 89.5, 320);
            // A saved report with only a selling point, keyed by the house id, so the form has an
            // earlier value to show.
            server.store().area(PublicHouseBrowseHandlers.class).reports.put(h.get("id").getAsString(), Resp.obj("sellingPoint", "满五唯一，学区房"));
            JsonArray views = new JsonArray();
            views.add(Resp.obj("imageId", "3", "url", server.url() + "/files/3", "tag", "客厅"));
            JsonArray floors = new JsonArray();
            floors.add(Resp.obj("imageId", "4", "url", server.url() + "/files/4", "tag", "户型图"));
            h.add("viewImageList", views);
            h.add("floorImageList", floors);
        }
        // This test binds no download service and checks only the form's fields.
        Activity main = AppRun.mainScreen(server, StubServer.BOTH_PHONE, true);
        AppRun.tapText(AppRun.tab(main, "tabHome"), "碧水湾");
        Activity detail = AppRun.next(main);
        detail.onWindowFocusChanged(true);
        AppRun.idle(1000);

        AppRun.tapText(detail, "分享");
        AppRun.tapText(AppRun.popup(), "房源报告");
        Activity form = AppRun.open(detail, AddFangyuanReport.class);
        // Idling lets the form load both the saved report and the house's own fields before the
        // field is read.
        AppRun.idle(1000);
        // The house's maintained fields arrive too, but they must not replace the saved selling point.
        assertEquals("满五唯一，学区房", ((EditText) form.findViewById(R.id.et_sellingPoint)).getText().toString());
    }
}

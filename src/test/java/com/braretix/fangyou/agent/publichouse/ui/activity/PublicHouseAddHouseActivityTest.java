/*
 * Covers adding houses to the public house from the "+" panel, each test on a fresh stub server.
 * openRoom walks the shared route: search 汤臣, pick 汤臣豪园, then pick building, unit, floor and room
 * in dialogs, and return the add form. Two tests use it, one to add a sale house and one to open a
 * room whose house was verified away and recover that house. A third test searches an estate that
 * is not found and applies for it. The add and apply tests first check the toast for a missing
 * field, and all three check the store after a successful submit.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.publichouse.GongPanRun;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.stub.PublicHouseScreensHandlers;
import com.braretix.fangyou.stub.PublicHouseWriteHandlers;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Adding a public-house house from the "+" panel, and recovering one verified away. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class PublicHouseAddHouseActivityTest {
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
    public void anAgentAddsASaleHouseOnARoomOfAnEstate() throws Exception {
        // Room 301 makes openRoom pick 3层 as the floor.
        Activity add = openRoom(AppRun.mainScreen(server, StubServer.BOTH_PHONE, true), "301");

        // A missing price is refused with the row's words.
        add.findViewById(R.id.bt_next).performClick();
        // Submitted with nothing entered, so the toast names the price row first.
        assertEquals("请输入售价", ShadowToast.getTextOfLatestToast());

        // The price row is found by its label; the 320 typed here is stored as 320万 in
        // strPriceTotal.
        AppRun.type(add, "售价", "320");
        ((EditText) add.findViewById(R.id.et_name)).setText("王先生");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13912345678");
        AppRun.tapText(add.findViewById(R.id.lg_roal), "急售");
        // Source and method are picked through GongPanRun.choose by their row labels.
        GongPanRun.choose(add, "委托来源", "来电");
        GongPanRun.choose(add, "委托方式", "一般委托");
        add.findViewById(R.id.bt_next).performClick();
        AppRun.idle(1500);

        // A finished form together with exactly one sale entry in the store shows the submit went
        // through.
        assertTrue(add.isFinishing());
        synchronized (server.store()) {
            List<JsonObject> sale = server.store().area(PublicHouseScreensHandlers.class).houses.get("sell");
            assertEquals(1, sale.size());
            JsonObject h = sale.get(0);
            assertEquals("汤臣豪园", h.get("estateName").getAsString());
            assertEquals("301", h.get("roomName").getAsString());
            assertEquals("320万", h.get("strPriceTotal").getAsString());
            assertEquals("王先生", h.getAsJsonArray("owners").get(0).getAsJsonObject().get("name").getAsString());
            // The balance must equal HOUSE_COINS exactly, so the add must be the only coin record
            // for this user on this server.
            assertEquals(PublicHouseWriteHandlers.HOUSE_COINS,
                    server.store().area(PublicHouseScreensHandlers.class).balance(server.user(StubServer.BOTH_PHONE)));
        }
    }

    @Test
    public void aHouseVerifiedAwayLessThan15DaysAgoIsRecoveredOnItsRoom() throws Exception {
        Activity main = AppRun.mainScreen(server, StubServer.BOTH_PHONE, true);
        // The sale house is put on room 302, the room openRoom opens below.
        JsonObject h = GongPanRun.house(server, "sell", "302");
        synchronized (server.store()) {
            // verify marks the house 已售; the contains check below looks for this same object in
            // the sale list after recovery.
            server.store().area(PublicHouseWriteHandlers.class).verify(server.store(), h, "已售");
        }

        Activity add = openRoom(main, "302");
        // Opening a room that already had a house brings up a dialog offering 恢复房源 instead of the
        // empty add form.
        AppRun.tapText(AppRun.dialog(), "恢复房源");
        AppRun.idle(1000);
        // The agent holding the owner side recovers it with its owners given anew.
        Activity recover = AppRun.open(add, PublicHouseAddRecoverActivity.class);
        ((EditText) recover.findViewById(R.id.et_name)).setText("孙女士");
        ((EditText) recover.findViewById(R.id.et_phone)).setText("13987654321");
        AppRun.tapText(recover.findViewById(R.id.lg_roal), "急售");
        recover.findViewById(R.id.bt_next).performClick();
        AppRun.idle(1500);

        synchronized (server.store()) {
            assertTrue(server.store().area(PublicHouseScreensHandlers.class).houses.get("sell").contains(h));
            // The owners array of the same object now holds the newly entered owner name.
            assertEquals("孙女士", h.getAsJsonArray("owners").get(0).getAsJsonObject().get("name").getAsString());
        }
    }

    @Test
    public void anEstateNotFoundIsAppliedFor() throws Exception {
        Activity main = AppRun.mainScreen(server, StubServer.BOTH_PHONE, true);
        AppRun.tap(main.findViewById(R.id.tab_add));
        AppRun.idle(800);
        AppRun.tap(main.findViewById(R.id.lilayout_used_house));
        AppRun.idle(500);
        Activity search = AppRun.open(main, PublicHouseAddSearchActivity.class);
        ((EditText) search.findViewById(R.id.et)).setText("星河湾");
        AppRun.idle(1500);
        // 申请增盘 is offered when the typed estate name matches nothing.
        AppRun.tapText(search, "申请增盘");
        Activity apply = AppRun.open(search, PublicHouseAddApplyActivity.class);
        // 区域 and then 板块 are picked (the first of each: 浦东, 陆家嘴).
        for (String label : new String[]{"区域", "板块"}) {
            AppRun.row(apply, label).findViewById(R.id.view_front).performClick();
            AppRun.idle(800);
            AppRun.tapText(apply, "确定");
        }
        // Building, unit, total floors and door number are typed by row label, leaving only the
        // administrative address empty.
        AppRun.type(apply, "楼栋号", "3");
        AppRun.type(apply, "单元号", "1");
        AppRun.type(apply, "总楼层", "18");
        AppRun.type(apply, "门牌号", "1801");

        // The administrative address is still missing.
        apply.findViewById(R.id.bt_next).performClick();
        assertEquals("请输入行政地址", ShadowToast.getTextOfLatestToast());

        ((EditText) apply.findViewById(R.id.et_administrative_address)).setText("浦东新区星河路1号");
        apply.findViewById(R.id.bt_next).performClick();
        AppRun.idle(1500);

        assertTrue(apply.isFinishing());
        synchronized (server.store()) {
            // tasks.get(0) is the first application recorded on this fresh server.
            JsonObject data = server.store().area(PublicHouseWriteHandlers.class).tasks.get(0).getAsJsonObject("estateData");
            assertEquals("星河湾", data.get("estateName").getAsString());
            // areaId holds the 板块 pick as an object with a label, here 陆家嘴.
            assertEquals("陆家嘴", data.getAsJsonObject("areaId").get("label").getAsString());
            assertEquals("浦东新区星河路1号", data.get("administration").getAsString());
        }
    }

    /** "+" ▸ 新增二手房, the estate 汤臣豪园 searched and picked, then 1号楼 1单元, the room's floor and the room. */
    private Activity openRoom(Activity main, String room) throws Exception {
        // Each tap is followed by a pause so the panel, search results and dialogs are shown
        // before the next tap.
        AppRun.tap(main.findViewById(R.id.tab_add));
        AppRun.idle(800);
        AppRun.tap(main.findViewById(R.id.lilayout_used_house));
        AppRun.idle(500);
        Activity search = AppRun.open(main, PublicHouseAddSearchActivity.class);
        ((EditText) search.findViewById(R.id.et)).setText("汤臣");
        AppRun.idle(1500);
        AppRun.tapText(search, "汤臣豪园");
        Activity add = AppRun.open(search, PublicHouseAddHouseActivity.class);
        // The floor is the room's first character plus 层: 301 and 302 both give 3层. This works
        // only for one-digit floors, so a room such as 1001 would pick 1层.
        for (String level : new String[]{"1号楼", "1单元", room.charAt(0) + "层", room}) {
            AppRun.tapText(AppRun.dialog(), level);
            AppRun.idle(800);
        }
        // The add form is returned with the room already chosen; callers fill it in or answer its
        // dialog.
        return add;
    }
}

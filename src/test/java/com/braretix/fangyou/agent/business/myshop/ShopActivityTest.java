/*
 * Walks the agent's shop screen from the Me tab. The first test adds a house, edits the shop card,
 * opens the share sheet and switches to rentals; the second filters the shop's houses by a price
 * preset. Houses are seeded into the stub store under its lock. Child screens finish themselves,
 * and their results are handed back to the shop screen by hand before it is checked. The stub
 * server is shared by both tests, and the price test removes the houses it added so the shop is
 * left as it found it.
 */
package com.braretix.fangyou.agent.business.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.personcenter.MeTab;
import com.braretix.fangyou.stub.AgentScreensHandlers;
import com.braretix.fangyou.stub.MyShopHandlers;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Me ▸ my shop: put a house in it, edit the shop card, open the share sheet, switch to rentals. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class ShopActivityTest {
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
    public void addsAHouseEditsTheCardAndShares() throws Exception {
        synchronized (server.store()) {
            // The seeded sale house is one of the agent's own and is not yet in his shop.
            server.store().area(AgentScreensHandlers.class).houses.get("sell").add(JsonParser.parseString(
                    "{\"id\":\"7001\",\"status\":\"8\",\"priceTotal\":\"350\",\"priceUnit\":\"35000\",\"property\":"
                            + "{\"estateId\":\"5001\",\"estateName\":\"汤臣豪园\",\"roomCount\":\"2\",\"hallCount\":\"1\",\"buildingArea\":\"100\"}}").getAsJsonObject());
        }
        Activity shop = MeTab.open(server).row(R.id.extend_shop);
        AppRun.idle(500);
        // The empty-shop view shows because no house has been put in the shop yet.
        assertEquals(View.VISIBLE, shop.findViewById(R.id.llNull).getVisibility());

        // 添加二手房: pick one of my houses and put it in the shop.
        shop.findViewById(R.id.tvAdd).performClick();
        Activity pick = AppRun.next(shop);
        AppRun.idle(500);
        // Selects the house in the picker; the add button below then confirms the choice.
        pick.findViewById(R.id.llChooseShop).performClick();
        AppRun.idle(100);
        pick.findViewById(R.id.tvAdd).performClick();
        AppRun.idle(500);
        assertTrue(pick.isFinishing());
        // The picker's result is handed back to the shop screen, which then lists the house.
        AppRun.deliver(shop, pick);
        assertTrue(AppRun.text(shop.findViewById(R.id.rvM), "汤臣豪园") != null);

        // 编辑资料: a main plate and an introduction.
        shop.findViewById(R.id.llModifyInfo).performClick();
        AppRun.idle(300);
        Activity info = AppRun.next(shop);
        AppRun.tapText(info, "添加主营板块");
        AppRun.idle(500);
        // Two dialogs appear in turn: the district first, then the plate inside it.
        AppRun.tapText(AppRun.dialog(), "浦东");
        AppRun.idle(100);
        AppRun.tapText(AppRun.dialog(), "张江");
        ((EditText) info.findViewById(R.id.rv).findViewById(R.id.et_remark)).setText("十年浦东经验");
        info.findViewById(R.id.bt_save).performClick();
        AppRun.idle(500);
        assertTrue(info.isFinishing());
        // As with the picker, the edited card only shows once the info screen's result is
        // delivered.
        AppRun.deliver(shop, info);
        assertEquals("张江", ((TextView) shop.findViewById(R.id.tvSub)).getText().toString());
        // The introduction is shown with its label prefix.
        assertTrue(AppRun.text(shop.findViewById(R.id.tvInfo), "个人简介：十年浦东经验") != null);

        // 分享店铺: the sheet opens; without WeChat installed, sharing says so.
        shop.findViewById(R.id.llShear).performClick();
        AppRun.idle(500);
        // The sheet is a popup window, found as the latest one the application showed.
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        AppRun.tapText(sheet.getContentView(), "微信好友");
        assertEquals("尚未安装客户端,请安装后再试", ShadowToast.getTextOfLatestToast());
        // The share link is still requested from the server, even though sharing stops at the
        // missing client.
        assertTrue(server.requests().contains("GET /merchant/shops/share -> 200"));

        sheet.dismiss();
        tapTab(shop, "租房");
        // The add button's label follows the selected tab.
        assertEquals("添加租房", ((TextView) shop.findViewById(R.id.tvAdd)).getText().toString());
    }

    @Test
    public void pricePresetLeavesTheShopsHousesInThatRange() throws Exception {
        // Declared outside the try, so the finally block can undo what is added.
        MyShopHandlers.Shop shop;
        List<JsonObject> sell;
        JsonObject cheap = JsonParser.parseString("{\"id\":\"7101\",\"status\":\"8\",\"priceTotal\":\"150\",\"property\":"
                + "{\"estateId\":\"5001\",\"estateName\":\"仁恒滨江\",\"roomCount\":\"2\",\"hallCount\":\"1\",\"buildingArea\":\"80\"}}").getAsJsonObject();
        JsonObject dear = JsonParser.parseString("{\"id\":\"7102\",\"status\":\"8\",\"priceTotal\":\"400\",\"property\":"
                + "{\"estateId\":\"5002\",\"estateName\":\"中粮海景\",\"roomCount\":\"3\",\"hallCount\":\"1\",\"buildingArea\":\"120\"}}").getAsJsonObject();
        synchronized (server.store()) {
            sell = server.store().area(AgentScreensHandlers.class).houses.get("sell");
            sell.add(cheap);
            sell.add(dear);
            // The same agent's shop as in the other test.
            shop = server.store().area(MyShopHandlers.class).shop(server.store().userByPhone(StubServer.AGENT_PHONE));
            shop.houses.add("7101");
            shop.houses.add("7102");
        }
        try {
            Activity a = MeTab.open(server).row(R.id.extend_shop);
            AppRun.idle(500);
            RecyclerView rv = AppRun.laidOut((RecyclerView) a.findViewById(R.id.rvM), 30000);
            assertTrue(AppRun.texts(rv).toString(), AppRun.texts(rv).contains("仁恒滨江") && AppRun.texts(rv).contains("中粮海景"));

            // 售价 ▸ 300-500万 ▸ 确定
            ViewGroup tabs = a.findViewById(R.id.pullDownTabM);
            // The third tab of the strip is the price tab.
            AppRun.tap(tabs.getChildAt(2));
            AppRun.idle(500);
            ViewGroup content = a.findViewById(R.id.rlContent);
            // The newest child of the content area is taken as the panel just opened.
            View panel = content.getChildAt(content.getChildCount() - 1);
            RecyclerView choices = AppRun.laidOut((RecyclerView) panel.findViewById(R.id.rv), 30000);
            List<String> names = AppRun.texts(choices);
            int at = -1;
            for (int i = 0; i < names.size(); i++) {
                // Keeps the last row whose text starts with 300.
                if (names.get(i).startsWith("300")) at = i;
            }
            // at > 0 also fails the test if the match is the very first row.
            assertTrue(names.toString(), at > 0);
            AppRun.tap(choices.getChildAt(at));
            AppRun.tap(panel.findViewById(R.id.tvOK));
            AppRun.idle(1000);

            List<String> shown = AppRun.texts(AppRun.laidOut(rv, 30000));
            // With 300–500 chosen, the 400 house stays and the 150 house is filtered out.
            assertTrue(shown.toString(), shown.contains("中粮海景") && !shown.contains("仁恒滨江"));
        } finally {
            // Removing the two houses restores the shop for the other test, whose empty-shop check
            // depends on it.
            synchronized (server.store()) {
                shop.houses.remove("7101");
                shop.houses.remove("7102");
                sell.remove(cheap);
                sell.remove(dear);
            }
        }
    }

    /** Taps a tab of the page's strip by its label, which must show whole. */
    private static void tapTab(Activity a, String label) {
        // The label is searched only inside the tab strip, not the whole page.
        TextView tab = AppRun.text(a.findViewById(R.id.tabSildeBar), label);
        Rect seen = new Rect();
        // The visible rect's height must equal the tab's own, so a tab cut off at an edge fails,
        // with the label as the message.
        assertTrue(label, tab.getGlobalVisibleRect(seen) && seen.height() == tab.getHeight());
        AppRun.tap(tab);
    }
}

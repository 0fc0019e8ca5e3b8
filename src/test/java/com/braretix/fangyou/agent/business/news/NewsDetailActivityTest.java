/*
 * Tests of sharing a news article with picked houses, plus the news list's tabs. seed rewrites the
 * stub's sale list and returns the first article's id. pickHousesFor then logs in and feeds
 * OppoActivity a push of messageType fy005 for that article, which opens NewsDetailActivity.
 * Through the 添加分享 dialog's 添加二手房 choice it reaches the house picker. The tests tap choose and
 * share buttons and read the newest entry of the stub's articleShares. The fixed 360 by 780 dp
 * screen set by @Config applies to every test.
 */
package com.braretix.fangyou.agent.business.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.OppoActivity;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.stub.AgentScreensHandlers;
import com.braretix.fangyou.stub.MarketingToolsHandlers;
import com.braretix.fangyou.stub.Resp;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** 资讯揽客: an article opened from a push, houses picked for it, the share. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class NewsDetailActivityTest {
    /**
     * Shared by every test in the class.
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
    public void anArticleFromAPushIsSharedWithAPickedHouse() throws Exception {
        String articleId = seed(1);
        Activity select = pickHousesFor(articleId);

        // findViewById returns the first match in the tree, which is the first row's choose
        // button, so house 6001 is picked.
        select.findViewById(R.id.llChooseShop).performClick();
        select.findViewById(R.id.tvShare).performClick();
        AppRun.idle(1000);

        List<JsonObject> shares = server.store().area(MarketingToolsHandlers.class).articleShares;
        // The newest entry is the share just made.
        JsonObject share = shares.get(shares.size() - 1);
        assertEquals(articleId, share.get("articleId").getAsString());
        // The house ids are sent as a JSON array of strings.
        assertEquals("[\"6001\"]", share.get("propertyId").toString());
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        // Tapping the WeChat option shows the not-installed toast.
        sheet.getContentView().findViewById(R.id.layout_share_wx).performClick();
        assertEquals("尚未安装客户端,请安装后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aShareNeedsOneHouseAndTakesAtMostThree() throws Exception {
        // Four houses, one more than the limit.
        Activity select = pickHousesFor(seed(4));

        // Sharing with no house picked is refused.
        select.findViewById(R.id.tvShare).performClick();
        assertEquals("请选择要添加的房源，最多3套", ShadowToast.getTextOfLatestToast());

        RecyclerView list = select.findViewById(R.id.rv);
        for (int i = 0; i < 4; i++) {
            // Scrolling and idling lay out the row at position i, so
            // findViewHolderForAdapterPosition(i) is not null.
            list.scrollToPosition(i);
            AppRun.idle(100);
            list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.llChooseShop).performClick();
        }
        // The fourth pick is refused, leaving three.
        assertEquals("最多添加3套房源", ShadowToast.getTextOfLatestToast());
        select.findViewById(R.id.tvShare).performClick();
        AppRun.idle(1000);
        List<JsonObject> shares = server.store().area(MarketingToolsHandlers.class).articleShares;
        assertEquals(3, shares.get(shares.size() - 1).getAsJsonArray("propertyId").size());
    }

    @Test
    public void aHouseWhoseIdEndsAnotherPickedIdIsPickedToo() throws Exception {
        // seed(0) empties the sale list, so only the two houses added below are listed.
        String articleId = seed(0);
        synchronized (server.store()) {
            List<JsonObject> sell = server.store().area(AgentScreensHandlers.class).houses.get("sell");
            // Id "17" is the tail of id "6017", so the test checks that picking one does not block
            // the other.
            sell.add(Resp.obj("id", "6017", "priceTotal", "417",
                    "property", Resp.obj("estateName", "阳光花园", "buildingArea", "89", "roomCount", "2")));
            sell.add(Resp.obj("id", "17", "priceTotal", "317",
                    "property", Resp.obj("estateName", "翠湖天地", "buildingArea", "70", "roomCount", "2")));
        }
        Activity select = pickHousesFor(articleId);
        RecyclerView list = select.findViewById(R.id.rv);
        // The list is the store's own, so it grows when the share is stored; before marks where
        // the new entry will be.
        List<JsonObject> shares = server.store().area(MarketingToolsHandlers.class).articleShares;
        int before = shares.size();

        rowOf(list, "阳光花园").findViewById(R.id.llChooseShop).performClick();
        rowOf(list, "翠湖天地").findViewById(R.id.llChooseShop).performClick();
        select.findViewById(R.id.tvShare).performClick();
        AppRun.idle(1000);
        assertEquals(before + 1, shares.size());
        // Both ids are sent, in the order they were picked.
        assertEquals("[\"6017\",\"17\"]", shares.get(before).get("propertyId").toString());
    }

    /**
     * Searches only the rows currently attached, not the whole adapter, and throws AssertionError
     * when no attached row shows the estate.
     */
    private static android.view.View rowOf(RecyclerView list, String estate) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRun.text(list.getChildAt(i), estate) != null) return list.getChildAt(i);
        }
        throw new AssertionError(estate + " not shown");
    }

    @Test
    public void theNewsListSwitchesToNoticesOnTheNoticeTab() throws Exception {
        Activity main = AppRun.mainScreen(server, StubServer.AGENT_PHONE, false);
        // SecondHomeFragment's 资讯揽客 tile
        StartActUtils.startAct(main, NewsListActivity.class, StartActUtils.getIntent(Param.TITLE, "资讯揽客"));
        Activity news = AppRun.open(main, NewsListActivity.class);
        ViewPager pager = news.findViewById(R.id.view_pager);
        assertNotNull(AppRun.text(pager.getChildAt(0), "年末置业：五招读懂新盘折扣"));

        TextView notice = AppRun.text(news, "通知");
        // Checks that the tab is laid out with a real size before it is tapped.
        assertTrue(notice.getWidth() > 0 && notice.getHeight() > 0);
        AppRun.tap(notice);
        AppRun.idle(500);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(0xffe8382b, notice.getCurrentTextColor());
        assertNotNull(AppRun.text(pager, "门店年终盘点通知"));
        AppRun.tap(AppRun.text(news, "资讯"));
        assertEquals(0, pager.getCurrentItem());
    }

    /** Houses 6001.. on the agent system's sale list; returns the id of the first news article. */
    private static String seed(int houses) {
        // The whole seed runs under the store's lock.
        synchronized (server.store()) {
            List<JsonObject> sell = server.store().area(AgentScreensHandlers.class).houses.get("sell");
            // Clearing first makes the list hold exactly the seeded houses; seed(0) leaves it
            // empty.
            sell.clear();
            // Houses are numbered from 6001 with total prices from 401: seed(4) gives ids 6001 to
            // 6004 priced 401 to 404, all in 阳光花园.
            for (int i = 1; i <= houses; i++) {
                sell.add(Resp.obj("id", String.valueOf(6000 + i), "priceTotal", String.valueOf(400 + i),
                        "property", Resp.obj("estateName", "阳光花园", "buildingArea", "89", "roomCount", "2")));
            }
            return server.store().area(MarketingToolsHandlers.class).articles.get(0).get("id").getAsString();
        }
    }

    /** Main screen, the article push tapped, 添加分享 ▸ 添加二手房: the house picker. */
    private static Activity pickHousesFor(String articleId) throws Exception {
        Activity main = AppRun.startLoggedIn(server, StubServer.AGENT_PHONE, false);
        // The push's articleId is the seeded article's id, so the detail opened is that article.
        String push = "{\"messageType\":\"fy005\",\"parameters\":{\"articleId\":\"" + articleId
                + "\",\"title\":\"年末置业\",\"summary\":\"五招读懂新盘折扣\"}}";
        // The push screen reads the JSON from the "data" extra and opens the article's detail.
        Robolectric.buildActivity(OppoActivity.class, new Intent().putExtra("data", push)).setup();
        AppRun.idle(500);
        Activity detail = AppRun.next(main);
        assertEquals(NewsDetailActivity.class, detail.getClass());
        detail.findViewById(R.id.tvAddShare).performClick();
        AppRun.tapText(AppRun.dialog(), "添加二手房");
        Activity select = AppRun.next(detail);
        // Gives the house list time to load before the caller looks at its rows.
        AppRun.idle(500);
        return select;
    }
}

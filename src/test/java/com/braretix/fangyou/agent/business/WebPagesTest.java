/*
 * Checks which web screen each home entry opens and which address it loads. The calculator tile, a
 * fangyouApp@ step banner on the server and one on another site both open H5Activity. A plain
 * outside banner opens X5WebActivity. Banners are stored under "app17" before login so the home
 * tab shows the seeded one, and tile() finds a grid tile by its label. The last test writes and
 * reads a value through the page's "android" bridge.
 */
package com.braretix.fangyou.agent.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.main.fragment.SecondHomeFragmentTest;
import com.braretix.fangyou.stub.Resp;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonArray;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.AutoArrangeViewGroup;
import com.prinolia.basemode.widget.MWebView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab's web pages load the addresses the app builds on the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRun.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The tile of the home function grid whose label is the given one. */
    static View tile(View v, String label) {
        // Depth-first search that returns at the first TextView whose text equals label;
        // contentEquals compares characters, so a styled text still matches.
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) {
            // From the matching text the search climbs its parents to the child directly under the
            // AutoArrangeViewGroup grid, which is the clickable tile.
            View tile = v;
            while (!(tile.getParent() instanceof AutoArrangeViewGroup)) tile = (View) tile.getParent();
            return tile;
        }
        // Children are searched in order and the first hit wins; a non-group view with no match
        // returns null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View t = tile(((ViewGroup) v).getChildAt(i), label);
            if (t != null) return t;
        }
        return null;
    }

    @Test
    public void theCalculatorTileAndTheStepBannerLoadTheirPagesFromTheServer() throws Exception {
        synchronized (server.store()) {
            JsonArray banners = new JsonArray();
            // The fangyouApp@ prefix in front of the address is what sends this banner to
            // H5Activity, as the checks below show.
            banners.add(Resp.obj("title", "健步走", "outLink", "fangyouApp@" + server.url() + "/step/index.html", "type", 0));
            server.store().banners.put("app17", banners);
        }
        Activity main = AppRun.startLoggedIn(server, StubServer.AGENT_PHONE, false);

        tile(SecondHomeFragmentTest.home(main), "房贷计算器").performClick();
        Activity calculator = AppRun.next(main);
        assertEquals(WebViewActivity.class, calculator.getClass());
        // AppRun.find returns the first WebView inside the given view, index 0.
        String loaded = shadowOf(AppRun.find(calculator.findViewById(R.id.webview), 0, WebView.class)).getLastLoadedUrl();
        // startsWith rather than equals: the app's own pages may carry more after the path.
        assertTrue(loaded, loaded.startsWith(server.url() + "/loancal/"));

        SecondHomeFragmentTest.home(main).findViewById(R.id.img_banner).performClick();
        Activity step = AppRun.next(main);
        assertEquals(H5Activity.class, step.getClass());
        loaded = shadowOf(AppRun.find(step.findViewById(R.id.webview), 0, WebView.class)).getLastLoadedUrl();
        // The fangyouApp@ prefix is dropped, and the page loads from the server address that
        // follows it.
        assertTrue(loaded, loaded.startsWith(server.url() + "/step/index.html"));
    }

    /** A banner to another site opens it as given: the login token goes only to the app's own pages. */
    @Test
    public void aBannerToAnotherSiteOpensItWithoutTheLoginToken() throws Exception {
        synchronized (server.store()) {
            JsonArray banners = new JsonArray();
            banners.add(Resp.obj("title", "活动", "outLink", "https://www.example.com/news.html", "type", 0));
            server.store().banners.put("app17", banners);
        }
        Activity main = AppRun.startLoggedIn(server, StubServer.AGENT_PHONE, false);
        SecondHomeFragmentTest.home(main).findViewById(R.id.img_banner).performClick();
        Activity page = AppRun.next(main);
        assertEquals(X5WebActivity.class, page.getClass());
        WebView web = AppRun.find(page.findViewById(R.id.x5WebView), 0, WebView.class);
        // Exact equality: nothing is added to an address on another site.
        assertEquals("https://www.example.com/news.html", shadowOf(web).getLastLoadedUrl());
    }

    /** A step banner whose page is on another site opens it as given, without the login token. */
    @Test
    public void aStepBannerToAnotherSiteOpensItWithoutTheLoginToken() throws Exception {
        synchronized (server.store()) {
            JsonArray banners = new JsonArray();
            banners.add(Resp.obj("title", "健步走", "outLink", "fangyouApp@https://www.example.com/walk.html", "type", 0));
            server.store().banners.put("app17", banners);
        }
        Activity main = AppRun.startLoggedIn(server, StubServer.AGENT_PHONE, false);
        SecondHomeFragmentTest.home(main).findViewById(R.id.img_banner).performClick();
        Activity step = AppRun.next(main);
        assertEquals(H5Activity.class, step.getClass());
        WebView web = AppRun.find(step.findViewById(R.id.webview), 0, WebView.class);
        // Here too the prefix is dropped and the outside address is loaded exactly as given.
        assertEquals("https://www.example.com/walk.html", shadowOf(web).getLastLoadedUrl());
    }

    /** A page keeps its own values through the app's bridge, apart from the app's own settings. */
    @Test
    public void aPageKeepsItsOwnValuesApartFromTheAppsSettings() throws Exception {
        Activity main = AppRun.startLoggedIn(server, StubServer.AGENT_PHONE, false);
        tile(SecondHomeFragmentTest.home(main), "房贷计算器").performClick();
        WebView web = AppRun.find(AppRun.next(main).findViewById(R.id.webview), 0, WebView.class);
        // The page bridge is the object registered on the WebView under the name "android".
        MWebView.AndroidInterface page = (MWebView.AndroidInterface) shadowOf(web).getJavascriptInterface("android");

        // Writes cityId with a value different from the app's own city, then reads it back.
        page.readAndWriteData("{\"data\":{\"status\":\"write\",\"key\":\"cityId\",\"value\":\"上海\"}}");
        page.readAndWriteData("{\"data\":{\"status\":\"read\",\"key\":\"cityId\"}}");
        AppRun.idle(100);
        // The app's own CITY_ID setting still holds the stub's city, so the page's write went to
        // separate storage.
        assertEquals(StubServer.CITY_ID, SharedPreferencesUtil.getString(Param.CITY_ID));
        // The read answers the page by evaluating CallJS.app_js_getLocalData with the stored
        // value.
        assertEquals("javascript:CallJS.app_js_getLocalData(\"上海\")", shadowOf(web).getLastEvaluatedJavascript());
    }
}

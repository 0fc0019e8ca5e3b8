/*
 * Checks the message centre end to end. It seeds the stub server's store with a release page, a
 * system message linked to that page and a platform notice. It then opens the centre from the me
 * tab, opens the message's detail page and switches to the notices list. The server is shared by
 * the class, and each read or write of the store in the test holds the store's lock.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.stub.PublicHouseRentHandlers;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The public-house message centre: system messages, their pages, and the platform's notices. */
@RunWith(RobolectricTestRunner.class)
public class PHMessageActTest {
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
    public void aSystemMessageOpensItsPageAndIsReadAndNoticesAreListed() throws Exception {
        JsonObject message;
        synchronized (server.store()) {
            // The page id returned here is passed into the message below, which ties the message's
            // 查看详情 link to this page.
            String page = PublicHouseRentHandlers.release(server.store(), "系统维护通知", "<p>维护期间暂停服务</p>");
            message = PublicHouseRentHandlers.message(server.store(), server.user(StubServer.BOTH_PHONE), "系统维护通知", "本周六凌晨系统维护", 6, page);
            PublicHouseRentHandlers.publishNotice(server.store(), "公盘新规", "新规下月起施行", "<p>新规全文</p>");
        }
        Activity main = AppRun.mainScreen(server, StubServer.BOTH_PHONE, true);
        View me = AppRun.tab(main, R.id.tab_4, "tabMy");
        AppRun.find(me, R.id.rlMsg, RelativeLayout.class).performClick();
        Activity messages = AppRun.open(main, PHMessageAct.class);
        View screen = messages.getWindow().getDecorView();
        AppRun.laidOut(screen, 4000);
        assertNotNull(AppRun.text(screen, "本周六凌晨系统维护"));

        AppRun.tapText(screen, "查看详情");
        Activity page = AppRun.open(messages, PHMessageDetailAct.class);
        AppRun.laidOut(page.getWindow().getDecorView(), 4000);
        assertNotNull(AppRun.text(page, "系统维护通知"));
        // The JsonObject returned when the message was seeded is read again, and isRead must be 1
        // once the detail page has been opened.
        synchronized (server.store()) {
            assertEquals(1, message.get("isRead").getAsInt());
        }

        // The tap goes to the message centre's own screen, not the detail page, to switch it to
        // the notices list.
        AppRun.tapText(screen, "公告");
        AppRun.laidOut(screen, 4000);
        assertNotNull(AppRun.text(screen, "新规下月起施行"));
    }
}

/*
 * Adds a company notice and a message pointing at it for the agent on the stub server. It follows
 * that message from the main screen's unread dot through the messages tab and the message list to
 * the notice screen. Opening the notice must mark the message read, checked on the same object the
 * test created. row finds a list row by its name text.
 */
package com.braretix.fangyou.agent.business.main.fragment.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.message.CompanyNoticeActivity;
import com.braretix.fangyou.agent.business.message.MessageDetailActivity;
import com.braretix.fangyou.stub.Resp;
import com.braretix.fangyou.stub.ShellHandlers;
import com.braretix.fangyou.stub.Store;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The messages tab lists the message types with their unread counts; a company notice opens and is read. */
@RunWith(RobolectricTestRunner.class)
public class MessageMergeFragmentTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRun.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The row of the list whose name is the given one. */
    static View row(RecyclerView rv, String name) {
        // Lays the list out 4000 pixels high so every row is bound before the children are
        // scanned; only bound rows are children.
        AppRun.laidOut(rv, 4000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i);
            TextView tv = v.findViewById(R.id.tvName);
            // contentEquals compares against any CharSequence, such as styled text; rows without a
            // tvName view are skipped.
            if (tv != null && name.contentEquals(tv.getText())) return v;
        }
        // Failing with the row name shows which message type was missing.
        throw new AssertionError("no row " + name);
    }

    @Test
    public void aCompanyNoticeShowsItsUnreadCountOpensAndIsMarkedRead() throws Exception {
        JsonObject message;
        synchronized (server.store()) {
            Store store = server.store();
            ShellHandlers shell = store.area(ShellHandlers.class);
            shell.companyNotices.put("7001", Resp.obj("title", "五一放假通知", "content", "<p>五月一日至三日放假</p>",
                    "createDate", "2026-04-28 09:00:00"));
            // Message type 4 is linked to notice 7001; the returned object is kept so its isRead
            // flag can be read at the end.
            message = shell.addMessage(store, server.user(StubServer.AGENT_PHONE), 4, "五一放假通知", "五月一日至三日放假", null, "7001");
        }
        // mainScreen is used here rather than startLoggedIn.
        Activity main = AppRun.mainScreen(server, StubServer.AGENT_PHONE, false);
        // The unread message shows as the dot on the messages tab.
        assertTrue(main.findViewById(R.id.pointMsg).isShown());

        View tab = AppRun.tab(main, R.id.tab_4, "tabMessage");
        View notices = row((RecyclerView) tab.findViewById(R.id.rv), "公司公告");
        // One unread message, and the latest content is its title.
        assertEquals("1", ((TextView) notices.findViewById(R.id.tvCount)).getText().toString());
        assertEquals("五一放假通知", ((TextView) notices.findViewById(R.id.tvContent)).getText().toString());

        notices.performClick();
        Activity list = AppRun.next(main);
        assertEquals(MessageDetailActivity.class, list.getClass());
        AppRun.idle(1000);
        // The second child of the list, laid out 4000 high, is the message row.
        View item = AppRun.laidOut((RecyclerView) list.findViewById(R.id.rv), 4000).getChildAt(1);
        assertEquals("五一放假通知", ((TextView) item.findViewById(R.id.tv_title)).getText().toString());
        item.performClick();

        Activity notice = AppRun.next(list);
        assertEquals(CompanyNoticeActivity.class, notice.getClass());
        // Lets the notice's request run before its title is read.
        AppRun.idle(1000);
        assertEquals("五一放假通知", ((TextView) notice.findViewById(R.id.tv_title)).getText().toString());
        // The flag is read while holding the store's monitor.
        synchronized (server.store()) {
            assertTrue(message.get("isRead").getAsBoolean());
        }
    }
}

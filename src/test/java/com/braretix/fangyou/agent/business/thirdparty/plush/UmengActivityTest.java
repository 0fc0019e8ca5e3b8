/*
 * Checks that tapping a pushed system notice opens it from the server and marks its message read.
 * Under the store's lock a notice is stored as 8001 together with a message pointing to it, then
 * the agent logs in. UmengActivity is built from an intent carrying the push payload and onMessage
 * is called with that same intent; the activity must finish and hand over to
 * CompanyNoticeActivity, which shows the notice's title. The message object kept from the store
 * must have its isRead flag set.
 */
package com.braretix.fangyou.agent.business.thirdparty.plush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.message.CompanyNoticeActivity;
import com.braretix.fangyou.stub.Resp;
import com.braretix.fangyou.stub.ShellHandlers;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Tapping a pushed system notice opens it from the server and marks its message read. */
@RunWith(RobolectricTestRunner.class)
public class UmengActivityTest {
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
    public void aTappedSystemNoticePushOpensTheNotice() throws Exception {
        JsonObject message;
        synchronized (server.store()) {
            ShellHandlers shell = server.store().area(ShellHandlers.class);
            // The notice is keyed by 8001, the referenceId that both the message and the push
            // payload carry.
            shell.systemNotices.put("8001", Resp.obj("title", "系统升级公告", "content", "<p>今晚升级</p>", "createDate", "2026-05-01 20:00:00"));
            // The returned message object is read again at the end, so the read flag is expected
            // to change on this same object.
            message = shell.addMessage(server.store(), server.user(StubServer.AGENT_PHONE), 1, "系统升级公告", "今晚升级", null, "8001");
        }
        AppRun.startLoggedIn(server, StubServer.AGENT_PHONE, false);

        // the notification's payload as the push SDK hands it to its click activity
        String custom = Resp.obj("messageType", 1, "messageId", message.get("id").getAsString(), "referenceId", "8001").toString();
        Intent click = new Intent(RuntimeEnvironment.getApplication(), UmengActivity.class)
                .putExtra("body", Resp.obj("body", Resp.obj("custom", custom)).toString());
        // setup takes the activity through create, start and resume before the message is handed
        // to it.
        UmengActivity umeng = Robolectric.buildActivity(UmengActivity.class, click).setup().get();
        // onMessage is called by hand with the same intent the activity was built from.
        umeng.onMessage(click);
        assertTrue(umeng.isFinishing());

        Activity notice = AppRun.next(umeng);
        assertEquals(CompanyNoticeActivity.class, notice.getClass());
        // Idling lets the notice load from the server before its title is read.
        AppRun.idle(1000);
        assertEquals("系统升级公告", ((TextView) notice.findViewById(R.id.tv_title)).getText().toString());
        synchronized (server.store()) {
            assertTrue(message.get("isRead").getAsBoolean());
        }
    }
}

/*
 * Writes a follow-up for a buy client from his detail screen. A one-character text is refused with
 * a dialog and nothing is stored. A longer text is saved against the client's id with status 1,
 * and the screen then closes.
 */
package com.braretix.fangyou.agent.business.guidescan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.braretix.fangyou.agent.AgentSteps;
import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.stub.FollowHandlers;
import com.braretix.fangyou.stub.Resp;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class NewFollowActivityTest {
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
    public void aFollowUpWrittenFromTheClientDetailIsKeptOnTheServer() throws Exception {
        JsonObject client = AgentSteps.client(server, "buy", Resp.obj("name", "孙先生"), Resp.obj("roomsMin", "3"));
        // Opens the detail screen of the client just created.
        Activity detail = AgentSteps.clientDetail(server, "孙先生");
        // tapTo taps 跟进 and returns the screen that tap started.
        Activity follow = AppRun.tapTo(detail, R.id.tvGenJin);
        assertEquals(NewFollowActivity.class, follow.getClass());

        // Saving with less than two characters asks for the content and sends nothing.
        follow.findViewById(R.id.rb_valid).performClick();
        ((EditText) follow.findViewById(R.id.et_remark)).setText("好");
        // With the valid option picked and only "好" typed, the content is one character, below the
        // two-character minimum.
        follow.findViewById(R.id.bt_save).performClick();
        AppRun.idle(300);
        assertTrue(AppRun.texts(AppRun.dialog()).contains("请输入跟进内容（至少2个字）"));
        // The empty list shows the check stops the save before any request.
        assertTrue(server.store().area(FollowHandlers.class).follows.isEmpty());

        ((EditText) follow.findViewById(R.id.et_remark)).setText("电话沟通，周末看房");
        follow.findViewById(R.id.bt_save).performClick();
        // Waits for the save request to be stored.
        AppRun.idle(1000);

        JsonObject saved = server.store().area(FollowHandlers.class).follows.get(0);
        assertEquals("电话沟通，周末看房", saved.get("content").getAsString());
        // The follow-up is tied to the client whose detail screen it came from.
        assertEquals(client.get("id").getAsString(), saved.get("demandId").getAsString());
        // Status 1 is expected with the rb_valid option picked.
        assertEquals(1, saved.get("status").getAsInt());
        assertTrue(follow.isFinishing());
    }
}

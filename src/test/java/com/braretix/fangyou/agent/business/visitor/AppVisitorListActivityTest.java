/*
 * Checks the agent's visitor list and a visitor's detail. A visitor with two records, one house
 * visit and one store visit, and a status of 2 is stored for the agent; the list opens from the 我的
 * tab's extend_visitor entry. The list must count 2 visits by 1 person, and tapping the visitor
 * opens a detail showing both records; after that the stored visitor's status must be 0.
 */
package com.braretix.fangyou.agent.business.visitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.stub.Resp;
import com.braretix.fangyou.stub.ShellHandlers;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Me ▸ my visitors counts the visits, lists who came, and shows what a visitor looked at. */
@RunWith(RobolectricTestRunner.class)
public class AppVisitorListActivityTest {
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
    public void theVisitorListCountsVisitsAndAVisitorShowsWhatHeLookedAt() throws Exception {
        JsonObject visitor;
        synchronized (server.store()) {
            // Two records with types 1 and 3 give the 2次 count and the two kinds of line in the
            // detail.
            JsonArray records = new JsonArray();
            records.add(Resp.obj("type", 1, "title", "汤臣一品 3室2厅 800万", "hasVideo", 1, "visitTime", "2026-05-02 10:00"));
            records.add(Resp.obj("type", 3, "title", "张伟的店铺", "visitTime", "2026-05-02 09:58"));
            visitor = Resp.obj("id", "v1", "name", "王先生", "avatar", "", "status", 2, "visitTime", "2026-05-02 10:00", "records", records);
            List<JsonObject> mine = new ArrayList<>();
            mine.add(visitor);
            // visitors maps an agent's user id to that agent's visitor list.
            server.store().area(ShellHandlers.class).visitors.put(server.user(StubServer.AGENT_PHONE).id, mine);
        }
        Activity main = AppRun.startLoggedIn(server, StubServer.AGENT_PHONE, false);
        ((ViewGroup) AppRun.tab(main, R.id.tab_5, "tabMy").findViewById(R.id.extend_visitor)).getChildAt(0).performClick();
        Activity list = AppRun.next(main);
        AppRun.idle(1000);

        RecyclerView rv = AppRun.laidOut((RecyclerView) list.findViewById(R.id.rv), 4000);
        // 2次 counts the two records and 1人 the single visitor.
        assertEquals("2次", ((TextView) rv.findViewById(R.id.tv_visitor_times)).getText().toString());
        assertEquals("1人", ((TextView) rv.findViewById(R.id.tv_visitor_count)).getText().toString());
        assertTrue(((TextView) rv.findViewById(R.id.tv_title)).getText().toString().startsWith("王先生"));

        ((View) rv.findViewById(R.id.img_heard).getParent()).performClick();
        Activity detail = AppRun.next(list);
        assertEquals(AppVisitorDetailActivity.class, detail.getClass());
        AppRun.idle(1000);
        List<String> seen = AppRun.texts(AppRun.laidOut((View) detail.findViewById(R.id.rv), 4000));
        // Type 1 is expected as 浏览二手房 with its title, and type 3 as 浏览店铺.
        assertTrue(seen.toString(), seen.contains("浏览二手房") && seen.contains("汤臣一品 3室2厅 800万") && seen.contains("浏览店铺"));
        synchronized (server.store()) {
            // The visitor object held by the store is read again; it is expected to go from 2 to 0
            // once the detail is opened.
            assertEquals(0, visitor.get("status").getAsInt());
        }
    }
}

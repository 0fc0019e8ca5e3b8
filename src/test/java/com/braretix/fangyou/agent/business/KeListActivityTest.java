/*
 * Seeds three buy clients in the stub through AgentSteps.client, each with a wanted room range,
 * and makes one of them a public client by clearing its belonger. It opens the client list from
 * the home tile and applies the 户型 filter and then the 更多 ▸ 公客 filter, checking the adapter's row
 * count after each. The counts show the second filter narrowing what the first one left: 3 rows,
 * then 2, then 1.
 */
package com.braretix.fangyou.agent.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.AgentSteps;
import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.stub.ClientHandlers;
import com.braretix.fangyou.stub.Resp;
import com.braretix.fangyou.stub.StubServer;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class KeListActivityTest {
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
    public void theHomeClientTileListsClientsAndTheRoomFilterNarrowsThem() throws Exception {
        // Arguments are the client kind, the client's own fields and its demand; 王先生 wants 2 to 3
        // rooms.
        AgentSteps.client(server, "buy", Resp.obj("name", "王先生"), Resp.obj("roomsMin", "2", "roomsMax", "3"));
        AgentSteps.client(server, "buy", Resp.obj("name", "赵女士"), Resp.obj("roomsMin", "1", "roomsMax", "1"));
        // Clearing the belonger touches the store, so it is done under its monitor.
        synchronized (server.store()) {
            // a public client (公客): no belonger
            ClientHandlers.belong(AgentSteps.client(server, "buy", Resp.obj("name", "孙先生"), Resp.obj("roomsMin", "1", "roomsMax", "1")), null);
        }
        Activity main = AgentSteps.main(server);

        Activity list = AppRun.tapTo(main, R.id.ll_new_passenger);
        AppRun.idle(1000);
        assertEquals(KeListActivity.class, list.getClass());
        RecyclerView rv = list.findViewById(R.id.rv);
        // With no filter set, all three seeded clients are listed.
        assertEquals(3, rv.getAdapter().getItemCount());

        // 户型 ▸ 一室 ▸ 确定
        ViewGroup tabs = list.findViewById(R.id.pullDownTab);
        // the bar's four filters sit side by side, each with its word
        for (int i = 0; i < 4; i++) {
            // Each of the four filter tabs must have a width and end inside the bar at 360 dp, so
            // none is squeezed out.
            assertTrue(tabs.getChildAt(i).getWidth() > 0 && tabs.getChildAt(i).getRight() <= tabs.getWidth());
        }
        // The second tab's only text is 户型; it is also the tab tapped next.
        assertEquals("[户型]", AppRun.texts(tabs.getChildAt(1)).toString());
        AppRun.tap(tabs.getChildAt(1));
        AppRun.idle(1000);
        AppRun.tapText(list, "一室");
        AppRun.tap(list.findViewById(R.id.tvOK));
        AppRun.idle(1500);

        List<String> shown = AppRun.texts(list);
        assertTrue(shown.toString(), shown.contains("赵女士"));
        assertFalse(shown.toString(), shown.contains("王先生"));
        // Two rows remain: 赵女士 and 孙先生 both want 1 to 1 room, which matches 一室, while 王先生's 2 to 3
        // does not.
        assertEquals(2, rv.getAdapter().getItemCount());

        // 更多 ▸ 客户性质 公客 ▸ 确定
        AppRun.tap(tabs.getChildAt(3));
        AppRun.idle(1000);
        AppRun.tap(AppRun.text(list.findViewById(R.id.sv), "公客"));
        AppRun.tap(list.findViewById(R.id.tvOK));
        AppRun.idle(1500);
        shown = AppRun.texts(list);
        // 公客 keeps only 孙先生, whose belonger was cleared; 赵女士 has one and drops out.
        assertTrue(shown.toString(), shown.contains("孙先生") && !shown.contains("赵女士"));
        // the public client's row names its pool as its belonger
        assertFalse(shown.toString(), shown.toString().contains("null"));
        assertEquals(1, rv.getAdapter().getItemCount());
    }
}

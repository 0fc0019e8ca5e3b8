/*
 * Opens the new shop manager by its route, lists the shop's sale houses, and drags one cell of the
 * featured-houses grid onto another. One sale house is seeded and put in the agent's shop under
 * the store lock. The drag is built as a single touch gesture dispatched straight to the grid. The
 * outcome is read from the screen's private list, because the cells show no data.
 */
package com.braretix.fangyou.agent.business.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.personcenter.MeTab;
import com.braretix.fangyou.stub.AgentScreensHandlers;
import com.braretix.fangyou.stub.MyShopHandlers;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The new shop manager (its route): all the shop's sale houses, and a cell dragged to another place. */
@RunWith(RobolectricTestRunner.class)
public class NewShopManagerTest {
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
    public void listsTheShopsHousesAndDragsACell() throws Exception {
        synchronized (server.store()) {
            server.store().area(AgentScreensHandlers.class).houses.get("sell").add(JsonParser.parseString(
                    "{\"id\":\"7001\",\"status\":\"8\",\"priceTotal\":\"350\",\"property\":{\"estateId\":\"5001\",\"estateName\":\"汤臣豪园\"}}").getAsJsonObject());
            // Adding the house id to the agent's shop is what makes the house appear among the
            // shop's houses.
            server.store().area(MyShopHandlers.class).shop(server.user(StubServer.AGENT_PHONE)).houses.add("7001");
        }
        MeTab me = MeTab.open(server);
        // The screen is reached through its route, navigated from the main activity.
        ARouter.getInstance().build("/app/NewShopActivity").navigation(me.main);
        AppRun.idle(300);
        Activity manager = AppRun.next(me.main);

        AppRun.tapText(manager, "全部二手房");
        AppRun.idle(300);
        // The list screen is fetched from the application rather than from the manager.
        Activity all = AppRun.next(RuntimeEnvironment.getApplication());
        AppRun.idle(500);
        assertNotNull(AppRun.text(all.findViewById(R.id.rv), "汤臣豪园"));

        AppRun.tapText(manager, "管理主推二手房");
        AppRun.idle(300);
        Activity drag = AppRun.next(RuntimeEnvironment.getApplication());
        RecyclerView grid = drag.findViewById(R.id.rv);
        // Cells are taken by child index, so they must already be laid out when the screen opens.
        View first = grid.getChildAt(0);
        View third = grid.getChildAt(2);
        // Every event of the gesture shares this down time, as a single touch sequence needs.
        long down = SystemClock.uptimeMillis();
        float x = first.getLeft() + first.getWidth() / 2f;
        float y = first.getTop() + first.getHeight() / 2f;
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // The press is held still before the first move arrives.
        AppRun.idle(800);
        float tx = third.getLeft() + third.getWidth() / 2f;
        // Aims at the lower quarter of the third cell, past its middle.
        float ty = third.getTop() + third.getHeight() * 3 / 4f;
        for (int i = 1; i <= 10; i++) {
            // Ten steps run from the start point to the target; at step 5 the finger is halfway,
            // and at step 10 it is on the target.
            grid.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x + (tx - x) * i / 10, y + (ty - y) * i / 10, 0));
            AppRun.idle(50);
        }
        grid.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, tx, ty, 0));
        AppRun.idle(500);
        // The cells show no data yet; the order lives in the list the screen reorders on a move.
        Field order = NewShopDragActivity.class.getDeclaredField("list");
        // Needed because the field is private.
        order.setAccessible(true);
        assertEquals(Arrays.asList("2", "3", "1", "4"), order.get(drag));
    }
}

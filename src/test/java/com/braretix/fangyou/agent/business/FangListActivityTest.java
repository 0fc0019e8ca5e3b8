package com.braretix.fangyou.agent.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.Screens;
import com.braretix.fangyou.stub.StubServer;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** H1: the sale list from the home tab, narrowed by a filter. */
@RunWith(RobolectricTestRunner.class)
public class FangListActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRun.startServer();
    }

    @AfterClass
    public static void stopServer() throws ReflectiveOperationException {
        server.stop();
        Screens.endProcess();
    }

    @Test
    public void theSaleListShowsTheStoresHousesAndARoomFilterNarrowsIt() throws Exception {
        Screens.house(server, "sell", "801", "汤臣一品", "2", "300");
        Screens.house(server, "sell", "802", "仁恒滨江", "3", "500");
        Activity main = AppRun.startLoggedIn(server, StubServer.AGENT_PHONE, false);
        // the main screen's first focus loads the dictionaries (the lists' filter choices)
        main.onWindowFocusChanged(true);
        AppRun.idle(1000);

        Screens.homeTile(main, R.id.ll_resold_house).performClick();
        Activity list = AppRun.next(main);
        AppRun.idle(1000);
        assertEquals(FangListActivity.class, list.getClass());
        RecyclerView rv = Screens.laidOut((RecyclerView) list.findViewById(R.id.rv));
        assertEquals(2, rv.getChildCount());
        assertTrue(Screens.texts(rv).toString(), Screens.texts(rv).contains("仁恒滨江"));

        // 户型 ▸ 二室 ▸ 确定
        ViewGroup tabs = list.findViewById(R.id.pullDownTab);
        tabs.getChildAt(1).performClick();
        AppRun.idle(500);
        // the choices' panel lies over the list, as the last child of rlContent
        ViewGroup content = list.findViewById(R.id.rlContent);
        RecyclerView choices = Screens.laidOut((RecyclerView) content.getChildAt(content.getChildCount() - 1).findViewById(R.id.rv));
        List<String> names = Screens.texts(choices);
        choices.getChildAt(names.indexOf("二室")).performClick();
        list.findViewById(R.id.tvOK).performClick();
        AppRun.idle(1000);

        List<String> shown = Screens.texts(Screens.laidOut(rv));
        assertTrue(shown.toString(), shown.contains("汤臣一品"));
        assertTrue(shown.toString(), !shown.contains("仁恒滨江"));
    }
}

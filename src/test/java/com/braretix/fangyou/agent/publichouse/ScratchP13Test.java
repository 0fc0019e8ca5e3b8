package com.braretix.fangyou.agent.publichouse;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.publichouse.ui.activity.*;
import com.braretix.fangyou.stub.PublicHouseRentHandlers;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchP13Test {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRun.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    static void show(String tag, Activity a) {
        PublicHouseScreen.layout(a.getWindow().getDecorView());
        System.out.println("OUT " + tag + " " + PublicHouseScreen.texts(a.getWindow().getDecorView()));
    }

    @Test
    public void explore() throws Exception {
        synchronized (server.store()) {
            JsonObject h = PublicHouseRentHandlers.addRentHouse(server.store(), server.user(StubServer.AGENT_PHONE), "阳光花园", 2, 89.5, 4500, PublicHouseRentHandlers.DIRECT);
            server.store().area(PublicHouseRentHandlers.class).inviteEvaluation(server.store(), server.user(StubServer.BOTH_PHONE), h, 1, server.user(StubServer.AGENT_PHONE));
        }
        Activity main = PublicHouseScreen.start(server);
        main.findViewById(R.id.tab_4).performClick();
        AppRun.idle(500);
        View me = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("tabMy").getView();
        PublicHouseScreen.byId(me, R.id.rlMsg, android.widget.RelativeLayout.class).performClick();
        Activity msg = PublicHouseScreen.open(main, PHMessageAct.class);
        show("MSG", msg);
        PublicHouseScreen.tap(msg.getWindow().getDecorView(), "查看详情");
        Activity ev = PublicHouseScreen.open(msg, PHEvaluateActivity.class);
        show("EV", ev);
        PublicHouseScreen.tap(ev.getWindow().getDecorView(), "评价");
        android.widget.PopupWindow pw = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View pop = pw.getContentView();
        pop.findViewById(R.id.check_zan).performClick();
        AppRun.idle(300);
        PublicHouseScreen.tap(pop, "房源猎手");
        System.out.println("OUT POP " + PublicHouseScreen.texts(pop));
        PublicHouseScreen.tap(pop, "提交评价");
        show("EV2", ev);
        ev.findViewById(R.id.img_head).performClick();
        Activity home = PublicHouseScreen.open(ev, PHAgentHomeActivity.class);
        show("HOME", home);
        home.findViewById(R.id.tv_company).performClick();
        Activity comp = PublicHouseScreen.open(home, PublicHouseCompanyPageActivity1.class);
        AppRun.idle(1000);
        show("COMP", comp);
        androidx.recyclerview.widget.RecyclerView crv = comp.findViewById(R.id.rv);
        System.out.println("OUT CRV " + crv + " adapter=" + crv.getAdapter() + " count=" + (crv.getAdapter() == null ? -1 : crv.getAdapter().getItemCount()) + " children=" + crv.getChildCount() + " h=" + crv.getHeight() + " lm=" + crv.getLayoutManager());
        for (View p = crv; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) System.out.println("OUT P " + p.getClass().getSimpleName() + " " + p.getWidth() + "x" + p.getHeight() + " vis=" + p.getVisibility());
        PublicHouseScreen.tap(comp.getWindow().getDecorView(), "好评排名 >");
        Activity rank = PublicHouseScreen.open(comp, PHAgentRankActivity.class);
        show("RANK", rank);
        System.out.println("REQ " + server.requests());
    }
}

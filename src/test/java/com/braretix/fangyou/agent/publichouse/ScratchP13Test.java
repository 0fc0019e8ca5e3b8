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
            JsonObject m = PublicHouseRentHandlers.message(server.store(), server.user(StubServer.BOTH_PHONE), "系统维护通知", "本周六凌晨系统维护", 6, "C1");
            m.addProperty("detail", "<p>维护期间暂停服务</p>");
            PublicHouseRentHandlers.publishNotice(server.store(), "公盘新规", "新规下月起施行", "<p>新规全文</p>");
        }
        Activity main = PublicHouseScreen.start(server);
        main.findViewById(R.id.tab_4).performClick();
        AppRun.idle(500);
        View rl = PublicHouseScreen.byId(((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("tabMy").getView(), R.id.rlMsg, android.widget.RelativeLayout.class);
        System.out.println("OUT RL " + rl + " " + rl.hasOnClickListeners() + " " + rl.isShown());
        rl.performClick();
        AppRun.idle(500);
        Activity msg = PublicHouseScreen.open(main, PHMessageAct.class);
        show("MSG", msg);
        PublicHouseScreen.tap(msg.getWindow().getDecorView(), "查看详情");
        Activity d = PublicHouseScreen.open(msg, PHMessageDetailAct.class);
        show("D", d);
        PublicHouseScreen.tap(msg.getWindow().getDecorView(), "公告");
        show("MSG2", msg);
        System.out.println("OUT MSGS " + server.user(StubServer.BOTH_PHONE).sysMessages);
        System.out.println("REQ " + server.requests());
    }
}

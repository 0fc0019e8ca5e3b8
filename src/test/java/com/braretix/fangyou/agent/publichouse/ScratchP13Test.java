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
            PublicHouseRentHandlers.addRentHouse(server.store(), server.user(StubServer.AGENT_PHONE), "阳光花园", 2, 89.5, 4500, PublicHouseRentHandlers.DIRECT);
            JsonObject sale = com.braretix.fangyou.stub.Resp.obj("id", "7001", "serialNumber", "GPS7001", "estateName", "翠湖天地", "type", 1,
                    "ownerId", server.user(StubServer.BOTH_PHONE).employeeId());
            server.store().area(com.braretix.fangyou.stub.PublicHouseScreensHandlers.class).houses.get("sell").add(sale);
            server.store().area(PublicHouseRentHandlers.class).complain(server.store(), server.user(StubServer.AGENT_PHONE), sale, 4, "地址与实际不符合");
        }
        Activity main = PublicHouseScreen.start(server);
        main.findViewById(R.id.tab_2).performClick();
        AppRun.idle(1000);
        View list = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("tabRent").getView();
        PublicHouseScreen.tap(list, "4500");
        Activity detail = PublicHouseScreen.open(main, PHDetailHouseRentActNew.class);
        detail.findViewById(R.id.llMore).performClick();
        AppRun.idle(500);
        android.widget.PopupWindow pw = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        System.out.println("OUT POP " + pw + " " + (pw == null ? "" : PublicHouseScreen.texts(pw.getContentView())));
        PublicHouseScreen.tap(pw.getContentView(), "纠错");
        Activity doing = PublicHouseScreen.open(detail, PHComplainDoingActivity.class);
        show("DOING", doing);
        PublicHouseScreen.tap(doing.getWindow().getDecorView(), "请选择纠错类型");
        show("PICK", doing);
        PublicHouseScreen.tap(doing.getWindow().getDecorView(), "确定");
        ((android.widget.EditText) doing.findViewById(R.id.et_remark)).setText("钥匙已经不在门店了");
        PublicHouseScreen.tap(doing.getWindow().getDecorView(), "提交纠错");
        show("DOING2", doing);
        main.findViewById(R.id.tab_4).performClick();
        AppRun.idle(500);
        View me = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("tabMy").getView();
        PublicHouseScreen.tap(me, "纠错申诉");
        Activity lists = PublicHouseScreen.open(main, PHComplainListsActivity.class);
        show("LISTS", lists);
        PublicHouseScreen.tap(lists.getWindow().getDecorView(), "申诉");
        show("LISTS2", lists);
        PublicHouseScreen.tap(lists.getWindow().getDecorView(), "地址无效纠错");
        Activity det = PublicHouseScreen.open(lists, PHComplainDetailsActivity.class);
        show("DET", det);
        PublicHouseScreen.tap(det.getWindow().getDecorView(), "申诉");
        Activity ap = PublicHouseScreen.open(det, PHComplainDoingActivity.class);
        show("AP", ap);
        ((android.widget.EditText) ap.findViewById(R.id.et_remark)).setText("地址是对的，有房产证为证");
        PublicHouseScreen.tap(ap.getWindow().getDecorView(), "提交申诉");
        System.out.println("OUT TASKS " + server.store().area(PublicHouseRentHandlers.class).tasks);
        System.out.println("REQ " + server.requests());
    }
}

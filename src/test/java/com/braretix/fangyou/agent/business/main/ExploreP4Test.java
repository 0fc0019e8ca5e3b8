package com.braretix.fangyou.agent.business.main;

import static org.junit.Assert.assertTrue;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.stub.Resp;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonArray;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1200dp")
public class ExploreP4Test {
    @Test
    public void explore() throws Exception {
        StubServer server = AppRun.startServer();
        synchronized (server.store()) {
            JsonArray b = new JsonArray();
            b.add(Resp.obj("fileUrl", "", "outLink", server.url() + "/web/a.html", "title", "春季活动", "type", 0));
            server.store().banners.put("app17", b);
            JsonArray t = new JsonArray();
            t.add(Resp.obj("title", "房产新政解读", "content", "新政", "outLink", server.url() + "/web/t.html"));
            server.store().banners.put("toutiao-310100", t);
            com.google.gson.JsonObject prop = Resp.obj("estateName", "汤臣一品", "roomCount", "3", "hallCount", "2", "toiletCount", "2", "buildingArea", "120");
            server.store().area(com.braretix.fangyou.stub.HomeHandlers.class).homeFollows.add(Resp.obj("id", "5001", "type", 41, "typeName", "sell",
                "priceTotal", "800", "priceUnit", "66666", "property", prop, "delegationAddress", "浦东新区花园石桥路", "status", "1"));
        }
        Activity main = AppRun.startLoggedIn(server, StubServer.AGENT_PHONE, false);
        main.onWindowFocusChanged(true);
        AppRun.idle(1000);
        save(main.getWindow().getDecorView(), "p4-home");
        for (int id : new int[]{R.id.tab_2, R.id.tab_4, R.id.tab_5, R.id.tab_3}) {
            String n = main.getResources().getResourceEntryName(id);
            System.out.println("=== click " + n);
            main.findViewById(id).performClick();
            AppRun.idle(1500);
            save(main.getWindow().getDecorView(), "p4-" + n);
        }
        for (String s : server.requests()) System.out.println("REQ " + s);
        server.stop();
    }

    static void save(View root, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screens/" + name + ".png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
    }
}

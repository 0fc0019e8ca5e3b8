/*
 * Follows a buyer client from the client list to its detail screen. A buy demand for 王先生 is
 * created through AgentSteps, then one follow-up and one viewing of a 汤臣一品 house are posted to the
 * server's inquiry endpoints. The client list opens from the main screen's ll_new_passenger entry,
 * and the detail must show the demand, then the 跟进 and 带看 tabs must show the posted follow-up and
 * viewing.
 */
package com.braretix.fangyou.agent.business.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.braretix.fangyou.agent.AgentSteps;
import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.stub.Resp;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The detail's texts are read on a fixed 360 by 780 dp screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class DetailUserActivity2Test {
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
    public void aClientOfTheListShowsItsDemandFollowUpsViewingsAndOwner() throws Exception {
        JsonObject client = AgentSteps.client(server, "buy", Resp.obj("name", "王先生"), Resp.obj("roomsMin", "2", "roomsMax", "3",
                "priceMin", "300", "priceMax", "500", "districtName", "浦东"));
        // Both posts below refer to the client through this demand id, and the follow-up also
        // through its inquiryId.
        String demandId = client.get("id").getAsString();
        AgentSteps.call(server, "POST", "/merchant/inquiries/trace?point=1", "{\"demandId\":\"" + demandId
                + "\",\"inquiryId\":\"" + client.get("inquiryId").getAsString() + "\",\"status\":\"1\",\"type\":\"1\",\"content\":\"客户想看学区房\"}");
        String house = AgentSteps.house(server, "汤臣一品").get("id").getAsString();
        // One house id in propDelegationIds is what the viewing tab later shows as 带看1套.
        AgentSteps.call(server, "POST", "/merchant/inquiries/look-traces", "{\"demandId\":\"" + demandId
                + "\",\"propDelegationIds\":[\"" + house + "\"],\"type\":\"1\",\"content\":\"看了两套\"}");
        Activity main = AgentSteps.main(server);
        Activity list = AppRun.tapTo(main, R.id.ll_new_passenger);
        AppRun.idle(1000);
        AppRun.tapText(list, "王先生");
        Activity detail = AppRun.next(list);
        AppRun.idle(1500);
        assertEquals(DetailUserActivity2.class, detail.getClass());
        List<String> shown = AppRun.texts(detail);
        // "300-500" and "2-3室" are built from the demand's price and room ranges, and 浦东 is its
        // district.
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("王先生", "300-500", "2-3室", "浦东", "张伟 13800000001")));

        AppRun.tapText(detail, "跟进");
        AppRun.idle(1000);
        // 有效(1) counts the single follow-up posted above, whose content must show under it.
        assertTrue(AppRun.texts(detail).toString(), AppRun.texts(detail).containsAll(java.util.Arrays.asList("有效(1)", "客户想看学区房")));
        AppRun.tapText(detail, "带看");
        AppRun.idle(1000);
        assertTrue(AppRun.texts(detail).toString(), AppRun.texts(detail).contains("张江店  张伟  带看1套"));
    }
}

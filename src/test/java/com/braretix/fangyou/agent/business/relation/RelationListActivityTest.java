package com.braretix.fangyou.agent.business.relation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.braretix.fangyou.agent.AgentSteps;
import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.stub.RelationHandlers;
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
public class RelationListActivityTest {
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
    public void aMaintenanceRelationWaitingForMeIsApprovedWithAnOpinion() throws Exception {
        JsonObject relation = Resp.obj("id", "61001", "estateName", "东方曼哈顿", "serialNumber", "GP0001", "delegationId", "51001",
                "createTime", "2026-12-14 10:00:00", "status", "1", "proposerText", "长期维护该房源",
                "proposerEmployeeId", "20001", "proposerName", "张伟", "proposerStoreName", "张江店", "proposerMerchantName", "房友示范地产",
                "approverEmployeeId", "20002", "approvalName", "李娜", "approvalStoreName", "张江店", "approvalMerchantName", "房友示范地产",
                "inquiryName", "李娜", "inquiryStoreName", "张江店", "inquiryMerchantName", "房友示范地产",
                "proposerCount", 0);
        synchronized (server.store()) {
            server.store().area(RelationHandlers.class).relations.add(relation);
        }
        // the approver has the public-house system (relations belong to it), used from the agent system
        Activity main = AgentSteps.main(server, StubServer.BOTH_PHONE);
        // the work tab's "维护关系" tile
        com.prinolia.basemode.utils.ArouterUtils.getInstance().build("/app/RelationActivity").navigation(main);
        Activity list = AppRun.next(main);
        AppRun.idle(1000);
        AppRun.tapText(list, "待我审批(1)");
        AppRun.idle(1000);
        AppRun.tapText(list, "东方曼哈顿, 房源编号GP0001");
        Activity detail = AppRun.next(list);
        AppRun.idle(1000);
        ((EditText) detail.findViewById(R.id.edt_opinion)).setText("同意由张伟维护");
        AppRun.tap(detail.findViewById(R.id.btn_enter));
        AppRun.idle(1000);
        assertEquals("2", relation.get("status").getAsString());
        assertEquals("同意由张伟维护", relation.get("approvalRemark").getAsString());
        assertTrue(detail.isFinishing());
    }
}

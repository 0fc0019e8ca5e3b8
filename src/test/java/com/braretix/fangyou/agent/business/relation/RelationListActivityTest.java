/*
 * Approves a maintenance relation that is waiting for the merged account. mergedMain sets that
 * account's merchant as paid and today as a sign-in day in the store, restarts the process and
 * logs in through the login screen. It then drains the main screen's started screens. The test
 * seeds one relation in status "1" naming the merged account as approver, finds its count on the
 * work tab's second-hand page and opens it through the list's waiting-for-me tab. It approves with
 * an opinion and checks that the seeded object now carries status "2" and the opinion.
 */
package com.braretix.fangyou.agent.business.relation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.login.LoginActivityTest;
import com.braretix.fangyou.agent.business.main.fragment.work.WorkUsedHouseFragment;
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

    /**
     * The seeded account with its houses merged and second maintainers, logged in from the login
     * screen of a first start (a new process), at a merchant that has paid, signed in at the point
     * mall today: the main screen.
     */
    public static Activity mergedMain(StubServer server) throws Exception {
        synchronized (server.store()) {
            // The paid period runs one month past the store's today, so the merchant counts as
            // paid.
            server.store().payUntil = server.store().today().plusMonths(1);
            // Today's date, in the form the store writes it, marks the account as signed in today.
            server.store().userByPhone(StubServer.MERGE_PHONE).signDays.add(server.store().today().toString());
        }
        // The process is reset before the login screen is built, so the login runs as on a first
        // start.
        AppRun.newProcess();
        Activity login = LoginActivityTest.loginScreen();
        LoginActivityTest.type(login, StubServer.MERGE_PHONE, StubServer.MERGE_PASSWORD);
        Activity main = AppRun.next(login);
        // Window focus is given by hand, then the screen is idled and its started screens drained
        // before it is returned.
        main.onWindowFocusChanged(true);
        AppRun.idle(1500);
        AppRun.drain(main);
        return main;
    }

    @Test
    public void aMaintenanceRelationWaitingForMeIsApprovedWithAnOpinion() throws Exception {
        JsonObject relation = Resp.obj("id", "61001", "estateName", "东方曼哈顿", "serialNumber", "GP0001", "delegationId", "51001",
                "createTime", "2026-12-14 10:00:00", "status", "1", "proposerText", "长期维护该房源",
                "proposerEmployeeId", "20001", "proposerName", "张伟", "proposerStoreName", "张江店", "proposerMerchantName", "房友示范地产",
                "approverEmployeeId", "20003", "approvalName", StubServer.MERGE_NAME, "approvalStoreName", "张江店", "approvalMerchantName", "房友示范地产",
                "inquiryName", StubServer.MERGE_NAME, "inquiryStoreName", "张江店", "inquiryMerchantName", "房友示范地产",
                "proposerCount", 0);
        synchronized (server.store()) {
            server.store().area(RelationHandlers.class).relations.add(relation);
        }
        // the approver has both systems merged and second maintainers: the work tab's 二手房 page
        // shows 纠错申诉 and 维护关系 with the one relation waiting
        Activity main = mergedMain(server);
        AppRun.tab(main, R.id.tab_2, "tabWork");
        View page = null;
        // The page is found among the work tab's child fragments by its type; page stays null if
        // none is a WorkUsedHouseFragment.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("tabWork").getChildFragmentManager().getFragments()) {
            if (f instanceof WorkUsedHouseFragment) page = f.getView();
        }
        // The entry's label, its count of 1 and its pending state must appear next to each other
        // in the page's list of texts.
        assertTrue(AppRun.texts(page).toString(), AppRun.texts(page).toString().contains("维护关系, 1, 待处理"));
        assertNotNull(AppRun.texts(page).toString(), AppRun.text(page, "纠错申诉"));
        AppRun.tap(AppRun.text(page, "维护关系"));
        Activity list = AppRun.next(main);
        AppRun.idle(1000);
        // The waiting-for-me tab shows its count in brackets; exactly one relation waits.
        AppRun.tapText(list, "待我审批(1)");
        AppRun.idle(1000);
        AppRun.tapText(list, "东方曼哈顿, 房源编号GP0001");
        Activity detail = AppRun.next(list);
        AppRun.idle(1000);
        ((EditText) detail.findViewById(R.id.edt_opinion)).setText("同意由张伟维护");
        AppRun.tap(detail.findViewById(R.id.btn_enter));
        AppRun.idle(1000);
        // Approving moves status from "1" to "2" and stores the opinion as approvalRemark on the
        // seeded object.
        assertEquals("2", relation.get("status").getAsString());
        assertEquals("同意由张伟维护", relation.get("approvalRemark").getAsString());
        assertTrue(detail.isFinishing());
    }
}

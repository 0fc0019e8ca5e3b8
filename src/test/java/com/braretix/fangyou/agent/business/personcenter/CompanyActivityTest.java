/*
 * Tests of the companies screen, started by its class from the main screen that MeTab.open
 * reaches. One test checks the current company and switches it through the dialog behind rl_top.
 * It then leaves the second listed company and confirms with 是. The other leaves 示例公司二 and then
 * 示例公司三, finding each row by its text. This checks that the second quit removes the company that
 * was tapped and not one at a stale position. rowOf searches only the rows currently attached.
 */
package com.braretix.fangyou.agent.business.personcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.stub.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My companies (a screen nothing opens yet, started by its class): switch, and leave one. */
@RunWith(RobolectricTestRunner.class)
public class CompanyActivityTest {
    /**
     * Shared by both tests.
     */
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
    public void switchesAndLeavesACompany() throws Exception {
        Activity main = MeTab.open(server).main;
        main.startActivity(new Intent(main, CompanyActivity.class));
        Activity companies = AppRun.next(main);
        TextView current = companies.findViewById(R.id.tv_company);
        assertEquals("示例公司一", current.getText().toString());

        // The top row opens the company choice dialog, and the choice becomes the current company.
        companies.findViewById(R.id.rl_top).performClick();
        AppRun.tapText(AppRun.dialog(), "示例公司三");
        assertEquals("示例公司三", current.getText().toString());

        RecyclerView list = companies.findViewById(R.id.rv);
        // Row 1 is 示例公司二's row, which is the company gone after the confirmation.
        list.getChildAt(1).findViewById(R.id.tv_quit).performClick();
        AppRun.tapText(AppRun.dialog(), "是");
        AppRun.idle(500);
        // One company left from five, so four rows remain.
        assertEquals(4, list.getAdapter().getItemCount());
        assertNull(AppRun.text(list, "示例公司二"));
    }

    @Test
    public void aSecondQuitLeavesTheTappedCompany() throws Exception {
        Activity main = MeTab.open(server).main;
        main.startActivity(new Intent(main, CompanyActivity.class));
        Activity companies = AppRun.next(main);
        RecyclerView list = companies.findViewById(R.id.rv);

        // Rows are found by their text because positions shift once a row is removed.
        AppRun.tap(rowOf(list, "示例公司二").findViewById(R.id.tv_quit));
        AppRun.tapText(AppRun.dialog(), "是");
        AppRun.idle(500);
        // the row that moved up into the freed place is the one that leaves
        AppRun.tap(rowOf(list, "示例公司三").findViewById(R.id.tv_quit));
        AppRun.tapText(AppRun.dialog(), "是");
        AppRun.idle(500);
        // Two removals from five leave three.
        assertEquals(3, list.getAdapter().getItemCount());
        assertNull(AppRun.text(list, "示例公司三"));
        assertNotNull(AppRun.text(list, "示例公司四"));
    }

    /**
     * Throws AssertionError when no attached row shows the company, including rows that are not on
     * screen.
     */
    private static android.view.View rowOf(RecyclerView list, String company) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRun.text(list.getChildAt(i), company) != null) return list.getChildAt(i);
        }
        throw new AssertionError(company + " not shown");
    }
}

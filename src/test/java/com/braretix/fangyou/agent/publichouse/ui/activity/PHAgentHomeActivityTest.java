/*
 * Robolectric tests that drive the app's real screens against a stub server shared by the whole
 * class. Each test first writes houses and evaluation invitations straight into the server's store
 * while holding its lock. It then logs in and goes from the main screen through the message centre
 * to the evaluation page, where it fills the pop-up form. Finally it checks either the stored
 * evaluation or the screens that follow. The evaluating helper does the common setup and returns
 * with the form open, and form and evaluation read the current pop-up and the stored result. The
 * server starts once before the tests and stops after them, so data one test adds stays in the
 * store for the later ones.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.stub.PublicHouseRentHandlers;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Evaluating an agent from an invitation, the agent's home page, the company page and the ranking. */
@RunWith(RobolectricTestRunner.class)
public class PHAgentHomeActivityTest {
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
     * Invites the agent with both systems to evaluate the entrant of a rent house, opens the
     * invitation from the message centre and taps 评价 at the entrant, then 赞; returns the
     * invitation's page (the form is its latest pop-up).
     */
    private static Activity evaluating(JsonObject[] invitation) throws Exception {
        // The store is written under its own lock, the same lock every read of the store in these
        // tests takes.
        synchronized (server.store()) {
            JsonObject house = PublicHouseRentHandlers.addRentHouse(server.store(), server.user(StubServer.AGENT_PHONE), "阳光花园", 2, 89.5, 4500, PublicHouseRentHandlers.DIRECT);
            // The invitation goes back to the caller through the one-element array because the
            // return value carries the evaluation page. The caller later reads the agent's stored
            // evaluation out of it.
            invitation[0] = server.store().area(PublicHouseRentHandlers.class).inviteEvaluation(server.store(),
                    server.user(StubServer.BOTH_PHONE), house, 1, server.user(StubServer.AGENT_PHONE));
        }
        // Logs in as the both-systems user, the one named in the invitation, so the message centre
        // lists it.
        Activity main = AppRun.mainScreen(server, StubServer.BOTH_PHONE, true);
        View me = AppRun.tab(main, R.id.tab_4, "tabMy");
        AppRun.find(me, R.id.rlMsg, RelativeLayout.class).performClick();
        Activity messages = AppRun.open(main, PHMessageAct.class);
        AppRun.tapText(messages, "查看详情");
        Activity evaluate = AppRun.open(messages, PHEvaluateActivity.class);
        AppRun.tapText(evaluate, "评价");
        // 赞 is chosen first. The 300 ms idle lets the form settle before the caller taps a tag on
        // it.
        form().findViewById(R.id.check_zan).performClick();
        AppRun.idle(300);
        return evaluate;
    }

    private static View form() {
        // The latest pop-up is looked up afresh on every call, so each step acts on whatever form
        // is showing at that moment.
        return AppRun.popup();
    }

    /** The evaluation of the invitation's first agent. */
    private static JsonObject evaluation(JsonObject invitation) {
        synchronized (server.store()) {
            // Returns a deep copy taken under the lock, so the assertions read a snapshot rather
            // than the store's live object.
            return invitation.getAsJsonArray("employees").get(0).getAsJsonObject().deepCopy();
        }
    }

    @Test
    public void anEvaluatedAgentShowsItOnTheHomePageAndTheCompanyRanks() throws Exception {
        JsonObject[] invitation = new JsonObject[1];
        synchronized (server.store()) {
            // the agent system's agent works in a second store of the company
            server.user(StubServer.AGENT_PHONE).profile.addProperty("departmentId", "30002");
        }
        Activity evaluate = evaluating(invitation);
        AppRun.tapText(form(), "房源猎手");
        AppRun.tapText(form(), "提交评价");
        // A good submission leaves the stored status at 1. aPraiseWithTooShortAViewIsNotSent
        // expects 0 when the form refuses to send.
        assertEquals(1, evaluation(invitation[0]).get("status").getAsInt());

        // The agent's head picture on the evaluation page leads to the agent's home page.
        evaluate.findViewById(R.id.img_head).performClick();
        Activity home = AppRun.open(evaluate, PHAgentHomeActivity.class);
        View page = home.getWindow().getDecorView();
        AppRun.laidOut(page, 4000);
        assertNotNull(AppRun.text(page, StubServer.AGENT_NAME));
        // The tag chosen in the form shows with its count: one evaluation so far gives (1). The
        // evaluator's name must show as well.
        assertNotNull(AppRun.text(page, "房源猎手(1)"));
        assertNotNull(AppRun.text(page, StubServer.BOTH_NAME));

        home.findViewById(R.id.tv_company).performClick();
        Activity company = AppRun.open(home, PublicHouseCompanyPageActivity1.class);
        AppRun.idle(500);
        // two stores; no public-house agent holds a client yet
        assertNotNull(AppRun.texts(company).toString(), AppRun.text(company, "门店数量：2家"));
        assertEquals("0", ((TextView) company.findViewById(R.id.tv_lead)).getText().toString());
        // The ranking opened from the company page must list the company by name.
        AppRun.tapText(company, "好评排名 >");
        Activity rank = AppRun.open(company, PHAgentRankActivity.class);
        AppRun.laidOut(rank.getWindow().getDecorView(), 4000);
        assertNotNull(AppRun.text(rank, "房友示范地产"));
    }

    @Test
    public void theNextAgentIsNotSentTheViewWrittenForTheFirst() throws Exception {
        // This invitation holds two agents, the merge user first and the agent-system user second,
        // so the second form's result sits at index 1.
        JsonObject invitation;
        synchronized (server.store()) {
            JsonObject house = PublicHouseRentHandlers.addRentHouse(server.store(), server.user(StubServer.AGENT_PHONE), "阳光花园", 2, 89.5, 4500, PublicHouseRentHandlers.DIRECT);
            invitation = server.store().area(PublicHouseRentHandlers.class).inviteEvaluation(server.store(),
                    server.user(StubServer.BOTH_PHONE), house, 1, server.user(StubServer.MERGE_PHONE), server.user(StubServer.AGENT_PHONE));
        }
        Activity main = AppRun.mainScreen(server, StubServer.BOTH_PHONE, true);
        View me = AppRun.tab(main, R.id.tab_4, "tabMy");
        AppRun.find(me, R.id.rlMsg, RelativeLayout.class).performClick();
        Activity messages = AppRun.open(main, PHMessageAct.class);
        AppRun.tapText(messages, "查看详情");
        Activity evaluate = AppRun.open(messages, PHEvaluateActivity.class);

        // the first agent: 赞, a tag and a view of 15 characters or more
        AppRun.tapText(evaluate, "评价");
        form().findViewById(R.id.check_zan).performClick();
        AppRun.idle(300);
        AppRun.tapText(form(), "房源猎手");
        ((EditText) form().findViewById(R.id.edt)).setText("带看准时，讲解耐心细致，对小区非常熟悉");
        // This submission carries a view long enough to pass. The second form below must not reuse
        // it.
        AppRun.tapText(form(), "提交评价");

        // the second agent: 赞 and a tag, no view
        AppRun.tapText(evaluate, "评价");
        form().findViewById(R.id.check_zan).performClick();
        AppRun.idle(300);
        AppRun.tapText(form(), "议价高手");
        AppRun.tapText(form(), "提交评价");

        JsonObject second;
        synchronized (server.store()) {
            // Index 1 is the second agent. The name check below confirms it is the agent-system
            // user.
            second = invitation.getAsJsonArray("employees").get(1).getAsJsonObject().deepCopy();
        }
        assertEquals(StubServer.AGENT_NAME, second.get("name").getAsString());
        assertEquals(1, second.get("status").getAsInt());
        // An empty content shows the view typed for the first agent was not carried into the
        // second agent's submission.
        assertEquals("", second.get("content").getAsString());
    }

    @Test
    public void aPraiseWithTooShortAViewIsNotSent() throws Exception {
        JsonObject[] invitation = new JsonObject[1];
        // The returned page is not needed, because the form stays reachable through form().
        evaluating(invitation);
        // The view typed next has three characters, under the 15 the form asks for.
        AppRun.tapText(form(), "议价高手");
        ((EditText) form().findViewById(R.id.edt)).setText("很专业");
        AppRun.tapText(form(), "提交评价");

        // The toast carries the form's refusal, and the stored status stays 0, so the invitation
        // is still unevaluated.
        assertEquals("看法至少15个字", ShadowToast.getTextOfLatestToast());
        assertEquals(0, evaluation(invitation[0]).get("status").getAsInt());
    }
}

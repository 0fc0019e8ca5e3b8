/*
 * Follows one house follow-up from creation to reminder. A follow-up posted over the API shows on
 * the routed follow list. From there, the reminder form is built from the intent the list started;
 * it refuses to save without a time, then saves a time and remark into the follow's notify object.
 * The form's result is delivered back to the list so that it shows the remark. Last, a reminder
 * message added to the store opens the house with a dialog showing the reminder time, which its
 * button closes.
 */
package com.braretix.fangyou.agent.business.guidescan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.braretix.fangyou.agent.AgentSteps;
import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.stub.FollowHandlers;
import com.braretix.fangyou.stub.ShellHandlers;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.Param;

import java.util.GregorianCalendar;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class FollowListActivityTest {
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
    public void aHouseFollowUpGetsAReminderFromItsHistory() throws Exception {
        // The house id is used both in the posted follow-up and as the route's parameters.
        String house = AgentSteps.house(server, "仁恒河滨花园").get("id").getAsString();
        // The follow content is what the list is later searched for.
        AgentSteps.call(server, "POST", "/merchant/follows/?point=1",
                "{\"propertyId\":\"" + house + "\",\"type\":\"1\",\"status\":\"1\",\"category\":\"1\",\"content\":\"业主说可以降价\"}");
        Activity main = AgentSteps.main(server);
        // the house detail's "查看全部有效跟进记录"
        ArouterUtils.getInstance().build("/app/activity_follow").withString(Param.ID, house)
                .withInt(Param.BUSINESSTYPE, Param.TYPEBUY | Param.STATEAPP | 8).withString(Param.TRANPARAMS, house)
                .withInt(Param.TYPE, 1).navigation(main);
        // The route above passes the house id as both ID and TRANPARAMS, with a business type made
        // by OR-ing flags.
        Activity follows = AppRun.next(main);
        AppRun.idle(1000);
        assertTrue(AppRun.texts(follows).toString(), AppRun.texts(follows).contains("业主说可以降价"));

        AppRun.tapText(follows, "设置提醒");
        // The tap starts the reminder form for a result; its intent is captured so the form can be
        // built by hand and its result delivered back later.
        Intent toAlert = shadowOf(follows).getNextStartedActivityForResult().intent;
        AppFollowAlertActivity alert = org.robolectric.Robolectric.buildActivity(AppFollowAlertActivity.class, toAlert).setup().get();
        // no time picked yet: the form's own check asks for it, nothing is sent
        AppRun.tap(alert.findViewById(R.id.bt_save));
        assertEquals("请选择提醒时间", ShadowToast.getTextOfLatestToast());
        // The stored follow still has no notify key, so the refused save sent nothing.
        assertFalse(server.store().area(FollowHandlers.class).follows.get(0).has("notify"));
        // Sets the time through the picker's own callback; month 0 is January, so this is
        // 2099-01-08 10:30.
        alert.onTimeSelect(new GregorianCalendar(2099, 0, 8, 10, 30).getTime(), alert.findViewById(R.id.item_time));
        ((EditText) alert.findViewById(R.id.et_remark)).setText("周五回访业主");
        AppRun.tap(alert.findViewById(R.id.bt_save));
        AppRun.idle(1000);

        JsonObject notify = server.store().area(FollowHandlers.class).follows.get(0).getAsJsonObject("notify");
        // The time is stored to the minute as "2099-01-08 10:30".
        assertEquals("2099-01-08 10:30", notify.get("notifyTime").getAsString());
        assertEquals("周五回访业主", notify.get("notifyContent").getAsString());
        assertTrue(alert.isFinishing());
        // Hands the finished form's result back to the follow list, which then reloads.
        AppRun.deliver(follows, alert);
        AppRun.idle(1000);
        assertTrue(AppRun.texts(follows).toString(), AppRun.texts(follows).contains("周五回访业主"));

        // the reminder's message opens the house with the reminder over it; its button closes it
        synchronized (server.store()) {
            // The message carries the house id, which is what lets tapping it open that house.
            server.store().area(ShellHandlers.class).addMessage(server.store(), server.user(StubServer.AGENT_PHONE), 2,
                    "跟进提醒：周五回访业主", "周五回访业主", "view-property-sell/timerAlert", house);
        }
        AppRun.tapText(AppRun.tab(main, R.id.tab_4, "tabMessage"), "房源消息");
        Activity messages = AppRun.next(main);
        AppRun.idle(1000);
        AppRun.tap(AppRun.text(messages, "跟进提醒：周五回访业主"));
        // Tapping the message opens the house screen; only the dialog over it is checked.
        AppRun.next(messages);
        AppRun.idle(1000);
        View reminder = AppRun.dialog();
        assertTrue(AppRun.texts(reminder).toString(), AppRun.texts(reminder).contains("提醒时间：2099-01-08 10:30"));
        AppRun.tap(AppRun.text(reminder, "我知道了"));
        // "我知道了" dismisses the reminder.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}

/*
 * Tests of the new-property pages. The detail widgets are built on the main activity from estate
 * 8001's stub data, and their links are clicked to open the news, basic-info and floor-plan pages,
 * whose text is checked. The notes page and the join form are opened by their intents. The join
 * form takes a city from ChooseCityActivity, whose result is forwarded by hand, and is checked
 * first for a refused phone and then for a stored cooperation. The other two tests drive the
 * ViewSingle2 price filter standing alone. They check that closing it without 确定 restores the
 * confirmed row, and that a max of 1.5 typed as keys yields "0-15".
 */
package com.braretix.fangyou.agent.business.newlp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.ChooseCityActivity;
import com.braretix.fangyou.agent.business.newlp.entity.NewLpDetailBean;
import com.braretix.fangyou.agent.business.newlp.widget.LpDtBasicInfoViewLp;
import com.braretix.fangyou.agent.business.newlp.widget.LpDtHxScollView;
import com.braretix.fangyou.agent.business.newlp.widget.LpDtNewsView;
import com.braretix.fangyou.agent.business.newlp.widget.LpPullDownTabView;
import com.braretix.fangyou.agent.business.newlp.widget.ViewSingle2;
import com.braretix.fangyou.stub.NewPropertyHandlers;
import com.braretix.fangyou.stub.Req;
import com.braretix.fangyou.stub.Resp;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;
import com.prinolia.basemode.utils.Param;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * New properties (新楼盘): the basic info, floor-plan and news pages as the detail's widgets open
 * them, the cooperation notes, and a broker joining the distribution. The detail screen itself is
 * not in the code; its widgets stand in it.
 */
@RunWith(RobolectricTestRunner.class)
public class NewLpNewsActivityTest {
    /**
     * Shared by every test, started before the first and stopped after the last.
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
    public void anEstatesPagesShowAndABrokerJoinsTheDistribution() throws Exception {
        Activity main = AppRun.startLoggedIn(server, StubServer.AGENT_PHONE, false);
        // Drains every activity the main screen has queued to start, so the later
        // AppRun.next(main) calls see only the pages the widgets open.
        while (shadowOf(main).getNextStartedActivity() != null) { } // the main screen's sign-in pop-up
        NewLpDetailBean estate;
        // Reads the store under its own lock, the same lock the other store reads and writes in
        // these tests take.
        synchronized (server.store()) {
            // Estate 8001's stub detail, turned into the bean the widgets take through Resp.GSON.
            estate = Resp.GSON.fromJson(server.store().area(NewPropertyHandlers.class).detail("8001"), NewLpDetailBean.class);
        }
        // The widget is built on the main activity, so the pages its clicks start are the next
        // activities of main.
        LpDtNewsView newsView = new LpDtNewsView(main);
        newsView.setData(estate);
        assertEquals("项目示范区开放，欢迎预约看房", ((TextView) newsView.findViewById(R.id.newsDes)).getText().toString());
        newsView.findViewById(R.id.moreNews).performClick();
        Activity news = AppRun.next(main);
        AppRun.idle(500);
        RecyclerView rows = news.findViewById(R.id.rv);
        // Two news rows; position 1 is the second article.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("二期3号楼加推120套，主力户型89至120平",
                ((TextView) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.newsDes)).getText().toString());

        LpDtBasicInfoViewLp basic = new LpDtBasicInfoViewLp(main);
        basic.setData(estate);
        basic.findViewById(R.id.lpInfoMore).performClick();
        Activity info = AppRun.next(main);
        // The four fields are joined with "|" so that one assertion compares them all and a
        // failure prints every value.
        assertEquals("在售|浦江置业有限公司|浦东新区三林路88号|460-730万", String.join("|", text(info, R.id.lpSaleStatus),
                text(info, R.id.lpkfs), text(info, R.id.lpAddr), text(info, R.id.lpPrice)));

        LpDtHxScollView plans = new LpDtHxScollView(main);
        plans.setData(estate);
        // LayoutParams(-1, -2) is MATCH_PARENT by WRAP_CONTENT. The RecyclerView lays out rows
        // only once attached, and findViewHolderForAdapterPosition(0) needs a laid-out row.
        main.addContentView(plans, new ViewGroup.LayoutParams(-1, -2)); // as on the detail screen
        AppRun.idle(100);
        RecyclerView planRows = plans.findViewById(R.id.newLpHxList);
        // Tapping the first plan's image opens its page, which shows that plan's room layout and
        // orientation.
        planRows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image).performClick();
        Activity plan = AppRun.next(main);
        assertEquals("3室2厅2卫|朝向：朝南", text(plan, R.id.hxDes) + "|" + text(plan, R.id.toward));

        // The quick links' notes (NewLpShortCutHolder) and its join form open by their Intents.
        main.startActivity(new Intent(main, NewLpHZXZActivity.class));
        Activity notes = AppRun.next(main);
        AppRun.idle(500);
        // Only the start of the notes is compared, since the whole text is long.
        assertTrue(text(notes, R.id.content).startsWith("1. 合作经纪公司须具备合法的经营资质"));

        main.startActivity(new Intent(main, NewJoinFenXiao.class));
        Activity join = AppRun.next(main);
        join.findViewById(R.id.city).performClick();
        // The city list is opened from the join form, so it is the next activity of join, not of
        // main.
        Activity cities = AppRun.next(join);
        AppRun.idle(500);
        AppRun.tapText(cities.findViewById(R.id.rvGuoNei), "杭州");
        assertEquals(ChooseCityActivity.class, cities.getClass());
        // The finished city list's result is not delivered by itself. It is forwarded to join with
        // the list's own intent, result code and data, so the form receives 杭州.
        shadowOf(join).receiveResult(cities.getIntent(), shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        type(join, R.id.name, "王芳");
        // Ten digits, one short, so the submit below is refused with the toast.
        type(join, R.id.phone, "1391234567");
        join.findViewById(R.id.btnUpload).performClick();
        AppRun.idle(300);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());

        type(join, R.id.phone, "13912345678");
        type(join, R.id.companyName, "安居地产");
        type(join, R.id.menDianShu, "12");
        // The 店长 choice is stored as role "2", as the final assertion shows.
        AppRun.tapText(join.findViewById(R.id.gangWei), "店长");
        join.findViewById(R.id.btnUpload).performClick();
        AppRun.idle(1000);
        // A successful submit finishes the form.
        assertTrue(join.isFinishing());
        synchronized (server.store()) {
            List<JsonObject> held = server.store().area(NewPropertyHandlers.class).cooperations;
            // The newest entry is the cooperation this submit added.
            JsonObject c = held.get(held.size() - 1);
            assertEquals("王芳|13912345678|2|杭州|安居地产|12", String.join("|", str(c, "name"), str(c, "tel"),
                    str(c, "role"), str(c, "cityName"), str(c, "company"), str(c, "storeCount")));
        }
    }

    @Test
    public void aMinimumPriceTypedButNotConfirmedLeavesTheChosenPricesChosen() throws Exception {
        Activity main = AppRun.startLoggedIn(server, StubServer.AGENT_PHONE, false);
        // The new-property list that holds the price filter is not in the code; the filter stands alone.
        ViewSingle2 price = new ViewSingle2(main, new ArrayList<>(Arrays.asList("自定义价格", "不限", "200万以下", "200-300万", "300万以上")),
                "价格", new LpPullDownTabView(main), Param.MAIMAI);
        // An empty listener: this test checks only the view's marks.
        price.setOnOkListener((isOk, sba, title) -> { });
        AppRun.tapText(price, "200-300万");
        AppRun.tapText(price, "确定");

        // Reopened, a minimum typed, then closed without 确定: the confirmed choice comes back.
        ((EditText) price.findViewById(R.id.etMin)).setText("100");
        // Called directly, as the popup closing would call it.
        price.onPopDismiss();
        // The option text's parent is its row, which holds the ivChoose mark.
        View row = (View) AppRun.text(price, "200-300万").getParent();
        assertEquals(View.VISIBLE, row.findViewById(R.id.ivChoose).getVisibility());
    }

    @Test
    public void aPriceTypedWithADotIsTakenAsWholeTenThousands() throws Exception {
        Activity main = AppRun.startLoggedIn(server, StubServer.AGENT_PHONE, false);
        ViewSingle2 price = new ViewSingle2(main, new ArrayList<>(Arrays.asList("自定义价格", "不限", "200万以下", "300万以上")),
                "价格", new LpPullDownTabView(main), Param.MAIMAI);
        String[] chosen = new String[1];
        price.setOnOkListener((isOk, sba, title) -> chosen[0] = title);
        EditText max = price.findViewById(R.id.etMax);
        max.requestFocus();
        // Down and up key events go through the box's key handling as typed input would, unlike
        // setText.
        for (int key : new int[]{KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_PERIOD, KeyEvent.KEYCODE_5}) {
            max.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            max.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        AppRun.tapText(price, "确定");
        assertEquals("0-15", chosen[0]);
    }

    private static String str(JsonObject o, String name) {
        // Reads one field of a stored cooperation as a string through the stub's Req.str.
        return Req.str(o, name);
    }

    private static String text(Activity a, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Types into the edit box of one of the form's labelled fields. */
    private static void type(Activity form, int field, String text) {
        // The labelled row wraps the edit box, whose id is R.id.et inside that row.
        View row = form.findViewById(field);
        ((EditText) row.findViewById(R.id.et)).setText(text);
    }
}

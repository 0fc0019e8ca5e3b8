/*
 * Covers the floor-plan drawing flow. A room is drawn by taps on the canvas; back then offers a
 * save dialog, and saving to the service leads to a room-info form that needs an estate name and a
 * layout type before the preview opens. Another test saves a draft locally and checks that a new
 * drawing screen restores it. A third checks that the form refuses to save without an estate name.
 * The drawing config flag is set once for the whole class, and every tap goes through the same
 * down-then-up helper at a grid point.
 */
package com.prilania.cy.drawlibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.stub.MarketingToolsHandlers;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;
import com.prilania.cy.drawlibrary.R;
import com.prilania.cy.drawlibrary.dialog.DrawBakDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Home ▸ 户型图绘制: a room drawn, saved to the drawing service with its estate, the rendered plan. */
@RunWith(RobolectricTestRunner.class)
public class DrawMainActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRun.startServer();
        // Set before any test logs in, under the store monitor, so the home screen offers the
        // 户型图绘制 entry.
        synchronized (server.store()) {
            // The merchant has floor-plan drawing switched on (hxt.json).
            server.store().drawConfig.addProperty("showHXT", 1);
        }
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void aDrawnRoomIsSavedWithItsEstateAndPreviewed() throws Exception {
        Activity main = AppRun.startLoggedIn(server, StubServer.AGENT_PHONE, false);
        AppRun.tapText(main, "户型图绘制");
        Activity draw = AppRun.next(main);
        View canvas = draw.findViewById(R.id.jdd_view);
        // A 3 m by 2 m room: four corners on the 1 m grid, then the first corner again.
        float cell = 30 * draw.getResources().getDisplayMetrics().density;
        int[][] corners = {{1, 1}, {4, 1}, {4, 3}, {1, 3}, {1, 1}};
        // The corners span 3 by 2 cells, which gives the 6.0 area asserted on the info form.
        for (int[] c : corners) {
            tap(canvas, c[0] * cell, c[1] * cell);
        }

        // Back with a room drawn opens the dialog tagged show instead of leaving; the idle lets
        // that dialog fragment be added.
        draw.findViewById(R.id.iv_back).performClick();
        AppRun.idle(300);
        Dialog save = ((DialogFragment) ((FragmentActivity) draw).getSupportFragmentManager().findFragmentByTag("show")).getDialog();
        // tv_draw_save_net is the save-to-service choice, the path that opens the room-info form.
        save.findViewById(R.id.tv_draw_save_net).performClick();
        Activity info = AppRun.next(draw);
        assertEquals("6.0", ((TextView) info.findViewById(R.id.tv_area_count)).getText().toString());
        ((EditText) info.findViewById(R.id.ed_commiunity)).setText("阳光花园");
        info.findViewById(R.id.ed_hx).performClick();
        Dialog wheel = ShadowDialog.getLatestDialog();
        ((NumberPicker) wheel.findViewById(R.id.np_wheel)).setValue(1);
        wheel.findViewById(R.id.tv_wheel_ok).performClick();
        // toolbar_right submits the form; the idle lets the save request finish before the preview
        // is read.
        info.findViewById(R.id.toolbar_right).performClick();
        AppRun.idle(1000);

        Activity preview = AppRun.next(info);
        AppRun.idle(500);
        assertEquals("小区：阳光花园", ((TextView) preview.findViewById(R.id.tv_community)).getText().toString());
        assertEquals("户型：二室", ((TextView) preview.findViewById(R.id.tv_hx)).getText().toString());
        // The first stored drawing is taken as the one just saved, since no other test in this
        // class saves to the service.
        JsonObject drawing = server.store().area(MarketingToolsHandlers.class).drawings.values().iterator().next();
        assertEquals("阳光花园", drawing.get("communityName").getAsString());
        assertEquals("6.0", drawing.get("area").getAsString());
    }

    @Test
    public void aRoomSavedLocallyIsBackWhenDrawingAgain() throws Exception {
        // The login is stored first, and the drawing screen is then built directly rather than
        // reached from home.
        AppRun.loggedInEarlier(server.login(StubServer.AGENT_PHONE), false);
        FragmentActivity draw = Robolectric.buildActivity(DrawMainActivity.class).setup().get();
        float cell = 30 * draw.getResources().getDisplayMetrics().density;
        tap(draw.findViewById(R.id.jdd_view), cell, cell);
        // Two corners are enough to leave a draft for the local save.
        tap(draw.findViewById(R.id.jdd_view), 3 * cell, cell);
        draw.findViewById(R.id.iv_back).performClick();
        AppRun.idle(300);
        ((DialogFragment) draw.getSupportFragmentManager().findFragmentByTag("show")).getDialog()
                .findViewById(R.id.tv_draw_save_local).performClick();
        // The local save closes the drawing screen.
        assertTrue(draw.isFinishing());

        // A fresh screen can show the save dialog on back only if the draft's corners were
        // restored.
        FragmentActivity again = Robolectric.buildActivity(DrawMainActivity.class).setup().get();
        again.findViewById(R.id.iv_back).performClick();
        AppRun.idle(300);
        // The draft's corners are there: back asks to save instead of leaving.
        assertFalse(again.isFinishing());
        assertTrue(again.getSupportFragmentManager().findFragmentByTag("show") instanceof DrawBakDialog);
    }

    @Test
    public void aRoomWithoutItsEstateNameIsNotSaved() throws Exception {
        // The form is started directly with a JSON_STR holding the drawing number 9_1, empty data
        // and area 6.0; the estate field is never filled.
        Activity info = Robolectric.buildActivity(SetRoomInfoActivity.class, new Intent()
                .putExtra("JSON_STR", "{\"no\":\"9_1\",\"data\":\"{}\",\"area\":6.0}")).setup().get();
        ((TextView) info.findViewById(R.id.ed_hx)).setText("二室");

        info.findViewById(R.id.toolbar_right).performClick();

        // The idle lets the toast be posted before it is read.
        AppRun.idle(100);
        // The drawing library's toasts show their text in a view of their own.
        assertEquals("请输入小区名称", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        AppRun.idle(300);
        // No drawing stored under 9_1 shows that the refused form sent nothing to the service.
        assertFalse(server.store().area(MarketingToolsHandlers.class).drawings.containsKey("9_1"));
    }

    /**
     * Sends a down and, 50 ms later, an up at the same point straight to the view; both events use
     * the down time t as their start.
     */
    private static void tap(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}

/*
 * Checks the settings screen opened from the Me tab on a fixed 360x780 dp screen. One test turns
 * push sound off and expects both the server profile and the local preference to follow. It then
 * expects the privacy row to start the policy image screen, and logging out to reach the login
 * screen with the stored token emptied. The other test draws the whole window onto a bitmap canvas
 * and counts the light grey horizontal lines that end at the phone row's width.
 */
package com.braretix.fangyou.agent.business.personcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.PolicyImageActivity;
import com.braretix.fangyou.agent.business.login.LoginActivity;
import com.braretix.fangyou.stub.Req;
import com.braretix.fangyou.stub.StubServer;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.ItemView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLegacyCanvas;

/** Me ▸ settings: push sound off, the version shown, the privacy policy, log out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class SetActivityTest {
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
    public void soundVersionPolicyAndLogOut() throws Exception {
        Activity set = MeTab.open(server).tap(R.id.img_set);
        assertEquals("1.33.1", ((ItemView) set.findViewById(R.id.ll_version)).getCenterText());

        AppRun.tap(set.findViewById(R.id.switchview));
        AppRun.idle(1000);
        synchronized (server.store()) {
            assertEquals("0", Req.str(server.user(StubServer.AGENT_PHONE).profile, "pushSoundSwitch"));
        }
        // The preference defaults to true when unset, so reading false proves the switch wrote it.
        assertFalse(SharedPreferencesUtil.getBoolean(Param.NOTIFYSOUND, true));

        // The named text must not be on screen; if it is, the failure message lists every text
        // found on the screen.
        assertNull(AppRun.texts(set).toString(), AppRun.text(set, "请选择"));
        AppRun.tap(set.findViewById(R.id.ll_privacy));
        assertEquals(PolicyImageActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());

        AppRun.idle(100);
        AppRun.tap(set.findViewById(R.id.tvExit));
        AppRun.tap(AppRun.text(AppRun.dialog(), "确定"));
        AppRun.idle(1000);
        // Logging out must land on LoginActivity, which is looked up from the application rather
        // than from the settings screen.
        assertEquals(LoginActivity.class, AppRun.next(RuntimeEnvironment.getApplication()).getClass());
        // After logout the stored token reads as an empty string.
        assertEquals("", SharedPreferencesUtil.getString(Param.APP_TOKEN));
    }

    @Test
    public void eachRowIsDrawnWithItsDividerBelow() throws Exception {
        Activity set = MeTab.open(server).tap(R.id.img_set);
        View root = set.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which the class's screen qualifier
        // fixes.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        root.draw(canvas);
        ShadowLegacyCanvas drawn = Shadow.extract(canvas);
        View phone = set.findViewById(R.id.ll_phone);
        int dividers = 0;
        for (int i = 0; i < drawn.getLinePaintHistoryCount(); i++) {
            ShadowCanvas.LinePaintHistoryEvent line = drawn.getDrawnLine(i);
            // A line counts as a divider only when it is horizontal (start and stop Y equal), ends
            // at the phone row's width and is drawn in 0xffeeeeee; every other drawn line is
            // ignored.
            if (line.stopX == phone.getWidth() && line.startY == line.stopY && line.paint.getColor() == 0xffeeeeee) dividers++;
        }
        // 手机号, 清除缓存, 新功能介绍, 当前版本, 隐私政策
        assertEquals(5, dividers);
    }
}

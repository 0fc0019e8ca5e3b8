/*
 * Builds the Intent with which WeChat returns a share result and starts WXEntryActivity with it,
 * once with a success code and once with a user cancel. A success must finish the screen, show
 * some toast, and reset the stored share points from 5 to 0. A cancel must finish the screen with
 * the toast 分享取消.
 */
package com.braretix.fangyou.agent.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.braretix.fangyou.agent.AppRun;
import com.prinolia.basemode.utils.BaseUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.braretix.fangyou.stub.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** WeChat reports the share's result to the app's callback screen, which tells the user and closes. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRun.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The Intent WeChat sends back after a share, with its result code (as the WeChat app builds it). */
    static Intent fromWeChat(int errCode) {
        // errCode is the only field set on the response; toBundle writes the response into the
        // extras the screen receives.
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        Bundle b = new Bundle();
        resp.toBundle(b);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        int sdk = 0x27000D00;
        // The Intent targets WXEntryActivity directly and carries the response bundle together
        // with the message fields set below.
        return new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(b)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", 2);
    }

    @Test
    public void aSharedResultShowsTheEarnedPointsAndACancelSaysSo() throws Exception {
        AppRun.startLoggedIn(server, StubServer.AGENT_PHONE, false);
        // Share points are set to 5 before the success, so the later 0 shows that the screen
        // cleared them.
        BaseUtils.saveSharePoint("5");

        WXEntryActivity done = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(BaseResp.ErrCode.ERR_OK)).setup().get();
        assertTrue(done.isFinishing());
        // Only the fact that a toast appeared is checked for a success, not its text.
        assertTrue(ShadowToast.shownToastCount() > 0);
        assertEquals("0", BaseUtils.getSharePoint());

        // A second screen receives the cancel code; the share points aren't checked after it.
        WXEntryActivity cancelled = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(BaseResp.ErrCode.ERR_USER_CANCEL)).setup().get();
        assertTrue(cancelled.isFinishing());
        assertEquals("分享取消", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Receives the outcome of a WeChat share: onCreate hands the launching intent to the WeChat SDK,
 * which reports the response to onResp on this handler. onResp maps the response's errCode to a
 * numeric code and a message, shows a toast, posts a ShareResult on the default EventBus and
 * finishes the activity. The activity registers with EventBus in onCreate and unregisters in
 * onDestroy. The empty String subscriber gives the class the @Subscribe method that EventBus
 * requires of any object it registers.
 */
package com.braretix.fangyou.agent.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.prinolia.basemode.share.entity.ShareResult;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.MyToast;
import com.braretix.fangyou.agent.FyAgentApp;
import com.melbetor.library.util.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api;
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

        // The SDK delivers the parsed response through onReq or onResp on this object.
        api.handleIntent(getIntent(), this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // These defaults survive only for errCode -2, because every other branch overwrites code.
        // The mapping is 0 → 0, -2 → 1, -4 → 2 and anything else → -1.
        String status = "分享取消";
        int code = 1;

        switch (resp.errCode) {
            case 0://	分享成功
                code = 0;
                status = "分享成功";
                // The stored share point is shown only when it is non-empty. It is then
                // overwritten with "0" whether or not the toast appeared.
                if (!TextUtils.isEmpty(BaseUtils.getSharePoint()))
                    MyToast.makeTextShare(FyAgentApp.getInstance().getApplicationContext(), BaseUtils.getSharePoint()).show();

                BaseUtils.saveSharePoint("0");
                break;
            case -2://	取消
                status = "分享取消";
                ToastUtil.showTextToast(status);
                break;
            case -4://	认证失败
                code = 2;
                status = "分享失败";
                ToastUtil.showTextToast(status);
                break;
            default://	其他错误
                code = -1;
                status = "分享异常";
                ToastUtil.showTextToast(status);
                break;
        }

        // The result goes to EventBus subscribers whatever the outcome, cancellations included.
        ShareResult shareResult = new ShareResult();
        shareResult.setStatusCode(code);
        shareResult.setMsg(status);

        EventBus.getDefault().post(shareResult);

        // Finishing here closes the activity after each response.
        finish();
    }


    /**
     * No body; this exists only so that register in onCreate finds a subscriber method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String str) {

    }
}

/*
 * Runs a scan-to-log-in flow in two states held in scan. In scan mode the entry button opens a QR
 * scanner, whose result comes back as a sticky ScanEvent. A result containing SCAN_CODE stores the
 * code and switches to confirm mode, where the entry button sends scanLogin. The server status
 * then either closes the screen or redraws it through initData. A link result opens the H5 page
 * instead.
 */
package com.braretix.fangyou.agent.business;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.mvp.ui.CustomCaptureActivity;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.braretix.fangyou.agent.entity.ScanLoginBean;
import com.braretix.fangyou.agent.entity.ScanLoginParamsBean;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.ToastUtil;
import com.melbetor.library.util.event.BusFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 扫码登录
 */
public class ScanLoginActivity extends ModuleBaseActivity implements View.OnClickListener {

    ImageView img;
    TextView tvTitle;
    TextView tvContent;
    Button btEntry;
    Button btCancle;
    ImageView imgInvalid;
    /**
     * True means the entry button starts a scan and cancel is hidden; false means the entry button
     * sends the login request and cancel closes the screen.
     */
    private boolean scan = true;
    /**
     * Set only from a scanned message; null until a matching code arrives.
     */
    private String code;


    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
     protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
     setContentView(R.layout.activity_scan_login);
     setWhiteToolbar("扫码登录");
        initView();
        initListener();
        // The views must be found before listeners and texts use them; the empty message falls to
        // the default case, so the screen opens with the invalid-code texts and a re-scan button.
        initData("");
    }

    @Override
     public void initListener() {
        btEntry.setOnClickListener(this);
        btCancle.setOnClickListener(this);
    }

    @Override
     public void initView() {
        img = findViewById(R.id.img);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        btEntry = findViewById(R.id.bt_entry);
        btCancle = findViewById(R.id.bt_cancle);
        imgInvalid = findViewById(R.id.img_invalid);
    }

    //点击事件处理
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.bt_entry:
                if (scan) {
                    //二维码
                    IntentIntegrator intentIntegrator = new IntentIntegrator(this);
                    // Only QR formats are accepted, and the scan runs in the custom capture
                    // activity.
                    intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE_TYPES);
                    intentIntegrator.setCaptureActivity(CustomCaptureActivity.class);
                    intentIntegrator.initiateScan();
                } else {
                    getNetData();
                }
                break;
            case R.id.bt_cancle:
                // In scan mode cancel does nothing, and initData keeps the button invisible
                // anyway.
                if (!scan) {
                    finish();
                }
                break;
        }
    }

    /**
     * 扫码情况下处理
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans are ignored; a non-empty result is posted sticky, so this activity's
        // subscriber receives it even if it registers again only after returning.
        if (resultCode == Activity.RESULT_OK) {
            IntentResult intentResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (intentResult != null && intentResult.getContents() != null) {
                BusFactory.getBus().postSticky(new BaseEvent.ScanEvent(intentResult.getContents()));
            }
        }
    }

    /**
     * 接口请求
     */
    private void getNetData() {
        HttpFactory.scanLogin(new ScanLoginParamsBean(code)).subscribe(new NetObserver<ScanLoginBean>(this) {
            @Override
            public void onNext(ScanLoginBean scanLoginBean) {
                super.onNext(scanLoginBean);
                // A null response or an empty status redraws the default invalid-code state.
                if (scanLoginBean != null && !TextUtils.isEmpty(scanLoginBean.getStatus())) {
                    if (scanLoginBean.getStatus().equalsIgnoreCase("ok")) {
                        //扫码成功
                        ToastUtil.showCenterToast("登录成功");
                        finish();
                    } else if (scanLoginBean.getStatus().equalsIgnoreCase("choose_system")) {
                        //提示用户选择系统
                        ToastUtil.showCenterToast("请在PC选择您要登录的系统");
                        finish();
                    } else {
                        // Other statuses such as "timeout", "invalid" or "device_no_auth" get
                        // their own texts, and any unknown status falls to the default case; all
                        // of them return to scan mode.
                        initData(scanLoginBean.getStatus());
                    }
                } else {
                    initData("");
                }
            }
        });
    }

    /**
     * 界面事件接收的处理
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent.ScanEvent scanEvent) {
        if (scanEvent != null && scanEvent.msg != null) {
            // Matching is case-insensitive through toLowerCase, but code keeps the message exactly
            // as scanned.
            if (scanEvent.msg.toLowerCase().contains(Param.SCAN_CODE)) {
                //扫码成功逻辑
                code = scanEvent.msg;
                initData("ok");
            } else if (scanEvent.msg.startsWith("http")) {
                BusFactory.getBus().postSticky(new BaseEvent.H5Bean(scanEvent.msg));
                ArouterUtils.getInstance().build("/app/activity_h5").navigation(mContext);
                finish();
            } else {
                //无效二维码
                initData("");
            }
            // Removing the sticky event stops it from being delivered again on a later
            // registration; this also runs after finish in the link case, because finish does not
            // end the method.
            BusFactory.getBus().removeStickyEvent(scanEvent);
        }

    }

    /**
     * 设置页面相关内容
     *
     * @param msg
     */
    private void initData(String msg) {
        String title = "无效二维码";
        String content = "请扫描房友系统登录二维码";
        String cancle = "取消";
        String entry = "重新扫码";
        // msg must be non-null, since switching on a null String throws; the callers in this class
        // pass literals or a status already checked as non-empty.
        switch (msg) {
            case "timeout":
                //无效二维码（过期）
                scan = true;
                title = "二维码已过期";
                content = "请重新扫码登录";
                break;
            case "invalid":
                //无效二维码
                scan = true;
                break;
            case "device_no_auth":
                //PC未授权使用
                scan = true;
                title = "PC未授权使用";
                content = "授权申请已发送，请贵公司管理员通过授权";
                break;
            case "ok":
                //易居房友经纪登录确认
                scan = false;
                title = "易居房友经纪登录确认";
                content = "请确认登录的PC设备是否已授权";
                entry = "确定登录";
                break;
            default:
                scan = true;
                break;
        }
        tvTitle.setText(title);
        tvContent.setText(content);
        btCancle.setText(cancle);
        btEntry.setText(entry);
        //根据不同情况修改UI
        if (scan) {
            btCancle.setVisibility(View.INVISIBLE);
            imgInvalid.setVisibility(View.VISIBLE);
            img.setVisibility(View.GONE);
        } else {
            btCancle.setVisibility(View.VISIBLE);
            imgInvalid.setVisibility(View.GONE);
            img.setVisibility(View.VISIBLE);
        }
    }
}

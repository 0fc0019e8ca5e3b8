/*
 * Shows a web page in an MWebView. The launching intent carries a title, a URL and a "BOOLEAN"
 * flag that chooses between loadSimpleUrl and loadUrl. While the screen is open it subscribes to
 * EventBus events, and each handler acts only when the event's tag equals its own fixed number,
 * ignoring any other tag. The handlers show or hide the back button, recolour or retitle the
 * toolbar title, open another copy of this screen, open the dialer, go back or finish, and
 * announce a saved image to the media scanner.
 */
package com.prinolia.basemode.mvp.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.prinolia.basemode.R;
import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.ResUtils;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.MWebView;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseWebViewAct extends MBaseActivity {
    MWebView webview;
    View backBtn;
    TextView titleView;
    private String title;
    private String url;
    private boolean loadSimple;


    @Override
    public boolean useEventBus() {
        return true;
    }


    @Override
    public void onBackPressed() {
        // Back steps through the web history first and leaves the screen only once there is no
        // page to return to.
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public int getLayoutById() {
        return R.layout.activity_base_webview;
    }

    @Override
    public void initData() {
        // initView uses title, url and loadSimple, so these fields must be read first. intent is
        // the base class's field.
        title = intent.getStringExtra(Param.TITLE);
        url = intent.getStringExtra(Param.URL);
        loadSimple = intent.getBooleanExtra("BOOLEAN", false);
    }

    @Override
    public void initView() {
        setWhiteToolbar(title);
        showTitleBottonLine();
        webview = (MWebView) findViewById(R.id.webview);
        backBtn = findViewById(R.id.backBtn);
        titleView = (TextView) findViewById(R.id.toolbar_title);
        // The flag is false unless the caller passes true. Pages opened by PushNewWebViewEvent
        // always pass true.
        if (loadSimple) {
            webview.loadSimpleUrl(url);
        } else {
            webview.loadUrl(url);
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ShowHiddenBackBtnEvent(BaseEvent.ShowHiddenBackBtnEvent event) {
        if (event == null)
            return;
        if (event.getTag() != 98)
            return;
        if (event.needShow) {
            backBtn.setVisibility(View.VISIBLE);

        } else {
            backBtn.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ChangeNavHiddenStatusEvent(BaseEvent.ChangeNavHiddenStatusEvent event) {
        if (event == null)
            return;
        if (event.getTag() != 95)
            return;
        if (event.needShow) {
            // needShow gives the title view a transparent background; otherwise it is white.
            titleView.setBackgroundColor(ResUtils.getColor(this, R.color.androidlib_trans));
        } else {
            titleView.setBackgroundColor(ResUtils.getColor(this, R.color.white));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ChangeWebTitleEvent(BaseEvent.ChangeWebTitleEvent event) {
        if (event == null)
            return;
        if (event.getTag() != 94)
            return;
        // The event's jsonObject string is set as plain title text, with no parsing.
        String title = event.jsonObject;
        titleView.setText(title);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PushNewWebViewEvent(BaseEvent.PushNewWebViewEvent event) {
        if (event == null)
            return;
        if (event.getTag() != 93)
            return;
        String url = event.jsonObject;
        // Opens a new copy of this screen on top with the given URL, a fixed title and the flag
        // set to true, so it loads through loadSimpleUrl.
        StartActUtils.startAct(mContext, BaseWebViewAct.class,
                StartActUtils.getIntent(Param.TITLE, "天猫看房客")
                        .putExtra(Param.URL, url)
                        .putExtra("BOOLEAN", true)
        );

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BackHomeActionEvent(BaseEvent.BackHomeActionEvent event) {
        if (event == null)
            return;
        if (event.getTag() != 92)
            return;
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TelEvent(BaseEvent.TelEvent event) {
        if (event == null)
            return;
        if (event.getTag() != 91)
            return;
        String num = event.jsonObject;
        Intent intent = new Intent();
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        intent.setAction(Intent.ACTION_DIAL);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("tel:" + num));
        startActivity(intent);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GoToBackEvent(BaseEvent.GoToBackEvent event) {
        if (event == null)
            return;
        if (event.getTag() != 90)
            return;
        // Going through onBackPressed keeps the web-history-first back behaviour.
        onBackPressed();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ReTurnToHomePageEvent(BaseEvent.ReTurnToHomePageEvent event) {
        if (event == null)
            return;
        if (event.getTag() != 89)
            return;
        finish();
    }


    /**
     * EventBus chooses subscribers by parameter type, so this overload, despite sharing a name
     * with the handler above, receives only SaveImgWithDataEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ReTurnToHomePageEvent(BaseEvent.SaveImgWithDataEvent event) {
        if (event == null)
            return;
        if (event.getTag() != 88)
            return;
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
        // The media-scanner broadcast for event.fileName lets media apps, such as a gallery, list
        // the saved file.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(event.fileName))));

    }
}

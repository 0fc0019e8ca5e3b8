/*
 * Builds and shows a custom alert dialog for the summer activity in one of three forms: a web page
 * rendered from an HTML string, a banner image that opens SummerActivity when tapped, or a result
 * image with optional winning text. Each build method runs initView to inflate fresh views and a
 * new MAlertDialog, then returns this, so callers chain a build call with showDialog. Closing
 * through the close row or the back key notifies the optional ISummerBack before dismissing.
 * checkSummerValidity decides whether the banner form is shown at all.
 */
package com.braretix.fangyou.agent.business.scratchaward.summer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.mdialog.MAlertDialog;
import com.braretix.fangyou.agent.R;
import com.melbetor.library.util.DateUtil;
import com.melbetor.library.util.SharedPreferencesUtil;

/**
 * the hot summer dialog
 */
public class SummerDialog implements View.OnClickListener {
    private MAlertDialog dialog;
    private View mView;
    private LinearLayout btnClose;
    private ImageView imageView;
    private TextView tvWin;
    RelativeLayout relativeLayout;
    LinearLayout linearLayout;
    WebView webViewEx;

    private Context mContext;

    /**
     * Set to true only by checkSummerValidity right after it shows the banner, so a later banner
     * tap adds the "from" = "first" extra to the SummerActivity intent.
     */
    private boolean isOpenFirst = false;

    /**
     * Stays null when the single-argument constructor is used, which is why close() checks it.
     */
    ISummerBack mSummerBack;

    public interface ISummerBack{
        void closeSummerDialog();
    }

    public SummerDialog(Context context) {
        this.mContext = context;
    }

    public SummerDialog(Context context, ISummerBack back) {
        this.mContext = context;
        this.mSummerBack = back;
    }

    /**
     * Delegates to the MAlertDialog, which exists only after a build method has run initView.
     */
    public Dialog getSuperDialog() {
        return dialog.getSuperDialog();
    }

    /**
     * Every build method calls this, so each build replaces the previous views and dialog. The
     * same click listener is put on both the banner image and the close row.
     */
    void initView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_summer_push, null);
        imageView = mView.findViewById(R.id.img_summer_activity_push);
        btnClose = (LinearLayout) mView.findViewById(R.id.llClose);
        tvWin = (TextView) mView.findViewById(R.id.tv_summer_activity_win);
        relativeLayout = mView.findViewById(R.id.re_layout_summer);
        linearLayout = mView.findViewById(R.id.li_layout_web_summer);
        webViewEx = mView.findViewById(R.id.web_summer);
        imageView.setOnClickListener(this);
        btnClose.setOnClickListener(this);
        dialog = new MAlertDialog(mContext).builderCustom(mView);
        // Reacts only on ACTION_UP, so one back press (down then up) calls close() once. Returning
        // false leaves the key unconsumed for the dialog's own handling.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {  //设置监听返回键
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        close(); //关闭弹框
                    }
                }
                return false;
            }
        });
    }

    /**
     * Turns on JavaScript and DOM storage before loadData renders the string as UTF-8 HTML, then
     * hides the image layout and shows the web layout instead.
     */
    public SummerDialog buildWebDialog(String webString) {
        initView();
        webViewEx.setWebChromeClient(new WebChromeClient());
        webViewEx.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Passes the SSL error to the default WebViewClient handling.
                super.onReceivedSslError(view, handler, error);
            }
        });
        webViewEx.getSettings().setJavaScriptEnabled(true);
        webViewEx.getSettings().setDomStorageEnabled(true);
        webViewEx.loadData(webString, "text/html; charset=UTF-8",null);
        relativeLayout.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * The image stays enabled here, so a tap reaches onClick and opens SummerActivity.
     */
    public SummerDialog buildPushDialog() {
        initView();
        imageView.setImageResource(R.mipmap.banner_home_redenvelopes);
        tvWin.setVisibility(View.GONE);
        return this;
    }

    /**
     * Disables the image so taps do nothing. A null or empty victory gives the unwinning
     * background with the text hidden; a value such as "5" is shown as text over the winning
     * background.
     */
    public SummerDialog buildAwardDialog(String victory) {
        initView();
        imageView.setEnabled(false);
        if (TextUtils.isEmpty(victory)) {
            tvWin.setVisibility(View.GONE);
            imageView.setImageResource(R.mipmap.bg_unwinning);
        } else {
            tvWin.setText(victory);
            tvWin.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.mipmap.bg_winning);
        }
        return this;
    }


    public void showDialog() {
        dialog.showRemind();
    }


    @Override
    public void onClick(View v) {
        // The banner branch casts mContext to Activity, so the dialog must have been built with an
        // Activity context.
        switch (v.getId()) {
            case R.id.llClose:
                close();
                break;
            case R.id.img_summer_activity_push:
                if (isOpenFirst) {  //首次弹出时带上来源标记
                    Intent intent = new Intent();
                    intent.putExtra("from", "first");
                    StartActUtils.startAct((Activity) mContext, SummerActivity.class, intent);
                } else {
                    StartActUtils.startAct((Activity) mContext, SummerActivity.class);
                }
                // Dismisses directly rather than through close(), so ISummerBack is not notified
                // when the banner is tapped.
                dialog.dimiss();
                break;
        }
    }

    private void close() {
        if (mSummerBack != null){
            mSummerBack.closeSummerDialog();
        }
        dialog.dimiss();
    }


    /**
     * 判断有效性 首页弹框
     */
    public boolean checkSummerValidity() {
        // Asks DateUtil whether the stored token string is the same date, so a banner already
        // recorded for that date is not shown again.
        boolean isSame = DateUtil.isSameDateFormatYYMMDDHHMMSS(SharedPreferencesUtil.getString(Param.SUMMER_FIRST_TOKEN));
        boolean isNoEnd;
        long currentTime = System.currentTimeMillis() / 1000;
        // 活动时间的校验
        if (!isSame && currentTime > 1532275200L && currentTime < 1533312000L) {
            isNoEnd = true;
            buildPushDialog().showDialog();
            isOpenFirst = true;
            // Stores the current time so the next call finds isSame true and skips the banner.
            SharedPreferencesUtil.putString(Param.SUMMER_FIRST_TOKEN, DateUtil.getCurrentTime_Today());
        } else {
            return false;
        }
        return isNoEnd;
    }

}

/*
 * Shows a rules page in a web view, chosen by the intent's webType extra. Types 1 and 2 load pages
 * under a stored base web address with a plain white toolbar. Type 3 loads a fixed page that the
 * user must scroll to the end of and then confirm before leaving. In type 3 the back button and
 * back key do nothing, onPageEnd enables the confirm button, and pressing it reports the reading
 * to the server and closes the screen on success.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.ColorImageView;
import com.prinolia.basemode.widget.MBaseWebView;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.SharedPreferencesUtil;

import okhttp3.ResponseBody;

public class PHRuleActivity extends ModuleBaseActivity implements MBaseWebView.OnScrollChangeListener {
    ColorImageView imgBack;
    TextView toolbarTitle, toolbarRight;
    Toolbar toolbar;
    View layoutReturn, layoutBottom;
    MBaseWebView webView;
    String baseUrl,webType;

    int bottomHeight;
    Button btnSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_webview);//通用
        // Saved base web address, falling back to Param.URL_OUT_WEB when nothing is stored; only
        // types 1 and 2 use it.
        baseUrl= SharedPreferencesUtil.getString(Param.BASE_URL_WEB, Param.URL_OUT_WEB);
        initView();
        // Runs after initView has found webView and before initDate loads a url, so the settings
        // apply to the first load.
        webView.initSetting();
        initDate();
    }

    @Override
    public void initView() {
        super.initView();
        webView = (MBaseWebView) findViewById(R.id.webview);
        layoutBottom = findViewById(R.id.lilayout_bottom);
        layoutReturn = findViewById(R.id.backBtn);
        btnSave = (Button) findViewById(R.id.btn_save);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        imgBack = (ColorImageView) findViewById(R.id.img_backBtn);
        toolbarTitle = (TextView) findViewById(R.id.tv_title);
        toolbarRight = (TextView) findViewById(R.id.tv_right);
        layoutReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onBackPressed();
            }
        });
    }

    @Override
    public void initDate() {
        super.initDate();
        String url = "";
        webType=getIntent().getStringExtra("webType");//1:信用等级规则  2:金币规则  3:金币和信用分规则
        // The null check comes first because the extra may be missing; with no type or any other
        // type, the toolbar keeps its layout styling and url stays empty.
        if (webType!=null&&webType.equals("1")) {
            toolbar.setBackgroundColor(getResources().getColor(R.color.color_of_ffffff));
            imgBack.setCurrentColor(getResources().getColor(R.color.color_of_333333));
            toolbarTitle.setText("信用等级规则");
            toolbarTitle.setTextColor(getResources().getColor(R.color.color_of_333333));
            toolbarRight.setVisibility(View.GONE);
            layoutBottom.setVisibility(View.GONE);
            url = baseUrl+"/creditRatingRules";
        }else if (webType!=null&&webType.equals("2")){
            toolbar.setBackgroundColor(getResources().getColor(R.color.color_of_ffffff));
            imgBack.setCurrentColor(getResources().getColor(R.color.color_of_333333));
            toolbarTitle.setText("金币规则");
            toolbarTitle.setTextColor(getResources().getColor(R.color.color_of_333333));
            toolbarRight.setVisibility(View.GONE);
            layoutBottom.setVisibility(View.GONE);
            url = baseUrl+"/iconRule";
        }else if (webType!=null&&webType.equals("3")){
            toolbar.setBackgroundColor(getResources().getColor(R.color.color_of_ffffff));
            imgBack.setCurrentColor(getResources().getColor(R.color.color_of_333333));
            toolbarTitle.setText("金币和信用分规则");
            toolbarTitle.setTextColor(getResources().getColor(R.color.color_of_333333));
            toolbarRight.setVisibility(View.GONE);
            // Type 3 keeps the bottom bar visible and starts its button disabled; together with
            // onBackPressed this leaves the confirm button as the only way out.
            backBtn.setVisibility(View.INVISIBLE);
            btnSave.setEnabled(false);
            btnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    setReadState();
                }
            });
            // Only type 3 registers for scroll callbacks, which it needs so that onPageEnd can
            // enable the button.
            webView.setOnScrollChangeListener(this);
            bottomHeight=layoutBottom.getHeight();
            url = "https://m.agentapp.example/v2/iconSystem";
        }
        loadUrl(url);
    }

    private void setReadState(){
        // finish is called only in the success callback shown here, so the screen stays open until
        // the server answers.
        HttpPublicHouseFactory.setReadCreditFirst().subscribe(new NetObserver<ResponseBody>(this) {
            @Override
            public void onNext(ResponseBody responseBody) {
                super.onNext(responseBody);
                finish();
            }
        });
    }
    void loadUrl(String url) {
        // A null url is skipped, but an empty one is still passed on.
        if (url != null)
            webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // In type 3 the back key is ignored entirely.
        if (webType!=null&&webType.equals("3")){
            return;
        }
        finish();
        super.onBackPressed();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {

    }

    @Override
    public void onPageTop(int l, int t, int oldl, int oldt) {

    }

    @Override
    public void onPageEnd(int l, int t, int oldl, int oldt) {
        // Reaching the end of the page is the only trigger that enables confirmation, and
        // scrolling back up does not disable it, since onScrollChanged and onPageTop are empty.
        btnSave.setEnabled(true);
        btnSave.setText("我已详细阅读以上内容");
    }
}

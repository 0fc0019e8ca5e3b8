/*
 * Shows one news article in a web view and lets the user attach a second-hand or rental listing to
 * it. initData reads the title from the launching intent. initView then calls initAct, which sets
 * the toolbar, reads the article id and a PFangYuan parcelable, builds the page address from the
 * id and the login token, and loads it. Both items of the share action sheet go through toAct.
 * toAct forwards the id, the parcelable and the chosen listing type to NewsSelectListActivity.
 */
package com.braretix.fangyou.agent.business.news;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.MWebView;
import com.prinolia.basemode.widget.mdialog.ActionSheetDialog;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.entity.PFangYuan;
import com.melbetor.library.util.JLog;

/**
 *@desc 资讯详情
 */
public class NewsDetailActivity extends MBaseActivity {
    @BindView(R.id.webview)
    MWebView mWebView;
    @BindView(R.id.tvAddShare)
    TextView tvAddShare;

    /**
     * Article id from the intent, used both in the page address and in the extras toAct sends on.
     */
    private String id;
    private String url;
    /**
     * Passed through unchanged to the selection screen; it is whatever the intent carried under
     * Param.PARCELABLE, possibly null.
     */
    private PFangYuan pFangYuan;
String title;

    @Override
    public void initData() {
        title = intent.getStringExtra(Param.TITLE);

    }

    @Override
    public int getLayoutById() {
        return R.layout.activity_news_detail;
    }

    @Override
    public void initView() {
        initAct();
    }

    @Override
    public void initListener() {
    }

    void initAct() {
        // Relies on title having been read in initData before initView runs.
        setWhiteToolbar(title);
        id = intent.getStringExtra(Param.ID);
        pFangYuan = intent.getParcelableExtra(Param.PARCELABLE);

        try {
            // The id is appended directly, so the base address ends in a query key. With id 42 the
            // result is Param.URL_RWXQ + "42&token=" + the current token.
            url = Param.URL_RWXQ + id + "&token=" + BCUtils.getToken();
        } catch (Exception e) {
        }
        // the token is left out of the log
        JLog.e("url>>>" + Param.URL_RWXQ + id);
        mWebView.loadUrl(url);
    }

    @OnClick(R.id.tvAddShare)
    void clickAddShare() {
        new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("添加二手房", R.color.color_of_333333,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // Both sheet items differ only in the type string handed to toAct.
                                toAct(Param.MAIMAI);

                            }
                        })
                .addSheetItem("添加租房", R.color.color_of_333333, 5,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                toAct(Param.ZULIN);
                            }
                        })
                .show();

    }

    private void toAct(String type) {
        // The selection screen receives three extras: the article id, the same PFangYuan object
        // and the type (MAIMAI or ZULIN).
        StartActUtils.startAct(mContext, NewsSelectListActivity.class, StartActUtils.getIntent(Param.ID, id).putExtra(Param.PARCELABLE, pFangYuan).putExtra(Param.TYPE_MAIMAI_ZULIN, type));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is null if binding never ran, so the web view is released only when it exists.
        if (mWebView != null) {
            mWebView.onDestroy();
        }
    }
}

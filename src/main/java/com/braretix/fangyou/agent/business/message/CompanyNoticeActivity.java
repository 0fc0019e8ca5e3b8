/*
 * Shows one company or system announcement. onCreate reads the notice kind, message id, toolbar
 * title and reference id from the launching intent, then initView binds the views, sets the
 * toolbar and starts the request. getNetData picks the company or system endpoint by type, both
 * keyed by the reference id, and its observer fills in the title, time and web content. Read
 * receipts for the message id and, if present, the reference id are sent only after the stream
 * completes. On error the network-error view is shown, and its retry click repeats the same
 * request.
 */
package com.braretix.fangyou.agent.business.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.base.BaseWhiteProjectActivity;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.MWebView;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.braretix.fangyou.agent.business.message.mode.bean.CompanyNoticeBean;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 公司公告
 * activity_company_notice
 */
public class CompanyNoticeActivity extends BaseWhiteProjectActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    MWebView tvContent;
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.ll_showPC)
    LinearLayout ll_showPC;
    @BindView(R.id.rl)
    RelativeLayout rl;
    String id;
    String title;
    String referenceId;
    int type; // 0-公司公告 1-系统公告

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_notice);
        // Defaults to 0 when the intent has no TYPE extra, so a missing value loads a company
        // notice.
        type=getIntent().getIntExtra(Param.TYPE, 0);
        id = getIntent().getStringExtra(Param.ID);
        title = getIntent().getStringExtra(Param.TITLE);
        referenceId = getIntent().getStringExtra(Param.TRANPARAMS);
        initView();
    }

    @Override
    public void initView() {
        // Binding has to happen before getNetData, because the observer callbacks write straight
        // into these bound fields.
        ButterKnife.bind(this);
        setToolbar(title);
        getNetData();
    }

    /**
     * 获取服务器数据
     */
    private void getNetData() {
        Observable<CompanyNoticeBean> observable=null;

        if (type==0)
            observable=getCompanyNotice();
        else if (type==1){
            observable=getSysNotice();
        }

            observable.subscribe(new NetObserver<CompanyNoticeBean>(this) {
                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);

                    // The indicator is hidden at the start of every request, retries included, so
                    // it shows only if the new response carries attached files.
                    ll_showPC.setVisibility(View.GONE);
                }

                @Override
                public void onNext(CompanyNoticeBean bean) {
                    super.onNext(bean);
                    // Each field is set only when non-empty, so an empty title, date or content
                    // leaves the layout's existing text in place.
                    if (!TextUtils.isEmpty(bean.getTitle())) {
                        tvTitle.setText(bean.getTitle());
                    }
                    if (!TextUtils.isEmpty(bean.getCreateDate())) {
                        tvTime.setText(bean.getCreateDate());
                    }
                    if (!TextUtils.isEmpty(bean.getContent())) {
                        tvContent.loadBaseUrl(bean.getContent());
                    }

                    // With content files present the indicator is shown; otherwise system notices
                    // hide it again, while company notices keep the state onSubscribe left.
                    if (bean.getContentFiles() != null&&!bean.getContentFiles().isEmpty()) {
                        ll_showPC.setVisibility(View.VISIBLE);
                    }else if (type==1){
                        ll_showPC.setVisibility(View.GONE);
                    }

                }

                @Override
                public void onComplete() {
                    // Both read calls pass null to NetObserver and ignore the result; they run
                    // only after success, never after onError.
                    super.onComplete();

                    //消息已读
                    HttpFactory.readCompanyMessages(id).subscribe(new NetObserver(null));
                    //公告已读
                    if (!TextUtils.isEmpty(referenceId)) {
                        HttpFactory.readCompanyNotice(referenceId).subscribe(new NetObserver(null));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    showNetError(rl);
                    ll_showPC.setVisibility(View.GONE);
                }
            });
    }

    private Observable<CompanyNoticeBean> getSysNotice() {

        return HttpFactory.getSysNotice(referenceId);

    }

    private Observable<CompanyNoticeBean> getCompanyNotice() {

        return  HttpFactory.getCompanyNotice(referenceId);

    }

    @Override
    protected void onErrorClick() {
        super.onErrorClick();
        getNetData();
    }

}

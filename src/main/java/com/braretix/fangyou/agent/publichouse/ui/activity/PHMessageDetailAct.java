package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.MBaseWebView;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.R2;
import com.braretix.fangyou.agent.publichouse.entity.MessagesMarkDetailBean;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;

/**
 * @title:公告详情页面
 */
public class PHMessageDetailAct extends MBaseActivity {
    @BindView(R2.id.tvName)
    TextView tvName;
    @BindView(R2.id.tvDate)
    TextView tvDate;
    @BindView(R2.id.tvContent)
    TextView tvContent;
    @BindView(R2.id.webview)
    MBaseWebView webview;

    private String id;
    private String idSave;
    private MessagesMarkDetailBean msgBean;

    @Override
    public void initData() {
        idSave = getIntent().getStringExtra(Param.ID_SAVE);
        id = getIntent().getStringExtra(Param.ID);
        getData(true);
    }
    private void getData(boolean loadState) {
        if (!TextUtils.isEmpty(idSave)) {
            HttpPublicHouseFactory.messagesMarkRead(idSave).subscribe();
        }

        HttpPublicHouseFactory
                .messagesMarkDetail(id)
                .subscribe(new NetObserver<MessagesMarkDetailBean>(loadState ? this : null) {
                    @Override
                    public void onNext(MessagesMarkDetailBean bean) {
                        super.onNext(bean);
                        if (bean != null) {
                            msgBean = bean;
                            tvName.setText(msgBean.getTitle());
                            if (!TextUtils.isEmpty(msgBean.getReleaseDate())) {
                                tvDate.setText(BCUtils.getTime10Length(msgBean.getReleaseDate()));
                            }
                            String content=msgBean.getContent();
                            if (!TextUtils.isEmpty(content)){
                                tvContent.setVisibility(View.GONE);
                                webview.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                            }
                        }
                    }
                });
    }

    @Override
    public int getLayoutById() {
        return R.layout.act_message_detail;
    }

    @Override
    public void initView() {
        setWhiteToolbar("公告详情");
        webview.initSetting();
    }

    @Override
    public void initListener() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}

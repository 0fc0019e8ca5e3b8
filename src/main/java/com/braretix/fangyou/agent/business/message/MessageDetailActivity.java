/*
 * Lists the messages of one type chosen by the caller and opens the screen each message points to.
 * initView reads the MsgTypeBean from the intent, hands it to MessageDetailPresenter and calls
 * getNetDatasWithRead. The activity implements the presenter's view interface: initTitle,
 * initAdapter, upData, showLine and the task success and failure callbacks. Pull-to-refresh,
 * load-more and error retry all go back to presenter.getNetDatas, and taskSuccessed and taskFaile
 * stop the refresh layout's spinners. Row clicks route by messageType to the notice screen, or
 * through itemClick by the message's operation string.
 */
package com.braretix.fangyou.agent.business.message;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.entity.MsgTypeBean;
import com.prinolia.basemode.entity.PassengerJumpParams;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.prinolia.basemode.widget.adapter.ListTopGapAdapter;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.guidescan.adapter.CusAdapter;
import com.braretix.fangyou.agent.business.message.control.MessageDetailControl;
import com.braretix.fangyou.agent.business.message.mode.bean.MessageDetailBean;
import com.braretix.fangyou.agent.business.message.presenter.MessageDetailPresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * activity_message_detail页面实现类，所有消息列表
 */
public class MessageDetailActivity extends ModuleBaseActivity implements MessageDetailControl.IMessageDetailView , OnLoadMoreListener, OnRefreshListener {
    private MessageDetailControl.IMessageDetailPresenter presenter;
    @BindView(R.id.rv)
    RecyclerView rv;
    private CusAdapter<MessageDetailBean.ResultBean> adapter;
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.sr_fresh)
    MRefreshLayout srFresh;
    /**
     * A Parcelable read from the TRANPARAMS extra and passed to the presenter unchanged.
     */
    MsgTypeBean messageType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        initView();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        messageType = getIntent().getParcelableExtra(Param.TRANPARAMS);
        presenter = new MessageDetailPresenter(this);
        // The type is saved on the presenter before the first request is issued.
        presenter.saveTranData(messageType, this);
        presenter.getNetDatasWithRead(this);
        // This activity handles both the refresh and load-more gestures itself.
        srFresh.setOnRefreshListener(this);
        srFresh.setOnLoadMoreListener(this);
    }

    @Override
    public void initTitle(String tital) {
        setWhiteToolbar(tital);
    }

    @Override
    public void initAdapter(List<MessageDetailBean.ResultBean> list) {
        // Vertical list; addHeard below adds a ListTopGapAdapter as a header row above the
        // messages.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        (adapter = new CusAdapter<MessageDetailBean.ResultBean>(this, list, R.layout.item_message_detail) {
            @Override
            public void initView(View v, final int position, final MessageDetailBean.ResultBean resultBean) {
                // A null entry returns before any binding, so the row view keeps whatever it
                // showed.
                if (resultBean == null) return;
                TextView iv = (TextView) v.findViewById(R.id.tv_red);
                TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
                TextView tv_content = v.findViewById(R.id.tv_content);
                TextView tv_time = (TextView) v.findViewById(R.id.tv_time);
                LinearLayout ll_showPC= (LinearLayout) v.findViewById(R.id.ll_showPC);

                // allowClientType 1 shows the multi-client indicator, and the click handler below
                // ignores taps on these rows.
                if (resultBean.getAllowClientType()==1){
                    ll_showPC.setVisibility(View.VISIBLE);
                }else {
                    ll_showPC.setVisibility(View.GONE);
                }
                tv_content.setText(resultBean.getContent() == null ? "" : resultBean.getContent());
                ;
                tv_title.setText(resultBean.getTitle() == null ? "" : resultBean.getTitle());
                ;
                // Line limits: type 4 gets one line of content; type 1 gets two lines of content
                // and one of title; other types keep the layout's limits.
                if (resultBean.getMessageType() == 4) {
                    tv_content.setMaxLines(1);
                } else if (resultBean.getMessageType() == 1){
                    tv_content.setMaxLines(2);
                    tv_title.setMaxLines(1);
                }

                //已读还是未读
                if (resultBean.isIsRead()) {
                    // INVISIBLE rather than GONE, so read rows keep the red dot's space and line
                    // up with unread ones.
                    iv.setVisibility(View.INVISIBLE);
                } else {
                    iv.setVisibility(View.VISIBLE);
                }

                // Types 2 and 3 hide the title and put its text in the content view, replacing the
                // content set above; type 5 hides the title but keeps the content.
                if (resultBean.getMessageType() == 1 || resultBean.getMessageType() == 4) {
                    tv_content.setVisibility(View.VISIBLE);
                    tv_title.setVisibility(View.VISIBLE);
                } else if (resultBean.getMessageType() == 2 || resultBean.getMessageType() == 3) {
                    tv_content.setVisibility(View.VISIBLE);
                    tv_title.setVisibility(View.GONE);
                    tv_content.setText(resultBean.getTitle() == null ? "" : resultBean.getTitle());
                } else if (resultBean.getMessageType() == 5) {
                    tv_content.setVisibility(View.VISIBLE);
                    tv_title.setVisibility(View.GONE);
                }

                tv_time.setText(resultBean.getCreateDate() != null ? resultBean.getCreateDate() : "");

                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the click to the GrowingIO agent before handling it.
                        VdsAgent.onClick(this,v);

                        //多端消息，不能点击
                        if (resultBean.getAllowClientType()!=1){
                            // Type 4 opens the notice screen with TYPE 0 and type 1 with TYPE 1,
                            // each passing the message id and reference id and using request code
                            // 1. Type 5 opens nothing, and every other type is routed by its
                            // operation string.
                            if (resultBean.getMessageType() == 4) {
                                ArouterUtils.getInstance()
                                        .build("/app/activity_company_notice")
                                        .withInt(Param.TYPE,0)
                                        .withString(Param.TITLE,"公司公告")
                                        .withString(Param.ID,resultBean.getId())
                                        .withString(Param.TRANPARAMS,resultBean.getReferenceId())
                                        .navigation((Activity) MessageDetailActivity.this.mContext,1);

                            } else if (resultBean.getMessageType() == 1) {
                                ArouterUtils.getInstance()
                                        .build("/app/activity_company_notice")
                                        .withInt(Param.TYPE,1)
                                        .withString(Param.TITLE,"系统公告")
                                        .withString(Param.ID,resultBean.getId())
                                        .withString(Param.TRANPARAMS,resultBean.getReferenceId())
                                        .navigation((Activity) MessageDetailActivity.this.mContext,1);
                            } else if (resultBean.getMessageType() != 5) {
                                MessageDetailActivity.this.itemClick(resultBean);
                            }

                            //未读变已读操作
                            resultBean.setIsRead(true);
                            MessageDetailActivity.this.adapter.notifyItemChangedWithOutHead(position);
                        }

                    }

                });

            }
        }).addHeard(new ListTopGapAdapter(mContext, rv));
        rv.setAdapter(adapter);
    }

    /**
     * Exact operation names are checked first, then prefixes, so sell and rent operations still
     * match with a suffix such as /timerAlert. An unknown or empty operation does nothing.
     */
    private void itemClick(MessageDetailBean.ResultBean resultBean) {
        if (resultBean == null || TextUtils.isEmpty(resultBean.getOperation()))
            return;
        String message = resultBean.getOperation();
        if (BaseUtils.equals(message, "view-visit-detail")) {//来访客户查看
            ArouterUtils.getInstance()
                    .build("/app/activity_app_visitor_detail")
                    .withString(Param.ID, resultBean.getReferenceId())
                    .navigation(mContext);
        } else if (BaseUtils.equals(message, "view-property-detail")) {//企业公告查看
            ArouterUtils.getInstance()
                    .build("/app/activity_company_notice")
                    .withInt(Param.TYPE, 0)
                    .withString(Param.TITLE,"公司公告")
                    .withString(Param.ID,resultBean.getId())
                    .withString(Param.TRANPARAMS,resultBean.getReferenceId())
                    .navigation(mContext);
        } else if (message.startsWith("view-property-sell")) {//房屋出售
            // Example: view-property-sell/timerAlert splits into two parts with timerAlert second,
            // so the detail opens with the alert flag; plain view-property-sell gives one part and
            // no alert.
            String[] split = message.split("/");
           PassengerJumpParams passengerJumpParams=new PassengerJumpParams();

            passengerJumpParams.setId(resultBean.getReferenceId());
            // The state is STATEAPP combined with TYPEBUY by bitwise OR; the rent branch below
            // uses TYPERENT instead.
            passengerJumpParams.setState(Param.STATEAPP | Param.TYPEBUY);
            passengerJumpParams.setTitle("详情");

            if (split.length > 1 && BaseUtils.equals(split[1], "timerAlert")) {
               passengerJumpParams.setShowAlert(true);
            }

            BCUtils.jumpTOHouseDetail(mContext,passengerJumpParams);
        } else if (message.startsWith("view-property-rent")) {//房屋出租
            String[] split = message.split("/");
            PassengerJumpParams passengerJumpParams =new PassengerJumpParams();
            passengerJumpParams.setId(resultBean.getReferenceId());
            passengerJumpParams.setState(Param.STATEAPP | Param.TYPERENT);
            passengerJumpParams.setTitle("详情");
            if (split.length > 1 && BaseUtils.equals(split[1], "timerAlert")) {
                passengerJumpParams.setShowAlert(true);
            }
            BCUtils.jumpTOHouseDetail(mContext,passengerJumpParams);
        } else if (message.startsWith("view-inquiry-buy")) {//二手客户
            // The client detail state is STATEMERGE when BaseUtils.isMerge() is true, else
            // STATEAPP, OR'd with TYPEBUY here or TYPERENT for rent inquiries.
            toActK(resultBean.getReferenceId(),(BaseUtils.isMerge()?Param.STATEMERGE:Param.STATEAPP) | Param.TYPEBUY);
        } else if (message.startsWith("view-inquiry-rent")) {//租房客户
            toActK(resultBean.getReferenceId(),(BaseUtils.isMerge()?Param.STATEMERGE:Param.STATEAPP) | Param.TYPERENT);
        }

    }

    /**
     * Packs the id and state into PassengerJumpParams, with the same 详情 title the house branches
     * use, and opens the detail through BCUtils.jumpTOKYDetail.
     */
    private void toActK(String id, int type) {

        PassengerJumpParams passengerJumpParams =new PassengerJumpParams();

        passengerJumpParams.setId(id);
        passengerJumpParams.setState(type);
        passengerJumpParams.setTitle("详情");

        BCUtils.jumpTOKYDetail(mContext,passengerJumpParams);
    }

    @Override
    public void upData() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLine() {
        // Sets the load-more finished state with true; onRefresh clears it with false before
        // reloading.
        srFresh.loadmoreFinished(true);
    }

    @Override
    public void onErrorClick() {
        super.onErrorClick();
        // Retry reloads with true, the same flag pull-to-refresh uses; onLoadMore passes false.
        presenter.getNetDatas(MessageDetailActivity.this, true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.getNetDatas(MessageDetailActivity.this, false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        srFresh.loadmoreFinished(false);
        presenter.getNetDatas(MessageDetailActivity.this, true);
    }

    @Override
    public void taskFaile(Throwable e, String msg, String code) {
        super.taskFaile(e, msg, code);
        // Failure re-enables load-more and stops the refresh animation but, unlike taskSuccessed,
        // does not call finishLoadMore.
        srFresh.setEnableLoadMore(true);
        srFresh.finishRefresh();
    }

    @Override
    public void taskSuccessed() {
        super.taskSuccessed();
        srFresh.setEnableLoadMore(true);
        srFresh.finishRefresh();
        srFresh.finishLoadMore();
    }
}

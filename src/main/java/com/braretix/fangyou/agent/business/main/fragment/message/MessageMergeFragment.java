/*
 * Builds the message list from two separate requests, each filling its own buffer. Every response
 * calls upList, which rebuilds the shown list from both buffers, sorts it, refreshes the adapter
 * and posts the summed unread count. The two requests complete independently, so upList runs once
 * per response. A source that has not answered yet, or whose request failed, keeps its previous
 * entries. Data is refetched on resume, when the fragment becomes visible, and on pull-to-refresh.
 */
package com.braretix.fangyou.agent.business.main.fragment.message;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.entity.MsgTypeBean;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.base.BaseProjectFragment;
import com.braretix.fangyou.agent.business.guidescan.adapter.CusAdapter;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.braretix.fangyou.agent.business.main.mode.bean.MessageBean;
import com.braretix.fangyou.agent.business.main.mode.bean.MessageTypeBean;
import com.braretix.fangyou.agent.business.main.mode.bean.PublicMessageBean;
import com.braretix.fangyou.agent.business.main.mode.bean.PublicMessageTypeBean;
import com.braretix.fangyou.agent.entity.Event;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.event.BusFactory;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 消息 Tab（/app/fragment_app_message_merge）：经纪人系统的消息类型（HttpFactory.messageType）和公盘的系统消息、
 * 公盘公告（HttpFactory.queryPublicMessageType）合成一个列表，按 sort 排序。每行显示该类最新一条和未读数，
 * 点开经纪人消息进 MessageDetailActivity，公盘的进 PHMessageAct。未读总数用 Event.UnReadMessageCount 通知首页小红点。
 */
public class MessageMergeFragment extends BaseProjectFragment {

    /**
     * 公盘的两类消息在列表里的类型，与经纪人消息类型（1~5）区分
     */
    static final int TYPE_PH_SYSTEM = -1;
    /**
     * toDetail sends -1 to PHMessageAct with TYPE 1 and -2 with TYPE 2. getTypeIcon gives -2 the
     * notice icon, while -1 falls through to the system icon.
     */
    static final int TYPE_PH_NOTICE = -2;

    /**
     * Taken from the inflater in onCreateView. It is used for the layout manager, the adapter and
     * navigation.
     */
    private Context mContext;
    private MRefreshLayout refreshLayout;
    private RecyclerView rv;
    private CusAdapter<MessageTypeBean.ResultBean> adapter;

    /**
     * The rows shown on screen. This final list is passed to CusAdapter, and upList clears and
     * refills this same instance before notifyDataSetChanged.
     */
    private final List<MessageTypeBean.ResultBean> list = new ArrayList<>();
    /**
     * Latest agent types. Cleared and refilled only on a successful response, so after an error
     * the previous entries remain.
     */
    private final List<MessageTypeBean.ResultBean> appTypes = new ArrayList<>();
    /**
     * Holds either zero or two entries, the system and notice rows built from the latest public
     * response.
     */
    private final List<MessageTypeBean.ResultBean> publicTypes = new ArrayList<>();

    /**
     * 是否显示经纪人系统的消息类型
     */
    protected boolean showAppMessage() {
        return true;
    }

    /**
     * 是否显示公盘的消息
     */
    protected boolean showPublicMessage() {
        // getData reads both hooks on every call, so a subclass that returns false never sends
        // that request.
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        mContext = inflater.getContext();
        View view = inflater.inflate(R.layout.fragment_message_merge, container, false);
        refreshLayout = (MRefreshLayout) view.findViewById(R.id.refreshLayout);
        rv = (RecyclerView) view.findViewById(R.id.rv);
        // Must run after rv is assigned, because it sets the layout manager and adapter on it.
        initAdapter();
        return view;
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The whole list arrives in one response, so only pull-to-refresh is enabled.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Reruns both requests. The spinner stops at the first response or error, via
                // upList or finishRefresh.
                getData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // 从消息详情回来时未读数已变，重新取
        if (!isHidden()) {
            // onResume also follows view creation, so this performs the first load when the
            // fragment starts visible.
            getData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 切换 Tab 只显示/隐藏，不走 onResume
        if (!hidden) {
            getData();
        }
    }

    private void initAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CusAdapter<MessageTypeBean.ResultBean>(mContext, list, R.layout.item_message_type) {
            @Override
            public void initView(View v, int position, final MessageTypeBean.ResultBean bean) {
                // A null entry leaves the row as it was last bound.
                if (bean == null) return;
                ImageView ivIcon = (ImageView) v.findViewById(R.id.ivIcon);
                TextView tvName = (TextView) v.findViewById(R.id.tvName);
                TextView tvTime = (TextView) v.findViewById(R.id.tvTime);
                TextView tvContent = (TextView) v.findViewById(R.id.tvContent);
                TextView tvCount = (TextView) v.findViewById(R.id.tvCount);

                // imgID is set before a bean enters a buffer, in getAppMessageType and
                // creatPublicType, so every row has an icon.
                ivIcon.setImageResource(bean.getImgID());
                tvName.setText(bean.getMessageName() == null ? "" : bean.getMessageName());
                MessageBean message = bean.getMessage();
                if (message != null) {
                    // Prefers the title and falls back to the content, then to an empty string.
                    // For example, title "" with content "X" shows "X".
                    tvContent.setText(!TextUtils.isEmpty(message.getTitle()) ? message.getTitle()
                            : (message.getContent() == null ? "" : message.getContent()));
                    tvTime.setText(message.getCreateDate() == null ? "" : message.getCreateDate());
                } else {
                    // A category with no latest message shows placeholder text and a blank time.
                    tvContent.setText("暂无消息");
                    tvTime.setText("");
                }
                // 未读数超过 99 显示 99+
                if (bean.getUnReadCount() > 0) {
                    tvCount.setVisibility(View.VISIBLE);
                    // For example, 5 shows "5", 99 shows "99" and 120 shows "99+". Zero or a
                    // negative value hides the badge.
                    tvCount.setText(bean.getUnReadCount() > 99 ? "99+" : String.valueOf(bean.getUnReadCount()));
                } else {
                    tvCount.setVisibility(View.GONE);
                }
                // The listener is reattached on every bind so the captured bean matches the row
                // currently shown.
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        toDetail(bean);
                    }
                });
            }
        };
        rv.setAdapter(adapter);
    }

    private void toDetail(MessageTypeBean.ResultBean bean) {
        // Public rows open PHMessageAct with TYPE 1 for system messages and 2 for notices. Every
        // other type opens the detail page with a MsgTypeBean built from the row's name and type.
        if (bean.getMessageType() == TYPE_PH_SYSTEM) {
            ArouterUtils.getInstance().build("/publichouse/ui/activity/PHMessageAct")
                    .withInt(Param.TYPE, 1)
                    .navigation(mContext);
        } else if (bean.getMessageType() == TYPE_PH_NOTICE) {
            ArouterUtils.getInstance().build("/publichouse/ui/activity/PHMessageAct")
                    .withInt(Param.TYPE, 2)
                    .navigation(mContext);
        } else {
            ArouterUtils.getInstance().build("/app/activity_message_detail")
                    .withParcelable(Param.TRANPARAMS, new MsgTypeBean(bean.getMessageName(), bean.getMessageType()))
                    .navigation(mContext);
        }
    }

    public void getData() {
        // Both hooks default to true in this class, so both requests run and may answer in either
        // order.
        if (showAppMessage()) {
            getAppMessageType();
        }
        if (showPublicMessage()) {
            getPublicMessageType();
        }
    }

    private void getAppMessageType() {
        HttpFactory.messageType().subscribe(new NetObserver<MessageTypeBean>(null) {
            @Override
            public void onNext(MessageTypeBean messageTypeBean) {
                super.onNext(messageTypeBean);
                // Clearing first makes a repeated response replace rather than append. A null body
                // or null result leaves the buffer empty.
                appTypes.clear();
                if (messageTypeBean != null && messageTypeBean.getResult() != null) {
                    for (MessageTypeBean.ResultBean bean : messageTypeBean.getResult()) {
                        bean.setImgID(getTypeIcon(bean.getMessageType()));
                        appTypes.add(bean);
                    }
                }
                // Called even when nothing was added, so the merged list and unread total reflect
                // the emptied buffer.
                upList();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // On error only the spinner stops. Both buffers and the shown list keep their
                // previous contents.
                finishRefresh();
            }
        });
    }

    private void getPublicMessageType() {
        HttpFactory.queryPublicMessageType().subscribe(new NetObserver<PublicMessageTypeBean>(null) {
            @Override
            public void onNext(PublicMessageTypeBean publicMessageTypeBean) {
                super.onNext(publicMessageTypeBean);
                publicTypes.clear();
                // A null body or null result leaves publicTypes empty, which removes both public
                // rows.
                PublicMessageBean result = publicMessageTypeBean != null ? publicMessageTypeBean.getResult() : null;
                if (result != null) {
                    // The system row takes systemMsgCnt and systemMsg. The notice row takes
                    // systemOperationCnt and systemOperation.
                    publicTypes.add(creatPublicType(TYPE_PH_SYSTEM, "系统消息", result.getSystemMsgCnt(), result.getSystemMsg()));
                    publicTypes.add(creatPublicType(TYPE_PH_NOTICE, "公盘公告", result.getSystemOperationCnt(), result.getSystemOperation()));
                }
                upList();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                finishRefresh();
            }
        });
    }

    /**
     * 公盘消息没有排序字段，保持默认的 sort，排在经纪人消息之后
     */
    private MessageTypeBean.ResultBean creatPublicType(int type, String name, int unReadCount, MessageBean message) {
        // Shapes each public category like a server type so the adapter, the sort and the unread
        // sum handle it uniformly.
        MessageTypeBean.ResultBean bean = new MessageTypeBean.ResultBean();
        bean.setMessageType(type);
        bean.setMessageName(name);
        bean.setUnReadCount(unReadCount);
        bean.setMessage(message);
        bean.setImgID(getTypeIcon(type));
        return bean;
    }

    private int getTypeIcon(int messageType) {
        // Type 2 gets the house icon, 3 the client icon, 4 and -2 the notice icon, and 5 the
        // new-house icon. Type 1, -1 and any unknown code fall to the system icon.
        switch (messageType) {
            case 2:
                return R.drawable.ic_msg_type_house;
            case 3:
                return R.drawable.ic_msg_type_client;
            case 4:
            case TYPE_PH_NOTICE:
                return R.drawable.ic_msg_type_notice;
            case 5:
                return R.drawable.ic_msg_type_new_house;
            default:
                return R.drawable.ic_msg_type_system;
        }
    }

    private void upList() {
        // Whichever response arrives first stops the spinner here.
        finishRefresh();
        list.clear();
        // App rows are added before public rows. Collections.sort is stable, so rows that compare
        // equal keep that order.
        list.addAll(appTypes);
        list.addAll(publicTypes);
        // A fresh ResultBean serves as the Comparator.
        Collections.sort(list, new MessageTypeBean.ResultBean());
        // Guards against a response arriving before initAdapter has built the adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Sums the unread counts of every merged row. For example, agent counts 3 and 1 plus
        // public counts 2 and 0 post Event.UnReadMessageCount(6).
        int count = 0;
        for (MessageTypeBean.ResultBean bean : list) {
            count += bean.getUnReadCount();
        }
        BusFactory.getBus().post(new Event.UnReadMessageCount(count));
    }

    private void finishRefresh() {
        // Guards against a callback arriving while refreshLayout is still unassigned.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }
}

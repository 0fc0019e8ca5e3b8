/*
 * Shows a paged list of messages for one category, taken from the Param.TYPE intent extra, and
 * loads each page through HttpPublicHouseFactory.getPHMessageList(currentPage, type). initData
 * reads the type and requests the first page. Pull-to-refresh resets to page 1 and replaces the
 * list. Load-more appends the next page until an empty page comes back. Tapping a row marks it
 * read in memory, records its position and opens a screen chosen by type. onRestart then redraws
 * that row so its unread dot follows the new state.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.MExpandableTextView;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.prinolia.basemode.widget.adapter.BaseRecyclerAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.R2;
import com.braretix.fangyou.agent.publichouse.entity.PHMessageListBean;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("ConstantConditions")
public class PHMessageListAct extends MBaseActivity {

    @BindView(R2.id.rv)
    MRecyclerView rv;
    @BindView(R2.id.refreshLayout)
    MRefreshLayout refreshLayout;

    /**
     * The page to request next. It is reset to 1 on refresh, set to 2 once a refresh comes back, and
     * advanced after a load-more page comes back with items.
     */
    private int currentPage=1;

    private int type;//0为系统公告  1为房源   2为成交   3为纠错   4为信用分

    private BaseRecyclerAdapter adapter;
    /**
     * Adapter position of the last tapped row, or -1 when no row is waiting to be redrawn in
     * onRestart.
     */
    private int pos=-1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public int getLayoutById() {
        return R.layout.act_message_list;
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra(Param.TYPE, 0);
        getData(true, true);
        if(type==0){
            rv.setVisibility(View.VISIBLE);
        }

    }

    /**
     * When isShow is true, this activity is passed to NetObserver; otherwise null is passed. isF
     * true replaces the list with the response, and false appends it. Both branches use the
     * adapter built by initAdapter, so the adapter must exist before a response arrives.
     */
    private void getData(boolean isShow,boolean isF){
        NetObserver<PHMessageListBean> subscriber = new NetObserver<PHMessageListBean>(isShow?this:null){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // After a failed request, load-more is switched off until a later successful
                // response turns it back on.
                refreshLayout.setEnableLoadMore(false);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onNext(PHMessageListBean res) {
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.finishRefresh();

                super.onNext(res);
                if(res!=null){
                    List<PHMessageListBean.ResultBean> data = res.getResult();
                    // After a refresh the next page is 2. For a load-more the page only advances
                    // when items came back: page 2 with 10 items moves to 3, while an empty page
                    // leaves currentPage alone and marks loading as finished.
                    if(isF){
                        currentPage=2;
                        adapter.replaceList(data);
                    }else {
                        if(data.size()>0){
                            currentPage++;
                            adapter.addListAtEnd(data);
                        }else {
                            refreshLayout.loadmoreFinished(true);
                        }
                    }
                }
            }
        };
        // The request reads currentPage at the moment of the call, so the refresh listener must
        // reset it before calling getData.
        HttpPublicHouseFactory.getPHMessageList(currentPage,type).subscribe(subscriber);

    }

    @Override
    public void initView() {
        // The intent title is set first. The switch then replaces it for types 0 to 4, so any
        // other type keeps the intent title.
        setWhiteToolbar(getIntent().getStringExtra(Param.TITLE));
        initAdapter();
        switch (type){
            case 0:
                setWhiteToolbar("系统公告");
                break;
            case 1:
                setWhiteToolbar("房源消息");
                break;
            case 2:
                setWhiteToolbar("成交消息");
                break;
            case 3:
                setWhiteToolbar("纠错消息");
                break;
            case 4:
                setWhiteToolbar("信用分消息");
                break;
        }
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.setOnLoadMoreListener(moreListener);

    }

    private OnRefreshListener refreshListener=new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // loadmoreFinished(false) clears the finished state that an earlier empty load-more
            // page may have set, so paging works again after a refresh.
            currentPage=1;
            PHMessageListAct.this.refreshLayout.loadmoreFinished(false);
            getData(false,true);
        }
    };

    /**
     * Load-more leaves currentPage as it is, because getData's onNext already holds the next page
     * to request.
     */
    private OnLoadMoreListener moreListener=new OnLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            getData(false,false);
        }
    };

    /**
     * The adapter is built only once, so a second call leaves the existing adapter and its click
     * listener in place.
     */
    private void initAdapter(){
        if(adapter==null){
            adapter=new BaseRecyclerAdapter<PHMessageListBean.ResultBean>(this) {
                @Override
                public int onCreateViewLayoutID(int viewType) {
                    return R.layout.item_message_list;
                }

                @Override
                public void onBindViewHolder(BaseViewHolder holder, int position) {
                    PHMessageListBean.ResultBean bean = mList.get(position);
                    holder.setText(R.id.tvName,bean.getTitle());
                    holder.setText(R.id.tvDate, BCUtils.getTime10Length(bean.getCreateDate()));
                    // Type 0 shows the raw content in plain tvContent. Every other type shows it
                    // in the expandable tvExpand view.
                    if(type==0){
                        holder.setText(R.id.tvContent,bean.getContent());
                        holder.setVisible(R.id.tvContent, View.VISIBLE);
                    }else {
                        ((MExpandableTextView)holder.get(R.id.tvExpand)).setBack(new MExpandableTextView.Back() {
                            @Override
                            public void finish() {
                                if(rv!=null){
                                    rv.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                        ((MExpandableTextView)holder.get(R.id.tvExpand)).close();
                        ((MExpandableTextView)holder.get(R.id.tvExpand)).setBtn(holder.get(R.id.btnOpen));
                        // The content may be a JSON object with a "msg" field. {"msg":"hi"} shows
                        // "hi". An empty msg shows the raw content. Plain text, or JSON without
                        // "msg", throws JSONException, and the catch shows the raw content.
                        try {
                            JSONObject jsonObject=new JSONObject(bean.getContent());
                            String msg=jsonObject.getString("msg");
                            if (!TextUtils.isEmpty(msg)) {
                                ((MExpandableTextView)holder.get(R.id.tvExpand)).setText(msg);
                            }else {
                                ((MExpandableTextView)holder.get(R.id.tvExpand)).setText(bean.getContent());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ((MExpandableTextView)holder.get(R.id.tvExpand)).setText(bean.getContent());
                        }

                        holder.setVisible(R.id.tvExpand, View.VISIBLE);
                    }
                    // The unread dot shows only when isRead is 0. INVISIBLE rather than GONE keeps
                    // the row layout the same whether the dot shows or not.
                    if(bean.getIsRead()==0){
                        holder.setVisible(R.id.msgPoint, View.VISIBLE);
                    }else {
                        holder.setVisible(R.id.msgPoint, View.INVISIBLE);
                    }
                }
            };
            rv.setAdapter(adapter);

            adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    // The adapter is raw-typed, so the list element has to be cast back to the
                    // bean type.
                    PHMessageListBean.ResultBean bean = (PHMessageListBean.ResultBean)adapter.getList().get(position);
                    // The row is marked read only in memory. The list is redrawn in onRestart
                    // after the opened screen returns, using pos.
                    pos=position;
                    bean.setIsRead(1);
                    // Type 2 has no case, so tapping such a row only marks it read.
                    switch (type){
                        case 0:
                            StartActUtils.startAct(mContext, PHMessageDetailAct.class,
                                    StartActUtils.getIntent().putExtra(Param.ID_SAVE,bean.getId()).putExtra(Param.ID,bean.getRelationId()));
                            break;
                        case 1: //房源
                            String infoId=bean.getRelationId();
                            // An empty relationId skips navigation, but the row is still marked
                            // read.
                            if(!TextUtils.isEmpty(infoId)){
                                StartActUtils.startAct(mContext, PHDetailAct.class,
                                        StartActUtils.getIntent().putExtra(Param.ID,infoId));
                            }
                            break;
                        case 3:
                            StartActUtils.startAct(mContext, PHComplainListsActivity.class,StartActUtils.getIntent(Param.SELECTION,1));
                            break;
                        case 4:
                            StartActUtils.startAct(mContext, PHMyCreditActivity.class);
                            break;
                    }



                }
            });
        }


    }



    /**
     * Redraws the tapped row so its dot matches the isRead value set on click, then clears pos so
     * a later restart does nothing.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if(pos!=-1){
            adapter.notifyItemChanged(pos);
        }
        pos=-1;
    }
}

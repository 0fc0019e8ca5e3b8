/*
 * Shows the agent's gold-coin page: a white toolbar with a rule link, a header card filled from
 * one request, and a paged record list filled from another. initData builds the adapter around the
 * shared lists, registers the header, and sets up the toolbar and listeners. It then fires the
 * header request and the first list request. onLoadMore raises listPage before each further
 * request. The list callback either appends rows, swaps in an empty-state header on page one, or
 * closes paging. Tapping the header card stacks a CoinRankingFragment onto the host activity's
 * container.
 */
package com.braretix.fangyou.agent.publichouse.ui.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.base.ModuleBaseFragment;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.widget.BaseRefreshLayout;
import com.prinolia.basemode.widget.ColorImageView;
import com.prinolia.basemode.widget.CustomDecoration;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicMyCoinBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicMyCoinListBean;
import com.braretix.fangyou.agent.publichouse.ui.adapter.CoinListAdapter;
import com.braretix.fangyou.agent.publichouse.ui.holder.CoinHeadHolder;
import com.melbetor.library.widget.freerecycleview.holder.PeakHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class PHCoinFragment extends ModuleBaseFragment implements OnLoadMoreListener, View.OnClickListener, CoinHeadHolder.IOnClickHeadHolder {
    View backBtn,toolbarDivide;
    ColorImageView imgBack;
    Toolbar toolbar;
    TextView tvRule,tvTitle;
    BaseRefreshLayout refreshLayout;
    RecyclerView rv;
    Context mContext;
    /**
     * Page number sent with the list request, starting at 1. onLoadMore raises it before each
     * request, and onError lowers it after a failed later page, so the next pull asks for the same
     * page again.
     */
    private int listPage = 1;
    CoinListAdapter adapter;
    /**
     * Backing rows shared with the adapter; the list callback appends to this same instance in
     * place.
     */
    List<PublicMyCoinListBean.MyCoinBean> lists;
    CustomDecoration itemDecoration;
    CoinHeadHolder headHolder;
    /**
     * Empty-state row, added as an adapter header only when page one returns nothing and removed
     * again whenever a page brings rows.
     */
    PeakHolder emptyHolder;

    @Override
    protected View initView(LayoutInflater inflater) {
        mContext = inflater.getContext();
        View view = inflater.inflate(R.layout.fragment_public_gold_coin, null);
        rv = view.findViewById(R.id.rv_coin);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        tvRule = view.findViewById(R.id.tv_right);
        tvTitle = view.findViewById(R.id.tv_title);
        toolbar = view.findViewById(R.id.toolbar);
        toolbarDivide = view.findViewById(R.id.toolbar_divide);
        imgBack = view.findViewById(R.id.img_backBtn);
        backBtn = view.findViewById(R.id.backBtn);
        return view;
    }

    @Override
    protected void initData() {
        super.initData();
        lists = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CoinListAdapter(mContext,lists);
        // The header is inflated against rv without attaching it. This fragment is passed as its
        // click callback, which leads to onClickHeadCallBack.
        headHolder = new CoinHeadHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_public_gold_coin_top,rv,false),this);
        emptyHolder = new PeakHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_public_empty_default, rv, false));
        itemDecoration = new CustomDecoration(mContext, 1,
                R.drawable.divider_shape, DeviceUtils.dip2px(mContext,16),true);
        adapter.addHeard(headHolder);
        rv.addItemDecoration(itemDecoration);
        rv.setAdapter(adapter);
        // Toolbar styling and listeners are set before the requests start, so the load-more
        // listener is in place before the first page arrives.
        setAction();
        getDatas();
        // The first page passes true, which hands this fragment to NetObserver; load-more calls
        // pass false and give it null instead.
        getCoinLists(true);
    }


    private void getDatas(){
        HttpPublicHouseFactory.getPhMyCion().subscribe(new NetObserver<PublicMyCoinBean>(null) {
            @Override
            public void onNext(PublicMyCoinBean publicMyCoinBean) {
                super.onNext(publicMyCoinBean);
                // A null body leaves the header as it was inflated.
                if(publicMyCoinBean != null){
                        headHolder.setHolderData(publicMyCoinBean);
                }
            }
        });
    }

    private void getCoinLists(boolean isShowDialog){
        HttpPublicHouseFactory.getPhMyCionLists(String.valueOf(listPage)).subscribe(new NetObserver<PublicMyCoinListBean>(isShowDialog?PHCoinFragment.this:null) {
            @Override
            public void onNext(PublicMyCoinListBean bean) {
                super.onNext(bean);
                 // A non-empty page appends its rows, drops the empty header in case an earlier
                 // empty page added it, and stops the load-more spinner.
                 if(bean.getResult() != null && bean.getResult().size() > 0){
                     refreshLayout.setEnableLoadMore(true);
                     lists.addAll(bean.getResult());
                     adapter.removeHeard(emptyHolder);
                     adapter.notifyDataSetChanged();
                     refreshLayout.finishLoadMore();
                 }else{
                     // Nothing came back. On page one the empty header stands in for the list, and
                     // the divider decoration is removed so no line is drawn under it. On a later
                     // page, for example page 3 after pages 1 and 2 loaded, paging is closed as
                     // finished.
                     if(listPage == 1){
                         adapter.addHeard(emptyHolder);
                         showEmpty();
                         rv.removeItemDecoration(itemDecoration);
                         adapter.notifyDataSetChanged();
                         refreshLayout.setEnableLoadMore(false);
                     }else{
                         refreshLayout.setEnableLoadMore(false);
                         refreshLayout.loadmoreFinished(true);
                     }
                 }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Only later pages roll back: if page 3 fails, listPage returns to 2 and the next
                // pull requests page 3 again. A failed page one leaves the list as it was.
                if (listPage > 1) {
                    listPage -= 1;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * Fills the empty row's default layout with a white background, a placeholder image and grey
     * text, before notifyDataSetChanged draws it.
     */
    private void showEmpty() {
        View layoutDefault = emptyHolder.getItemView().findViewById(R.id.layout_default);
        ImageView imgDefault = emptyHolder.getItemView().findViewById(R.id.img_default);
        TextView tvDefault = emptyHolder.getItemView().findViewById(R.id.tv_default);
        layoutDefault.setVisibility(View.VISIBLE);
        layoutDefault.setBackgroundColor(getResources().getColor(R.color.color_of_ffffff));
        imgDefault.setImageDrawable(getResources().getDrawable(R.mipmap.icon_zwjbjl));
        tvDefault.setText("暂无记录");
        tvDefault.setTextColor(getResources().getColor(R.color.color_of_cecece));
    }

    private void setAction(){
        toolbar.setBackgroundColor(getResources().getColor(R.color.color_of_ffffff));
        imgBack.setCurrentColor(getResources().getColor(R.color.color_of_333333));
        tvTitle.setText("我的金币");
        tvTitle.setTextColor(getResources().getColor(R.color.color_of_333333));
        tvRule.setTextColor(getResources().getColor(R.color.color_of_333333));
        refreshLayout.setOnLoadMoreListener(this);
        // With refresh off, listPage never goes back to 1.
        refreshLayout.setEnableRefresh(false);
        backBtn.setOnClickListener(this);
        tvRule.setOnClickListener(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
         // The increment comes first because getCoinLists reads listPage when it builds the
         // request.
         listPage ++;
         getCoinLists(false);
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.backBtn){
            getActivity().onBackPressed();
        }else if(view.getId() == R.id.tv_right){
            // The rule link opens the shared web view route with webType "2".
            ArouterUtils.getInstance().build("/publichouse/rule_webview").withString("webType","2")
                    .navigation(mContext);
        }
    }

    /**
     * Adds the ranking page on top of this one inside the activity's R.id.fl container rather than
     * replacing it. The transaction is recorded under "coin_rank", so going back removes it and
     * this page shows again.
     */
    @Override
    public void onClickHeadCallBack(View view) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        CoinRankingFragment fragment = new CoinRankingFragment();
        transaction.addToBackStack("coin_rank").add(R.id.fl,fragment).commit();
    }
}

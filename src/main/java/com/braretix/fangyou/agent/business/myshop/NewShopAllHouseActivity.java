/*
 * Shows a paged list of shop houses of one kind, chosen by the intent extra Param.TYPE ("1" or
 * "2"). initData reads the type. initView then sets the titles, builds the adapter and loads page
 * 0 with a progress indicator. Each pull-up on the refresh layout moves to the next page and adds
 * its results to the end of the same adapter. The type and the filter bean form the request body
 * on every call.
 */
package com.braretix.fangyou.agent.business.myshop;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.entity.DelegationsSearchBean;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.business.myshop.adapter.NewShopManagerListAdapter;
import com.braretix.fangyou.agent.entity.ShopListBean;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * 我的店铺 => 全部二手房/全部租房
 */
public class NewShopAllHouseActivity extends MBaseActivity implements OnLoadMoreListener {
    @BindView(R.id.backBtn)
    LinearLayout backBtn;
    @BindView(R.id.tvGo)
    TextView tvGo;
    @BindView(R.id.ivChooseShop)
    ImageView ivChooseShop;
    @BindView(R.id.rlChooseBgShop)
    RelativeLayout rlChooseBgShop;
    @BindView(R.id.llChooseShop)
    LinearLayout llChooseShop;
    @BindView(R.id.tvRemove)
    TextView tvRemove;
    @BindView(R.id.re_layout_remove)
    RelativeLayout reLayoutRemove;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refLayout)
    MRefreshLayout refLayout;

    /**
     * Holds the string "1" or "2"; it also picks the adapter's mode and is sent as the request's
     * type field.
     */
    private String type; // 1:二手房,2:租房
    private NewShopManagerListAdapter adapter;
    /**
     * Zero-based page index: the first request asks for page 0, and each load-more raises it by
     * one before the request is sent.
     */
    private int currentPage = 0;
    //筛选条件实体类
    private ShopListBean bodyBean = new ShopListBean();

    @Override
    public void initData() {
        // Runs before initView. If the extra is missing, type is null, and the equals calls in
        // initView and initAdapter would then throw.
        type = getIntent().getStringExtra(Param.TYPE);
    }

    @Override
    public void initView() {
        super.initView();
        // Any value other than "1" or "2" leaves the toolbar title and tvRemove text unset, but
        // the list is still built and loaded.
        if (type.equals("1")) {
            setWhiteToolbar("全部二手房");
            tvRemove.setText("管理网店二手房");
        } else if (type.equals("2")) {
            setWhiteToolbar("全部租房");
            tvRemove.setText("管理网店租房");
        }

        // Only load-more is wired up; there is no pull-to-refresh handler, so results are never
        // reloaded from page 0 once shown.
        refLayout.setOnLoadMoreListener(this);
        initAdapter();
        getDataEsf(true);
    }

    private void initAdapter() {
        // The boolean is true only for type "1", so every other type uses the adapter's other
        // mode.
        adapter = new NewShopManagerListAdapter(mContext, type.equals("1"));
        rv.setAdapter(adapter);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(mLinearLayoutManager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutById() {
        return R.layout.activity_new_shop_all_house;
    }

    private void getDataEsf(boolean isShowProgress) {
        // Copying type into the body before each call keeps every page under the same filter as
        // the first.
        bodyBean.setType(type);
        Api.shopsList(mContext, currentPage, bodyBean, isShowProgress, new HttpUtil.IHttpCallBack<DelegationsSearchBean>() {
            @Override
            public void callBack(DelegationsSearchBean delegationsSearchBean) {
                // Results are always added to the end and never replace what is shown. A null
                // response or an empty page adds nothing, and the list keeps its current rows.
                if (delegationsSearchBean != null && delegationsSearchBean.getResult().size() > 0) {
                    adapter.addListAtEnd(delegationsSearchBean.getResult());
                }
                // finishLoadMore runs on both success and failure, so the load-more footer never
                // stays stuck in its loading state.
                refLayout.finishLoadMore();
            }

            @Override
            public void failure(int errCode) {
                super.failure(errCode);
                refLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request and is not lowered on failure. For example, after
        // page 0 a pull asks for page 1; if page 1 fails, the next pull asks for page 2.
        currentPage++;
        getDataEsf(false);
    }
}

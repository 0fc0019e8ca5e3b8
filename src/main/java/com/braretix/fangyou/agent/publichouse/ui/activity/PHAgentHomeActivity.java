/*
 * Shows one agent's profile header, a grid of evaluation tags and a paged list of evaluations.
 * initData reads the agent id from the intent, builds both adapters, then starts two independent
 * requests. getAgentHome fills the header, stores merchantId for the company link and passes the
 * tags to setEvaData, which shows at most six until the expand control is tapped. getEvaList
 * appends one page of evaluations; onLoadMore advances curPage and requests the next page, and a
 * failed request rolls the page back. Pull-to-refresh is switched off, so load-more is the only
 * way more data arrives.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.widget.CircleImageView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.prinolia.basemode.widget.adapter.BaseRecyclerPlusAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.EmployeesAgentBean;
import com.braretix.fangyou.agent.publichouse.entity.EvaluateAgentBean;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PageBean;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnLoadMoreListener itself so the refresh layout calls back into onLoadMore for
 * paging.
 */
public class PHAgentHomeActivity extends MBaseActivity implements OnLoadMoreListener {

    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_credit)
    TextView tvCredit;
    @BindView(R.id.tv_deal)
    TextView tvDeal;
    @BindView(R.id.tv_percent)
    TextView tvPercent;
    @BindView(R.id.layout_head)
    RelativeLayout layoutHead;
    @BindView(R.id.tv_percent_hint)
    TextView tvPercentHint;

    /**
     * Bound to either the first six tags or the full listG, depending on how many tags arrived and
     * whether the list was expanded.
     */
    BaseRecyclerPlusAdapter<EmployeesAgentBean.Tag> adapterG;
    /**
     * Holds the full tag list from the latest profile response; onViewClicked rebinds the grid
     * from it when the list is expanded.
     */
    List<EmployeesAgentBean.Tag> listG = new ArrayList<>();
    @BindView(R.id.layout_spread)
    LinearLayout layoutSpread;
    @BindView(R.id.layout_vertical)
    LinearLayout layoutV;

    @BindView(R.id.rv_vertical)
    RecyclerView rvVertical;
    /**
     * Grows page by page through addListAtEnd and is never cleared, because refresh is disabled.
     */
    BaseRecyclerPlusAdapter<EvaluateAgentBean> adapterV;

    @BindView(R.id.refreshLayout)
    MRefreshLayout refreshLayout;

    /**
     * Page number sent with the next evaluation request; it starts at 1 and is incremented before
     * each load-more request.
     */
    private int curPage = 1;

    /**
     * merchantId stays null until getAgentHome's response sets it, so a company tap before then
     * passes null as the id.
     */
    private String employeeid, merchantId;//经纪人id
    @BindView(R.id.rv_grid)
    RecyclerView rvGrid;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;

    @Override
    public int getLayoutById() {
        return R.layout.activity_agent_home;
    }

    @Override
    public void initView() {
        super.initView();
        setWhiteToolbar("经纪人主页");
        // Only load-more is enabled; onLoadMore is the single path that requests further pages.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this);

    }

    @Override
    public void initData() {
        // Read before either request starts, because getAgentHome and getEvaList both send
        // employeeid.
        employeeid = getIntent().getStringExtra("ID");

        // Adapters must exist before the requests run, since both response callbacks write into
        // adapterG and adapterV.
        initAdapter();
        getAgentHome();
        getEvaList();
    }

    private void initAdapter() {
        // Three columns, so the six tags shown before expanding fill two rows.
        rvGrid.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapterG = new BaseRecyclerPlusAdapter<EmployeesAgentBean.Tag>(mContext) {

            @Override
            public int onCreateViewLayoutID(int viewType) {
                return R.layout.layout_item_evaluate_already;
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                TextView tv = holder.getConvertView().findViewById(R.id.tv);
                EmployeesAgentBean.Tag bean = mList.get(position);
                // A tag "A" with count 4 is shown as "A(4)".
                tv.setText(bean.getTag() + "(" + bean.getCount() + ")");
            }
        };
        rvGrid.setAdapter(adapterG);

        rvVertical.setLayoutManager(new LinearLayoutManager(mContext));
        adapterV = new BaseRecyclerPlusAdapter<EvaluateAgentBean>(mContext) {

            @Override
            public int onCreateViewLayoutID(int viewType) {
                return R.layout.layout_item_evaluate_already_agent;
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                View view = holder.getConvertView();
                EvaluateAgentBean bean = mList.get(position);

                CircleImageView img = view.findViewById(R.id.img_head);
                TextView tvName = view.findViewById(R.id.tv_name);
                TextView tvEva = view.findViewById(R.id.tv_evaluate);
                TextView tvTime = view.findViewById(R.id.tv_time);

                ImageLoader.loadImage(mContext, bean.getAvatar(), R.mipmap.def_pic_head, img);
                tvName.setText(bean.getName());
                tvEva.setText(bean.getText());
                tvTime.setText(bean.getDate());
            }
        };
        rvVertical.setAdapter(adapterV);

    }

    @OnClick({R.id.tv_company, R.id.layout_spread})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_company) {
            // Opens the company page through the router, passing merchantId under Param.ID.
            ArouterUtils.getInstance().build("/publichouse/activity_public_hosue_company_page")
                    .withString(Param.ID,merchantId).navigation(mContext);
        } else if (id == R.id.layout_spread) {
            // Expanding is one-way: the control is hidden and the grid is rebound with every tag
            // in listG.
            layoutSpread.setVisibility(View.GONE);
            adapterG.replaceList(listG);
        }
    }

    /**
     * Only called with a non-empty list, so the empty layout is hidden only when tags exist.
     */
    private void setEvaData(List<EmployeesAgentBean.Tag> listG) {
        layoutEmpty.setVisibility(View.GONE);
        this.listG = listG;
        // With 9 tags, subList(0, 6) shows the first six and reveals the expand control, and
        // tapping it shows all 9. The sublist is a view backed by listG rather than a copy.
        if (this.listG.size() > 6) {
            layoutSpread.setVisibility(View.VISIBLE);
            List<EmployeesAgentBean.Tag> list = this.listG.subList(0, 6);
            adapterG.replaceList(list);
        } else {
            // With six or fewer tags all of them are bound at once, and the expand control is not
            // made visible here.
            adapterG.replaceList(listG);
        }

    }

    /**
     * 经纪人信息
     */
    private void getAgentHome() {
        HttpPublicHouseFactory.getAgentHome(employeeid)
                .subscribe(new NetObserver<EmployeesAgentBean>(this) {

                    @Override
                    public void onNext(EmployeesAgentBean body) {
                        super.onNext(body);

                        if (body != null) {
                            ImageLoader.loadImage(mContext, body.getAvatar(), R.mipmap.def_pic_head, imgHead);
                            tvName.setText(body.getName());
                            tvCompany.setText(body.getStoreName() + " >");
                            tvTime.setText(body.getJoinDate() + " 加入房友公盘");
                            tvCredit.setText(body.getCreditPoint() + "");
                            tvDeal.setText(body.getDealCount() + "");

                            // A value such as "85%" is shown as "85".
                            tvPercent.setText(body.getGoodExceed().replaceAll("%",""));
                            // When the value contains 无, the hint is hidden and the text is shown
                            // unchanged, including any percent sign.
                            if(body.getGoodExceed().contains("无")){
                               tvPercentHint.setVisibility(View.GONE);
                               tvPercent.setText(body.getGoodExceed());
                            }

                            merchantId = body.getMerchantId();
                            // Tags are applied only when present and non-empty; otherwise the grid
                            // stays empty and layoutEmpty keeps its layout state.
                            if (body.getTags() != null && body.getTags().size() > 0) {
                                setEvaData(body.getTags());
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * 经纪人评价列表
     */
    private void getEvaList() {
        HttpPublicHouseFactory.getEvaList(employeeid, curPage)
                .subscribe(new NetObserver<PageBean<EvaluateAgentBean>>(this) {

                    @Override
                    public void onNext(PageBean<EvaluateAgentBean> body) {
                        super.onNext(body);

                        // A non-empty page makes the list visible and appends the items. A null or
                        // empty result signals the refresh layout that there is no more data,
                        // through loadmoreFinished(true).
                        if (body.getResult() != null&&body.getResult().size() > 0) {
                            layoutV.setVisibility(View.VISIBLE);
                            adapterV.addListAtEnd(body.getResult());
                        }else{
                            refreshLayout.loadmoreFinished(true);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Rolling back lets a retry request the same page: if page 3 fails,
                        // curPage returns to 2, and the next load-more asks for 3 again. Page 1 is
                        // never decremented.
                        if (curPage > 1) {
                            curPage--;
                        }
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the call because getEvaList reads curPage when it builds the request.
        curPage++;
        getEvaList();
    }
}

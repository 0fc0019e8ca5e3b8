/*
 * Shows an agent's credit page: a header with the score, a level bar and counts of serious and
 * general violations, above a paged list of credit records. initView binds the views, then
 * initData builds the list and wires the listeners before firing two independent requests, one for
 * the header and one for list page 1. Load-more advances listPage and appends each page to the
 * shared lists field that backs the adapter, while an empty first page shows an empty-state header
 * instead. As the app bar collapses, its offset becomes a 0..1 progress that drives changeColor,
 * which blends the toolbar, title, divider, rule text and back icon in bands using
 * BaseUtils.evaluateColor.
 */
package com.braretix.fangyou.agent.publichouse.ui.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.base.ModuleBaseFragment;
import com.prinolia.basemode.http.BaseObserver;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.widget.BaseRefreshLayout;
import com.prinolia.basemode.widget.ColorImageView;
import com.prinolia.basemode.widget.CreditLevelBar;
import com.prinolia.basemode.widget.CustomDecoration;
import com.prinolia.basemode.widget.NoPaddingTextView;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicMyCreditBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicMyCreditListBean;
import com.braretix.fangyou.agent.publichouse.ui.adapter.CreditListAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.widget.freerecycleview.holder.PeakHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class PHCreditFragment extends ModuleBaseFragment implements OnLoadMoreListener, View.OnClickListener {
    private RecyclerView rv;
    private BaseRefreshLayout refreshLayout;
    private Context mContext;
    List<PublicMyCreditListBean.CreditListBean> lists;
    /**
     * Number of the list page last requested, starting at 1; onLoadMore raises it before the
     * request and onFailure lowers it again.
     */
    private int listPage = 1;
    CreditListAdapter adapter;
    PeakHolder emptyHolder;
    /*上部区分颜色的View*/
    View topBodyLayout;
    /*总布局的导航栏*/
    Toolbar toolbar;
    /*toolbar中间文字内容*/
    TextView tvTitle;
    /*toolbar下面的分割线*/
    View toolbarDivide;
    /*顶部返回按钮和规则的View*/
    LinearLayout lilayoutBack;
    ColorImageView imgBack;
    TextView tvRule;
    /*整个的总布局注意view的滑动动画等*/
    AppBarLayout appBar;
    NoPaddingTextView tvCreditScore;
    CreditLevelBar levelBar;
    TextView tvGreatViolate, tvGeneralViolate;
    /**
     * Recomputed on every offset change as the top section's height minus the toolbar's height; it
     * is the scroll distance over which the toolbar colours change.
     */
    float topHeight;//滑动距离总高度
    @Override
    protected View initView(LayoutInflater inflater) {
        mContext = inflater.getContext();
        View view = inflater.inflate(R.layout.fragment_public_credit, null);
        rv = view.findViewById(R.id.rv);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        tvCreditScore = view.findViewById(R.id.tv_credit_score);
        levelBar = view.findViewById(R.id.levelbar);
        tvGreatViolate = view.findViewById(R.id.tv_great_violate);
        tvGeneralViolate = view.findViewById(R.id.tv_general_violate);
        tvRule = view.findViewById(R.id.tv_right);
        tvTitle = view.findViewById(R.id.tv_title);
        toolbar = view.findViewById(R.id.toolbar);
        toolbarDivide = view.findViewById(R.id.toolbar_divide);
        lilayoutBack = view.findViewById(R.id.backBtn);
        imgBack = view.findViewById(R.id.img_backBtn);
        appBar = view.findViewById(R.id.appBar);
        topBodyLayout = view.findViewById(R.id.lilayout_top_head_credit);
        return view;
    }

    @Override
    protected void initData() {
        super.initData();
        lists = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CreditListAdapter(mContext, lists);
        rv.setAdapter(adapter);
        rv.addItemDecoration(new CustomDecoration(mContext, 1, R.drawable.divider_shape, DeviceUtils.dip2px(mContext, 16.0f)));
        // Built once and reused; getCreditLists adds or removes it as an adapter header. Passing
        // rv with attachToRoot false gives it RecyclerView layout params without attaching it.
        emptyHolder = new PeakHolder<>(LayoutInflater.from(mContext).inflate(R.layout.layout_public_empty_default, rv, false));
        setAction();
        //头部信息和列表分两个接口分别请求
        getDatas();
        // Only this first load passes true as the second BaseObserver argument; load-more passes
        // false.
        getCreditLists(true);

    }

    private void getDatas() {
        HttpPublicHouseFactory.getPhCredit().subscribe(new BaseObserver<PublicMyCreditBean>(mContext, false, false) {
            @Override
            public void onSuccess(PublicMyCreditBean publicMyCreditBean) {
                // A null header result is ignored, so the header keeps the values from its layout.
                if (publicMyCreditBean != null) {
                    setHeadDatas(publicMyCreditBean);
                }
            }
        });
    }

    private void getCreditLists(boolean isShow) {
        HttpPublicHouseFactory.getPhCreditLists(String.valueOf(listPage)).subscribe(new BaseObserver<PublicMyCreditListBean>(mContext, isShow, false) {
            @Override
            public void onSuccess(PublicMyCreditListBean creditListBean) {
                // A non-empty page is appended to lists, which is never cleared because refresh is
                // disabled. The empty header is removed in case an earlier empty first page added
                // it, and load-more is re-enabled.
                if (creditListBean.getResult() != null && creditListBean.getResult().size() > 0) {
                    refreshLayout.setEnableLoadMore(true);
                    lists.addAll(creditListBean.getResult());
                    adapter.removeHeard(emptyHolder);
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishLoadMore();
                } else {
                    // On an empty first page the placeholder is shown and load-more is turned off.
                    // On an empty later page, loadmoreFinished(true) is called on the refresh
                    // layout instead.
                    if (listPage == 1) {
                        adapter.addHeard(emptyHolder);
                        showEmpty();
                        adapter.notifyDataSetChanged();
                        refreshLayout.setEnableLoadMore(false);
                    } else {
                        refreshLayout.loadmoreFinished(true);
                    }
                }

            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                // A failed later page rolls listPage back, so the next load-more asks for the same
                // page again. A failed first page leaves the list empty without the empty header.
                if (listPage > 1) {
                    listPage -= 1;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    private void setAction() {
        refreshLayout.setOnLoadMoreListener(this);
        // With pull-to-refresh off, lists only ever grows through load-more.
        refreshLayout.setEnableRefresh(false);
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully expanded and negative as it collapses,
                // so the progress runs from 0 upward. For example, a 600px top section and a 150px
                // toolbar give topHeight 450, and an offset of -225 gives 0.5. When the top
                // section is hidden, the fully collapsed colours are forced with 1.
                if (topBodyLayout.getVisibility() == View.VISIBLE) {
                    topHeight = topBodyLayout.getHeight() - toolbar.getHeight();
                    float scaleY = -(verticalOffset * 1.0f) / topHeight;
                    changeColor(scaleY);
                } else {
                    changeColor(1f);
                }
            }
        });
        lilayoutBack.setOnClickListener(this);
        tvRule.setOnClickListener(this);
    }

    /*监听变色*/
    private void changeColor(float alpha) {
        // Clamps the progress to [0,1] so overscroll never pushes the blend fractions outside that
        // range.
        if (alpha < 0) {
            alpha = 0;
        } else if (alpha > 1) {
            alpha = 1f;
        }
        //设置Toolbar的颜色变化
        if (alpha >= 0 && alpha <= 0.1) {
            int evaluateColor = BaseUtils.evaluateColor((float) ((alpha / 0.1)), 0xffffffff, 0);
            tvTitle.setTextColor(evaluateColor);
            toolbar.setBackgroundColor(0);
            toolbarDivide.setBackgroundColor(0);
            tvRule.setTextColor(0xffffffff);
            imgBack.setCurrentColor(0xffffffff);
            return;
        }
        // Between 0.1 and 0.5 nothing is set, so the colours from the previous call stay. From 0.5
        // to 0.7 the rule text and back icon blend by (alpha-0.5)/0.2, so 0.6 gives 0.5.
        if (alpha >= 0.5 && alpha <= 0.7) {
            int evaluateColor = BaseUtils.evaluateColor((float) ((alpha - 0.5) / 0.2), 0xffffffff, 0);
            tvRule.setTextColor(evaluateColor);
            imgBack.setCurrentColor(evaluateColor);
        } else if (alpha > 0.7 && alpha <= 1) {
            // From 0.7 to 1 the fraction is (alpha-0.7)/0.3, so 0.85 gives 0.5. The toolbar,
            // divider and text blend from 0 toward white, color_of_eeeeee and color_of_333333
            // respectively.
            float f = (float) ((alpha - 0.7) / 0.3);
            int evaluateColor = BaseUtils.evaluateColor(f, 0, 0xffffffff);
            int evaluateColor2 = BaseUtils.evaluateColor(f, 0, getResources().getColor(R.color.color_of_333333));
            int evaluateColor3 = BaseUtils.evaluateColor(f, 0, getResources().getColor(R.color.color_of_eeeeee));
            toolbar.setBackgroundColor(evaluateColor);
            toolbarDivide.setBackgroundColor(evaluateColor3);
            tvTitle.setTextColor(evaluateColor2);
            tvRule.setTextColor(evaluateColor2);
            imgBack.setCurrentColor(evaluateColor2);
        }
    }

    private void showEmpty() {
        // Fills the shared empty holder's views each time the first page comes back empty.
        View layoutDefault = emptyHolder.getItemView().findViewById(R.id.layout_default);
        ImageView imgDefault = emptyHolder.getItemView().findViewById(R.id.img_default);
        TextView tvDefault = emptyHolder.getItemView().findViewById(R.id.tv_default);
        layoutDefault.setVisibility(View.VISIBLE);
        layoutDefault.setBackgroundColor(getResources().getColor(R.color.color_of_ffffff));
        imgDefault.setImageDrawable(getResources().getDrawable(R.mipmap.icon_zwxyjl));
        tvDefault.setText("暂无记录");
        tvDefault.setTextColor(getResources().getColor(R.color.color_of_cecece));
    }

    /*设置头部*/
    public void setHeadDatas(PublicMyCreditBean bean) {
        // The point string is parsed with Integer.valueOf, so a non-numeric value throws
        // NumberFormatException. getDatas only calls this method with a non-null bean.
        if (bean != null && bean.getPoint() != null) {
            tvCreditScore.getTextView().setText(bean.getPoint());
            levelBar.setScore(Integer.valueOf(bean.getPoint()));
        }
        tvGreatViolate.setText(bean.getSeriousCount() + "次");
        tvGeneralViolate.setText(bean.getNormalCount() + "次");
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request so the request sends the new page number. onFailure
        // undoes it on error.
        listPage += 1;
        getCreditLists(false);
    }

    @Override
    public void onClick(View view) {
        // Reports the click to VdsAgent before dispatching on the view id.
        VdsAgent.onClick(this, view);
        if (view.getId() == R.id.backBtn) {
            getActivity().onBackPressed();
        } else if (view.getId() == R.id.tv_right) {
            // Opens the rule web view route with webType "1".
            ArouterUtils.getInstance().build("/publichouse/rule_webview").withString("webType", "1").navigation(mContext);
        }
    }
}

/*
 * Shows a paged, searchable list of client demand records and lets the user pick one to open the
 * new-house report page. Each text change, pull-to-refresh and empty-state action restarts at page
 * 1 and replaces the list, while load-more requests the next page and appends it. All of these
 * paths go through initData, which reads the current text and sends the request. currentPage is
 * the shared cursor, and it moves forward only when a response has rows. The toolbar add button
 * opens an add page for a result, and a FINISH_SUCCESS result clears the search and reloads.
 */
package com.braretix.fangyou.agent.business.search;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.KeysDB;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.LayoutEx;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.prinolia.basemode.widget.adapter.BaseRecyclerAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.clock.ReportedNewHouseActivity;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.entity.InquiriesDemandsBean;
import com.braretix.fangyou.agent.entity.PersonInfroBean;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.braretix.fangyou.agent.utils.UIUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.base.depend.ActivityManager;
import com.melbetor.library.util.KeybordS;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SearchNewActivity extends MBaseActivity {

    @BindView(R.id.rv)
    MRecyclerView rv;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.tvSearchTitle)
    TextView tvSearchTitle;
    @BindView(R.id.rlList)
    RelativeLayout rlList;
    @BindView(R.id.refreshLayout)
    MRefreshLayout refreshLayout;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    /**
     * One-based page number for the next request. It starts at 1 and is reset to 1 by every path
     * that replaces the list.
     */
    private int currentPage = 1;
    private BaseRecyclerAdapter adapter;
    /**
     * Toolbar title, read from the Param.TITLE extra of the launching Intent.
     */
    String title;
    String eastID;
    /**
     * Text sent with the latest request. The callback reads this field, not a copy, so it sees the
     * text of the most recent request.
     */
    private String keyword;

    @Override
    public void initData() {
        title = getIntent().getStringExtra(Param.TITLE);
    }

    @Override
    public int getLayoutById() {
        return R.layout.activity_search_new;
    }

    @Override
    public void initView() {
        initAct();
    }

    @Override
    public void initListener() {
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The keyboard is closed before finishing so it does not stay open over the
                // previous screen.
                KeybordS.closeKeybord(et, mContext);
                finish();
            }
        });
    }

    private void initAct() {
        setWhiteToolbar(title);
        llRightTop.setVisibility(View.VISIBLE);
        ivRightTop.setBackgroundResource(R.drawable.icon_add_36);
        // Without the add permission only a toast appears. With it, two shared-preference values
        // are written first, then the add route opens with request code 1 so its result returns to
        // onActivityResult.
        ivRightTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (BaseUtils.isPermission(Param.新增客源)) {
                    SharedPreferencesUtil.putString(Param.TYPE_TAB, "tabKeYuan");
                    SharedPreferencesUtil.putString(Param.TYPE_MAIMAI_ZULIN, Param.MAIMAI);
                    ArouterUtils.getInstance()
                            .build("/app/activity_passenger_add")
                            .navigation(SearchNewActivity.this, 1);
                } else
                    FyToast.showNomal(mContext, getString(R.string.no_permiss));
            }
        });
        initUI();
        initAdapter();
        // The first load shows a progress indicator and replaces the list.
        initData(true, true);
    }

    private void initUI() {
        //搜索框实时监听
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (et.getText().toString().length() == 0) {
                    hide();
                } else {
                    tvSearchTitle.setVisibility(View.VISIBLE);
                    tvSearchTitle.setText(getResources().getText(R.string.search) + "\"" + et.getText().toString() + "\"");
                }
                // Every edit, including one that clears the box, starts a fresh page-1 request
                // without a progress indicator.
                currentPage = 1;
                initData(false, true);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh clears the load-more finished state, then reloads page 1 and replaces
                // the list.
                SearchNewActivity.this.refreshLayout.loadmoreFinished(false);
                currentPage = 1;
                initData(false, true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps currentPage as it is, which is the page after the last non-empty
                // one, and appends the rows.
                initData(false, false);
            }
        });
    }

    private void showEmpty(int ke, int noList) {
        // Shows the empty state over rlList with a change-keyword action. Clearing the text also
        // fires the text watcher, which starts its own page-1 request alongside the one made here.
        super.showEmpty(rlList, ke, noList, R.string.change_key, new LayoutEx.OnClickListener() {
            @Override
            public void onClick() {
                currentPage = 1;
                KeybordS.openKeybord(et, mContext);
                et.setText("");
                initData(true, true);
            }
        });
    }

    private void initAdapter() {
        adapter = new BaseRecyclerAdapter<PersonInfroBean>(mContext) {
            @Override
            public int onCreateViewLayoutID(int viewType) {
                return R.layout.layout_item_search_new;
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, final int position) {
                final PersonInfroBean bean = mList.get(position);
                holder.setText(R.id.tvName, bean.getName());
                // Missing district, area or price values fall back to fixed "not limited" labels;
                // the area bounds go through replaceZero before formatting.
                holder.setText(R.id.tvAddress, UIUtils.getDiyStr(bean.getDistrictName(), "板块不限"));
                holder.setText(R.id.tvOther, KeysDB.getKeysValue("物业类型", bean.getPropertyType(), 0)
                        + " " + UIUtils.getDiyStr(mContext, BCUtils.replaceZero(bean.getSquareMin()),
                        BCUtils.replaceZero(bean.getSquareMax()), "面积不限")
                        + " " + BCUtils.formatPrice(bean.getPriceMin(), bean.getPriceMax(), "价格不限", ""));
                // Hides the divider under the last row only. The other rows set it back to visible
                // because holders are recycled.
                if (position == mList.size() - 1) {
                    holder.setVisible(R.id.line, View.GONE);
                } else {
                    holder.setVisible(R.id.line, View.VISIBLE);
                }
            }
        };
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                KeybordS.closeKeybord(et, mContext);
                // The position from the click is used as an index into the adapter's current list.
                toAct((PersonInfroBean) adapter.getList().get(position));
            }
        });
    }

    private void toAct(PersonInfroBean bean) {
        // Closes any open ReportedNewHouseActivity first. The report route then opens with the
        // TRANPARAMS extra this screen received and the chosen record as a Parcelable.
        ActivityManager.getInstance().finishActivity(ReportedNewHouseActivity.class);
        String tranParams = getIntent().getStringExtra(Param.TRANPARAMS);
        ArouterUtils.getInstance()
                .build("/app/activity_reported_new_house")
                .withString(Param.TRANPARAMS, tranParams)
                .withParcelable(Param.PARCELABLE, bean)
                .navigation(this);
    }

    /**
     * isProgress is passed to the API call. isReset chooses between replacing and appending the
     * rows, and which indicator to close.
     */
    public void initData(final boolean isProgress, final boolean isReset) {
        tvSearchTitle.setVisibility(View.GONE);
        keyword = et.getText().toString();
        // The requested page is captured so a non-empty reply advances from it; for example, a
        // load-more for page 2 that returns rows sets currentPage to 3.
        final int page = currentPage;
        Api.getInquiriesDemands(this, isProgress, page, keyword, new HttpUtil.IHttpCallBack<InquiriesDemandsBean>() {
            @Override
            public void callBack(InquiriesDemandsBean t) {
                // The refresh or load-more indicator is closed before the result is checked, so it
                // stops whether rows came back or not.
                BCUtils.closeMoreOrRefresh(refreshLayout, isReset);
                if (t.getResult() != null && t.getResult().size() > 0) {
                    llSearch.setVisibility(View.VISIBLE);
                    currentPage = page + 1;
                    if (isReset) {
                        adapter.replaceList(t.getResult());
                    } else {
                        adapter.addListAtEnd(t.getResult());
                    }
                } else {
                    // An empty reply on a later page leaves the list unchanged. On page 1, the
                    // empty-state message depends on whether a keyword was entered.
                    if (currentPage == 1) {
                        if (!TextUtils.isEmpty(keyword)) {
                            showEmpty(R.mipmap.null_keyuan, R.string.no_list_ke);
                        } else {
                            showEmpty(rlList, null, R.mipmap.null_keyuan, R.string.no_ke_yuan);
                        }
                    }
                }
            }

            @Override
            public void failure(int code) {
                // After the default failure handling the indicator is closed. currentPage is
                // unchanged, so the next load-more asks for the same page again.
                super.failure(code);
                BCUtils.closeMoreOrRefresh(refreshLayout, isReset);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any result of FINISH_SUCCESS clears the search and
        // reloads page 1.
        if (resultCode == Param.FINISH_SUCCESS) {
            currentPage = 1;
            et.setText("");
            initData(false, true);
        }
    }
}

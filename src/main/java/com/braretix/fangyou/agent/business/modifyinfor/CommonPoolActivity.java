/*
 * Shows a paged list of pools from Api.getPools with pull-to-refresh and load-more. Tapping a row
 * sends Api.changePool with the id from the intent and that row's id, then leaves the screen once
 * the call succeeds. currentPage is the one piece of paging state shared by every request: a
 * refresh resets it, and it grows only after a non-empty page. The list and adapter are built on
 * the first non-empty page, and later pages replace or append into that same list.
 */
package com.braretix.fangyou.agent.business.modifyinfor;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.guidescan.adapter.CusAdapter;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.entity.PoolIDBean;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CommonPoolActivity extends ModuleBaseActivity {
    MRecyclerView recyclerview;
    MRefreshLayout refreshLayout;

    /**
     * The next page to request. It starts at 1, a refresh sets it back to 1, and it is incremented
     * only when a page returns items.
     */
    private int currentPage = 1;
    private CusAdapter<PoolIDBean.ResultBean> adapter;
    /**
     * Created together with the adapter and then only changed in place, never reassigned, so the
     * adapter keeps seeing it.
     */
    private List<PoolIDBean.ResultBean> listBeen;
    /**
     * Read from the Param.ID intent extra and sent as the first argument of every changePool call.
     */
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_pool);
        setWhiteToolbar(getString(R.string.common_pool));
        initView();
        // initView has to run first: the load started here and the listeners set next both use
        // refreshLayout and recyclerview.
        initDate();
        initListener();
    }

    @Override
    public void initView() {
        super.initView();
        recyclerview = findViewById(R.id.recyclerview);
        refreshLayout = findViewById(R.id.refreshLayout);
    }

    @Override
    public void initDate() {
        super.initDate();
        id = getIntent().getStringExtra(Param.ID);
        // The first load passes true for dialog and treats itself as a refresh (type true).
        getPoolData(true, true);
    }

    @Override
    public void initListener() {
        super.initListener();
        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.setOnLoadMoreListener(moreListener);
    }

    private OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            CommonPoolActivity.this.refreshLayout.loadmoreFinished(false);
            // Example: after three non-empty pages currentPage is 4. A refresh asks for page 1
            // again, and on success currentPage becomes 2.
            currentPage = 1;
            getPoolData(false, true);
        }
    };

    private OnLoadMoreListener moreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Load-more asks for currentPage as it stands, with no dialog, and type false so the
            // results are appended.
            getPoolData(false, false);
        }
    };

    /**
     * dialog is only passed on to Api.getPools. type true means refresh and false means load-more;
     * it picks both the indicator that closeMoreOrRefresh ends and replace versus append.
     */
    private void getPoolData(boolean dialog, boolean type) {
        Api.getPools(mContext, currentPage, dialog, new HttpUtil.IHttpCallBack<PoolIDBean>() {
            @Override
            public void failure(int code) {
                super.failure(code);
                // A failed request still ends the matching refresh or load-more state and leaves
                // the list and page unchanged.
                BCUtils.closeMoreOrRefresh(refreshLayout, type);
            }

            @Override
            public void callBack(PoolIDBean poolIDBean) {
                // A null response or null result closes the indicator and changes nothing else.
                if (poolIDBean == null || poolIDBean.getResult() == null) {
                    BCUtils.closeMoreOrRefresh(refreshLayout, type);
                    return;
                }
                BCUtils.closeMoreOrRefresh(refreshLayout, type);
                if (poolIDBean == null) {
                    return;
                }
                List<PoolIDBean.ResultBean> result = poolIDBean.getResult();
                // An empty page closes the indicator but leaves currentPage as it was, so the next
                // load-more asks for that same page again.
                if (result != null && result.size() > 0) {
                    currentPage++;
                    // The first non-empty page builds the list and adapter. Later pages reuse them
                    // through the else branch.
                    if (adapter == null) {
                        listBeen = new ArrayList<>();
                        listBeen.addAll(result);
                        adapter = new CusAdapter<PoolIDBean.ResultBean>(mContext, listBeen, R.layout.item_pool) {
                            @Override
                            public void initView(View parent, final int position, final PoolIDBean.ResultBean data) {
                                // 获取控件
                                TextView tv_title = parent.findViewById(R.id.tv_title);
                                // 填充数据
                                tv_title.setText(data.getName());

                                // Each bind sets a new click listener that captures this row's
                                // data.
                                parent.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Reports the click to the GrowingIO agent before acting
                                        // on it.
                                        VdsAgent.onClick(this, v);
                                        // On success the response body is ignored, and
                                        // onBackPressed leaves the screen.
                                        Api.changePool(mContext, id, data.getId(), new HttpUtil.IHttpCallBack<PoolIDBean>() {
                                            @Override
                                            public void callBack(PoolIDBean poolIDBean) {
                                                onBackPressed();
                                            }
                                        });
                                    }
                                });
                            }
                        };
                        recyclerview.setAdapter(adapter);
                    } else {
                        // On refresh, for example with three pages showing and ten new items
                        // returned, the list ends up holding just those ten.
                        if (type) {
                            // 适配器持有同一个列表,刷新时就地替换内容
                            listBeen.clear();
                            listBeen.addAll(result);
                            adapter.notifyDataSetChanged();
                        } else {
                            // Load-more appends after the existing rows, then redraws the whole
                            // list.
                            listBeen.addAll(result);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }
}

/*
 * Lists stores and employees page by page and returns the chosen employee's name to the caller.
 * storeNo selects whose list is fetched, null for the initial one. getData loads page 1 and
 * replaces the list, while getMore fetches the next page and appends only rows whose type is not
 * 0. Tapping a store row sets storeNo and reloads; tapping an employee finishes with that name as
 * the result. Back clears storeNo and reloads before it leaves the page.
 */
package com.braretix.fangyou.agent.business.employee;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.adapter.EmployeeAdapter;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.entity.EmployeesBean;
import com.braretix.fangyou.agent.utils.CUtils;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工列表（/app/EmployeeListAct）：先列出门店（下级门店）和本门店的员工，点门店进该门店的员工，
 * 点员工把姓名（Param.NAME）带回上一页。
 */
public class EmployeeListAct extends MBaseActivity implements EmployeeAdapter.EmployeeListBack {

    private MRefreshLayout refreshLayout;
    private RecyclerView rv;
    private EmployeeAdapter adapter;
    private String title;
    /**
     * 当前查看的门店，null 为初始列表
     */
    private String storeNo;
    /**
     * Last page that was loaded; getData resets it to 1, and getMore advances it only when the
     * next page brings new rows.
     */
    private int page = 1;

    @Override
    public int getLayoutById() {
        return R.layout.act_employee_list;
    }

    @Override
    public void initData() {
        title = intent.getStringExtra(Param.TITLE);
        if (TextUtils.isEmpty(title)) {
            // Used when the caller passes no title or an empty one.
            title = "选择员工";
        }
    }

    @Override
    public void initView() {
        setWhiteToolbar(title);
        refreshLayout = (MRefreshLayout) findViewById(R.id.refreshLayout);
        rv = (RecyclerView) findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EmployeeAdapter(this, new ArrayList<EmployeesBean>());
        adapter.setEmployeeListBack(this);
        rv.setAdapter(adapter);
        // The first load shows the progress indicator; a pull-to-refresh reloads without it.
        getData(true);
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Re-enables load-more in case an earlier getMore marked the list finished.
                refreshLayout.loadmoreFinished(false);
                getData(false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                getMore();
            }
        });
    }

    /**
     * 第一页：门店行在前，员工在后，替换列表
     */
    private void getData(boolean isShowProgress) {
        page = 1;
        Api.employeesList(this, page, Param.PAGE_SIZE, storeNo, null, isShowProgress, new HttpUtil.IHttpCallBack<List<EmployeesBean>>() {
            @Override
            public void callBack(List<EmployeesBean> list) {
                refreshLayout.finishRefresh();
                adapter.clearData();
                adapter.addData(list);
            }
        });
    }

    /**
     * 后面的页每次都带着门店行，只追加员工
     */
    private void getMore() {
        // Requests page+1 without changing page, so a failed or empty request leaves the counter
        // where it was.
        Api.employeesList(this, page + 1, Param.PAGE_SIZE, storeNo, null, false, new HttpUtil.IHttpCallBack<List<EmployeesBean>>() {
            @Override
            public void callBack(List<EmployeesBean> list) {
                List<EmployeesBean> employees = new ArrayList<>();
                for (EmployeesBean bean : list) {
                    if (bean.getType() != 0) {
                        employees.add(bean);
                    }
                }
                // Example: on page 1, a page-2 reply with only type-0 rows marks load-more
                // finished and page stays 1, while a reply with employees sets page to 2.
                if (employees.isEmpty()) {
                    refreshLayout.loadmoreFinished(true);
                    return;
                }
                page++;
                refreshLayout.finishLoadMore();
                adapter.addData(employees);
            }
        });
    }

    @Override
    public void backCompany(int position) {
        // Switching store restarts paging at page 1 and re-enables load-more.
        storeNo = adapter.getData().get(position).getStoreNo();
        refreshLayout.loadmoreFinished(false);
        getData(true);
    }

    @Override
    public void backEmployee(int position) {
        EmployeesBean bean = adapter.getData().get(position);
        Intent intent = new Intent();
        // Only the name goes back to the caller, under Param.NAME.
        intent.putExtra(Param.NAME, bean.getName());
        CUtils.finishiWithResult(this, intent);
    }

    @Override
    public void onBackPressed() {
        // 在门店里时先回到初始列表
        if (storeNo != null) {
            // Clears the store and reloads the initial list instead of leaving the page.
            storeNo = null;
            refreshLayout.loadmoreFinished(false);
            getData(true);
        } else {
            super.onBackPressed();
        }
    }
}

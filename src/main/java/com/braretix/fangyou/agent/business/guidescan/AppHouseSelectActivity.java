/*
 * Lets the user pick up to `count` houses, given as BuyBean entries, from the intent and returns
 * the list to the caller. Houses already chosen arrive in the intent and go into `datas`, the list
 * shown by the slide-delete adapter. A footer row, or an automatic launch when nothing is
 * preselected or only one pick is allowed, opens a routed search page with request code 1.
 * `onActivityResult` adds the returned bean unless its id is already listed, and the finish button
 * returns `datas`. The finish button is also clicked by code when the list is still empty or in
 * single-pick mode.
 */
package com.braretix.fangyou.agent.business.guidescan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.adapter.SlideDeletedAdapter;
import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.TypeUtils;
import com.braretix.fangyou.agent.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.JLog;
import com.melbetor.library.widget.freerecycleview.RecycleControl;
import com.melbetor.library.widget.freerecycleview.holder.PeakHolder;
import com.melbetor.library.widget.freerecycleview.utils.XAdapterDataObserver;

import java.util.ArrayList;

/**
 * 多个房源选择
 */

public class AppHouseSelectActivity extends ModuleBaseActivity implements View.OnClickListener, RecycleControl.OnItemClickListener<BuyBean>, SlideDeletedAdapter.OnDeletedClickListener<BuyBean> {

    private RecyclerView rv;
    private Button btFinish;
    /**
     * Largest number of houses allowed. The intent default of 1 means single-pick mode, where each
     * new result replaces the old one.
     */
    private int count;
    private SlideDeletedAdapter adapter;
    ArrayList<BuyBean> datas;

    private PeakHolder footHolder;
    /**
     * Router path of the search page, chosen once in initDate from the user's settings and STATE.
     */
    private String path;
    /**
     * Business-type bit flags taken from the intent. They decide the search path and are passed on
     * to the search page.
     */
    private int STATE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_house_select);
        setWhiteToolbar("选择到访房源");

        // Order matters: initDate uses `rv` and initListener uses `btFinish`, and both are only
        // looked up in initView.
        initView();
        initDate();
        initListener();
    }

    @Override
    public void initView() {
        super.initView();

        rv = (RecyclerView) findViewById(R.id.rv);
        btFinish = (Button) findViewById(R.id.bt_finish);
    }

    @Override
    public void initDate() {
        super.initDate();
        count = getIntent().getIntExtra(Param.COUNT, 1);
        STATE = getIntent().getIntExtra(Param.BUSINESSTYPE, 0);
        TypeUtils.checkBuyOrRent(STATE);
        TypeUtils.checkType(STATE);

        // The user-level merge setting overrides the STATE bits. Otherwise a set TYPERENT bit
        // picks the plain page even when the STATEMERGE bit is also set, and only a non-rent STATE
        // with STATEMERGE goes to the merge page.
        if (BaseUtils.getMyInfo() != null ? BaseUtils.getMyInfo().getEnableSharingRent() : false) {//是否开启租房合并委托
            path = "/app/activity_app_house_search_select_merge";
        } else {
            //按业务类型标志位选择搜索页
            if ((STATE & Param.TYPERENT) == Param.TYPERENT) {
                path = "/app/activity_app_house_search_select";
            } else {
                if ((STATE & Param.STATEMERGE) == Param.STATEMERGE) {
                    path = "/app/activity_app_house_search_select_merge";
                } else {
                    path = "/app/activity_app_house_search_select";
                }
            }
        }

        // A fresh list owned by this activity. It is handed to the adapter, changed in place later
        // and returned as the result.
        datas = new ArrayList<>();
        ArrayList<BuyBean> temp = getIntent().getParcelableArrayListExtra(Param.TRANPARAMS);
        if (!BaseUtils.isCollectionsEmpty(temp)) {
            datas.addAll(temp);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(layoutManager);
        adapter = new SlideDeletedAdapter(mContext, datas);
        //尾部加载条目
        footHolder = new PeakHolder(mContext, rv, R.layout.layout_choose_visit) {
            @Override
            public void initView(int position) {
                super.initView(position);
                ((TextView) itemView.findViewById(R.id.tvAdd)).setText("新增房源");
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        jump2SearchSelect();
                    }
                });
            }
        };
        // Keeps the footer in line with the limit on every onChanged. With count 3, the footer is
        // dropped once a third house is in, and deleting one brings it back. The contains check
        // stops the footer being added twice.
        adapter.registerAdapterDataObserver(new XAdapterDataObserver() {
            @Override
            public void onChanged() {
                if (datas.size() >= count) {
                    adapter.removeFoot(footHolder);
                } else {
                    if (!adapter.getFoots().contains(footHolder)) {
                        adapter.addFoot(footHolder);
                    }
                }
            }
        });
        adapter.setOnItemClickListener(this);

        adapter.setDeletedClickListener(this);

        // Sets the footer's starting state, because the observer only reacts to later changes.
        if (datas.size() < count) {
            adapter.addFoot(footHolder);
        }
        rv.setAdapter(adapter);

        // With nothing preselected, or in single-pick mode, the user goes straight to the search
        // page.
        if (BaseUtils.isCollectionsEmpty(datas) || count <= 1) {
            jump2SearchSelect();
        }
    }

    private void jump2SearchSelect() {
        JLog.i(STATE + ">>>>>" + path);
        // Request code 1 here must match the check in onActivityResult.
        ArouterUtils.getInstance().build(path)
                .withInt(Param.BUSINESSTYPE, STATE)
                .navigation((Activity) mContext, 1);
    }

    @Override
    public void initListener() {
        super.initListener();
        btFinish.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.bt_finish:
                Intent intent = new Intent();
                // Returns the whole current list, which may be empty.
                intent.putParcelableArrayListExtra(Param.TRANPARAMS, datas);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results, other request codes and results with no data go to the base class.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            BuyBean buyBean = data.getParcelableExtra(Param.TRANPARAMS);
            if (buyBean != null) {
                // In single-pick mode the new house replaces any earlier choice.
                if (count <= 1) {
                    datas.clear();
                }
                boolean ifAdd = true;
                // Duplicates are found by id, so picking the same house twice leaves the list
                // unchanged.
                for (BuyBean d : datas) {
                    if (d.getId().equals(buyBean.getId())) {
                        ifAdd = false; //存在即不加了
                        break;
                    }
                }
                if (ifAdd) {
                    datas.add(buyBean);

                    adapter.notifyItemAdd(datas.size());
                }
            }
            // Closes right away in single-pick mode, or when the list is still empty, for example
            // when the result came back without a bean.
            if (BaseUtils.isCollectionsEmpty(datas) || count <= 1) {
                btFinish.performClick();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onItemClick(int position, BuyBean bean) {

    }

    /**
     * Removes by object equality and only updates the adapter when something was removed. The
     * observer then brings the footer back below the limit.
     */
    @Override
    public void onClickDeleted(int position, BuyBean bean) {
        if (datas.remove(bean)) {
            adapter.notifyItemDeleted(position);
        }
    }
}

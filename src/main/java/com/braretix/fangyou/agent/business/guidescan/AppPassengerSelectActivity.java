/*
 * Lets the user pick up to `count` passengers and returns them to the caller as a list. Passengers
 * chosen earlier arrive in the intent and are shown by a slide-delete passenger adapter. A footer
 * row, or an automatic launch when the list starts empty or only one pick is allowed, opens the
 * passenger search screen with request code 1. That screen also gets STATE and the caller's
 * isFromRent flag. Returned passengers are de-duplicated by id, and the finish button returns the
 * list. In single-pick mode or while the list is empty, that button is clicked by code right after
 * a result.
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
import com.prinolia.basemode.adapter.SlideDeletedPassengerAdapter;
import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.entity.PassengerListBean;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.TypeUtils;
import com.braretix.fangyou.agent.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.widget.freerecycleview.RecycleControl;
import com.melbetor.library.widget.freerecycleview.holder.PeakHolder;
import com.melbetor.library.widget.freerecycleview.utils.XAdapterDataObserver;

import java.util.ArrayList;

/**
 * 多个客源选择
 */

public class AppPassengerSelectActivity extends ModuleBaseActivity implements View.OnClickListener, RecycleControl.OnItemClickListener<PassengerListBean>, SlideDeletedAdapter.OnDeletedClickListener<PassengerListBean>,
        SlideDeletedPassengerAdapter.OnDeletedClickListener<PassengerListBean> {

    private RecyclerView rv;
    private Button btFinish;
    /**
     * Largest number of passengers allowed, 1 by default. At 1 each new pick replaces the previous
     * one.
     */
    private int count;

    /**
     * Owned by this activity. The adapter is built on it, it is changed in place and it is
     * returned from the finish button.
     */
    ArrayList<PassengerListBean> datas;
    private SlideDeletedPassengerAdapter adapter;

    private PeakHolder footHolder;
    /**
     * Business-type flags from the intent, forwarded unchanged to the search screen.
     */
    private int STATE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_house_select);
        setWhiteToolbar("选择客源");

        initView();
        // initDate needs the views found in initView, and initListener needs `btFinish`.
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

        datas = new ArrayList<>();
        ArrayList<PassengerListBean> temp = getIntent().getParcelableArrayListExtra(Param.TRANPARAMS);
        if (!BaseUtils.isCollectionsEmpty(temp)) {
            datas.addAll(temp);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(layoutManager);
        // Item changes are made on `datas` first and then reported to this adapter with its notify
        // calls.
        adapter = new SlideDeletedPassengerAdapter(mContext, datas);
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
        // On each onChanged the footer is removed at the limit and added back below it. With count
        // 2 and two passengers listed there is no footer, and deleting one shows it again. The
        // contains check prevents a second copy.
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

        // Sets the footer at start, since the observer only handles later changes.
        if (datas.size() < count) {
            adapter.addFoot(footHolder);
        }
        rv.setAdapter(adapter);

        // Skips the empty list screen and opens the search at once when nothing is preselected or
        // only one pick is allowed.
        if (BaseUtils.isCollectionsEmpty(datas) || count <= 1) {
            jump2SearchSelect();
        }
    }

    private void jump2SearchSelect() {
        // The search screen reports its pick under TRANPARAMS. Its back press returns RESULT_OK
        // without a bean.
        ArouterUtils.getInstance().build("/app/activity_app_passenger_search_select")
                .withInt(Param.BUSINESSTYPE, STATE)
                .withInt("isFromRent", getIntent().getIntExtra("isFromRent", 0))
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
                // Returns the current list, even when it is empty.
                intent.putParcelableArrayListExtra(Param.TRANPARAMS, datas);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Anything other than an OK result for request 1 with data goes to the base class.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            PassengerListBean passengerList = data.getParcelableExtra(Param.TRANPARAMS);
            if (passengerList != null) {
                // Single-pick mode discards the earlier choice before the new one is added.
                if (count <= 1) {
                    datas.clear();
                }

                boolean ifAdd = true;
                // A passenger whose id is already listed is not added again.
                for (PassengerListBean d : datas) {
                    if (d.getId().equals(passengerList.getId())) {
                        ifAdd = false; //存在即不加了
                        break;
                    }
                }
                if (ifAdd) {
                    datas.add(passengerList);

                    adapter.notifyItemAdd(datas.size());
                }
            }
            // After the search screen's back press the bean is null. With an empty list or in
            // single-pick mode this finishes at once and returns the list as it stands.
            if (BaseUtils.isCollectionsEmpty(datas) || count <= 1) {
                btFinish.performClick();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onItemClick(int position, PassengerListBean bean) {

    }

    /**
     * Removes the passenger by object equality. The adapter is told only when the removal
     * happened, and its observer may then restore the footer.
     */
    @Override
    public void onClickDeleted(int position, PassengerListBean bean) {
        if (datas.remove(bean)) {
            adapter.notifyItemDeleted(position);
        }
    }
}

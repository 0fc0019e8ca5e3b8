/*
 * Shows a new-house work panel as a three-column grid of seven status counters, with the layout's
 * second list hidden. It follows the same order as the lease panel: onCreateView binds the views,
 * and onActivityCreated builds list1 and its seven beans and then the grid adapter.
 * refreshUIByData rewrites the beans' sums in place and redraws the grid. A tap on any grid item
 * reaches onClickCallBack, which opens the same dialog whatever the title.
 */
package com.braretix.fangyou.agent.business.main.fragment.work;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.widget.CustomDecoration;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.base.BaseProjectFragment;
import com.braretix.fangyou.agent.business.main.adapter.WorkRecycleGridAdapter;
import com.braretix.fangyou.agent.entity.work.WorkItemRecycleBean;

import java.util.ArrayList;
import java.util.List;

public class WorkNewHouseFragment extends BaseProjectFragment implements IWorkRecycleCallBack {
    @BindView(R.id.recyc_work_fragment_used_house1)
    RecyclerView recycWorkFragmentUsedHouse1;
    @BindView(R.id.recyc_work_fragment_used_house2)
    RecyclerView recycWorkFragmentUsedHouse2;

    private Unbinder unbinder;

    WorkRecycleGridAdapter adapter;
    List<WorkItemRecycleBean> list1;

    WorkItemRecycleBean bean1;
    WorkItemRecycleBean bean2;
    WorkItemRecycleBean bean3;
    WorkItemRecycleBean bean4;
    WorkItemRecycleBean bean5;
    WorkItemRecycleBean bean6;
    WorkItemRecycleBean bean7;


    Context mContext;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_work_fragment_bottom_body, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The layout is shared with the lease fragment; only the first list is used here, so the
        // second one is hidden.
        recycWorkFragmentUsedHouse2.setVisibility(View.GONE);
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initRecycViewData();
        initRecycView();
    }


    /**
     * Turns null or empty into "0" and returns any other string unchanged; for example, null gives
     * "0", "" gives "0" and "12" gives "12".
     */
    private String checkCharIsNull(String str) {
        if (str == null || str.isEmpty()) return "0";
        else return str;
    }

    //刷新数据
    public void refreshUIByData(String aa, String bb, String cc, String dd, String ee, String ff, String xx) {
        // The seven arguments map in order onto bean1 through bean7, each passed through
        // checkCharIsNull. A call before onActivityCreated only builds the beans and returns,
        // because adapter is still null.
        if (list1 == null) {
            initRecycViewData();
        }

        if (adapter == null) return;

        // Clearing the list and re-adding the same seven objects keeps the grid order fixed and
        // free of duplicates.
        list1.clear();
        bean1.setSum(checkCharIsNull(aa));
        bean2.setSum(checkCharIsNull(bb));
        bean3.setSum(checkCharIsNull(cc));
        bean4.setSum(checkCharIsNull(dd));
        bean5.setSum(checkCharIsNull(ee));
        bean6.setSum(checkCharIsNull(ff));
        bean7.setSum(checkCharIsNull(xx));

        list1.add(bean1);
        list1.add(bean2);
        list1.add(bean3);
        list1.add(bean4);
        list1.add(bean5);
        list1.add(bean6);
        list1.add(bean7);
        // bean2 gets its point flag only when bb is neither null, empty nor "0". For example, "4"
        // sets it, while null or "0" leaves it as it was; nothing here sets it back to false.
        if (!checkCharIsNull(bb).equals("0")) {
            bean2.setPointMsg(true);
        }

        adapter.notifyDataSetChanged();
    }


    //初始化recyc的数据源
    void initRecycViewData() {
        // Each bean starts with sum "0" and point flag false, in the order the grid shows them.
        list1 = new ArrayList<>();
        bean1 = new WorkItemRecycleBean("报备审核中", "0", false);
        bean2 = new WorkItemRecycleBean("有效报备", "0", false);
        bean3 = new WorkItemRecycleBean("已带看", "0", false);
        bean4 = new WorkItemRecycleBean("已大定", "0", false);
        bean5 = new WorkItemRecycleBean("开发商已确定", "0", false);
        bean6 = new WorkItemRecycleBean("部分结佣", "0", false);
        bean7 = new WorkItemRecycleBean("已结佣", "0", false);
        list1.add(bean1);
        list1.add(bean2);
        list1.add(bean3);
        list1.add(bean4);
        list1.add(bean5);
        list1.add(bean6);
        list1.add(bean7);
    }


    //初始化recyc 的点击监听等
    void initRecycView() {
        // A GridLayoutManager with span 3 lays out the seven items as rows of 3, 3 and 1.
        adapter = new WorkRecycleGridAdapter(list1, mContext, this);
        recycWorkFragmentUsedHouse1.setLayoutManager(new GridLayoutManager(mContext,3));
        recycWorkFragmentUsedHouse1.setAdapter(adapter);
        recycWorkFragmentUsedHouse1.addItemDecoration(new CustomDecoration(mContext, 1
                , R.drawable.divider_shape, DeviceUtils.dip2px(mContext, 15)));
    }


    /**
     * Title and position are ignored; every tap calls BaseUtils.toFYZLSAppDialog with the activity
     * context.
     */
    @Override
    public void onClickCallBack(String title, int postion) {

        BaseUtils.toFYZLSAppDialog(mContext);


    }


}

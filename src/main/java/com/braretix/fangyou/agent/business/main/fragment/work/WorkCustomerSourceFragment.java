/*
 * Fills two bound RecyclerViews: the first with three rows whose sums come from refreshUIByData,
 * the second with one row that has no sum. onActivityCreated builds the beans before the adapters,
 * since each adapter is constructed from its list. refreshUIByData turns three ints into strings,
 * writes them into the shared beans and redraws only the first list. Both adapters receive this
 * fragment as the callback, so onClickCallBack records a GIOUtils track for the tapped title and
 * then opens MyAddActivity with a title extra, or calls CUtils.toFolloGuestAct for the second
 * list's row.
 */
package com.braretix.fangyou.agent.business.main.fragment.work;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prinolia.basemode.utils.BCParamGIO;
import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.CustomDecoration;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.base.BaseProjectFragment;
import com.braretix.fangyou.agent.business.main.adapter.WorkRecycleAdapter;
import com.braretix.fangyou.agent.business.myadd.MyAddActivity;
import com.braretix.fangyou.agent.entity.work.WorkItemRecycleBean;
import com.braretix.fangyou.agent.utils.CUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkCustomerSourceFragment extends BaseProjectFragment implements IWorkRecycleCallBack {
    Context mContext;
    @BindView(R.id.recyc_work_fragment_used_house1)
    RecyclerView recycWorkFragmentUsedHouse1;
    @BindView(R.id.recyc_work_fragment_used_house2)
    RecyclerView recycWorkFragmentUsedHouse2;
    private Unbinder unbinder;

    /**
     * list1 backs the upper RecyclerView and list2 the lower one.
     */
    List<WorkItemRecycleBean> list1, list2;

    WorkRecycleAdapter adapter1, adapter2;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        View view = android.view.LayoutInflater.from(getActivity()).inflate(R.layout.layout_work_fragment_bottom_body, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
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

        // Data first: initRecycView passes list1 and list2 to the adapters' constructors.
        initRecycViewData();
        initRecycView();
    }

    /**
     * The counts map to bean1, bean2 and bean3 in order; for example, refreshUIByData(5, 0, 12)
     * shows "5", "0" and "12".
     */
    public void refreshUIByData(int count1, int count2, int count3) {
        if (list1 == null) {
            initRecycViewData();
        }
        // Before onActivityCreated, adapter1 is null, so the call only builds the beans;
        // onActivityCreated then recreates them with "0" sums and discards these counts.
        if (recycWorkFragmentUsedHouse1 == null || adapter1 == null) {
            return;
        }
        // Refilled in place, keeping the same three beans in the same order, because list1 is the
        // list adapter1 was built with.
        this.list1.clear();
        // Concatenating with an empty string gives the plain decimal form, such as 12 becoming
        // "12".
        this.bean1.setSum(count1 + "");
        this.bean2.setSum(count2 + "");
        this.bean3.setSum(count3 + "");
        this.list1.add(bean1);
        this.list1.add(bean2);
        this.list1.add(bean3);
        adapter1.notifyDataSetChanged();
    }

    /**
     * bean4 is never updated by refreshUIByData; its sum stays the empty string.
     */
    WorkItemRecycleBean bean1, bean2, bean3, bean4;

    void initRecycViewData() {
        list1 = new ArrayList<>();

        bean1 = new WorkItemRecycleBean(R.mipmap.icon_ky_wdxz_60, "我的新增", "本周", "0");
        bean2 = new WorkItemRecycleBean(R.mipmap.icon_wdgj_60, "我的跟进", "本周", "0");
        bean3 = new WorkItemRecycleBean(R.mipmap.icon_wddk_60, "我的带看", "本周", "0");
        list1.add(bean1);
        list1.add(bean2);
        list1.add(bean3);

        // The second list is never refreshed after it is built here.
        list2 = new ArrayList<>();
        bean4 = new WorkItemRecycleBean(R.mipmap.icon_wdgz_60, "我的关注", "", "");
        list2.add(bean4);
    }


    void initRecycView() {
        adapter1 = new WorkRecycleAdapter(list1, mContext, this);
        recycWorkFragmentUsedHouse1.setLayoutManager(new LinearLayoutManager(mContext));
        recycWorkFragmentUsedHouse1.setAdapter(adapter1);
        recycWorkFragmentUsedHouse1.addItemDecoration(new CustomDecoration(mContext,
                1, R.drawable.divider_shape, DeviceUtils.dip2px(mContext, 15.0F)));
        // The second adapter also reports to this fragment, so its single title is handled in the
        // same switch.
        adapter2 = new WorkRecycleAdapter(list2, mContext, this);
        recycWorkFragmentUsedHouse2.setLayoutManager(new LinearLayoutManager(mContext));
        recycWorkFragmentUsedHouse2.setAdapter(adapter2);
        recycWorkFragmentUsedHouse2.addItemDecoration(new CustomDecoration(mContext,
                1, R.drawable.divider_shape, DeviceUtils.dip2px(mContext, 15.0F)));

    }

    @Override
    public void onClickCallBack(String title, int position) {
        // Titles must equal the strings in initRecycViewData; an unmatched title does nothing, and
        // position is unused.
        switch (title) {
            case "我的新增":
                // The tracking event is sent before navigation, once for each tap.
                GIOUtils.setTrack(BCParamGIO.工作_客源_我的新增_0828_安卓);
                // The first three rows all open MyAddActivity and differ only in the "title" extra
                // they pass.
                StartActUtils.startAct(getActivity(), MyAddActivity.class,
                        StartActUtils.getIntent("title", "我的新增客源"));
                break;
            case "我的跟进":
                GIOUtils.setTrack(BCParamGIO.工作_客源_我的跟进_0828_安卓);
                StartActUtils.startAct(getActivity(), MyAddActivity.class,
                        StartActUtils.getIntent("title", "我的跟进客源"));
                break;
            case "我的带看":
                GIOUtils.setTrack(BCParamGIO.工作_客源_我的带看_0828_安卓);
                StartActUtils.startAct(getActivity(), MyAddActivity.class,
                        StartActUtils.getIntent("title", "我的带看客源"));
                break;
            case "我的关注":
                GIOUtils.setTrack(BCParamGIO.工作_客源_我的关注_0828_安卓);
                // Unlike the other rows, this one navigates through CUtils instead of
                // MyAddActivity.
                CUtils.toFolloGuestAct(getActivity());
                break;
        }
    }

}

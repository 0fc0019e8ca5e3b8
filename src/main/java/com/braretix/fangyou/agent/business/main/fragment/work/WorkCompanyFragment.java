/*
 * Shows two count rows in the first of two bound RecyclerViews and hides the second.
 * onActivityCreated builds the row beans first and then the adapter, because the adapter is
 * constructed from list1. setCountPc and setCountApp must run before refreshUIByData, which copies
 * those strings into the shared bean1 and bean2 and redraws the list. The fragment passes itself
 * to WorkRecycleAdapter as the IWorkRecycleCallBack, so a row title reaching onClickCallBack
 * selects which routed screen to open.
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

import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.CustomDecoration;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.base.BaseProjectFragment;
import com.braretix.fangyou.agent.business.main.adapter.WorkRecycleAdapter;
import com.braretix.fangyou.agent.entity.work.WorkItemRecycleBean;

import java.util.ArrayList;
import java.util.List;

public class WorkCompanyFragment extends BaseProjectFragment implements IWorkRecycleCallBack {
    Context mContext;
    @BindView(R.id.recyc_work_fragment_used_house1)
    RecyclerView recycWorkFragmentUsedHouse1;
    @BindView(R.id.recyc_work_fragment_used_house2)
    RecyclerView recycWorkFragmentUsedHouse2;
    private Unbinder unbinder;

    List<WorkItemRecycleBean> list1;

    WorkRecycleAdapter adapter1;

    private String countPc;
    private String countApp;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        // The inflater parameter is not used; attachToRoot is false because the fragment system
        // attaches the returned view itself.
        View view = android.view.LayoutInflater.from(getActivity()).inflate(R.layout.layout_work_fragment_bottom_body, container, false);
        // Kept so onDestroyView can null the view fields that the binding assigned.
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
        // Null only if onCreateView never ran; a second unbind on the same binding throws
        // IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Order matters: initRecycView hands list1 to the adapter, so list1 must already exist.
        initRecycViewData();
        initRecycView();
    }

    public void setCountPc(String countPc) {
        this.countPc = countPc;
    }

    public void setCountApp(String countApp) {
        this.countApp = countApp;
    }

    /**
     * If called before onActivityCreated, it only builds the beans and then returns because
     * adapter1 is still null; onActivityCreated later rebuilds them with "0" sums, so the counts
     * show only after another call.
     */
    public void refreshUIByData() {
        if (list1 == null) {
            initRecycViewData();
        }
        if (recycWorkFragmentUsedHouse1 == null || adapter1 == null) {
            return;
        }
        // list1 is refilled in place rather than replaced, since it is the list given to
        // WorkRecycleAdapter, and the two rows keep their order.
        this.list1.clear();
        // The stored string is passed as is, so it is null if setCountPc was never called.
        this.bean1.setSum(this.countPc);
        this.bean2.setSum(this.countApp);
        this.list1.add(bean1);
        this.list1.add(bean2);
        adapter1.notifyDataSetChanged();
    }

    /**
     * Shared by initRecycViewData, which creates them, and refreshUIByData, which updates their
     * sums.
     */
    WorkItemRecycleBean bean1, bean2;

    void initRecycViewData() {
        list1 = new ArrayList<>();

        // The last argument "0" is the sum shown until refreshUIByData replaces it.
        bean1 = new WorkItemRecycleBean(R.mipmap.icon_zf_wdxz_60, "PC待授权", "", "0");
        bean2 = new WorkItemRecycleBean(R.mipmap.icon_wdgj_60, "APP待授权", "", "0");
        list1.add(bean1);
        list1.add(bean2);

    }


    void initRecycView() {
        // Only the first list is used here, so the second bound RecyclerView is hidden.
        this.recycWorkFragmentUsedHouse2.setVisibility(View.GONE);
        adapter1 = new WorkRecycleAdapter(list1, mContext, this);
        recycWorkFragmentUsedHouse1.setLayoutManager(new LinearLayoutManager(mContext));
        recycWorkFragmentUsedHouse1.setAdapter(adapter1);
        recycWorkFragmentUsedHouse1.addItemDecoration(new CustomDecoration(mContext,
                1, R.drawable.divider_shape, DeviceUtils.dip2px(mContext, 15.0F)));

    }

    @Override
    public void onClickCallBack(String title, int position) {
        // Titles must match the strings set in initRecycViewData exactly; any other title does
        // nothing and position is ignored. Both cases go to the same route, so the opened screen
        // can tell them apart only by the Param.TITLE extra.
        switch (title) {
            case "PC待授权":
                ArouterUtils.getInstance()
                        .build("/app/AccreditListActivity")
                        .withString(Param.TITLE,"PC待授权")
                        .navigation();
                break;
            case "APP待授权":
                ArouterUtils.getInstance()
                        .build("/app/AccreditListActivity")
                        .withString(Param.TITLE,"APP待授权")
                        .navigation();
                break;
        }
    }

}

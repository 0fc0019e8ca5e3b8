/*
 * Shows the work screen's second-hand housing section as up to three vertical lists of entry rows,
 * fills their counts from a WorkUsedLeaseBean, and turns row taps into screen launches.
 * onActivityCreated reads the maintainer and federal-type preferences, builds the row beans and
 * lists, then wraps the lists in adapters. refreshUIByData later rewrites the same bean and list
 * objects in place and notifies the adapters. Param.isMergeFang decides both whether the third
 * list exists and where taps navigate, and Param.isMaintainer adds the relation row. Taps arrive
 * through onClickCallBack, keyed by row title.
 */
package com.braretix.fangyou.agent.business.main.fragment.work;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prinolia.basemode.mvp.ui.BaseWebViewAct;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCParamGIO;
import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.CustomDecoration;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.base.BaseProjectFragment;
import com.braretix.fangyou.agent.business.main.adapter.WorkRecycleAdapter;
import com.braretix.fangyou.agent.business.mainbusiness.MainBusinessHouseActivity;
import com.braretix.fangyou.agent.business.myadd.MyAddActivity;
import com.braretix.fangyou.agent.entity.work.WorkItemRecycleBean;
import com.braretix.fangyou.agent.entity.work.WorkUsedLeaseBean;
import com.braretix.fangyou.agent.utils.CUtils;
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class WorkUsedHouseFragment extends BaseProjectFragment implements IWorkRecycleCallBack{

    /**
     * Filled when onCreateView calls ButterKnife.bind and set back to null by unbind in
     * onDestroyView, so these fields are null before the view exists and after it is destroyed.
     */
    @BindView(R.id.recyc_work_fragment_used_house1)
    RecyclerView recycWorkFragmentUsedHouse1;
    @BindView(R.id.recyc_work_fragment_used_house2)
    RecyclerView recycWorkFragmentUsedHouse2;
    @BindView(R.id.recyc_work_fragment_used_house3)
    RecyclerView recycWorkFragmentUsedHouse3;

    Context mContext;
    private Unbinder unbinder;
    /**
     * Read from preferences in onActivityCreated; the value 2 drops the bean1 row from list1, both
     * when the list is built and on every refresh.
     */
    int federalType;
    WorkRecycleAdapter adapter1, adapter2, adapter3;
    List<WorkItemRecycleBean> list1, list2, list3;
    WorkItemRecycleBean bean1, bean2, bean3, bean4, bean5, bean6, bean7;
    /**
     * Last total wrong-sell count stored by refreshUIByData in merge mode; it stays 0 until then
     * and is passed as the count extra when the bean5 row is tapped.
     */
    int count;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The host activity serves as the context for the adapters, the dividers and the launches.
        mContext = getActivity();
        View rootView = LayoutInflater.from(getActivity()).inflate(
                R.layout.layout_work_fragment_bottom_body, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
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
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A nonzero stored maintainer value switches the global flag on; a zero leaves the flag as
        // it was rather than clearing it.
        int maintainer = SharedPreferencesUtil.getInteger(Param.MAINTAINER, 0);
        if (maintainer != 0){
            Param.isMaintainer = true;
        }
        // federalType has to be read before initRecycViewData, which uses it to decide whether
        // bean1 enters list1, and the lists must exist before initRecycView wraps them in
        // adapters.
        federalType = SharedPreferencesUtil.getInteger(Param.FEDERALTYPE, 0);
        initRecycViewData();
        initRecycView();
    }


    /**
     * Returns true and logs when either of the first two lists is not bound; the third list is not
     * checked.
     */
    public boolean checkNull() {
        if (recycWorkFragmentUsedHouse1 == null || recycWorkFragmentUsedHouse2 == null) {
            JLog.h("MRecyc为空");
            return true;
        }
        return false;
    }

    /**
     * Rebuilds list1 in place, so adapter1, which holds the same list, only needs a notify. For
     * example, with sellCount 12, weekFollowSellCount 3 and federalType 2, list1 ends up holding
     * just bean2 showing "3"; with any other federalType it holds bean1 "12" and then bean2 "3".
     */
    public void refreshUIByData(WorkUsedLeaseBean bean) {
        // A call that arrives before onActivityCreated builds the lists here, so that bean1 and
        // bean2 exist.
        if (null == list1) {
            initRecycViewData();
        }
        // Without a bound view or an adapter there is nothing to show, so the data is dropped;
        // this covers calls before initRecycView and after onDestroyView.
        if (recycWorkFragmentUsedHouse1 == null || adapter1 == null) {
            return;
        }
        list1.clear();
        bean1.setSum(String.valueOf(bean.getSellCount()));
        bean2.setSum(String.valueOf(bean.getWeekFollowSellCount()));
        if (federalType != 2) {
            list1.add(bean1);
        }
        list1.add(bean2);

        adapter1.notifyDataSetChanged();

        // list3, bean5 and adapter3 are created by initRecycView only when this flag was set, and
        // bean6 only when the maintainer flag was also set at that time.
        if (Param.isMergeFang) {

            list3.clear();
            // Kept for the complaint row's tap handler.
            count = bean.getTotalWrongSellCount();
            bean5.setSum(String.valueOf(bean.getTotalWrongSellCount()));
            list3.add(bean5);
            if (Param.isMaintainer) {
                bean6.setSum(String.valueOf(bean.getTotalRelationCount()));
                list3.add(bean6);
            }
            adapter3.notifyDataSetChanged();
        }
    }

    void initRecycViewData() {
        list1 = new ArrayList<>();
        bean1 = new WorkItemRecycleBean(R.mipmap.icon_esf_wdxz_60, "我的新增", "本周", "0");
        bean2 = new WorkItemRecycleBean(R.mipmap.icon_wdgj_60, "我的跟进", "本周", "0");
        // federal type 2 hides the "my new" entry
        if (federalType != 2) {
            list1.add(bean1);
        }
        list1.add(bean2);

        // The second list's rows carry no counts and are never updated by refreshUIByData.
        list2 = new ArrayList<>();
        bean3 = new WorkItemRecycleBean(R.mipmap.icon_wdgz_60, "我的关注", "", "");
        bean4 = new WorkItemRecycleBean(R.mipmap.icon_zyxq_60, "主营小区", "", "");
        list2.add(bean3);
        list2.add(bean4);
    }

    /**
     * Each list gets its own adapter with this fragment as the tap callback, a vertical layout and
     * a divider decoration inset by 15dp converted to pixels. It must run after initRecycViewData
     * and only once per view, because each call adds another decoration.
     */
    void initRecycView() {
        adapter1 = new WorkRecycleAdapter(list1, mContext, this);
        recycWorkFragmentUsedHouse1.setLayoutManager(new LinearLayoutManager(mContext));
        recycWorkFragmentUsedHouse1.setAdapter(adapter1);
        recycWorkFragmentUsedHouse1.addItemDecoration(new CustomDecoration(mContext, 1,
                R.drawable.divider_shape, DeviceUtils.dip2px(mContext, 15.0F)));

        adapter2 = new WorkRecycleAdapter(list2, mContext, this);
        recycWorkFragmentUsedHouse2.setLayoutManager(new LinearLayoutManager(mContext));
        recycWorkFragmentUsedHouse2.setAdapter(adapter2);
        recycWorkFragmentUsedHouse2.addItemDecoration(new CustomDecoration(mContext, 1,
                R.drawable.divider_shape, DeviceUtils.dip2px(mContext, 15.0F)));

        // the third list (complaints / maintenance) only exists for merged listings
        if (Param.isMergeFang) {
            list3 = new ArrayList<>();
            bean5 = new WorkItemRecycleBean(R.mipmap.icon_wdss_60, "纠错申诉", "待申诉", "0");
            list3.add(bean5);
            if (Param.isMaintainer) {
                bean6 = new WorkItemRecycleBean(R.mipmap.icon_wdgj_60_wh, "维护关系", "待处理", "0");
                list3.add(bean6);
            }
            adapter3 = new WorkRecycleAdapter(list3, mContext, this);
            recycWorkFragmentUsedHouse3.setLayoutManager(new LinearLayoutManager(mContext));
            recycWorkFragmentUsedHouse3.setAdapter(adapter3);
            recycWorkFragmentUsedHouse3.addItemDecoration(new CustomDecoration(mContext, 1,
                    R.drawable.divider_shape, DeviceUtils.dip2px(mContext, 15.0F)));
            // Only merge mode shows the third list here; otherwise its visibility is left as the
            // layout sets it.
            recycWorkFragmentUsedHouse3.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickCallBack(String s, int i) {
        switch (s) {
            case "天猫看房客":
                StartActUtils.startAct(mContext, BaseWebViewAct.class,
                        StartActUtils.getIntent(Param.TITLE, "天猫看房客")
                                .putExtra(Param.URL, "http://203.0.113.10:7000/public/tmall/reserveAgent")
                                .putExtra("BOOLEAN", true));
                break;
            case "主营小区":
                GIOUtils.setTrack(BCParamGIO.工作_二手房_主营小区_0828_安卓);
                StartActUtils.startAct(getActivity(), MainBusinessHouseActivity.class,
                        StartActUtils.getIntent("title", "主营小区"));
                break;
            case "我的关注":
                GIOUtils.setTrack(BCParamGIO.工作_二手房_我的关注_0828_安卓);
                // The tab preference is written before navigating in both merge and non-merge
                // mode.
                SharedPreferencesUtil.putString(Param.TYPE_TAB, "tabFangYuan");
                if (Param.isMergeFang) {
                    ArouterUtils.getInstance().build("/app/TabsFangMergeAct").withString(Param.TYPE, Param.MAIMAI)
                            .withString(Param.TITLE, "关注房源").navigation();
                } else {
                    CUtils.toFolloHouseAct(getActivity());
                }
                break;
            case "我的新增":
                GIOUtils.setTrack(BCParamGIO.工作_二手房_我的新增_0828_安卓);
                if (Param.isMergeFang) {
                    ArouterUtils.getInstance().build("/app/TabsFangMergeAct").withString(Param.TYPE, Param.MAIMAI)
                            .withString(Param.TITLE, "我的新增房源").navigation();
                } else {
                    StartActUtils.startAct(getActivity(), MyAddActivity.class,
                            StartActUtils.getIntent("title", "我的新增房源"));
                }
                break;
            case "我的跟进":
                GIOUtils.setTrack(BCParamGIO.工作_二手房_我的跟进_0828_安卓);
                if (Param.isMergeFang) {
                    ArouterUtils.getInstance().build("/app/TabsFangMergeAct").withString(Param.TYPE, Param.MAIMAI)
                            .withString(Param.TITLE, "我的跟进房源").navigation();
                } else {
                    StartActUtils.startAct(getActivity(), MyAddActivity.class,
                            StartActUtils.getIntent("title", "我的跟进房源"));
                }
                break;
            case "维护关系":
                ArouterUtils.getInstance().build("/app/RelationActivity").navigation(mContext);
                break;
            case "纠错申诉":
                // count holds whatever the last merge-mode refresh stored, or 0 if none has run.
                ArouterUtils.getInstance().build("/publichouse/complain_lists").withInt(Param.SELECTION, 0)
                        .withInt("count", count).navigation(mContext);
                break;
            default:
                break;
        }
    }
}

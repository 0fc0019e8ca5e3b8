/*
 * Fills a lease-side work panel with three vertical RecyclerView lists of WorkItemRecycleBean
 * entries and sends taps on them to other screens. onCreateView inflates the layout and binds the
 * list views through ButterKnife. onActivityCreated then builds the data (initRecycViewData)
 * before the adapters (initRecycView), because each adapter is constructed over a list that must
 * already exist. Callers push counts in through refreshUIByData, which rewrites the shared bean
 * objects in place and refreshes two of the adapters. Each adapter gets this fragment as its
 * IWorkRecycleCallBack, so a tap comes back to onClickCallBack keyed by the item's title.
 */
package com.braretix.fangyou.agent.business.main.fragment.work;

import android.content.Context;
import android.content.Intent;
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
import com.prinolia.basemode.utils.BCParamGIO;
import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.CustomDecoration;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.base.BaseProjectFragment;
import com.braretix.fangyou.agent.business.follow.FollowFangKeActivity;
import com.braretix.fangyou.agent.business.main.adapter.WorkRecycleAdapter;
import com.braretix.fangyou.agent.business.mainbusiness.MainBusinessHouseActivity;
import com.braretix.fangyou.agent.business.myadd.MyAddActivity;
import com.braretix.fangyou.agent.entity.work.WorkItemRecycleBean;
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class WorkLeaseHouseFragment extends BaseProjectFragment implements IWorkRecycleCallBack {
    @BindView(R.id.recyc_work_fragment_used_house1)
    RecyclerView recycWorkFragmentUsedHouse1;
    @BindView(R.id.recyc_work_fragment_used_house2)
    RecyclerView recycWorkFragmentUsedHouse2;
    @BindView(R.id.recyc_work_fragment_used_house3)
    RecyclerView recycWorkFragmentUsedHouse3;



    /**
     * Holds the ButterKnife binding made in onCreateView so that onDestroyView can null the view
     * fields again.
     */
    private Unbinder unbinder;

    /**
     * Adapter and data for the first list; bean1 and bean2 are kept as fields so refreshUIByData
     * can change their sums without rebuilding the list.
     */
    WorkRecycleAdapter adapter1;
    List<WorkItemRecycleBean> list1;
    WorkItemRecycleBean bean1;
    WorkItemRecycleBean bean2;

    /**
     * The second list holds bean3 and bean4 with empty sums, and refreshUIByData never changes it.
     */
    WorkRecycleAdapter adapter2;
    List<WorkItemRecycleBean> list2;
    WorkItemRecycleBean bean3;
    WorkItemRecycleBean bean4;


    /**
     * The third list holds only bean5, whose sum shows the same value that refreshUIByData stores
     * in count.
     */
    WorkRecycleAdapter adapter3;
    List<WorkItemRecycleBean> list3;
    WorkItemRecycleBean bean5;
    /**
     * Set from getActivity() in onCreateView and used for the adapters, the layout managers, the
     * decorations and the complaint route.
     */
    Context mContext;

    //纠错申诉条数
    int count;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext=getActivity();
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_work_fragment_bottom_body, container, false);
        // Binding must happen here, because onActivityCreated uses all three RecyclerView fields.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(unbinder!=null){
            unbinder.unbind();
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Data comes first, because initRecycView hands list1, list2 and list3 to the adapters and
        // would pass nulls otherwise.
        super.onActivityCreated(savedInstanceState);
        initRecycViewData();
        initRecycView();
    }

    /**
     * Returns true, and logs, when either of the first two bound lists is null, for example after
     * onDestroyView has unbound them; the third list is not checked.
     */
    public boolean checkNull() {
        if (recycWorkFragmentUsedHouse1 == null || recycWorkFragmentUsedHouse2 == null) {
            JLog.h("MRecyc为空");
            return true;
        }
        return false;
    }




    /**
     * Writes countNew to bean1, countFollow to bean2 and count to bean5, each as a string. For
     * example, (3, 5, 2) shows "3", "5" and "2" and keeps 2 in the count field for the "纠错申诉"
     * route. A call before onActivityCreated builds fresh beans and then returns without setting
     * any sums, because adapter1 is still null.
     */
    public void refreshUIByData(int countNew, int countFollow, int count) {
        if (list1 ==null){
            initRecycViewData();
        }

        if (recycWorkFragmentUsedHouse1 == null ||adapter1 == null )return;


        // The list is cleared and refilled with the same two bean objects, so the order stays
        // bean1 then bean2 and no duplicates build up.
        list1.clear();
        bean1.setSum(String.valueOf(countNew));
        bean2.setSum(String.valueOf(countFollow));
        bean5.setSum(String.valueOf(count));

        list1.add(bean1);
        list1.add(bean2);

        this.count = count;

        // list3 still holds the same bean5 object, so notifying adapter3 is enough to show its new
        // sum; list2 is not redrawn.
        adapter1.notifyDataSetChanged();
        adapter3.notifyDataSetChanged();
    }

    //初始化recyc的数据源
    void initRecycViewData() {
        // Builds all three lists fresh on each call, with sums starting at "0" for counted items
        // and empty for the two in list2. The titles set here are the keys that onClickCallBack
        // switches on, so they must match its case labels exactly.
        list1 = new ArrayList<>();
        bean1 = new WorkItemRecycleBean(R.mipmap.icon_zf_wdxz_60, "我的新增", "本周", "0");
        bean2 = new WorkItemRecycleBean(R.mipmap.icon_wdgj_60, "我的跟进", "本周", "0");
        list1.add(bean1);
        list1.add(bean2);

        list3 = new ArrayList<>();
        bean5 = new WorkItemRecycleBean(R.mipmap.icon_wdss_60, "纠错申诉", "待申诉", "0");
        list3.add(bean5);

        list2 = new ArrayList<>();
        bean3 = new WorkItemRecycleBean(R.mipmap.icon_wdgz_60, "我的关注", "", "");
        bean4 = new WorkItemRecycleBean(R.mipmap.icon_zyxq_60, "主营小区", "", "");
        list2.add(bean3);
        list2.add(bean4);

    }


    //初始化recyc 的点击监听等
    void initRecycView() {
        // Each list gets a vertical LinearLayoutManager, its own adapter over the list built
        // earlier, and the same divider decoration.
        adapter1 = new WorkRecycleAdapter(list1, mContext, this);
        recycWorkFragmentUsedHouse1.setLayoutManager(new LinearLayoutManager(mContext));
        recycWorkFragmentUsedHouse1.setAdapter(adapter1);
        recycWorkFragmentUsedHouse1.addItemDecoration(new CustomDecoration(mContext, 1
                , R.drawable.divider_shape, DeviceUtils.dip2px(mContext, 15)));


        adapter2 = new WorkRecycleAdapter(list2, mContext, this);
        recycWorkFragmentUsedHouse2.setLayoutManager(new LinearLayoutManager(mContext));
        recycWorkFragmentUsedHouse2.setAdapter(adapter2);
        recycWorkFragmentUsedHouse2.addItemDecoration(new CustomDecoration(mContext, 1
                , R.drawable.divider_shape, DeviceUtils.dip2px(mContext, 15)));


        // The third list is made visible in code before it is filled.
        recycWorkFragmentUsedHouse3.setVisibility(View.VISIBLE);
        adapter3 = new WorkRecycleAdapter(list3, mContext, this);
        recycWorkFragmentUsedHouse3.setLayoutManager(new LinearLayoutManager(mContext));
        recycWorkFragmentUsedHouse3.setAdapter(adapter3);
        recycWorkFragmentUsedHouse3.addItemDecoration(new CustomDecoration(mContext, 1
                , R.drawable.divider_shape, DeviceUtils.dip2px(mContext, 15)));
    }


    /**
     * Called with the tapped item's title; position is unused, and a title matching no case does
     * nothing. Where a case branches on Param.isMergeFang, the true branch routes through
     * ArouterUtils to "/app/TabsFangMergeAct" with Param.ZULIN and a title. The false branch
     * starts an Activity with the same title under "title" and Param.ZULIN under "tabs_type".
     */
    @Override
    public void onClickCallBack(String title, int position) {
        switch (title) {
            case "我的新增":
                // Tracked cases record their GIOUtils event before navigating.
                GIOUtils.setTrack(BCParamGIO.工作_租房_我的新增_0828_安卓);
                if(Param.isMergeFang) {
                    ArouterUtils.getInstance().build("/app/TabsFangMergeAct")
                            .withString(Param.TYPE, Param.ZULIN)
                            .withString(Param.TITLE, "我的新增房源")
                            .navigation();
                }else {
                    Intent intent = StartActUtils.getIntent("title", "我的新增房源").putExtra("tabs_type", Param.ZULIN);
                    StartActUtils.startAct(getActivity(), MyAddActivity.class, intent);
                }
                break;
            case "我的跟进":
                GIOUtils.setTrack(BCParamGIO.工作_租房_我的跟进_0828_安卓);
                if(Param.isMergeFang){
                    ArouterUtils.getInstance().build("/app/TabsFangMergeAct")
                            .withString(Param.TYPE, Param.ZULIN)
                            .withString(Param.TITLE, "我的跟进房源")
                            .navigation();
                }else {
                    Intent intent = StartActUtils.getIntent("title", "我的跟进房源").putExtra("tabs_type", Param.ZULIN);
                    StartActUtils.startAct(getActivity(), MyAddActivity.class, intent);
                }
                break;

            case "我的关注":
                GIOUtils.setTrack(BCParamGIO.工作_租房_我的关注_0828_安卓);
                // The tab value is stored in SharedPreferencesUtil before the branch, so it is
                // saved whichever route runs; the Intent branch also passes it as an extra.
                SharedPreferencesUtil.putString(Param.TYPE_TAB, "tabFangYuan");
                if(Param.isMergeFang){
                    ArouterUtils.getInstance().build("/app/TabsFangMergeAct")
                            .withString(Param.TYPE, Param.ZULIN)
                            .withString(Param.TITLE, "关注房源")
                            .navigation();
                }else {
                    Intent intent = StartActUtils.getIntent("title", "关注房源")
                            .putExtra(Param.TYPE_TAB, "tabFangYuan")
                            .putExtra("tabs_type", Param.ZULIN);
                    StartActUtils.startAct(getActivity(), FollowFangKeActivity.class, intent);
                }
                break;

            case "纠错申诉":
                // Sends the count field last set by refreshUIByData, or 0 if it was never set,
                // along with fixed values SELECTION 0 and fromRent 1.
                ArouterUtils.getInstance().build("/publichouse/complain_lists")
                        .withInt(Param.SELECTION, 0)
                        .withInt("fromRent", 1)
                        .withInt("count", count)
                        .navigation(mContext);
                break;


            case "主营小区":
                GIOUtils.setTrack(BCParamGIO.工作_租房_主营小区_0828_安卓);
                // This case has no merge-flag branch and always opens MainBusinessHouseActivity.
                Intent intent = StartActUtils.getIntent("title", "主营小区");
                StartActUtils.startAct(getActivity(), MainBusinessHouseActivity.class, intent);
                break;
        }
    }



}

/*
 * Edits a passenger's optional extra details and returns them to the caller. Two form sections are
 * built by layout helpers registered in the shared LayoutItemControl singleton: a fixed top
 * section, and a demand section whose creator depends on the TYPE extra. Existing values are
 * loaded asynchronously and then filled from the TRANPARAMS string extra. The image grid, backed
 * by the shared ImageHelper, is kept in step through EventBus label events. A demand-house item
 * opens a house chooser, and its picks are kept in demandHouse. On finish, the remark and item
 * values are written back into the shared info object and demandHouse is returned as the result.
 */
package com.braretix.fangyou.agent.business.addhouse.passenger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.entity.ImageDatas;
import com.prinolia.basemode.entity.MerchantEstates;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.mvp.ui.BaseImageUpActivity;
import com.prinolia.basemode.mvp.ui.ChooseHouseAct;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.utils.househelper.mode.HouseItemInforBean;
import com.prinolia.basemode.utils.househelper.mode.PassengerInforBean;
import com.prinolia.basemode.utils.image.ImageHelper;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.prinolia.basemode.utils.itemhelper.LayoutItemControl;
import com.prinolia.basemode.utils.itemhelper.control.LayoutItemHelper;
import com.prinolia.basemode.utils.itemhelper.control.OnNotifyFinishListener;
import com.prinolia.basemode.utils.itemhelper.utils.ItemHelperUtils;
import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.keyboard.KeyboardTopPopuWindow;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.addhouse.passenger.utils.basicinfor.creater.AppPassengerModifyIntentionInforMoreCreater;
import com.braretix.fangyou.agent.business.addhouse.passenger.utils.basicinfor.creater.AppPassengerModifyIntentionInforRentMoreCreater;
import com.braretix.fangyou.agent.business.addhouse.passenger.utils.basicinfor.creater.AppPassengerModifyTopMoreInforCreater;
import com.braretix.fangyou.agent.business.addhouse.passenger.utils.basicinfor.layouthelper.AppPassengerModifyLayoutHelper;
import com.braretix.fangyou.agent.entity.AppDemandHosueInfor;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppPassengerModifuMoreActivity extends BaseImageUpActivity implements OnNotifyFinishListener {
    private ViewGroup basicView;
    private ViewGroup damentView;
    private NestedScrollView scrollView;
    private EditText et_remark;
    private PassengerInforBean infor;
    private TextView tvBasic, tvDemant;
    private RecyclerView rvAdd;
    private LayoutItemControl control;
    /**
     * Assigned only in onNotifySuccess, when the demand section contains the demand-house item;
     * while it is null, chooser results are ignored.
     */
    private ItemView itemDemandHouse;
    /**
     * Starts as the PARCELABLE extra, so it may be null. The chooser result replaces its contents,
     * and finish returns it under TRANPARAMS.
     */
    ArrayList<AppDemandHosueInfor> demandHouse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_passenger_modifu_more);
        setWhiteToolbar("更多信息（选填）");
        // initView must run before initDate, which uses rvAdd and both section groups.
        initView();
        initDate();
        initListener();
        // Attached to scrollView, so it needs initView to have run first.
        KeyboardTopPopuWindow pop = new KeyboardTopPopuWindow(this);
        pop.attchView(scrollView);
    }

    @Override
    public void initView() {
        super.initView();
        scrollView = (NestedScrollView) findViewById(R.id.scrollView);
        et_remark = (EditText) findViewById(R.id.et_remark);
        basicView = (ViewGroup) findViewById(R.id.ll_basic_infor);
        damentView = (ViewGroup) findViewById(R.id.ll_dament_infor);
        tvBasic = (TextView) findViewById(R.id.tv_basic);
        tvDemant = (TextView) findViewById(R.id.tv_dament);
        rvAdd = (RecyclerView) findViewById(R.id.rv_add);
    }

    @Override
    public void initDate() {
        super.initDate();
        demandHouse = getIntent().getParcelableArrayListExtra(Param.PARCELABLE);

        // helper, datas and adapter are inherited; datas is seeded with the images the shared
        // helper already holds.
        helper = ImageHelper.getInstance().getHelper();
        datas.addAll(helper.getImages());
        // A missing TYPE extra defaults to 0, which selects the purchase creator.
        final int type = getIntent().getIntExtra(Param.TYPE, 0);
        // Four-column grid; nested scrolling is disabled so the grid scrolls with the enclosing
        // NestedScrollView.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvAdd.setLayoutManager(manager);
        rvAdd.setNestedScrollingEnabled(false);
        rvAdd.setAdapter(adapter);
        adapter.setShowLable(false);
        // The singleton maps each ViewGroup to its helper; finish and onNotifySuccess look helpers
        // up by these same groups.
        control = LayoutItemControl.getInstance();
        AppPassengerModifyLayoutHelper basic = new AppPassengerModifyLayoutHelper();
        basic.injectGroup(basicView);
        basic.injectCreater(new AppPassengerModifyTopMoreInforCreater(mContext));
        control.put(basicView, basic);

        AppPassengerModifyLayoutHelper danment = new AppPassengerModifyLayoutHelper();
        danment.injectGroup(damentView);
        if (type == 0) {
            //购房
            danment.injectCreater(new AppPassengerModifyIntentionInforMoreCreater(mContext));
        } else {
            danment.injectCreater(new AppPassengerModifyIntentionInforRentMoreCreater(mContext));
        }
        // Only the demand section gets this listener, which is why onNotifySuccess handles only
        // damentView.
        danment.setNotifyListener(this);
        control.put(damentView, danment);

        control.initInfor().subscribe(new NetObserver<Map<String, ItemView>>(this) {
            @Override
            public void onNext(Map<String, ItemView> stringItemViewMap) {
                super.onNext(stringItemViewMap);
                // Runs after initInfor emits: the TRANPARAMS string is applied as properties, that
                // info is flushed into the items, and the items are notified.
                control.setPropty(AppPassengerModifuMoreActivity.this.getIntent().getStringExtra(Param.TRANPARAMS));
                control.flush(control.getInfor());
                control.notifyItem();
            }
        });


        // Read right after subscribing, not inside onNext, so the remark shown is whatever
        // getInfor holds at this point. A null remark shows as empty text.
        infor = (PassengerInforBean) control.getInfor();
        String remark = infor.remark;
        et_remark.setText(remark == null ? "" : remark);

    }

    @Override
    public void finish() {
        LayoutItemHelper basicStore = control.getLayoutHelper(basicView);
        LayoutItemHelper damentStore = control.getLayoutHelper(damentView);

        // The remark is stored even when the helpers are missing. Item values are copied back only
        // when both sections have registered helpers.
        infor.remark = et_remark.getText().toString().trim();

        if (basicStore != null && damentStore != null) {
            ItemHelperUtils.getInforFromItemView(control.getInfor(), basicStore);
            ItemHelperUtils.getInforFromItemView(control.getInfor(), damentStore);
        }

        Intent in = new Intent();
        // The result is RESULT_OK even when demandHouse is still null. It is returned under
        // TRANPARAMS, while the input arrived under PARCELABLE.
        in.putParcelableArrayListExtra(Param.TRANPARAMS, demandHouse);
        setResult(Activity.RESULT_OK, in);
        super.finish();
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // Request code 0 matches the chooser launched from the demand item; only result code 0 is
        // handled here. Everything else, including request 1 from the label page, goes to super.
        if (requestCode == 0 && resultCode == 0) {
            ArrayList<MerchantEstates.ResultBean> houses = data.getParcelableArrayListExtra(Param.PARCELABLE);
            //选择需求房源结果
            if (houses == null || itemDemandHouse == null) return;
            if (demandHouse == null) {
                demandHouse = new ArrayList<>();
            }
            StringBuilder builder = new StringBuilder();
            List<String> values = new ArrayList<>();
            demandHouse.clear();
            // Two picked estates A and B give the text "A" + SPLIT + "B", values [idA, idB] and
            // two demandHouse entries. An empty estates flag falls back to the estate's type as a
            // string.
            for (int i = 0; i < houses.size(); i++) {
                MerchantEstates.ResultBean bean = houses.get(i);
                AppDemandHosueInfor demand = new AppDemandHosueInfor();
                demand.setEstatesName(bean.getEstateName());
                demand.setEstates(bean.getEstateId());
                demand.setEstatesFlag(TextUtils.isEmpty(bean.getEstatesFlag()) ? String.valueOf(bean.getType()) : bean.getEstatesFlag());
                demandHouse.add(demand);
                builder.append(bean.getEstateName());
                if (i < houses.size() - 1) {
                    builder.append(Param.SPLIT);
                }
                values.add(bean.getEstateId());
            }

            // The tag is assumed to be a HouseItemInforBean. Both the bound bean and the visible
            // text are updated so the value and the display match.
            HouseItemInforBean inforBean = (HouseItemInforBean) itemDemandHouse.getTag();
            inforBean.setValue(values);
            inforBean.setTextCenter(builder.toString());
            itemDemandHouse.setTextCenter(builder.toString());
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void giveUp() {

    }

    @Override
    public void onItemClick(int index, ImageInforBean bean) {
        //设置便签
        ImageDatas datas = BaseUtils.getImageDates(index, this.datas);
        datas.showChang = false;
        ArouterUtils.getInstance()
                .build("/app/activity_lable_changer")
                .withParcelable(Param.PARCELABLE, datas)
                .withInt(Param.TRANPARAMS, getImageType())
                .navigation((Activity) mContext, 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(BaseEvent.PicLableEvent event) {
        // Events with an index outside datas are dropped, so a stale index cannot throw.
        if (event == null || BaseUtils.isCollectionsEmpty(datas)
                || event.index < 0 || event.index >= datas.size()) return;
        //删除
        if (event.remove) {
            // On removal, datas, the adapter and the shared helper are all updated so the shared
            // image list stays the same as the grid.
            datas.remove(event.index);
            adapter.notifyItemDeleted(event.index);
            helper.upDates(datas);

        } else {
            datas.get(event.index).setLable(event.lable);
            adapter.notifyItemChanged(event.index);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(ImageInforBean bean) {
        if (bean != null && datas.contains(bean)) {
            int index = datas.indexOf(bean);
            // Passes the bean as a payload, so the adapter can refresh that cell partially.
            adapter.notifyItemChanged(index, bean);
        }
    }

    @Override
    public boolean useEventBus() {
        // Returning true lets the base class register this activity's @Subscribe handlers.
        return true;
    }

    @Override
    public void onNotifyStart(ViewGroup group) {

    }

    @Override
    public void onNotifySuccess(ViewGroup group) {
        if (group == damentView) {
            //加载需求房源
            LayoutItemHelper helper = control.getLayoutHelper(damentView);
            Map stringItemViewMap = helper.getAllItems();
            // The item is found by its display text from the string resource. If the creator did
            // not add that item, demand-house handling is skipped entirely.
            itemDemandHouse = (ItemView) stringItemViewMap.get(getString(R.string.add_per_demand_house));
            if (itemDemandHouse == null) {
                return;
            }
            // Pre-fills the item with the incoming estate names joined by SPLIT, in the same way
            // onActivityResult builds them.
            if (!BaseUtils.isCollectionsEmpty(demandHouse)) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < demandHouse.size(); i++) {
                    builder.append(demandHouse.get(i).getEstatesName());
                    if (i < demandHouse.size() - 1) {
                        builder.append(Param.SPLIT);
                    }
                }
                itemDemandHouse.setTextCenter(builder.toString());
            }
            itemDemandHouse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Rebuilds chooser entries from demandHouse so current picks arrive
                    // preselected. A flag that cannot be parsed as an int leaves that entry's type
                    // unset instead of failing.
                    ArrayList<MerchantEstates.ResultBean> houses = new ArrayList<>();
                    if (!BaseUtils.isCollectionsEmpty(demandHouse)) {
                        for (AppDemandHosueInfor demand : demandHouse) {
                            MerchantEstates.ResultBean bean = new MerchantEstates.ResultBean();
                            bean.setEstateId(demand.getEstates());
                            bean.setEstateName(demand.getEstatesName());
                            try {
                                bean.setType(Integer.parseInt(demand.getEstatesFlag()));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            houses.add(bean);
                        }
                    }
                    // Request code 0 routes the chooser's answer back to onActivityResult.
                    StartActUtils.startActResult(mContext, ChooseHouseAct.class,
                            StartActUtils.getIntent().putParcelableArrayListExtra(Param.PARCELABLE, houses), 0);
                }
            });
        }
    }

    @Override
    public void onNotifyFail(ViewGroup group) {

    }
}

/*
 * Shows an extra form of optional house fields and a grid of the house photos, filled from and
 * written back to state it shares with the main edit screen. It takes the current image helper
 * from the ImageHelper singleton and the LayoutItemControl singleton rather than creating new
 * ones, so the values it shows are the ones the previous screen stored in control.getInfor(). Two
 * AppHouseModifyLayoutHelper instances build the basic and intention sections. When
 * control.initInfor() emits, the required and enable maps, the property type from the intent and
 * the stored values are applied in that order, and on finish the edited values are copied back
 * into the same info object.
 */
package com.braretix.fangyou.agent.business.addhouse.house;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.entity.ImageDatas;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.mvp.ui.BaseImageUpActivity;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.image.ImageHelper;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.prinolia.basemode.utils.itemhelper.LayoutItemControl;
import com.prinolia.basemode.utils.itemhelper.control.LayoutItemHelper;
import com.prinolia.basemode.utils.itemhelper.control.OnNotifyFinishListener;
import com.prinolia.basemode.utils.itemhelper.utils.ItemHelperUtils;
import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.keyboard.KeyboardTopPopuWindow;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.addhouse.house.utils.creater.AppHouseModifyBasicMoreInforCreater;
import com.braretix.fangyou.agent.business.addhouse.house.utils.creater.AppHouseModifyIntentionMoreInforCreater;
import com.braretix.fangyou.agent.business.addhouse.house.utils.layouthelper.AppHouseModifyLayoutHelper;

import java.util.Map;

public class AppHouseModifuMoreActivity extends BaseImageUpActivity implements OnNotifyFinishListener {

    private ViewGroup basicView;
    private ViewGroup damentView;
    private TextView tvBasic;
    private TextView tvDemant;
    private RecyclerView rvAdd;
    private LayoutItemControl control;
    private NestedScrollView scrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_house_modifu_more);
        setWhiteToolbar("更多信息（选填）");
        initView();
        initDate();
        initListener();
        // Attached after initDate so the popup sits above the keyboard for fields inside the
        // scroll view that now exist.
        KeyboardTopPopuWindow keyboardTopPopuWindow = new KeyboardTopPopuWindow(this);
        keyboardTopPopuWindow.attchView(scrollView);
    }

    @Override
    public void initView() {
        super.initView();
        scrollView = findViewById(R.id.scrollView);
        basicView = findViewById(R.id.ll_basic_infor);
        damentView = findViewById(R.id.ll_dament_infor);
        tvBasic = findViewById(R.id.tv_basic);
        tvDemant = findViewById(R.id.tv_dament);
        rvAdd = findViewById(R.id.rv_add);
    }

    @Override
    public void initDate() {
        super.initDate();
        // getHelper is used without creatHelper, so this grid works on the helper already set up
        // by the calling screen; datas is filled from its images and then handed back to it so
        // both hold the same list.
        helper = ImageHelper.getInstance().getHelper();
        datas.addAll(helper.getImages());
        helper.upDates(datas);

        // The calling screen passes its buy/rent type here; 0 is used when the extra is absent,
        // and it decides which intention fields the creater builds.
        int type = getIntent().getIntExtra(Param.TYPE, 0);

        GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvAdd.setLayoutManager(manager);
        // Nested scrolling is off so the four-column grid grows to full height and scrolls with
        // the outer NestedScrollView instead of on its own.
        rvAdd.setNestedScrollingEnabled(false);
        rvAdd.setAdapter(adapter);
        adapter.setShowLable(false);

        // The singleton shared with the main edit screen; putting helpers keyed by this screen's
        // containers adds them to whatever that screen registered.
        control = LayoutItemControl.getInstance();

        AppHouseModifyLayoutHelper basicHelper = new AppHouseModifyLayoutHelper();
        basicHelper.injectGroup(basicView);
        basicHelper.injectCreater(new AppHouseModifyBasicMoreInforCreater(mContext));
        control.put(basicView, basicHelper);

        AppHouseModifyLayoutHelper damentHelper = new AppHouseModifyLayoutHelper();
        damentHelper.injectGroup(damentView);
        AppHouseModifyIntentionMoreInforCreater damentCreater = new AppHouseModifyIntentionMoreInforCreater(mContext);
        damentCreater.setType(type);
        damentHelper.injectCreater(damentCreater);
        damentHelper.setNotifyListener(this);
        control.put(damentView, damentHelper);

        control.initInfor().subscribe(new NetObserver<Map<String, ItemView>>(this) {
            @Override
            public void onNext(Map<String, ItemView> itemViewMap) {
                super.onNext(itemViewMap);
                // Required and enable flags must be configured before setPropty and flush, because
                // the later calls mark the items using them; flushEnable then applies the enable
                // map to the items just filled.
                control.configMust(control.getRequiredMap());
                control.configEnable(control.getEnableMap());
                // The property text comes from the calling screen's property item and selects
                // which fields apply.
                control.setPropty(getIntent().getStringExtra(Param.TRANPARAMS));
                control.flush(control.getInfor());
                control.flushEnable();
                control.notifyItem();
            }
        });
    }

    @Override
    public void finish() {
        // Values are read back before super.finish so the calling screen finds the edits in
        // control.getInfor(); if either helper is missing, neither section is copied.
        LayoutItemHelper basicItem = control.getLayoutHelper(basicView);
        LayoutItemHelper deName = control.getLayoutHelper(damentView);

        if (basicItem != null && deName != null) {
            ItemHelperUtils.getInforFromItemView(control.getInfor(), basicItem);
            ItemHelperUtils.getInforFromItemView(control.getInfor(), deName);
        }
        super.finish();
    }

    @Override
    protected int getImageType() {
        // Passed to the label changer as TRANPARAMS; the main edit screen uses 0 for its images.
        return 1;
    }

    @Override
    public void onItemClick(int position, ImageInforBean bean) {
        ImageDatas imageDates = BaseUtils.getImageDates(position, datas);
        // Only the change option is hidden here; the other flags keep whatever getImageDates set,
        // and the result comes back under request code 1.
        imageDates.showChang = false;
        ArouterUtils.getInstance().build("/app/activity_lable_changer")
                .withParcelable(Param.PARCELABLE, imageDates)
                .withInt(Param.TRANPARAMS, getImageType())
                .navigation((Activity) mContext, 1);
    }


    /**
     * Left empty, so nothing is submitted from this screen; saving happens on the main edit
     * screen.
     */
    @Override
    protected void giveUp() {
    }

    @Override
    public void onNotifyStart(ViewGroup group) {

    }

    @Override
    public void onNotifySuccess(ViewGroup group) {

    }

    @Override
    public void onNotifyFail(ViewGroup group) {

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

}

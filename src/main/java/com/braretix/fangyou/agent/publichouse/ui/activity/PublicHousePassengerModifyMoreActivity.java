/*
 * Shows an optional extra-information form for a passenger record together with a four-column grid
 * of images. initDate copies the images held by ImageHelper's shared helper into the inherited
 * datas list. It then registers a layout helper for the basic-info container with the
 * LayoutItemControl instance, and fills and refreshes the form once initInfor emits. On finish,
 * values in the item views are copied back through ItemHelperUtils into the control's information
 * object. Label edits and removals from the label-changer screen arrive as EventBus events and
 * update the grid, and removals also update the image helper.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.entity.ImageDatas;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.mvp.ui.BaseImageUpActivity;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.image.ImageHelper;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.prinolia.basemode.utils.itemhelper.LayoutItemControl;
import com.prinolia.basemode.utils.itemhelper.control.LayoutItemHelper;
import com.prinolia.basemode.utils.itemhelper.utils.ItemHelperUtils;
import com.prinolia.basemode.widget.ItemView;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.utils.house.PublicHousePassengerModifyMoreCreater;
import com.braretix.fangyou.agent.publichouse.utils.house.layout.PublicHosuePassengerModifyLayoutHelper;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublicHousePassengerModifyMoreActivity extends BaseImageUpActivity {
    private ViewGroup basicView;
    private NestedScrollView scrollView;
    private RecyclerView rvAdd;
    private TextView tvBasic;

    /**
     * Taken from LayoutItemControl.getInstance() in initDate, which onCreate runs before any
     * listener, so finish can use it without a null check.
     */
    private LayoutItemControl control;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_house_passenger_modify_more);
        setWhiteToolbar("更多信息(选填)");
        initView();
        initDate();
        initListener();
    }

    @Override
    public void initView() {
        super.initView();
        scrollView = findViewById(R.id.scrollView);
        basicView = findViewById(R.id.ll_basic_infor);
        tvBasic = findViewById(R.id.tv_basic);
        rvAdd = findViewById(R.id.rv_add);
    }

    @Override
    public void initDate() {
        super.initDate();
        // helper, datas and adapter come from BaseImageUpActivity, and the grid starts with
        // whatever images the helper already holds.
        helper = ImageHelper.getInstance().getHelper();
        datas.addAll(helper.getImages());
        // Four columns laid out vertically; nested scrolling is turned off so the grid moves with
        // the outer NestedScrollView instead of scrolling on its own.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvAdd.setLayoutManager(gridLayoutManager);
        rvAdd.setNestedScrollingEnabled(false);
        rvAdd.setAdapter(adapter);
        adapter.setShowLable(false);
        control = LayoutItemControl.getInstance();
        // The helper gets its container, a creater for its item views and the control's enable and
        // required maps before it is registered under basicView, and finish later looks it up by
        // that same key.
        PublicHosuePassengerModifyLayoutHelper basicHelper = new PublicHosuePassengerModifyLayoutHelper();
        basicHelper.injectGroup(basicView);
        basicHelper.injectCreater(new PublicHousePassengerModifyMoreCreater(mContext));
        basicHelper.configEnable(control.getEnableMap());
        basicHelper.configMust(control.getRequiredMap());
        control.put(basicView, basicHelper);
        // Inside onNext the order matters: the property string passed in under Param.TRANPARAMS is
        // applied first, then the enable and required flags are refreshed, and only then is the
        // information pushed into the items and the items notified.
        control.initInfor().subscribe(new NetObserver<Map<String, ItemView>>(this) {
            @Override
            public void onNext(Map<String, ItemView> stringItemViewMap) {
                super.onNext(stringItemViewMap);
                control.setPropty(getIntent().getStringExtra(Param.TRANPARAMS));
                control.flushEnable();
                control.flushRequired();
                control.flush(control.getInfor());
                control.notifyItem();
            }
        });
    }


    @Override
    public void finish() {
        // getLayoutHelper may return null, in which case nothing is copied back before the
        // activity closes.
        LayoutItemHelper layoutHelper = control.getLayoutHelper(basicView);
        if (layoutHelper != null)
            ItemHelperUtils.getInforFromItemView(control.getInfor(), layoutHelper);
        super.finish();
    }

    @Override
    public void onItemClick(int position, ImageInforBean obj) {
        // showChang is switched off on the built ImageDatas before it is sent as a parcelable to
        // the label-changer route, which is started with request code 1.
        ImageDatas imageDates = BaseUtils.getImageDates(position, datas);
        imageDates.showChang = false;
        ArouterUtils.getInstance().build("/app/activity_lable_changer")
                .withParcelable(Param.PARCELABLE, imageDates).navigation((Activity) mContext, 1);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(ImageInforBean event) {
        // Only an image still present in the list is refreshed; indexOf relies on ImageInforBean
        // equality, and the event itself is passed as the change payload.
        if (event != null && datas.contains(event)) {
            int indexOf = datas.indexOf(event);
            adapter.notifyItemChanged(indexOf, event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(BaseEvent.PicLableEvent event) {
        // Ignores null events, an empty list and any index outside 0..size-1; for example, index 3
        // with three images is dropped.
        if (event == null || BaseUtils.isCollectionsEmpty(datas) || event.index < 0 || event.index >= datas.size())
            return;
        // A removal updates the list, the adapter and the image helper, while a label change only
        // edits the bean and redraws its row.
        if (event.remove) {
            datas.remove(event.index);
            adapter.notifyItemDeleted(event.index);
            helper.upDates(datas);
        } else {
            ImageInforBean imageInforBean = datas.get(event.index);
            imageInforBean.setLable(event.lable);
            adapter.notifyItemChanged(event.index);
        }
    }

    @Override
    protected void giveUp() {

    }

    /**
     * Upper limit of 20 images, reported to the BaseImageUpActivity base class.
     */
    @Override
    public int getMaxCount() {
        return 20;
    }
}

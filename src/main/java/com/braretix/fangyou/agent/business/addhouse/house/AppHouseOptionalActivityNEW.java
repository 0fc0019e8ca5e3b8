/*
 * Event-driven version of the optional "more information" step, editing a SharingDetailBeanNew
 * received as a sticky EventBus event. onCreate only sets the layout and registers. Views, the two
 * generated forms (ConfigOne and ConfigTwo through HouseLayoutHelper) and the document-image grid
 * are built when the bean arrives. Form edits come back through onItemChanger and are written into
 * bean. Image upload and label events add or remove document images in three places: bean's doc
 * image list, datasMY (the adapter's data) and the server, through HttpFactory using the intent's
 * "id" extra as the delegation id.
 */
package com.braretix.fangyou.agent.business.addhouse.house;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prinolia.basemode.entity.ImageDatas;
import com.prinolia.basemode.entity.ViewImageBean;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.mvp.ui.BaseImageUpActivity;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.househelper.HouseLayoutHelper;
import com.prinolia.basemode.utils.househelper.mode.HouseItemInforBean;
import com.prinolia.basemode.utils.image.ImageAdapterNEW;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.item.control.ItemControl;
import com.prinolia.basemode.widget.keyboard.KeyboardTopPopuWindow;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.braretix.fangyou.agent.entity.DocumentBean;
import com.braretix.fangyou.agent.publichouse.entity.SharingDetailBeanNew;
import com.melbetor.library.widget.freerecycleview.RecycleControl;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 *
 * app 添加房源  ： 更多信息（选填）
 *
 *
 *
 */

public class AppHouseOptionalActivityNEW extends BaseImageUpActivity implements ItemControl.OnItemViewChangeListener {

    private NestedScrollView scrollView;
    private LinearLayout llBasic, llConsign;

    private RecyclerView rvAdd;

    private HouseLayoutHelper topHelper, bottomHelper;

    private SharingDetailBeanNew bean;

    /**
     * Read from the intent's "propertyType" extra and passed to both helpers' setProperty.
     */
    String propertyType;

    /**
     * The list the ImageAdapterNEW is built on, so changes to it are shown after a notify call.
     */
    private List<ViewImageBean> datasMY;

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final ImageInforBean event) {
        // tempImageMap records each uploaded image id with its URL. Only the first event that
        // reaches progress 100 for an id is processed; a repeated 100 for the same id finds a URL
        // already stored and is ignored.
        if (event != null) {
            if (TextUtils.isEmpty(tempImageMap.get(event.getId())) && event.getProgress() == 100) {
                tempImageMap.put(event.getId(), event.getPathUrl());


                //上传前置证件
                ViewImageBean bf = new ViewImageBean();
                // The upload id is used both as the entry's id and its imageId; the remove path
                // later sends this id to the server.
                bf.setId(event.getId());
                bf.setImageId(event.getId());
                bf.setUrl(event.getPathUrl());
                uploadDocImage(bf);
                //添加前置图片到list中
                if (null != bean.getDocImageList()) {
                    bean.getDocImageList().add(bf);
                } else {
                    List<ViewImageBean> imagess = new ArrayList<>();
                    imagess.add(bf);
                    bean.setDocImageList(imagess);
                }
                // datasMY backs the grid, so the new image appears only after this add and the
                // notify.
                datasMY.add(bf);
                imageAdapterNEW.notifyDataSetChanged();


            }
        }
    }
    //上传证件
    List<ViewImageBean> tempViewImage;

    /**
     * Sends one image to the server for the delegation given by the intent's "id" extra. The same
     * tempViewImage list is cleared and refilled on each call, so each request carries exactly one
     * image. The response is consumed and ignored.
     */
    private void uploadDocImage(ViewImageBean imageBean) {
        DocumentBean documentBean = new DocumentBean();
        documentBean.setDelegationId(getIntent().getStringExtra("id"));
        tempViewImage.clear();
        tempViewImage.add(imageBean);
        documentBean.setImageList(tempViewImage);
        HttpFactory.addDocImage(documentBean).subscribe(new Consumer<JSONObject>() {
            @Override
            public void accept(JSONObject jsonObject) throws Exception {

            }
        });
    }

    /**
     * Sticky, so a bean posted before this activity registered is delivered as soon as register
     * runs in onCreate. The whole UI setup happens here, and then the bean's existing document
     * images are added to the adapter's list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void Event(SharingDetailBeanNew event) {
        bean = event;
        initView();
        initDate();
        initListener();
        if (bean.getDocImageList() != null) {
            ((ImageAdapterNEW) rvAdd.getAdapter()).list.addAll(bean.getDocImageList());
        }
        rvAdd.getAdapter().notifyDataSetChanged();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final BaseEvent.PicLableEvent event) {
        if (event != null) {
            // Only events for image type 3 are handled; label events for other image sets return
            // here.
            if (event.type != getImageType()) {
                return;
            }
            // Removal uses event.index on datasMY, on the adapter and on bean's doc list, which
            // relies on each of them holding the same image at that position. The server delete is
            // sent with the id taken before the local removal.
            if (event.remove) {//移除
                DocumentBean docBean = new DocumentBean();
                docBean.setDelegationId(getIntent().getStringExtra("id"));
                docBean.setImageId(datasMY.get(event.index).getId());
                HttpFactory.removeDocImage(docBean).subscribe(new Consumer<JSONObject>() {
                    @Override
                    public void accept(JSONObject jsonObject) throws Exception {
                        Log.e("sdf", "dsf");
                    }
                });

                datasMY.remove(event.index);
                imageAdapterNEW.notifyItemDeleted(event.index);
                bean.getDocImageList().remove(event.index);

            } else {//添加
                DocumentBean docBean = new DocumentBean();
                docBean.setDelegationId(getIntent().getStringExtra("id"));
                // The newly added image is taken to be the last entry in the shared helper's list.
                // It is then converted to a ViewImageBean and handled like an upload-complete
                // event.
                ImageInforBean bf = helper.getImages().get(helper.getImages().size() - 1);
                ViewImageBean bfn = new ViewImageBean();
                bfn.setId(bf.getId());
                bfn.setImageId(bf.getId());
                bfn.setUrl(bf.getPathUrl());
                uploadDocImage(bfn);
                //添加前置图片到list中
                if (null != bean.getDocImageList()) {
                    bean.getDocImageList().add(bfn);
                } else {
                    List<ViewImageBean> imagess = new ArrayList<>();
                    imagess.add(bfn);
                    bean.setDocImageList(imagess);
                }
                datasMY.add(bfn);
                imageAdapterNEW.notifyDataSetChanged();
            }

        }

    }






    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering first stops further events from arriving before the two maps are cleared
        // and released.
        EventBus.getDefault().unregister(this);
        tempImageMap.clear();
        tempImageMap = null;
        tempViewImage.clear();
        tempViewImage = null;
    }

    Map<String, String> tempImageMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both collections are created before registering, since registering can deliver events
        // straight away.
        tempImageMap = new HashMap<>();
        tempViewImage = new ArrayList<>();

        // The layout is set before register because the sticky bean handler runs during
        // registration and calls initView, which needs the views.
        setContentView(R.layout.activity_app_house_optional_new);
        EventBus.getDefault().register(this);
        setWhiteToolbar("更多信息（选填）");
        //软键盘顶置
        new KeyboardTopPopuWindow(this).attchView(scrollView);

    }

    @Override
    public void onBackPressed() {
        // peitaoView is only set once the "配套" item has changed. Its tag value is a list, which is
        // stored as bean's complement before leaving.
        if (peitaoView != null) {
            bean.setComplement((List) ((HouseItemInforBean) peitaoView.getTag()).getValue());
        }
        super.onBackPressed();
    }

    @Override
    public void initView() {
        super.initView();
        scrollView = this.findViewById(R.id.scrollView);
        //基本信息
        llBasic = findViewById(R.id.ll_basic_infor);
        //委托托约信息
        llConsign = findViewById(R.id.ll_consign_infor);
        rvAdd = findViewById(R.id.rv_add);
        propertyType = getIntent().getStringExtra("propertyType");
    }

    ItemView peitaoView;

    public void initDate() {

        super.initDate();


        //生成基本信息界面
        topHelper = new HouseLayoutHelper();
        // For each form the order is: creator config, change listener, flush to build the items,
        // filter by property type, then attach to the parent and lay out every item.
        topHelper.init(mContext);
        topHelper.configCreater(new ConfigOne(mContext, bean))
                .setOnItemViewChangeListener(this)
                .flush()
                .setProperty(propertyType);

        topHelper.configQuiredParent(llBasic).notifyAllItem();

        //生成委托托约信息界面
        bottomHelper = new HouseLayoutHelper();
        bottomHelper.init(mContext);
        bottomHelper.configCreater(new ConfigTwo(mContext, bean))
                .setOnItemViewChangeListener(this)
                .flush()
                .setProperty(propertyType);
        bottomHelper.configQuiredParent(llConsign).notifyAllItem();

        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        datasMY = new ArrayList<>();
        rvAdd.setLayoutManager(layoutManager);
        rvAdd.setNestedScrollingEnabled(false);//禁止嵌套滑动
        imageAdapterNEW = new ImageAdapterNEW(this, datasMY);
        // The grid accepts at most 10 document images.
        imageAdapterNEW.setMaxCount(10);
        imageAdapterNEW.setDialogListener(this);
        imageAdapterNEW.setItemClickListener(new RecycleControl.OnItemClickListener<ViewImageBean>() {
            @Override
            public void onItemClick(int i, ViewImageBean viewImageBean) {
                // The clicked position is resolved against datasMY and sent to the label-changer
                // screen with request code 1 and this activity's image type.
                ImageDatas imageDates = BaseUtils.getImageDatesNEW(i, datasMY);
                imageDates.showChang = false;

                ArouterUtils.getInstance()
                        .build("/app/activity_lable_changer")
                        .withParcelable(Param.PARCELABLE, imageDates)
                        .withInt(Param.TRANPARAMS, getImageType())
                        .navigation((Activity) mContext, 1);
            }
        });
        rvAdd.setAdapter(imageAdapterNEW);

    }

    ImageAdapterNEW imageAdapterNEW;


    @Override
    public void finish() {
        super.finish();
        DeviceUtils.hideKeyboard(getCurrentFocus(), this);

    }

    @Override
    public boolean getShowLabel() {
        return false;
    }

    @Override
    protected void giveUp() {

    }

    @Override
    protected int getImageType() {
        return 3;
    }

    @Override
    public void onItemChanger(View itemView, String data) {
        ItemView itemView1 = (ItemView) itemView;

        // tagValue is the item's stored tag value. It is "" for "配套" (a list, not a String) or when no
        // tag or value is present. Cases that call Integer.valueOf(tagValue) need a numeric value: "2"
        // gives 2, while "" throws NumberFormatException.
        String tagValue = itemView1.getLeftText().equals("配套") || itemView1.getTag() == null || !(itemView1.getTag() instanceof HouseItemInforBean) || ((HouseItemInforBean) itemView1.getTag()).getValue() == null ? "" : (String) ((HouseItemInforBean) itemView1.getTag()).getValue();

        // The "配套" view is kept so onBackPressed can read its list value later.
        if (itemView1.getLeftText().equals("配套")) {
            peitaoView = itemView1;
        }

        // Dispatch is on the item's left label text; labels not listed here leave bean unchanged.
        switch (itemView1.getLeftText()) {
            case "租期":
                bean.setTimeLimit(Integer.valueOf(tagValue));
                break;
            case "出租方式":
                bean.setRentType(Integer.valueOf(tagValue));
                break;
            case "期望租客类型":
                bean.setTenantType(Integer.valueOf(tagValue));
                break;
            case "付款要求":
                bean.setPaymentType(Integer.valueOf(tagValue));
                break;
            case "押金要求":
                bean.setDepositType(Integer.valueOf(tagValue));
                break;
            case "看房时间":
                bean.setSeeHousePoint(Integer.valueOf(tagValue));
                break;
            case "使用面积":
                // Usable area stores the typed text data, not the tag value.
                bean.setUsableArea(data);
                break;
            case "租住人数要求":

                // Tenant count is parsed from the typed text: "3" sets 3, and empty input leaves
                // the old count in place.
                if (!TextUtils.isEmpty(data)) {
                    bean.setTenantCount(Integer.valueOf(data));
                }
                break;
            case "委托方式":
                bean.setDelegateType(Integer.valueOf(tagValue));
                break;
            case "房屋现状":
                bean.setPropertyStatus(Integer.valueOf(tagValue));
                break;
            case "委托日期":
                // The delegation date is stored as the tag's string, without parsing.
                bean.setDelegationDate(tagValue);
                break;
        }
    }
}

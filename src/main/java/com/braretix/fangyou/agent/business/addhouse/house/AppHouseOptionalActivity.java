/*
 * Builds the optional "more information" step of adding a listing: it binds the layout, then fills
 * two containers with non-required items from two singleton helpers and shows the image grid.
 * onCreate runs initView, initDate and initListener in that order, because initDate uses the views
 * that initView looks up. Images come from the shared ImageHelper and are copied into the
 * inherited datas list that backs the adapter. Tapping an image opens the
 * "/app/activity_lable_changer" route with request code 1 and image type 3. No labels are shown on
 * the images.
 */
package com.braretix.fangyou.agent.business.addhouse.house;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.entity.ImageDatas;
import com.prinolia.basemode.mvp.ui.BaseImageUpActivity;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.image.ImageHelper;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.prinolia.basemode.widget.keyboard.KeyboardTopPopuWindow;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.addhouse.house.utils.baseinfor.AppBaseInforHelper;
import com.braretix.fangyou.agent.business.addhouse.house.utils.consign.AppConsignInforHelper;

/***
 *
 * app 添加房源  ： 更多信息（选填）
 *
 *
 *
 */

public class AppHouseOptionalActivity extends BaseImageUpActivity {

    private NestedScrollView scrollView;
    private LinearLayout llBasic, llConsign;

    private RecyclerView rvAdd;

    private AppBaseInforHelper baseInfor;
    private AppConsignInforHelper consignInfor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before initView, since every findViewById there needs it.
        setContentView(R.layout.activity_app_house_optional);
        setWhiteToolbar("更多信息（选填）");
        initView();
        initDate();
        initListener();
        //软键盘顶置
        new KeyboardTopPopuWindow(this).attchView(scrollView);

    }

    @Override
    public void initView() {
        super.initView();

        scrollView = this.findViewById(R.id.scrollView);
        //基本信息

        llBasic = findViewById(R.id.ll_basic_infor);

        llConsign = findViewById(R.id.ll_consign_infor);

        rvAdd = findViewById(R.id.rv_add);

    }

    public void initDate() {

        super.initDate();


        // The images already held by the shared helper are appended to datas, and the same list is
        // then handed back to the helper, so both work from one collection.
        helper = ImageHelper.getInstance().getHelper();
        datas.addAll(helper.getImages());
        helper.upDates(datas);


        //基本信息

        baseInfor = AppBaseInforHelper.getInstance();
        // The parent container is set before notifyUnRequiredItem, so the optional basic-info
        // items are placed into llBasic.
        baseInfor.configUnQuiredParent(llBasic).notifyUnRequiredItem();

        //委托托约信息
        consignInfor = AppConsignInforHelper.getInstance();

        consignInfor.configUnQuiredParent(llConsign).notifyUnRequiredItem();


        // Four columns per row; with 9 images the grid shows 3 rows (4 + 4 + 1).
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rvAdd.setLayoutManager(layoutManager);

        // Nested scrolling is turned off so the grid scrolls together with the outer
        // NestedScrollView.
        rvAdd.setNestedScrollingEnabled(false);//禁止嵌套滑动
        rvAdd.setAdapter(adapter);

    }

    @Override
    public void onItemClick(int i, ImageInforBean bean) {
        super.onItemClick(i, bean);


        // The tapped position i selects the image within datas. showChang is cleared so the next
        // screen opens with that flag off.
        ImageDatas imageDates = BaseUtils.getImageDates(i, datas);
        imageDates.showChang = false;

        ArouterUtils.getInstance()
                .build("/app/activity_lable_changer")
                .withParcelable(Param.PARCELABLE, imageDates)
                .withInt(Param.TRANPARAMS, getImageType())
                .navigation((Activity) mContext, 1);

    }


    @Override
    public void finish() {
        super.finish();
        // The keyboard is hidden using the view that has focus, so input does not stay open after
        // the page closes.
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
        // Matches the TRANPARAMS value sent to the label screen, which ties the results back to
        // this image set.
        return 3;
    }


}

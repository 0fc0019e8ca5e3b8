/*
 * Application class that publishes itself through static fields, fills the KeyUtil lookup tables
 * from integer codes to display labels, and sets up third-party SDKs. init sets the statics and
 * fills the tables. initPublic is not called from this class, so its caller decides when the
 * speech, device, toast, image picker, X5 web kernel and JLibrary setup happens. initInBackground
 * initializes DbClient.
 */
package com.prinolia.basemode.base;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.bun.miitmdid.core.JLibrary;
import com.prinolia.basemode.R;
import com.prinolia.basemode.utils.KeyUtil;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.ResUtils;
import com.prinolia.basemode.utils.database.DbClient;
import com.prinolia.basemode.widget.ImagePicker.PickerConfig;
import com.prinolia.basemode.widget.ImagePicker.SImagePicker;
import com.prinolia.basemode.widget.ImagePicker.imageloader.GlideImageLoader;
import com.iflytek.cloud.SpeechUtility;
import com.melbetor.library.DeviceInfo;
import com.melbetor.library.base.BaseApp;
import com.melbetor.library.util.DevUtil;
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.ToastUtil;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

public class ModuleBaseApp extends BaseApp {

    /**
     * Set in init. getInstance and appContext are null until BaseApp has called init.
     */
    private static ModuleBaseApp instance;
    public static Context appContext;

    /**
     * A new empty map is created on each init. status starts at 0 and is not changed in this
     * class.
     */
    public static HashMap<String, JSONObject> hashMap;
    public static int status = 0;

    public ModuleBaseApp() {
    }

    @Override
    protected void init() {
        appContext = this;
        instance = this;
        hashMap = new HashMap<>();
        // Orientation codes 1 to 12 map to their labels. Running init again overwrites the same
        // keys, so the entries are not duplicated.
        KeyUtil.mapOrientation.put(1, "东");
        KeyUtil.mapOrientation.put(2, "南");
        KeyUtil.mapOrientation.put(3, "西");
        KeyUtil.mapOrientation.put(4, "北");
        KeyUtil.mapOrientation.put(5, "南北");
        KeyUtil.mapOrientation.put(6, "东西");
        KeyUtil.mapOrientation.put(7, "东南");
        KeyUtil.mapOrientation.put(8, "东北");
        KeyUtil.mapOrientation.put(9, "西南");
        KeyUtil.mapOrientation.put(10, "西北");
        KeyUtil.mapOrientation.put(11, "朝中庭");
        KeyUtil.mapOrientation.put(12, "临街");

        // Property type codes 1 to 9.
        KeyUtil.mapPropertyType.put(1, "住宅");
        KeyUtil.mapPropertyType.put(2, "商住");
        KeyUtil.mapPropertyType.put(3, "别墅");
        KeyUtil.mapPropertyType.put(4, "商铺");
        KeyUtil.mapPropertyType.put(5, "写字楼");
        KeyUtil.mapPropertyType.put(6, "酒店式公寓");
        KeyUtil.mapPropertyType.put(7, "厂房");
        KeyUtil.mapPropertyType.put(8, "仓库");
        KeyUtil.mapPropertyType.put(9, "车位");

        // Price unit codes 1 to 4.
        KeyUtil.mapPriceUnit.put(1, "元/月");
        KeyUtil.mapPriceUnit.put(2, "元/㎡/天");
        KeyUtil.mapPriceUnit.put(3, "元/㎡/月");
        KeyUtil.mapPriceUnit.put(4, "元/年");

        // Decoration level codes 1 to 5.
        KeyUtil.mapDecorate.put(1, "毛坯");
        KeyUtil.mapDecorate.put(2, "普装");
        KeyUtil.mapDecorate.put(3, "中装");
        KeyUtil.mapDecorate.put(4, "精装");
        KeyUtil.mapDecorate.put(5, "豪装");

    }

    public void initPublic() {
        // 设置你申请的应用appid
        SpeechUtility.createUtility(this, "appid=" + Param.APP_ID_XUN_FEI);
        DevUtil.initialize(this);
        ResUtils.init(this);
        DeviceInfo.getInstance()
                .initialize(this, "fyagent");
        ToastUtil.init(this);
        // The image picker loads images through Glide and takes its toolbar color from the
        // colorPrimary resource.
        SImagePicker.init(new PickerConfig.Builder().setAppContext(this)
                .setImageLoader(new GlideImageLoader(this))
                .setToolbaseColor(getResources().getColor(R.color.colorPrimary))
                .build()
        );
        initX5WebView();
        /**
         * 初始化工具类 Init
         */
        JLibrary.InitEntry(this);
    }

    private void initX5WebView() {
        // The callback only logs whether the X5 kernel loaded. If loading fails, the SDK falls
        // back to the system kernel without anything more from this code.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
                //初始化完成回调，true表x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                JLog.d("app", " onViewInitFinished is " + arg0);
            }

            @Override
            public void onCoreInitFinished() {
                //内核初始化完成
            }
        };
        // Uses the application context, so the SDK does not hold onto a shorter-lived context.
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    @Override
    protected void initInBackground() {
        // Database client setup, run through BaseApp's initInBackground hook rather than in init.
        DbClient.getClient()
                .initClient(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Returns the instance stored by init, or null if init has not run.
     */
    public static ModuleBaseApp getInstance() {
        return instance;
    }

}

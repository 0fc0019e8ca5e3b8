/*
 * Hosts a Flutter page in a new engine and answers the calls it makes on the "flutter_native"
 * channel with native screens and actions. onMethodCall stores the pending Result under the method
 * name, then dispatches the call. Some calls open a native screen for a result; others finish, log
 * out, open a client detail page or show a share popup. onActivityResult later looks up the stored
 * Result by method name and replies, so Flutter gets an answer only when the matching request code
 * comes back. The handler is added in onCreate and removed in onDestroy.
 */
package com.braretix.fangyou.agent.business.newhouse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.PopupWindow;

import com.prinolia.basemode.entity.PassengerJumpParams;
import com.prinolia.basemode.entity.PassengerListBean;
import com.prinolia.basemode.puzzle.ShareHousePopView;
import com.prinolia.basemode.puzzle.ShareInfoBean;
import com.prinolia.basemode.puzzle.ShareInfoReq;
import com.prinolia.basemode.share.ShareClient;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.business.newhouse.flutter.channel.FlutterChannel;
import com.google.gson.Gson;
import com.melbetor.library.util.CollectionUtils;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NewHouseMainActivity extends FlutterActivity implements MethodChannel.MethodCallHandler {
    /**
     * These are the keys FlutterActivity reads from its launch intent, so the values buildIntent
     * puts configure the embedded engine.
     */
    static final String EXTRA_INITIAL_ROUTE = "route";
    static final String EXTRA_CACHED_ENGINE_ID = "cached_engine_id";
    static final String EXTRA_DESTROY_ENGINE_WITH_ACTIVITY = "destroy_engine_with_activity";
    static final String EXTRA_BACKGROUND_MODE = "background_mode";

    private FlutterChannel methodChannel;
    /**
     * Holds the latest pending Result for each channel method name; a second call with the same
     * name replaces the first.
     */
    private Map<String, MethodChannel.Result> methods = new HashMap<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册原生方法通道
        methodChannel = new FlutterChannel(getFlutterEngine(), "flutter_native");
        methodChannel.addMethodCallHandler(this);
    }

    @Override
    protected void onDestroy() {
        methodChannel.removeMethodCallHandler(this);
        super.onDestroy();
    }

    public static void launchActivity(Context context, String initialRoute) {
        Intent intent = buildIntent(context, initialRoute);
        context.startActivity(intent);
    }

    /**
     * Starts a fresh engine at the given initial route, with an opaque background, and destroys it
     * together with this activity.
     */
    public static Intent buildIntent(Context context, String initialRoute) {
        return new Intent(context, NewHouseMainActivity.class)
                .putExtra(EXTRA_INITIAL_ROUTE, initialRoute)
                .putExtra(EXTRA_BACKGROUND_MODE, FlutterActivityLaunchConfigs.BackgroundMode.opaque.name())
                .putExtra(EXTRA_DESTROY_ENGINE_WITH_ACTIVITY, true);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        methods.put(call.method, result);
        if ((call.method.equals("reportAddLookMethod"))) { // 新增带看
            int type = 0;
            try {
                // A missing or non-numeric type string leaves type at 0, which the add screen
                // treats as adding rather than editing.
                type = Integer.parseInt(call.argument("reportAddLookType"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Request code 1 ties the add screen's RESULT_OK back to the stored
            // reportAddLookMethod Result.
            ArouterUtils.getInstance()
                    .build("/app/activity_new_house_add_look")
                    .withString(Param.ID, call.argument("reportAddLookId"))
                    .withInt(Param.TYPE, type)
                    .navigation(this, 1);
        } else if (call.method.equals("reportCustomMethod")) { //选择客户
            ArouterUtils.getInstance()
                    .build("/app/activity_app_passenger_select")
                    .withInt(Param.COUNT, 1)
                    .withInt(Param.BUSINESSTYPE, Param.TYPEBUY | Param.STATEMERGE)
                    .navigation(this, 2);
        } else if (call.method.equals("goBackNativePage")) { //原生函数
            finish();
        } else if (call.method.equals("showClientDetail")) {  //查看客源详情 native函数
            String showClientDetailID = call.argument("showClientDetailID");
            PassengerJumpParams params = new PassengerJumpParams();
            params.setId(showClientDetailID);
            params.setTitle("详情");
            // Combines the buy type flag with either the merge or the app state flag, depending on
            // Param.isMergeFang.
            params.setState(Param.TYPEBUY | (Param.isMergeFang ? Param.STATEMERGE : Param.STATEAPP));
            BCUtils.jumpTOKYDetail(this, params);
        } else if (call.method.equals("goNativeLogin ")) {  //退出登录到原生登录页
            BCUtils.loginOut(this);
        }else if (call.method.equals("share_shareH5")) {
            //H5分享
            final ShareHousePopView housePopView = new ShareHousePopView(this);
            housePopView.getShareInfo(new ShareInfoReq());
            housePopView.setShareListener(new ShareHousePopView.ShareListener() {
                @Override
                public void onShare(PopupWindow popWin, int platformType, final int shareMode, ShareInfoBean shareObj) {
                    BaseUtils.saveSharePoint("0");
                    ShareClient client = new ShareClient(platformType);
                    client.shareType(shareMode);
                    // The share text, link and image come from the arguments of the captured
                    // Flutter call, not from the popup's share object.
                    client.setTitle(call.argument("share_title"));
                    client.setContent(call.argument("share_subtitle"));
                    client.setUrl(call.argument("share_url"));
                    client.setH5ImagePath(call.argument("share_pic"));
                    client.shareDefault(NewHouseMainActivity.this);
                    popWin.dismiss();
                }
            });
            housePopView.showPopView(getWindow().getDecorView(), true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 1, a fixed text is sent only on RESULT_OK.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            MethodChannel.Result result = methods.get("reportAddLookMethod");
            if (result != null) {
                result.success("新增带看完成");
            }
        } else if (requestCode == 2 && data != null) {
            // The passenger screen returns its selection under Param.TRANPARAMS. Only the first
            // entry is sent back, serialised to JSON with Gson, because the screen was opened with
            // a count of 1.
            ArrayList<PassengerListBean> passengerListBeans = data.getParcelableArrayListExtra(Param.TRANPARAMS);
            if (!CollectionUtils.isEmpty(passengerListBeans)) {
                MethodChannel.Result result = methods.get("reportCustomMethod");
                if (result != null) {
                    PassengerListBean beans = passengerListBeans.get(0);  //app选择客户result 桥接数据
                    result.success(new Gson().toJson(beans));
                }
            }
        }
    }
}

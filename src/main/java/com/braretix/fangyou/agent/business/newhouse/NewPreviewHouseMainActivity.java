/*
 * Provides the same native bridge as the main new-house host, limited to the add-viewing and
 * customer-selection calls, but able to attach to a cached engine. launchActivity passes an engine
 * ID and keeps that engine alive after the activity ends. launchNewFlutterActivity starts a fresh
 * engine at a route and destroys it with the activity. The channel handler is registered only when
 * an engine ID is in the intent, so pages started through launchNewFlutterActivity get no handler
 * here. Replies follow one pattern: store the Result by method name, open the native screen with
 * request code 1 or 2, then answer in onActivityResult.
 */
package com.braretix.fangyou.agent.business.newhouse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.prinolia.basemode.entity.PassengerListBean;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.business.newhouse.flutter.channel.FlutterChannel;
import com.braretix.fangyou.agent.business.newhouse.flutter.client.FlutterEngineClient;
import com.google.gson.Gson;
import com.melbetor.library.util.CollectionUtils;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NewPreviewHouseMainActivity extends FlutterActivity implements MethodChannel.MethodCallHandler {
    /**
     * These are the keys FlutterActivity reads from its launch intent.
     */
    static final String EXTRA_INITIAL_ROUTE = "route";
    static final String EXTRA_CACHED_ENGINE_ID = "cached_engine_id";
    static final String EXTRA_DESTROY_ENGINE_WITH_ACTIVITY = "destroy_engine_with_activity";
    static final String EXTRA_BACKGROUND_MODE = "background_mode";

    private FlutterChannel methodChannel;
    private Map<String, MethodChannel.Result> methods = new HashMap<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String extraCacheEngineId = getIntent().getStringExtra(EXTRA_CACHED_ENGINE_ID);
        //注册原生方法通道
        if (extraCacheEngineId != null) {
            // Takes the channel from FlutterEngineClient for the given cached engine ID instead of
            // building it on getFlutterEngine.
            methodChannel = FlutterEngineClient.getClient().getMethodChannel(extraCacheEngineId, "flutter_native");
            methodChannel.addMethodCallHandler(this);
        }
    }

    @Override
    protected void onDestroy() {
        // methodChannel is null when no engine ID was passed, hence the guard.
        if (methodChannel != null) {
            methodChannel.removeMethodCallHandler(this);
        }
        super.onDestroy();
    }

    /**
     * Destroy is false, so the engine stays alive after this activity finishes and the cached
     * engine can be shown again later.
     */
    public static void launchActivity(Context context, String cacheEngineId) {
        Intent intent = new Intent(context, NewPreviewHouseMainActivity.class)
                .putExtra(EXTRA_CACHED_ENGINE_ID, cacheEngineId)
                .putExtra(EXTRA_DESTROY_ENGINE_WITH_ACTIVITY, false)
                .putExtra(EXTRA_BACKGROUND_MODE, FlutterActivityLaunchConfigs.BackgroundMode.opaque.name());
        context.startActivity(intent);
    }

    public static void launchNewFlutterActivity(Context context, String initialRoute) {
        Intent intent = new Intent(context, NewPreviewHouseMainActivity.class)
                .putExtra(EXTRA_INITIAL_ROUTE, initialRoute)
                .putExtra(EXTRA_BACKGROUND_MODE, FlutterActivityLaunchConfigs.BackgroundMode.opaque.name())
                .putExtra(EXTRA_DESTROY_ENGINE_WITH_ACTIVITY, true);
        context.startActivity(intent);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Results are stored per method name for onActivityResult; other method names are stored
        // too but trigger no action.
        methods.put(call.method, result);
        if ((call.method.equals("reportAddLookMethod"))) { // 新增带看
            int type = 0;
            try {
                // A missing or non-numeric type string leaves type at 0, which is the add mode of
                // the target screen.
                type = Integer.parseInt(call.argument("reportAddLookType"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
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
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 answers the stored add-viewing call on RESULT_OK; request 2 sends the first
        // chosen passenger as JSON.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            MethodChannel.Result result = methods.get("reportAddLookMethod");
            if (result != null) {
                result.success("新增带看完成");
            }
        } else if (requestCode == 2 && data != null) {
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

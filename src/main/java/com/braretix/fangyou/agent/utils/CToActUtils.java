/*
 * Static navigation helpers that open the app's screens, some only after CUtils.clockIn reports
 * back through its callback. The house and guest list helpers first set shared CUtils state for
 * source kind (house or guest) and deal kind (buy or rent). They then build a default intent when
 * none is given and start the target screen either plainly or for a result. A result or request
 * code of -1 means a plain start.
 */
package com.braretix.fangyou.agent.utils;

import android.content.Context;
import android.content.Intent;

import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.braretix.fangyou.agent.business.ChooseCityActivity;
import com.braretix.fangyou.agent.business.FangListActivity;
import com.braretix.fangyou.agent.business.KeListActivity;
import com.braretix.fangyou.agent.business.clock.CheckAct;
import com.braretix.fangyou.agent.business.clock.ClockOutActivity;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.entity.IsOutBean;
import com.melbetor.library.util.SharedPreferencesUtil;

public class CToActUtils {

    /**
     * After clockIn calls back, this asks the server through Api.isOut whether the agent is
     * currently out. When the permissions block says out, the out-registration screen opens with
     * the result's id as outRegistId; otherwise the check screen opens. A null response opens
     * nothing.
     */
    public static void toCheckAct(Context cxt) {
        CUtils.clockIn(cxt, new CUtils.Callback() {
            @Override
            public void callback() {
                Api.isOut(cxt, new HttpUtil.IHttpCallBack<IsOutBean>() {
                    @Override
                    public void callBack(IsOutBean bean) {
                        if (bean != null) {
                            IsOutBean.DatapermissionsBean datapermissions = bean.getDatapermissions();
                            IsOutBean.ResultBean result = bean.getResult();
                            if (datapermissions != null && datapermissions.isIsOut()) {
                                StartActUtils.startAct(cxt, ClockOutActivity.class,
                                        StartActUtils.getIntent()
                                                .putExtra(Param.TITLE, "外出中")
                                                .putExtra("isHome", true)
                                                .putExtra("outRegistId", result.getId())
                                                .putExtra("isShowBottom", true));
                            } else {
                                StartActUtils.startAct(cxt, CheckAct.class);
                            }
                        }
                    }
                });

            }
        });
    }

    /**
     * After clockIn calls back, this registers the device, stores the UNLOGIN flag as true in
     * shared preferences, and opens the city chooser for a result with request code 1, passing the
     * same flag in its intent.
     */
    public static void toLocAct(Context cxt) {
        CUtils.clockIn(cxt, new CUtils.Callback() {
            @Override
            public void callback() {
                Api.addDeviceNewHouse(cxt);
                SharedPreferencesUtil.putBoolean(Param.UNLOGIN, true);
                StartActUtils.startActResult(cxt, ChooseCityActivity.class, StartActUtils.getIntent(Param.UNLOGIN, true), 1);

            }
        });

    }

    /***********************************   出售跳转   **************************************/
    public static void toHouseBuyAct(Context context) {
        // Builds a full intent with the search and add controls turned on. Because this intent is
        // non-null, houseBuyAct uses it as it is and skips its default title-only intent.
        Intent intent = new Intent();
        intent.putExtra(Param.TITLE, "二手房");
        intent.putExtra(Param.SHOW_SEARCH, true);
        intent.putExtra(Param.SHOW_ADD, true);
        houseBuyAct(context, null, intent, -1);
    }

    public static void toHouseBuyAct(Context context, String keyWord) {
        // Keyword-only entry: houseBuyAct builds the default intent and adds the keyword when it
        // is not null.
        houseBuyAct(context, keyWord, null, -1);
    }

    public static void toHouseBuyAct(Context context, Intent intent) {
        houseBuyAct(context, null, intent, -1);
    }

    public static void toHouseBuyResultAct(Context context, Intent intent, int resultCode) {
        // Any resultCode other than -1 makes houseBuyAct start the list for a result. For example,
        // 5 calls startActResult with 5, while -1 falls back to a plain start.
        houseBuyAct(context, null, intent, resultCode);
    }

    /**
     * Shared body of the buy helpers. The CUtils calls come first, so the shared source and mode
     * are already set when the list screen is launched. A caller-supplied intent is passed through
     * unchanged, and keyWord is applied only to the default intent.
     */
    private static void houseBuyAct(Context context, String keyWord, Intent intent, int resultCode) {
        CUtils.setHouseSource();
        CUtils.setBuy();
        if(intent == null) {
            intent = StartActUtils.getIntent(Param.TITLE, "二手房");
            if(keyWord != null)
            intent.putExtra(Param.KEYWORD, keyWord);
        }
        if (resultCode != -1){
            StartActUtils.startActResult(context, FangListActivity.class,intent,resultCode);
        }else {
            StartActUtils.startAct(context, FangListActivity.class, intent);
        }
    }

    /***********************************   出租跳转   **************************************/
    public static void toHouseRentAct(Context context) {
        // Same as the buy variant but titled for rentals; the non-null intent bypasses the default
        // in houseRentAct.
        Intent intent = new Intent();
        intent.putExtra(Param.TITLE, "租房");
        intent.putExtra(Param.SHOW_SEARCH, true);
        intent.putExtra(Param.SHOW_ADD, true);
        houseRentAct(context, null, intent, -1);
    }

    public static void toHouseRentAct(Context context, String keyWord) {
        houseRentAct(context, keyWord, null, -1);
    }

    public static void toHouseRentAct(Context context, Intent intent) {
        houseRentAct(context, null, intent, -1);
    }

    public static void toHouseRentResultAct(Context context, Intent intent, int resultCode) {
        houseRentAct(context, null, intent, resultCode);
    }

    /**
     * Mirrors houseBuyAct, setting rent mode in place of buy mode and using the rental title on
     * the default intent.
     */
    private static void houseRentAct(Context context, String keyWord, Intent intent, int resultCode) {
        CUtils.setHouseSource();
        CUtils.setRent();
        if(intent == null) {
            intent = StartActUtils.getIntent(Param.TITLE, "租房");
            if(keyWord != null)
            intent.putExtra(Param.KEYWORD, keyWord);
        }
        if (resultCode != -1){
            StartActUtils.startActResult(context, FangListActivity.class,intent,resultCode);
        }else {
            StartActUtils.startAct(context, FangListActivity.class, intent);
        }
    }

    /***********************************   买房客跳转   **************************************/
    public static void toGuestBuyAct(Context context, String keyWord, Intent intent, int requestCode, boolean gp) {
        // Sets guest source and buy mode before launching the client list. The tab_gp flag and the
        // keyword reach the screen only through the default intent built here; when a caller
        // passes its own intent, gp and keyWord are not added.
        CUtils.setGuestSource();
        CUtils.setBuy();
        if(intent == null) {
            intent = StartActUtils.getIntent(Param.NAME, "买房客");
            intent.putExtra("tab_gp", gp);
            if (keyWord != null)
                intent.putExtra(Param.KEYWORD, keyWord);
        }
        // A requestCode of -1 starts the screen plainly; any other value, such as 3, is passed to
        // startActResult as the request code.
        if (requestCode!=-1){
            StartActUtils.startActResult(context,KeListActivity.class,intent,requestCode);
        }else {
            StartActUtils.startAct(context, KeListActivity.class, intent);
        }
    }

    /***********************************   租房客跳转   **************************************/
    public static void toGuestRentAct(Context context, String keyWord, Intent intent, int requestCode, boolean gp) {
        // Rental counterpart of toGuestBuyAct, with the same flow but rent mode and the rental
        // title.
        CUtils.setGuestSource();
        CUtils.setRent();
        if(intent == null) {
            intent = StartActUtils.getIntent(Param.NAME, "租房客");
            intent.putExtra("tab_gp", gp);
            if (keyWord != null)
                intent.putExtra(Param.KEYWORD, keyWord);
        }
        if (requestCode!=-1){
            StartActUtils.startActResult(context,KeListActivity.class,intent,requestCode);
        }else {
            StartActUtils.startAct(context, KeListActivity.class, intent);
        }
    }

}

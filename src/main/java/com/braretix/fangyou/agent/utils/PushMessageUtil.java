/*
 * Turns push payloads into navigation. pushMsg publishes the raw JSON as a sticky Event.PushToAct
 * and starts LaunchActivity when ActivityManager cannot find MainActivity. pushToAct parses JSON
 * into a BrowserBean and opens the screen its message type selects. Empty input, malformed JSON
 * and unknown types all end without navigation.
 */
package com.braretix.fangyou.agent.utils;

import android.content.Context;
import android.text.TextUtils;

import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.braretix.fangyou.agent.business.LaunchActivity;
import com.braretix.fangyou.agent.business.house.network.NetworkHouseListActivity;
import com.braretix.fangyou.agent.business.main.MainActivity;
import com.braretix.fangyou.agent.business.myshop.ShopActivity;
import com.braretix.fangyou.agent.business.personcenter.scoreshop.ScoreHomeActivity;
import com.braretix.fangyou.agent.entity.BrowserBean;
import com.braretix.fangyou.agent.entity.Event;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.melbetor.library.base.depend.ActivityManager;
import com.melbetor.library.util.event.BusFactory;

public class PushMessageUtil {
    /**
     * 发送推送事件，主页面未启动时先打开启动页
     */
    public static void pushMsg(Context ctx, String json) {
        // Posting is sticky and comes first, so the payload is on the bus before LaunchActivity is
        // started below.
        Event.PushToAct pushToAct = new Event.PushToAct(json);
        BusFactory.getBus().postSticky(pushToAct);

        if (!ActivityManager.getInstance().findActivityForCls(MainActivity.class)) {
            StartActUtils.startAct(ctx, LaunchActivity.class);
        }
    }

    /**
     * 跳转到指定页面
     */
    public static void pushToAct(final Context ctx, String json) {

        // Stays null when json is empty or Gson throws JsonSyntaxException, and the check below
        // then returns quietly.
        BrowserBean pushToAct = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                Gson gson = new Gson();
                pushToAct = gson.fromJson(json, BrowserBean.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        if (pushToAct == null) {
            return;
        }
        // Types are compared ignoring case, so "FY001" and "fy001" both pick this branch. A type
        // matching none of the five branches does nothing.
        if (pushToAct.getMessageType().equalsIgnoreCase("fy001")) { //h5跳转
            if (TextUtils.isEmpty(pushToAct.getParameters().getLinkUrl())) {
                return;
            }
            BaseEvent.H5Bean bean = new BaseEvent.H5Bean();
            bean.url = pushToAct.getParameters().getLinkUrl();
            // The H5Bean with the link is posted sticky before routing to /app/activity_x5_web, so
            // the URL is on the bus before that page opens.
            BusFactory.getBus().postSticky(bean);
            ArouterUtils.getInstance().build("/app/activity_x5_web").navigation(ctx);

        } else if (pushToAct.getMessageType().equalsIgnoreCase("fy002")) {//积分商城
            StartActUtils.startAct(ctx, ScoreHomeActivity.class, StartActUtils.getIntent(Param.TITLE, "积分商城"));

        } else if (pushToAct.getMessageType().equalsIgnoreCase("fy003")) {//我的店铺
            StartActUtils.startAct(ctx, ShopActivity.class);

        } else if (pushToAct.getMessageType().equalsIgnoreCase("fy004")) {//网络房源列表
            StartActUtils.startAct(ctx, NetworkHouseListActivity.class, StartActUtils.getIntent(Param.TITLE, "网络房源"));

        } else if (pushToAct.getMessageType().equalsIgnoreCase("fy005")) {//资讯详情页面
            // Passes the parameters' image URL, summary, title and article id, in that order, to
            // CUtils.toNewsDetailAct.
            BrowserBean.ParametersBean parametersBean = pushToAct.getParameters();
            CUtils.toNewsDetailAct(ctx, parametersBean.getImageUrl(), parametersBean.getSummary(), parametersBean.getTitle(), parametersBean.getArticleId());
        }


    }
}

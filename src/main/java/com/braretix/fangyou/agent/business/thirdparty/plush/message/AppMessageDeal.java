/*
 * Turns a tapped push message, given as a JSON string, into navigation. delailNotifyMessate first
 * classifies the string with getMessageType. A PlushMessageBean with a positive messageType goes
 * to the message-center handlers, a BrowserBean with a non-empty messageType goes to
 * PushMessageUtil, and anything else only brings the app forward. The message-center path picks an
 * ARouter route or an explicit Intent from the numeric type and, for types 2 and 3, from the
 * operation string. The class holds no state, and each handler parses the JSON again.
 */
package com.braretix.fangyou.agent.business.thirdparty.plush.message;

import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.prinolia.basemode.entity.MsgTypeBean;
import com.prinolia.basemode.entity.PassengerJumpParams;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.business.message.MessageDetailActivity;
import com.braretix.fangyou.agent.business.newhouse.NewHouseMainActivity;
import com.braretix.fangyou.agent.business.newhouse.flutter.modul.FlutterRouteBean;
import com.braretix.fangyou.agent.business.thirdparty.plush.PlushMessageBean;
import com.braretix.fangyou.agent.entity.BrowserBean;
import com.braretix.fangyou.agent.utils.PushMessageUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.melbetor.library.util.JLog;

public class AppMessageDeal implements MessageControl {
    @Override
    public boolean isShowNotify(Context con, String message) {
        // Every message is treated as needing sound and vibration, and the content is not
        // inspected.
        return true;
    }

    @Override
    public void delailNotifyMessate(Context context, String message) {

        // A type of 0 covers empty, unparseable and unrecognized strings, and all of them fall to
        // the default branch, which just shows the app.
        switch (getMessageType(message)) {
            //1.消息中心
            case 1:
                dealMessageCenter(context, message);
                break;
            //2.内置消息
            case 2:
                dealSpecialMessage(context, message);
                break;
            default:
                DeviceUtils.showApp(context);
                break;
        }
    }


    /**
     * 0 不属于消息内容
     * 1 是消息中心
     * 2 是已知内置消息
     *
     * @param message
     * @return
     */
    private int getMessageType(String message) {
        // Empty or null input is classified 0 before any parsing is tried.
        if (TextUtils.isEmpty(message)) {
            return 0;
        }
        // If parsing throws, bean stays null, so the next check fails and the BrowserBean attempt
        // runs.
        PlushMessageBean bean = null;
        try {
            Gson gson = new Gson();
            bean = gson.fromJson(message, PlushMessageBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // This check runs first, so a payload that yields a positive number in PlushMessageBean is
        // classified 1 even if it would also parse as a BrowserBean. For example, a numeric type
        // of 4 gives 1 here, while a non-numeric type fails this parse and can still reach 2
        // below.
        if (null != bean && bean.getMessageType() > 0) {
            return 1;
        }
        BrowserBean browserBean = null;
        try {
            Gson gson = new Gson();
            browserBean = gson.fromJson(message, BrowserBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // BrowserBean's messageType is a string, so any non-empty value, not a positive number,
        // makes this return 2.
        if (null != browserBean && !TextUtils.isEmpty(browserBean.getMessageType())) {
            return 2;
        }
        return 0;
    }

    /**
     * 消息处理中心
     */
    private void dealMessageCenter(Context context, String json) {
        // A parse failure leaves bean null. The overload below handles that by moving the app to
        // the front instead of navigating.
        PlushMessageBean bean = null;
        try {
            Gson gson = new Gson();
            bean = gson.fromJson(json, PlushMessageBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // Resolves to the PlushMessageBean overload, not a recursive call.
        dealMessageCenter(context, bean);
    }

    /**
     * 消息处理中心
     *
     * @param context
     * @param bean
     */
    private void dealMessageCenter(Context context, PlushMessageBean bean) {

        //跳转到消息中心
        JLog.i("跳转到消息中心");
        // Reached with null only when the JSON failed to parse here, since getMessageType already
        // returned 1 for this string.
        if (null != bean) {
            //跳转到公告
            if (bean.getMessageType() == 4) {
                // Types 4 and 1 open the same notice screen and differ only in TYPE (0 vs 1) and
                // title. Both pass messageId as ID and referenceId as TRANPARAMS.
                ArouterUtils.getInstance().build("/app/activity_company_notice")
                        .withFlags(FLAG_ACTIVITY_NEW_TASK)
                        .withInt(Param.TYPE, 0)
                        .withString(Param.TITLE, "公司公告")
                        .withString(Param.ID, bean.getMessageId())
                        .withString(Param.TRANPARAMS, bean.getReferenceId())
                        .navigation(context);
            } else if (bean.getMessageType() == 1) {
                ArouterUtils.getInstance().build("/app/activity_company_notice")
                        .withFlags(FLAG_ACTIVITY_NEW_TASK)
                        .withInt(Param.TYPE, 1)
                        .withString(Param.TITLE, "系统公告")
                        .withString(Param.ID, bean.getMessageId())
                        .withString(Param.TRANPARAMS, bean.getReferenceId())
                        .navigation(context);
            } else if (bean.getMessageType() == 2 || bean.getMessageType() == 3) {
                // For types 2 and 3 the target screen depends on the operation string, not the
                // type number.
                dealHouseMessage(context, bean);
            } else {
                int type = bean.getMessageType();
            }
        } else {
            DeviceUtils.moveToFront(context);
        }
    }

    /**
     * 处理跟房源有关的消息
     *
     * @param context
     * @param message
     */
    private void dealHouseMessage(Context context, PlushMessageBean message) {
        // Without an operation there is nothing to match, so the tap opens no screen.
        if (null == message || TextUtils.isEmpty(message.getOperation())) {
            return;
        }
        String operation = message.getOperation();
        // {num:"92121500001",type:1, operation:"view-visit-detail"}
        if (BaseUtils.equals(operation, "view-visit-detail")) {
            // Exact-match operations come first. The later checks use startsWith, so they also
            // accept a "/suffix".
            ArouterUtils.getInstance().build("/app/activity_app_visitor_detail")
                    .withString(Param.ID, message.getReferenceId())
                    .withFlags(FLAG_ACTIVITY_NEW_TASK)
                    .navigation(context);
            return;
        }

        // {num:"92121500001",type:2, operation:"view-property-detail"}
        if (BaseUtils.equals(operation, "view-property-detail")) {
            // Opens the same company-notice screen, with the same extras, that type 4 uses in
            // dealMessageCenter.
            ArouterUtils.getInstance().build("/app/activity_company_notice")
                    .withFlags(FLAG_ACTIVITY_NEW_TASK)
                    .withInt(Param.TYPE, 0)
                    .withString(Param.TITLE, "公司公告")
                    .withString(Param.ID, message.getMessageId())
                    .withString(Param.TRANPARAMS, message.getReferenceId())
                    .navigation(context);

            return;
        }
        // {"num":"201111002644","type":3,"operation":"view-property-sell/timerAlert"}
        // {"num":"92113000002","type":3,"operation":"view-property-sell"}
        if (operation.startsWith("view-property-sell")) {
            // For example, "view-property-sell/timerAlert" splits into ["view-property-sell",
            // "timerAlert"] (length 2), while the plain operation gives length 1 and takes the
            // legacy path below.
            String[] params = operation.split("/");  //{"view-property-sell","timerAlert"}
            //查看房源
            PassengerJumpParams param = new PassengerJumpParams();
            param.setId(message.getReferenceId());
            // The state is a bitwise OR of the app flag and the buy flag, and it is passed on as
            // BUSINESSTYPE.
            param.setState(Param.STATEAPP | Param.TYPEBUY);
            param.setTitle("详情");
            Intent intent = new Intent();
            // Any suffix opens the house detail screen, but only "timerAlert" also sets showAlert.
            if (params.length > 1) {
                if (BaseUtils.equals(params[1], "timerAlert")) {
                    param.setShowAlert(true);//弹出提示
                }
                ArouterUtils.getInstance().build("/app/activity_app_house_detail")
                        .withInt(Param.BUSINESSTYPE, param.getState())
                        .withString(Param.TITLE, param.getTitle())
                        .withString(Param.ID, param.getId())
                        .withParcelable(Param.TRANPARAMS, param)
                        .navigation(context);
            } else {
                //以上情况特殊处理,这里是兼容以前系统消息
                intent.setClass(context, MessageDetailActivity.class);
                // The legacy detail screen gets a MsgTypeBean built from a null first argument and
                // the numeric message type.
                MsgTypeBean msgTypeBean = new MsgTypeBean(null, message.getMessageType());
                intent.putExtra(Param.TRANPARAMS, msgTypeBean);
                // NEW_TASK lets startActivity succeed when the given context is not an Activity,
                // such as an application or service context.
                intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            return;
        }
        // {"num":"201111002645","type":3,"operation":"view-property-rent/timerAlert"}
        // {"num":"92113000002","type":3,"operation":"view-property-rent"}
        if (operation.startsWith("view-property-rent")) {
            // Mirrors the sell branch, except that the state carries the rent flag instead of the
            // buy flag.
            String[] params = operation.split("/");  //{"view-property-rent","timerAlert"}
            //查看房源
            PassengerJumpParams param = new PassengerJumpParams();
            param.setId(message.getReferenceId());
            param.setState(Param.STATEAPP | Param.TYPERENT);
            param.setTitle("详情");
            Intent intent = new Intent();
            //如果自带有弹出横幅.另外再做处理
            if (params.length > 1) {
                if (BaseUtils.equals(params[1], "timerAlert")) {
                    param.setShowAlert(true);//弹出提示
                }
                ArouterUtils.getInstance().build("/app/activity_app_house_detail")
                        .withInt(Param.BUSINESSTYPE, param.getState())
                        .withString(Param.TITLE, param.getTitle())
                        .withString(Param.ID, param.getId())
                        .withParcelable(Param.TRANPARAMS, param)
                        .navigation(context);
            } else {
                //以上情况特殊处理,这里是兼容以前系统消息
                intent.setClass(context, MessageDetailActivity.class);
                MsgTypeBean msgTypeBean = new MsgTypeBean(null, message.getMessageType());
                intent.putExtra(Param.TRANPARAMS, msgTypeBean);
                intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            return;
        }

        //向公司求购发布房源
        // {"num":"919261150017","type":3,"operation":"view-inquiry-buy"}
        if (operation.startsWith("view-inquiry-buy")) {
            // The buy-inquiry and rent-inquiry branches below build the same MessageDetailActivity
            // intent that the legacy property path uses.
            Intent intent = new Intent();
            intent.setClass(context, MessageDetailActivity.class);
            MsgTypeBean msgTypeBean = new MsgTypeBean(null, message.getMessageType());
            intent.putExtra(Param.TRANPARAMS, msgTypeBean);
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

            return;
        }

        // 向公司求租发布房源
        // {"num":"919261150019","type":3,"operation":"view-inquiry-rent"}
        if (operation.startsWith("view-inquiry-rent")) {
            Intent intent = new Intent();
            intent.setClass(context, MessageDetailActivity.class);
            MsgTypeBean msgTypeBean = new MsgTypeBean(null, message.getMessageType());
            intent.putExtra(Param.TRANPARAMS, msgTypeBean);
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

            return;
        }

        //{"num":"620201675544","type":3,"operation":"n-add-report"}
        //系统判定创建新项目报备
        if (operation.startsWith("n-add-report")) {
            // createRoute returns a route string for the Flutter "reportManagerList" page, and
            // NewHouseMainActivity is built with that string.
            String route = FlutterRouteBean.createRoute(context, "reportManagerList");
            Intent intent = NewHouseMainActivity.buildIntent(context, route);
            context.startActivity(intent.addFlags(FLAG_ACTIVITY_NEW_TASK));
            return;
        }

        //{"num":"620201675545","type":3,"operation":"n-report-approval"}
        //报备审批
        if (operation.startsWith("n-report-approval")) {
            // builderRoute returns a route object instead of a string. The report ID is added from
            // referenceId, and the object is then serialized with Gson to form the route string.
            FlutterRouteBean route = FlutterRouteBean.builderRoute(context, "reportDetailForSubmitter");
            route.addProperty("reportID", message.getReferenceId());//报备单ID
            Intent intent = NewHouseMainActivity.buildIntent(context, new Gson().toJson(route));
            context.startActivity(intent.addFlags(FLAG_ACTIVITY_NEW_TASK));
            return;
        }

        //{"num":"620201675546","type":3,"operation":"n-report-look"}
        //报备未见客
        if (operation.startsWith("n-report-look")) {
            // Same screen and parameters as report approval. An operation matching none of these
            // checks returns without navigating.
            FlutterRouteBean route = FlutterRouteBean.builderRoute(context, "reportDetailForSubmitter");
            route.addProperty("reportID", message.getReferenceId());//报备单ID
            Intent intent = NewHouseMainActivity.buildIntent(context, new Gson().toJson(route));
            context.startActivity(intent.addFlags(FLAG_ACTIVITY_NEW_TASK));
            return;
        }
    }

    /**
     * 处理已知内置消息
     *
     * @param context
     * @param json
     */
    private void dealSpecialMessage(Context context, String json) {
        // The whole JSON string is passed through unparsed, and PushMessageUtil does the
        // interpretation.
        PushMessageUtil.pushMsg(context, json);
    }
}

/*
 * Handles public-house push messages carried as PublicHousePUSHBean JSON. isShowNotify decides on
 * sound and vibration: it always allows them while the app is in the background, and otherwise
 * suppresses them for operationAfter 5, 9 and 10 and for moduleType 12. delailNotifyMessate
 * records a click statistic, parses the JSON, and routes moduleType 12 to the reward screen before
 * looking at operationAfter, where most cases open one ARouter route. Contract messages are not
 * opened directly: the app is shown and a NotifyMessage event carrying the bean's JSON is posted
 * on the bus. Unparseable or unknown payloads only bring the app forward.
 */
package com.braretix.fangyou.agent.business.thirdparty.plush.message;

import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;

import android.content.Context;
import android.text.TextUtils;

import com.prinolia.basemode.entity.PublicHousePUSHBean;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCParamGIO;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.Param;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.melbetor.library.util.event.BusFactory;

public class PublicHouseMessageDeal implements MessageControl {
    @Override
    public boolean isShowNotify(Context con, String message) {
        // The background check runs before parsing, so a message arriving in the background always
        // notifies, even if its JSON is invalid.
        if (DeviceUtils.isBackGround(con)){
            return true;
        }
        PublicHousePUSHBean bean=null;
        try {
            Gson gson = new Gson();
            bean = gson.fromJson(message, PublicHousePUSHBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // An unparseable payload defaults to notifying.
        if (null == bean) {
            return true;
        }
        // For example, a foreground message with operationAfter 9 returns false. The three
        // operation values are the ones routed to dealContract, and module 12 is the reward
        // message.
        if (bean.getOperationAfter() == 5||bean.getOperationAfter()==10||bean.getOperationAfter()==9||bean.getModuleType()==12) {
            return false;
        }
        return true;
    }

    @Override
    public void delailNotifyMessate(Context context, String message) {
        // Tracking happens before parsing, so taps on unparseable payloads are also counted.
        GIOUtils.setTrack(BCParamGIO.公盘_消息_点击量统计);
        PublicHousePUSHBean bean=null;
        try {
            Gson gson = new Gson();
            bean = gson.fromJson(message, PublicHousePUSHBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if (null == bean) {
            DeviceUtils.showApp(context);
            return;
        }
        // moduleType 12 is checked first and wins over any operationAfter. For example, moduleType
        // 12 with operationAfter 1 opens the reward screen, not house detail.
        if(bean.getModuleType()==12){
            //奖励信息
            dealRewardInfor(context,bean);
            return;
        }
        switch (bean.getOperationAfter()) {
            case 1:
                //房源流程相关
                dealHouseMessage(context,bean);
                break;
            case 2:
                //申诉
                dealAppealDetail(context,bean);
                break;
            case 6:
                //系统公告
                dealSystem(context,bean);
                break;
            case 5:
            case 9:
            case 10:
                //合同
                dealContract(context,bean);
                break;
            case 11:
                //投诉详情
                dealReportDetail(context,bean);
                break;
            case 8:
                //信用分详情
                dealCredit(context,bean);
                break;
            case 13:
                //认证详情
                if (bean.getModuleType() == 13) {
                    dealAuditDetail(context,bean);
                }
                break;
            case 14:
                //金额明细
                dealGoldDetail(context,bean);
                break;
            case 200:
                //舆情详情
                BCUtils.jump2Alert(Param.YIQING);
                break;
            case 18:
                //来访未成交
                dealVisitDetail(context,bean);
                break;
            default:
                DeviceUtils.showApp(context);
                break;
        }

    }

    /**
     * Uses the same visitor-detail route as AppMessageDeal, keyed here by relationId.
     */
    private void dealVisitDetail(Context context,PublicHousePUSHBean bean) {
        ArouterUtils.getInstance().build("/app/activity_app_visitor_detail")
                .withString(Param.ID,bean.getRelationId())
                .withFlags(FLAG_ACTIVITY_NEW_TASK)
                .navigation(context);
    }

    private void dealRewardInfor(Context con, PublicHousePUSHBean bean) {
        ArouterUtils.getInstance().build("/publichouse/activity_public_house_reward")
                .withFlags(FLAG_ACTIVITY_NEW_TASK)
                .navigation(con);
    }

    private void dealGoldDetail(Context con, PublicHousePUSHBean bean) {
        ArouterUtils.getInstance().build("/publichouse/activity_public_house_gold_detail")
                .withFlags(FLAG_ACTIVITY_NEW_TASK)
                .navigation(con);
    }

    private void dealAuditDetail(Context con, PublicHousePUSHBean bean) {
        ArouterUtils.getInstance().build("/app/RelationDetailsActivity")
                .withString(Param.ID,bean.getRelationId())
                .withInt(Param.TYPE,1)
                .withFlags(FLAG_ACTIVITY_NEW_TASK)
                .navigation(con);
    }

    private void dealHouseListMessage(Context context) {
        //包含跟房源逻辑有关的所有消息,房源审核，认领房源等
        ArouterUtils.getInstance().build("/publichouse/ui/activity/PHMessageListAct")
                .withInt(Param.TYPE,1)
                .withFlags(FLAG_ACTIVITY_NEW_TASK)
                .navigation(context);
    }

    private void dealContract(Context con, PublicHousePUSHBean bean) {
        DeviceUtils.showApp(con);
        // The app is shown first, and then the bean is serialized back to JSON and posted as a
        // sticky NotifyMessage event for a bus subscriber to act on.
        BusFactory.getBus().postSticky(new BaseEvent.NotifyMessage(new Gson().toJson(bean)));
        //发送后销毁判断启动还是显示
    }

    private void dealSystem(Context con, PublicHousePUSHBean bean) {
        //直接进入消息详情
        ArouterUtils.getInstance().build("/publichouse/ui/activity/PHMessageDetailAct")
                .withString(Param.ID, bean != null ? bean.getRelationId() : "")
                .withFlags(FLAG_ACTIVITY_NEW_TASK)
                .navigation(con);
    }

    private void dealCredit(Context con, PublicHousePUSHBean bean) {
        DeviceUtils.showApp(con);
        ArouterUtils.getInstance().build("/publichouse/my_credit")
                .withFlags(FLAG_ACTIVITY_NEW_TASK)
                .navigation(con);
    }

    /**
     * Appeal and complaint details share one route and differ only in PH_COMPLAIN_TYPE. An empty
     * relationId is passed as "".
     */
    private void dealAppealDetail(Context con, PublicHousePUSHBean bean) {
        ArouterUtils.getInstance().build("/publichouse/complain_details")
                .withInt(Param.PH_COMPLAIN_TYPE,Param.PH_APPEAL_DETAILS)
                .withString("DELEGATIONID", TextUtils.isEmpty(bean.getRelationId())?"":bean.getRelationId())
                .navigation(con);
    }

    private void dealReportDetail(Context con, PublicHousePUSHBean bean) {
        ArouterUtils.getInstance().build("/publichouse/complain_details")
                .withInt(Param.PH_COMPLAIN_TYPE,Param.PH_COMPAIN_DETAILS)
                .withString("DELEGATIONID", TextUtils.isEmpty(bean.getRelationId())?"":bean.getRelationId())
                .navigation(con);
    }

    /**
     * Opens the public-house detail screen for the bean's relationId.
     */
    private void dealHouseMessage(Context context,PublicHousePUSHBean obj){
        ArouterUtils.getInstance().build("/publichouse/ui/activity/PHDetail")
                .withString(Param.ID, obj.getRelationId())
                .withFlags(FLAG_ACTIVITY_NEW_TASK)
                .navigation(context);
    }


}

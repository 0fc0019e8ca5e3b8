/*
 * Sorts a push payload JSON string into type 0 to 3 and sends click and display handling to one of
 * two MessageControl handlers. Types 1 and 2 go to the app handler and type 3 goes to the
 * public-house handler. Unknown payloads open the app on click and are shown by default. The
 * single instance is created lazily under a class lock, and its private constructor fills the
 * static handler fields, so those fields stay null until getInstance is first called.
 */
package com.braretix.fangyou.agent.business.thirdparty.plush;

import android.content.Context;
import android.text.TextUtils;

import com.prinolia.basemode.entity.PublicHousePUSHBean;
import com.prinolia.basemode.utils.DeviceUtils;
import com.braretix.fangyou.agent.business.thirdparty.plush.message.AppMessageDeal;
import com.braretix.fangyou.agent.business.thirdparty.plush.message.MessageControl;
import com.braretix.fangyou.agent.business.thirdparty.plush.message.PublicHouseMessageDeal;
import com.braretix.fangyou.agent.entity.BrowserBean;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class MessageDealUtils {
    private static MessageControl appMessage, publicHouseMessage;
    private static MessageDealUtils instance;

    public static MessageDealUtils getInstance() {
        if (instance == null) {
            synchronized (MessageDealUtils.class) {
                if (instance == null) {
                    instance = new MessageDealUtils();
                }
            }
        }
        return instance;
    }

    private MessageDealUtils() {
        appMessage = new AppMessageDeal();
        publicHouseMessage = new PublicHouseMessageDeal();
    }

    /**
     * Called for a notification click, with the type chosen by getMessageType.
     */
    public void delailNotifyMessate(Context context, String custom) {
        int messageType = getMessageType(custom);
        switch (messageType) {
            case 1:
            case 2:
                appMessage.delailNotifyMessate(context, custom);
                break;
            case 3:
                publicHouseMessage.delailNotifyMessate(context, custom);
                break;
            default://没有的消息直接打开app
                DeviceUtils.showApp(context);
                break;
        }
    }

    /**
     * Type 0 keeps ret true, so unknown or empty payloads still get a notification.
     */
    public boolean isShowNotify(Context c, String custom) {
        boolean ret = true;
        int messageType = getMessageType(custom);
        switch (messageType) {
            case 1:
            case 2:
                ret = appMessage.isShowNotify(c, custom);
                break;
            case 3:
                ret = publicHouseMessage.isShowNotify(c, custom);
                break;
        }
        return ret;
    }

    /**
     * Tries three bean mappings in a fixed order, and the first match wins. For example, a payload
     * whose messageType field gives a positive value is type 1 even if it also carries
     * operationType. A parse error at one stage is logged and the next mapping is tried. A null or
     * empty string returns 0 without parsing.
     */
    public int getMessageType(String custom) {
        if (TextUtils.isEmpty(custom)) {
            return 0;
        }
        PlushMessageBean plushMessage = null;
        BrowserBean browserBean = null;
        PublicHousePUSHBean housePUSHBean = null;
        try {
            Gson gson = new Gson();
            plushMessage = gson.fromJson(custom, PlushMessageBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if (plushMessage != null && plushMessage.getMessageType() > 0) {
            return 1;
        }
        try {
            Gson gson = new Gson();
            browserBean = gson.fromJson(custom, BrowserBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // Here messageType is read as a string, and any non-empty value counts.
        if (browserBean != null && !TextUtils.isEmpty(browserBean.getMessageType())) {
            return 2;
        }

        try {
            Gson gson = new Gson();
            housePUSHBean = gson.fromJson(custom, PublicHousePUSHBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        // Any non-zero operationType counts, negative values included.
        if (housePUSHBean != null && housePUSHBean.getOperationType() != 0) {
            return 3;
        }
        return 0;
    }
}

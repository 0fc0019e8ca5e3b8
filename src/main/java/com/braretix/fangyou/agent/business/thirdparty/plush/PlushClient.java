/*
 * A singleton holds the one IPlush that setPlush chooses and forwards every later call to it.
 * Listeners passed in before setPlush are dropped, so they must be registered after it. Calling
 * setPlush again replaces the channel without carrying the listeners over to the new one.
 */
package com.braretix.fangyou.agent.business.thirdparty.plush;

import android.content.Context;

import com.braretix.fangyou.agent.business.thirdparty.plush.inter.IPlush;
import com.braretix.fangyou.agent.business.thirdparty.plush.inter.PlushDealWithMessageListener;
import com.braretix.fangyou.agent.business.thirdparty.plush.inter.PlushRegisterListener;
import com.braretix.fangyou.agent.business.thirdparty.plush.oppo.PlushOppo;
import com.braretix.fangyou.agent.business.thirdparty.plush.vivo.PlushVivo;
import com.melbetor.library.util.JLog;
import com.prinolia.basemode.utils.DeviceUtils;

/**
 * 推送入口：setPlush 按手机品牌选一个推送通道（OPPO、vivo 手机且支持时用厂商推送，
 * 其它用友盟，华为/小米/魅族的厂商通道由友盟注册），之后的调用都转给这个通道。
 * 尚未 setPlush（例如隐私协议同意前）时其它调用不做任何事。
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class PlushClient {

    private static PlushClient client;
    // The chosen channel; it stays null until setPlush, and every forwarding method checks it.
    private IPlush plush;

    private PlushClient() {
    }

    public static PlushClient getClient() {
        if (client == null) {
            synchronized (PlushClient.class) {
                if (client == null) {
                    client = new PlushClient();
                }
            }
        }
        return client;
    }

    public void setPlush(Context context) {
        // The brand comparison ignores case, so "OPPO" and "oppo" both match.
        String brand = DeviceUtils.getDeviceBrand();
        IPlush p = null;
        if ("oppo".equalsIgnoreCase(brand)) {
            PlushOppo oppo = new PlushOppo(context);
            // The vendor channel is kept only when the device supports it. Otherwise p stays null
            // and the Umeng channel is used, so every device ends up with a channel.
            if (oppo.isSupport(context)) {
                p = oppo;
            }
        } else if ("vivo".equalsIgnoreCase(brand)) {
            PlushVivo vivo = new PlushVivo(context);
            if (vivo.isSupport(context)) {
                p = vivo;
            }
        }
        if (p == null) {
            p = new PlushUmeng(context);
        }
        // Logs the chosen class name, for example PlushUmeng, so you can check which channel a
        // device is using.
        JLog.i("推送通道：" + p.getClass().getSimpleName());
        // Replaces any previous channel; listeners set on the previous one are not copied across.
        plush = p;
    }

    public void setPlushRegisterListener(PlushRegisterListener listener) {
        if (plush != null) {
            plush.setPlushRegisterListener(listener);
        }
    }

    public void setPlushDealWithMessageListener(PlushDealWithMessageListener listener) {
        if (plush != null) {
            plush.setPlushDealWithMessageListener(listener);
        }
    }

    public void onAppStart(Context context) {
        if (plush != null) {
            plush.onAppStart(context);
        }
    }

    // msg is passed through untyped, and the channel in use decides how to read it.
    public void trackMsgClick(Context context, Object msg) {
        if (plush != null) {
            plush.trackMsgClick(context, msg);
        }
    }

    public void trackMsgDismissed(Context context, Object msg) {
        if (plush != null) {
            plush.trackMsgDismissed(context, msg);
        }
    }
}

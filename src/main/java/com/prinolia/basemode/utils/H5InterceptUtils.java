/*
 * Catches links that start with "fangyouApp@" and routes them to an in-app page; every other link
 * is left for the caller to load.
 */
package com.prinolia.basemode.utils;

import android.content.Context;
import android.text.TextUtils;

import com.prinolia.basemode.event.BaseEvent;
import com.melbetor.library.util.event.BusFactory;

public class H5InterceptUtils {
    /**
     * 拦截URL
     *
     * @param url     需要验证的url
     * @param context 上下文
     * @return 是否被拦截了
     */
    public static boolean interceptUrl(String url, Context context) {
        if (!TextUtils.isEmpty(url) && url.startsWith("fangyouApp@")) {//我们拦截的是自己定义的url方式
            BaseEvent.H5Bean h5Bean = new BaseEvent.H5Bean();
            h5Bean.url = url.replace("fangyouApp@","");
            h5Bean.title = "金秋九月房友精英大挑战";
            // The stripped link and a fixed title are posted as a sticky event before navigating.
            // replace removes every occurrence of the marker, so "fangyouApp@page" yields "page".
            BusFactory.getBus().postSticky(h5Bean);
            ArouterUtils.getInstance().build("/app/activity_step_h5").navigation(context);
            return true;
        }
        return false;
    }
}

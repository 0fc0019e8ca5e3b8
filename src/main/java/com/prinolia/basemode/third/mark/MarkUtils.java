/*
 * Process-wide entry point for app icon badges. It builds one chain headed by StartMarkImp, keyed
 * on the device brand, and forwards show and clear calls to that chain.
 */
package com.prinolia.basemode.third.mark;

import android.content.Context;

import com.prinolia.basemode.utils.DeviceUtils;

public class MarkUtils {

    private static MarkUtils utils ;

    public static MarkUtils getInstance(){
        if(utils == null){
            synchronized (MarkUtils.class){
                if(utils == null){
                    utils = new MarkUtils();
                }
            }
        }

        return utils ;
    }

    private MarkInterface mark ;


    private MarkUtils(){
        // The brand is read once here, so every later call matches against that same string.
        mark = new StartMarkImp(DeviceUtils.getDeviceBrand());
    }

    /**
     * 显示角标
     * @param context
     * @param num
     */
    public void showmark(Context context ,int num){

        mark.showMark(context, num);
    }

    /**
     * 清除角标
     * @param context
     */
    public void clearMark(Context context){
        mark.clearMark(context);
    }

}

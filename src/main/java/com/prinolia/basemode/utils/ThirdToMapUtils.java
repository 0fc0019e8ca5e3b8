/*
 * Offers the user a choice among installed map apps and opens the given address in the chosen one.
 * Packages and display names are gathered in two parallel lists, so the index the dialog reports
 * picks the matching package for toMap.
 */
package com.prinolia.basemode.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.melbetor.library.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 用手机上已安装的第三方地图（百度 / 高德 / 腾讯）查看地址
 */
public class ThirdToMapUtils {

    public static void showThirdToMap(final Context context, final String address) {
        final List<String> pkgs = new ArrayList<>();
        List<String> names = new ArrayList<>();
        // The three checks run in a fixed order, and that order sets the order of the dialog
        // items.
        if (BCUtils.checkMapAppsIsExist(context, Param.BAIDU_PKG)) {
            pkgs.add(Param.BAIDU_PKG);
            names.add("百度地图");
        }
        if (BCUtils.checkMapAppsIsExist(context, Param.GAODE_PKG)) {
            pkgs.add(Param.GAODE_PKG);
            names.add("高德地图");
        }
        if (BCUtils.checkMapAppsIsExist(context, Param.TX_PKG)) {
            pkgs.add(Param.TX_PKG);
            names.add("腾讯地图");
        }
        // When no map app is found, only a toast is shown and no dialog opens.
        if (pkgs.isEmpty()) {
            ToastUtil.showTextToast("您的手机未安装地图应用");
            return;
        }
        new AlertDialog.Builder(context)
                .setItems(names.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        toMap(context, pkgs.get(which), address);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private static void toMap(Context context, String pkg, String address) {
        if (Param.BAIDU_PKG.equals(pkg)) {
            BCUtils.invokeBaiDuMap(context, address);
        } else if (Param.GAODE_PKG.equals(pkg)) {
            BCUtils.invokeAuToNaveMap(context, address);
        } else {
            BCUtils.invokeQQMap(context, address);
        }
    }
}

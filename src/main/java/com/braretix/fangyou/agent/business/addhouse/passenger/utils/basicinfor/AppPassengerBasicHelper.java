/*
 * Keeps one shared AppPassengerBasicHelper, built the first time getInstance loads the nested
 * holder class, so creation is lazy and guarded by JVM class initialization.
 */
package com.braretix.fangyou.agent.business.addhouse.passenger.utils.basicinfor;

import com.prinolia.basemode.utils.househelper.PassengerLayoutHelper;

/**
 * 客源层级关系工具类
 */
 
public class AppPassengerBasicHelper extends PassengerLayoutHelper {
 
    public static AppPassengerBasicHelper getInstance() {
        return AppPassengerBasicHelper.InnerClass.infor;
    }

    private static class InnerClass {
        private static AppPassengerBasicHelper infor = new AppPassengerBasicHelper();
    }
}

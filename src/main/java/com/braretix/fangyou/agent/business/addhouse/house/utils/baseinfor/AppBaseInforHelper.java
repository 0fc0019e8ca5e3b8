/*
 * Shares one AppBaseInforHelper, built on HouseLayoutHelper, across all callers.
 */
package com.braretix.fangyou.agent.business.addhouse.house.utils.baseinfor;

import com.prinolia.basemode.utils.househelper.HouseLayoutHelper;

public class AppBaseInforHelper extends HouseLayoutHelper {

    // Lazy holder for the singleton instance
    private static class InnerClass {
        private static AppBaseInforHelper infor = new AppBaseInforHelper();
    }

    /**
     * The holder class is initialized on the first call only, and the JVM runs that initialization
     * once even when threads race.
     */
    public static AppBaseInforHelper getInstance() {
        return InnerClass.infor;
    }
}

/*
 * Holds a single shared AppConsignInforHelper, created lazily through a nested holder class the
 * first time getInstance is called.
 */
package com.braretix.fangyou.agent.business.addhouse.house.utils.consign;

import com.prinolia.basemode.utils.househelper.HouseLayoutHelper;

public class AppConsignInforHelper extends HouseLayoutHelper {
    public static AppConsignInforHelper getInstance() {
        return InnerClass.infor;
    }

    private static class InnerClass {
        private static AppConsignInforHelper infor = new AppConsignInforHelper();
    }
}

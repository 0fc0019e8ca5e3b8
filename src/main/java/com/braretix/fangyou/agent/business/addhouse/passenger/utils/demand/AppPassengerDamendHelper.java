/*
 * One shared AppPassengerDamendHelper, built by the nested holder class on the first getInstance
 * call, so it is created lazily and only once.
 */
package com.braretix.fangyou.agent.business.addhouse.passenger.utils.demand;

import com.prinolia.basemode.utils.househelper.PassengerLayoutHelper;

public class AppPassengerDamendHelper extends PassengerLayoutHelper {

    public static AppPassengerDamendHelper getInstance(){
        return InnerClass.infor;
    }

    private static class InnerClass {
        private static AppPassengerDamendHelper infor = new AppPassengerDamendHelper();
    }


}

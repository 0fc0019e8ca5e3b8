/*
 * Groups a passenger's info bean, its permission settings and a display name.
 */
package com.braretix.fangyou.agent.business.addhouse.mode.bean.ke;

import com.prinolia.basemode.utils.househelper.mode.PassengerInforBean;

public class AppPassengerShowInforBean {
    public PassengerInforBean inforBean;
    public KePermissionBean permissionBean;
    public String name;
}

package com.prinolia.basemode.utils.househelper;

import com.prinolia.basemode.utils.househelper.mode.PassengerInforBean;

 /*推客信息配置工具类*/
public class PassengerLayoutHelper extends BaseLayoutHelper<PassengerInforBean> {

}

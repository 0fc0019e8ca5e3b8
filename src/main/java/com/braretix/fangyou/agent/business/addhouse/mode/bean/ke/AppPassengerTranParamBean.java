/*
 * Carries the optional-details fields between screens: images, remark, further requirements, user
 * name, property type and a list of phone numbers.
 */
package com.braretix.fangyou.agent.business.addhouse.mode.bean.ke;

import com.prinolia.basemode.utils.image.ImageInforBean;

import java.util.List;

public  class AppPassengerTranParamBean {

    /**
     * 图片
     */
    public List<ImageInforBean> images;
    /**
     * 备注
     */
    public String remark;
    /**
     * 更多要求
     */
    public String moreRemark;
    /**
     * 用户名
     */
    public String name;
    public String property;
    public List<String> phones;

}

/*
 * Bundles contact entries, a HouseInforBean, the proprety id and two ImageInforBean lists in
 * public fields, with no accessors or logic.
 */
package com.braretix.fangyou.agent.business.addhouse.house.mode.bean;

import com.prinolia.basemode.utils.househelper.mode.HouseInforBean;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.prinolia.basemode.widget.item.mode.OwnerInfor;

import java.util.List;

public class AppHouseModifyTranBean {
    public List<OwnerInfor> contactInfor;
    public HouseInforBean inforBean;
    public String proprety;//		房源id
    public List<ImageInforBean> images;
    public List<ImageInforBean> fileImages;//产权证
}

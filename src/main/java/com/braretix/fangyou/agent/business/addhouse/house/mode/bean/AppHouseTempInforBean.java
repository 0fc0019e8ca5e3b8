/*
 * Holds a HouseInforBean and two ImageInforBean lists in public fields, and clone produces a copy
 * that does not share those lists with the original.
 */
package com.braretix.fangyou.agent.business.addhouse.house.mode.bean;

import com.prinolia.basemode.utils.househelper.mode.HouseInforBean;
import com.prinolia.basemode.utils.image.ImageInforBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 房源信息  临时存储对象
 */
public class AppHouseTempInforBean implements Cloneable {
    public HouseInforBean inforBean;
    public List<ImageInforBean> viewImage;
    public List<ImageInforBean> docImage;

    @Override
    public AppHouseTempInforBean clone() throws CloneNotSupportedException {
        // super.clone copies only field references; the lines below replace them with the nested
        // bean's and each image's own clone.
        AppHouseTempInforBean tempInforBean = (AppHouseTempInforBean) super.clone();

        // inforBean must be set before clone is called, because it is dereferenced here without a
        // null check.
        tempInforBean.inforBean = inforBean.clone();
        // A null list stays null in the copy. Otherwise a fresh ArrayList is filled with a clone
        // of each image, and a null element would throw.
        if (viewImage != null) {
            tempInforBean.viewImage = new ArrayList<>();
            for (ImageInforBean image : viewImage) {
                tempInforBean.viewImage.add(image.clone());
            }
        }
        if (docImage != null) {
            tempInforBean.docImage = new ArrayList<>();
            for (ImageInforBean image : docImage) {
                tempInforBean.docImage.add(image.clone());
            }
        }
        return tempInforBean;
    }
}

/*
 * Keeps two lists of PicUploadBean entries apart, picHuXingBeans and picOtherBeans. Both are null
 * until set, and the getters return the stored list itself rather than a copy.
 */
package com.braretix.fangyou.agent.entity;

import java.util.ArrayList;

public class PicsJDMFBean {

    private ArrayList<PicUploadBean> picHuXingBeans;

    private ArrayList<PicUploadBean> picOtherBeans;

    public ArrayList<PicUploadBean> getPicHuXingBeans() {
        return picHuXingBeans;
    }

    public void setPicHuXingBeans(ArrayList<PicUploadBean> picHuXingBeans) {
        this.picHuXingBeans = picHuXingBeans;
    }

    public ArrayList<PicUploadBean> getPicOtherBeans() {
        return picOtherBeans;
    }

    public void setPicOtherBeans(ArrayList<PicUploadBean> picOtherBeans) {
        this.picOtherBeans = picOtherBeans;
    }
}

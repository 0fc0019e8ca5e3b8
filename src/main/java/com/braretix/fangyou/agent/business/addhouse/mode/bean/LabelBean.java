/*
 * Mutable label entry holding its text, check and hide flags and a view type.
 */
package com.braretix.fangyou.agent.business.addhouse.mode.bean;

public class LabelBean{
    public String lable;
    public boolean isHide;
    public boolean isCheck;
    public int viewType;
    
    /**
     * isHide stays false here; the no-argument constructor leaves lable null and viewType 0.
     */
    public LabelBean(String lable, boolean isCheck, int viewType) {
        this.lable = lable;
        this.isCheck = isCheck;
        this.viewType = viewType;
    }

    public LabelBean() {
    }


    @Override
    public String toString() {
        return "LabelBean{" +
                "lable='" + lable + '\'' +
                ", isCheck=" + isCheck +
                '}';
    }
}

package com.braretix.fangyou.agent.entity.work;

/**
 * One tile on the work page: icon, title, period label and count. The three-argument form is for
 * the new-house tiles, which have no icon and may show a red dot.
 */
public class WorkItemRecycleBean {

    //图标资源
    private int img;
    //名称
    private String itemName;
    //统计周期，如"本周"
    private String date;
    //数量
    private String sum;
    //是否显示红点
    private boolean pointMsg;

    public WorkItemRecycleBean(int img, String itemName, String date, String sum) {
        this.img = img;
        this.itemName = itemName;
        this.date = date;
        this.sum = sum;
    }

    public WorkItemRecycleBean(String itemName, String sum, boolean pointMsg) {
        this.itemName = itemName;
        this.sum = sum;
        this.pointMsg = pointMsg;
    }

    public int getImg() {
        return img;
    }

    public String getItemName() {
        return itemName;
    }

    public String getDate() {
        return date;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public boolean isPointMsg() {
        return pointMsg;
    }

    public void setPointMsg(boolean pointMsg) {
        this.pointMsg = pointMsg;
    }
}

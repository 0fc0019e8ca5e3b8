/*
 * Gson fills one history entry; type and hasVideo stay raw ints.
 */
package com.braretix.fangyou.agent.entity;

/**
 * 访客的一条浏览记录。type 1 浏览二手房，2 浏览租房，3 浏览店铺；hasVideo 为 1 时房源有视频。
 */
public class AppVisitorHistoryListBean {

    private int type;
    //房源标题
    private String title;
    //房源图片
    private String image;
    private int hasVideo;
    private String visitTime;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    /**
     * Despite the is- prefix this returns the int, so compare it with 1 rather than treating it as
     * a boolean.
     */
    public int isHasVideo() {
        return hasVideo;
    }

    public String getVisitTime() {
        return visitTime;
    }
}

/*
 * Holds one scrolling-text announcement as title, content, share image URL and outLink, all
 * read-only. toString hands the switcher only the title.
 */
package com.braretix.fangyou.agent.business.main.mode.bean;

/**
 * 首页滚动文字公告（GET .../{cityId} → List<HomeTextSwitcherBean>）：点击打开 outLink 页面。
 */
public class HomeTextSwitcherBean {

    private String title;
    private String content;
    private String fileUrl; // 分享用图片
    private String outLink;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getOutLink() {
        return outLink;
    }

    /**
     * 滚动条按 toString 显示文字。
     */
    @Override
    public String toString() {
        // Returns title unchanged, including when it is null.
        return title;
    }
}

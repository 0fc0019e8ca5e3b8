/*
 * Read-only holder for one announcement: title, creation date, content as an HTML string, and an
 * untyped attachment list.
 */
package com.braretix.fangyou.agent.business.message.mode.bean;

import java.util.List;

/**
 * 公告详情（GET /announcement/{id}）：标题、时间、HTML 内容与附件。
 */
public class CompanyNoticeBean {

    private String title;
    private String createDate;
    private String content;
    private List<Object> contentFiles; // 附件，仅在电脑端查看

    public String getTitle() {
        return title;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getContent() {
        return content;
    }

    /**
     * The elements are typed Object, so callers get no structure from them. The value is null when
     * the field was never set.
     */
    public List<Object> getContentFiles() {
        return contentFiles;
    }
}

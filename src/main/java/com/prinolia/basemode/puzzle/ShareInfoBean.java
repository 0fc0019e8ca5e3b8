package com.prinolia.basemode.puzzle;

import java.io.Serializable;
import java.util.List;

/**
 * Share content of a house (/sharing/share/content/{id} and the agent-side share call): title,
 * content, h5Url and pictureUrl feed the share clients, shareText the ready-made texts to copy,
 * point the score earned by sharing. req travels with it to the poster screens, which also put
 * the chosen text (shareContent) and the saved image (sharePath) in it. Passed in a Bundle with
 * putSerializable. The rent reply is parsed with fastjson, which fills fields through setters.
 */
public class ShareInfoBean implements Serializable {
    private String title;
    private String content;
    private String h5Url;
    private String pictureUrl;
    private String point;
    private List<String> shareText;
    private String shareContent;
    private String sharePath;
    private ShareInfoReq req;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public List<String> getShareText() {
        return shareText;
    }

    public void setShareText(List<String> shareText) {
        this.shareText = shareText;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getSharePath() {
        return sharePath;
    }

    public void setSharePath(String sharePath) {
        this.sharePath = sharePath;
    }

    public ShareInfoReq getReq() {
        return req;
    }

    public void setReq(ShareInfoReq req) {
        this.req = req;
    }
}

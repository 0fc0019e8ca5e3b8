/*
 * Reads share metadata from a web page. It fetches the page with Jsoup, cuts out the body of the
 * wx.onMenuShareAppMessage call, and pulls the quoted title, desc, link and imgUrl values from
 * that text. getChildData keeps a search cursor in start, so getShareBean does its lookups in page
 * order and then resets the cursor to 0 for the next call.
 */
package com.braretix.fangyou.agent.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.melbetor.library.util.JLog;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class FyHtmlParse {

    String url;
    private String TITLE = "title: '";
    private String DES = "desc: '";
    private String LINK = "link: '";
    private String IMGURL = "imgUrl: '";
    private String END = "',";
    /**
     * Search cursor shared by getChildData calls; it moves to the start of each value found.
     */
    Integer start = 0;


    public FyHtmlParse(String url) {
        this.url = url;
    }


    /**
     * 是否显示分享按钮
     */
    public boolean showShare() {
        if (TextUtils.isEmpty(url))
            return false;
        // Only the path of the url is checked, so the host and query string do not affect the
        // result.
        String url = "" + Uri.parse(this.url).getPath();
        JLog.i(url);
        return url != null && url.contains("web/course/detail/");
    }

    public ShareBean getShareBean() {
        // getSouData makes a blocking network fetch and returns null on any exception; in that
        // case every field below is null and the link falls back to url.
        String data = getSouData(url);
        ShareBean bean = new ShareBean();
        bean.setTitle(getChildData(data, TITLE, END));
        bean.setDes(getChildData(data, DES, END));
        String link = getChildData(data, LINK, END);
        bean.setLink(TextUtils.isEmpty(link) ? url : link);
        bean.setImgUrl(getChildData(data, IMGURL, END));
        start = 0;
        return bean;
    }

    public String getChildData(String data, String start, String end) {

        JLog.i(this.start + ">>>>>>");
        if (TextUtils.isEmpty(data) || (data.length() < this.start)) {
            return null;
        }
        // Example: with data "title: 'A',desc: 'B',", the title marker is found at 0, p1 = 8 and
        // p2 = 9, which gives "A" and moves the cursor to 8. The desc search then starts at 8,
        // finds its marker at 11, and returns "B" from 18 to 19. A miss returns null without
        // moving the cursor.
        int i = data.indexOf(start, this.start);
        if (i < 0) {
            return null;
        }
        int p1 = i + start.length();
        int p2 = data.indexOf(end, p1);
        if (p2 < 0) {
            return null;
        }
        this.start = p1;
        return data.substring(p1, p2);
    }

    private String getSouData(String url) {
        try {
            Document doc = Jsoup.connect(url).get();
            String data = doc.tagName("#root").data();
            int start = data.indexOf("wx.onMenuShareAppMessage({");
            // The end search starts after the 26-character opening marker; the text between the
            // two markers is what getChildData later searches.
            int end = data.indexOf("success: function (res) {", start + 26);
            return data.substring(start +26/*(wx.onMenuShareAppMessage({*/ , end);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public static class ShareBean {
        private String title;
        private String des;
        private String link;
        private String imgUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        @Override
        public String toString() {
            return "ShareBean{" +
                    "title='" + title + '\'' +
                    ", des='" + des + '\'' +
                    ", link='" + link + '\'' +
                    ", imgUrl='" + imgUrl + '\'' +
                    '}';
        }
    }

}

/*
 * Gson fills result with one ResultBean per article. Every field, including id and views, stays a
 * string exactly as the reply sends it.
 */
package com.braretix.fangyou.agent.entity;

import java.util.List;

/**
 * 资讯文章列表
 */
public class ArticlesBean {

    /**
     * result : [{"id":"1","title":"标题","summary":"摘要","coverImg":"http://...","source":"来源","releaseTime":"2019-11-11","views":"120"}]
     */

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * One article, with getters only; Gson sets the fields through reflection.
     */
    public static class ResultBean {
        private String id;
        private String title;
        //摘要
        private String summary;
        //封面图
        private String coverImg;
        //来源
        private String source;
        //发布时间
        private String releaseTime;
        //浏览次数，可能为空
        private String views;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getSource() {
            return source;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        /**
         * Numbers stay strings, for example "120", so nothing is parsed here; a null or
         * non-numeric value reaches the caller unchanged.
         */
        public String getViews() {
            return views;
        }
    }
}

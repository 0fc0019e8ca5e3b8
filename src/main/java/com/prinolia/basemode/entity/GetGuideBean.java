/*
 * Exposes the guide content as raw text through result. Turning that text into objects is left to
 * the caller, and result is null until assigned.
 */
package com.prinolia.basemode.entity;

/**
 * 新手引导（GET merchant/mc/commons/beginner-guide/get）：guideContent 为已看过的引导 JSON 文本。
 */
public class GetGuideBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String guideContent;

        public String getGuideContent() {
            return guideContent;
        }
    }
}

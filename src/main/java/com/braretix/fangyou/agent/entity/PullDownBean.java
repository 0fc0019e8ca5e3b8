/*
 * Holds a list of PullDown entries. Each entry pairs one PullDownType value and a name with a list
 * of CommunityMeBean data. All fields start null until set.
 */
package com.braretix.fangyou.agent.entity;

import java.util.List;

public class PullDownBean {

    private List<PullDown> pullDownList;

    public List<PullDown> getPullDownList() {
        return pullDownList;
    }

    public void setPullDownList(List<PullDown> pullDownList) {
        this.pullDownList = pullDownList;
    }

    public static class PullDown {

        /**
         * The enum ordinals follow the codes in PullDownType's comment: AREA 0, SINGLE 1, MULTIPLE
         * 2 and MORE 3. Each entry therefore carries exactly one of these four kinds.
         */
        private PullDownType type;
        private String name;

        private List<CommunityMeBean> data;

        public List<CommunityMeBean> getData() {
            return data;
        }

        public void setData(List<CommunityMeBean> data) {
            this.data = data;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public PullDownType getType() {
            return type;
        }

        public void setType(PullDownType type) {
            this.type = type;
        }
    }
}

/*
 * Wraps a list of point rows under result, with a setter and getter for the list. The nested row
 * class is static, so it can be built without an outer instance, and its fields have getters only.
 */
package com.braretix.fangyou.agent.entity.score;

import java.util.List;

public class ScoreDetailListEntity {
    private List<ScoreDetailListBean> result;

    public List<ScoreDetailListBean> getResult() {
        return result;
    }

    public void setResult(List<ScoreDetailListBean> result) {
        this.result = result;
    }

    public static class ScoreDetailListBean {

        private String point;
        private String type;
        private String time;

        public String getPoint() {
            return point;
        }

        public String getType() {
            return type;
        }

        public String getTime() {
            return time;
        }
    }
}

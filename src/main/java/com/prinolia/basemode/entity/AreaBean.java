/*
 * Holds a city's districts, each with its own area list, plus a public list result2 that callers
 * fill with area lists matched to the districts by index. Districts and areas both print as their
 * name.
 */
package com.prinolia.basemode.entity;

import java.util.List;

/**
 * 城市的区域与板块（GET /region/regions/cities/{id}/districts-and-areas），
 * 形如 {"result":[{"id","name","areas":[{"id","name"}]}]}。
 */
public class AreaBean {

    private List<ResultBean> result;
    /**
     * Nothing in this class fills or checks result2. Whoever builds it must keep it the same
     * length and order as result, or index i pairs a district with another district's areas.
     */
    public List<List<ResultBean.AreasBean>> result2; // 本地使用：result2.get(i) 为 result.get(i) 的板块

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * 区域
     */
    public static class ResultBean {

        private String id;
        private String name;
        private List<AreasBean> areas;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<AreasBean> getAreas() {
            return areas;
        }

        /**
         * 选择框按 toString 显示与匹配，显示区域名。
         */
        @Override
        public String toString() {
            // Returns null when the name is unset.
            return name;
        }

        /**
         * 板块
         */
        public static class AreasBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            @Override
            public String toString() {
                // Same rule as the district: the area's name, or null when unset.
                return name;
            }
        }
    }
}

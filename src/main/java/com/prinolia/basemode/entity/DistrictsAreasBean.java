/*
 * Holds districts with their nested areas in the same JSON shape as AreaBean, but with getters
 * only. Unlike AreaBean it has no setters, no parallel result2 list and no toString override.
 * Printing an entry therefore doesn't give its name.
 */
package com.prinolia.basemode.entity;

import java.util.List;

/**
 * 筛选用的区域与板块（GET /region/regions/cities/{id}/districts-and-areas），
 * 形如 {"result":[{"id","name","areas":[{"id","name"}]}]}。
 */
public class DistrictsAreasBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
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

        public String getName() {
            return name;
        }

        public List<AreasBean> getAreas() {
            return areas;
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

            public String getName() {
                return name;
            }
        }
    }
}

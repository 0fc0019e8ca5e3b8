/*
 * Holds the cities where new-home distribution is open, as two lists under separate keys. The full
 * list carries an initial letter per city for grouping. The hot list carries only id and name.
 * Nothing in this class links an entry in one list to an entry in the other.
 */
package com.braretix.fangyou.agent.entity;

import java.util.List;

/**
 * 新房分销开通的城市（/newhouse/estate-anon/citys）：全部城市和热门城市
 */
public class CityNewBean {

    /**
     * allRegion : [{"id":"310100","name":"上海","firstChar":"S"}]
     * hotRegion : [{"id":"310100","name":"上海"}]
     */

    private List<AllRegionBean> allRegion;
    private List<HotRegionBean> hotRegion;

    public List<AllRegionBean> getAllRegion() {
        return allRegion;
    }

    public List<HotRegionBean> getHotRegion() {
        return hotRegion;
    }

    /**
     * id and name have setters so entries can be built in code, while firstChar can only be read.
     */
    public static class AllRegionBean {
        private String id;
        private String name;
        //拼音首字母，用于排序和分组
        private String firstChar;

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

        public String getFirstChar() {
            return firstChar;
        }
    }

    /**
     * Has no firstChar field, so any letter grouping has to use AllRegionBean.
     */
    public static class HotRegionBean {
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

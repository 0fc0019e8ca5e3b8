package com.braretix.fangyou.agent.business.newlp.entity;

import java.util.List;

/**
 * Special-feature menus of the new-house home: {"result":{"featureEstateMenus":[...]}}.
 */
public class SpecicalLpBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<FeatureEstateMenusBean> featureEstateMenus;

        public List<FeatureEstateMenusBean> getFeatureEstateMenus() {
            return featureEstateMenus;
        }

        /**
         * One menu tile: image, name, and the filter it applies (menuKey "markKbn" or "mgtKbn" with
         * menuValue).
         */
        public static class FeatureEstateMenusBean {
            private String imgUrl;
            private String menuNm;
            private String menuKey;
            private String menuValue;

            public String getImgUrl() {
                return imgUrl;
            }

            public String getMenuNm() {
                return menuNm;
            }

            public String getMenuKey() {
                return menuKey;
            }

            public String getMenuValue() {
                return menuValue;
            }
        }
    }
}

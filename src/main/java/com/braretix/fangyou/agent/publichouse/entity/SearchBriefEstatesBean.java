package com.braretix.fangyou.agent.publichouse.entity;

import java.util.List;

/**
 * Estates found by name (/sharing/property/delegation/sell/estate/search). The search screen also
 * fills ListBean itself from other sources; count -1 marks a history entry.
 */
public class SearchBriefEstatesBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String estateName;
        private int estateId;
        private int count;

        public String getEstateName() {
            return estateName;
        }

        public void setEstateName(String estateName) {
            this.estateName = estateName;
        }

        public int getEstateId() {
            return estateId;
        }

        public void setEstateId(int estateId) {
            this.estateId = estateId;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}

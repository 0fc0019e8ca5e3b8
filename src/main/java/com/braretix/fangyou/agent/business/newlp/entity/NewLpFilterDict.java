/*
 * Turns the new-home filter dictionary from a server response into the string lists that filter
 * menus show. One ResultBean holds four Keys lists: room counts, price totals, extra tags and
 * marks. getFangXing and getPrice flatten the first two into option lists with fixed leading
 * entries. getMore and getMoreLabel wrap the tag and mark names into MoreBean groups that carry a
 * title, a line setting and a type. Each method reads result afresh, so setResult must run before
 * the lists are built; a null result or list yields only the fixed entries.
 */
package com.braretix.fangyou.agent.business.newlp.entity;

import com.prinolia.basemode.utils.database.Keys;
import com.braretix.library.api.entity.more.MoreBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 找新房筛选字典
 */
public class NewLpFilterDict {
    /**
     * Null until setResult is called, and every list builder checks it before reading.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }


    /**
     * Returns an empty list, without even "不限", when result or its room counts are missing.
     * Otherwise "不限" comes first, so option i+1 maps to roomCount entry i. Example: names
     * ["1室","2室"] give ["不限","1室","2室"].
     */
    public ArrayList<String> getFangXing() {
        ArrayList<String> fangXingList = new ArrayList<>();
        if (result == null || result.getRoomCount() == null) {
            return fangXingList;
        }
        fangXingList.add("不限");
        for (int i = 0; i < result.getRoomCount().size(); i++) {
            fangXingList.add(result.getRoomCount().get(i).getName());
        }
        return fangXingList;
    }


    /**
     * The two fixed entries are added before the null check, so the list always has at least two
     * items. Price total i sits at index i+2; three totals give five options.
     */
    public ArrayList<String> getPrice() {
        ArrayList<String> priceList = new ArrayList<>();
        priceList.add("自定义总价");
        priceList.add("不限");

        if (result == null || result.getPriceTotal() == null) {
            return priceList;
        }

        for (int i = 0; i < result.getPriceTotal().size(); i++) {
            priceList.add(result.getPriceTotal().get(i).getName());
        }

        return priceList;
    }


    /**
     * Always returns a one-element list, even with no data; in that case the group's tag list is
     * simply empty.
     */
    public List<MoreBean> getMore(String title, int showType, int echoType) {
        List<MoreBean> listMore = new ArrayList<>();


        MoreBean moreTag = new MoreBean();
        moreTag.setName(title);
        moreTag.setLine(showType);
        moreTag.setType(echoType);
        ArrayList<String> tagList = new ArrayList<>();

        if (result != null && result.getMore() != null) {
            for (int i = 0; i < result.getMore().size(); i++) {
                tagList.add(result.getMore().get(i).getName());
            }
        }
        moreTag.setList(tagList);
        listMore.add(moreTag);

        return listMore;
    }

    /**
     * Unlike getMore, this appends the mark group to the caller's list and returns that same list,
     * so it can chain onto getMore's result. A null listMore throws on the add.
     */
    public List<MoreBean> getMoreLabel(String title, int showType, int echoType, List<MoreBean> listMore) {

        MoreBean moreTag = new MoreBean();
        moreTag.setName(title);
        moreTag.setLine(showType);
        moreTag.setType(echoType);
        ArrayList<String> tagList = new ArrayList<>();

        if (result != null && result.getMark() != null) {

            for (int i = 0; i < result.getMark().size(); i++) {
                tagList.add(result.getMark().get(i).getName());
            }
        }
        moreTag.setList(tagList);
        listMore.add(moreTag);
        return listMore;
    }

    /**
     * Each list is read only through Keys.getName: roomCount by getFangXing, priceTotal by
     * getPrice, more by getMore and mark by getMoreLabel.
     */
    public static class ResultBean {


        private List<Keys> roomCount;


        private List<Keys> more;


        private List<Keys> priceTotal;


        private List<Keys> mark;

        public List<Keys> getRoomCount() {
            return roomCount;
        }

        public void setRoomCount(List<Keys> roomCount) {
            this.roomCount = roomCount;
        }

        public List<Keys> getMore() {
            return more;
        }

        public void setMore(List<Keys> more) {
            this.more = more;
        }

        public List<Keys> getPriceTotal() {
            return priceTotal;
        }

        public void setPriceTotal(List<Keys> priceTotal) {
            this.priceTotal = priceTotal;
        }

        public List<Keys> getMark() {
            return mark;
        }

        public void setMark(List<Keys> mark) {
            this.mark = mark;
        }

        public static class RoomCountBean {

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        public static class MoreBean {

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        public static class PriceTotalBean {

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        public static class MarkBean {

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}

/*
 * Holds the per-type message list, where each ResultBean carries a message type, its name, an
 * unread count, the latest MessageBean and an image id. ResultBean also acts as a Comparator that
 * orders entries by their sort value.
 */
package com.braretix.fangyou.agent.business.main.mode.bean;

import java.util.Comparator;
import java.util.List;

public class MessageTypeBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean implements Comparator<ResultBean> {
        /**
         * Defaults to 10000, so an entry whose sort is never set comes after any entry with a
         * smaller value. compare unboxes sort, so both entries need a non-null value.
         */
        private Integer sort=10000;//排序字段
        private int messageType;
        private String messageName;
        private int unReadCount;
        private MessageBean message;
        private int imgID;//默认图片id



        public Integer getSort() {
            return this.sort;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

        public int getMessageType() {
            return messageType;
        }

        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }

        public String getMessageName() {
            return messageName;
        }

        public void setMessageName(String messageName) {
            this.messageName = messageName;
        }

        public int getUnReadCount() {
            return unReadCount;
        }

        public void setUnReadCount(int unReadCount) {
            this.unReadCount = unReadCount;
        }

        public MessageBean getMessage() {
            return message;
        }

        public void setMessage(MessageBean message) {
            this.message = message;
        }

        public void setImgID(int imgID) {
            this.imgID = imgID;
        }

        public int getImgID() {
            return imgID;
        }

        /**
         * Orders entries by sort, smallest first, and ignores the fields of the instance it is
         * called on. For example, sorts 3 and 10000 give a negative result, so 3 goes first. Equal
         * sorts return 0, which lets a stable sort keep their input order.
         */
        @Override
        public int compare(ResultBean o1, ResultBean o2) {
            return o1.getSort().compareTo(o2.getSort());
        }
    }

}

package com.braretix.fangyou.agent.entity;

import java.util.ArrayList;

/**
 * 海报选图：楼盘图片按标签分组
 */
public class HaibaoEntity {

    /**
     * One section of the picture chooser. HaiBaoAdapter reads the two fields directly.
     */
    public static class TagsEntity {
        //标签名称
        public String tagsName;
        //该标签下的图片地址
        public ArrayList<String> tagInfoList;

        public void setTagsName(String tagsName) {
            this.tagsName = tagsName;
        }

        public void setTagInfoList(ArrayList<String> tagInfoList) {
            this.tagInfoList = tagInfoList;
        }
    }
}

package com.braretix.fangyou.agent.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 本公司房源视频的修改请求体，发往 PATCH /property/delegation/{sell|rent}。买卖房源放在
 * delegationSell，租赁房源放在 delegationRent；空的视频列表表示删除视频。
 */
public class AppHouseVideoParams {

    private HouseInfo delegationSell;
    private HouseInfo delegationRent;
    /**
     * Sent under the key the full house body (AppAddHouseInforBean) uses for its videos, so the
     * same PATCH endpoint reads it as the house's video list.
     */
    @SerializedName("videoImage")
    private List<VideoInfo> videoList;

    public void setDelegationSell(HouseInfo delegationSell) {
        this.delegationSell = delegationSell;
    }

    public void setDelegationRent(HouseInfo delegationRent) {
        this.delegationRent = delegationRent;
    }

    public void setVideoList(List<VideoInfo> videoList) {
        this.videoList = videoList;
    }

    public static class HouseInfo {
        //房源编号
        private String id;
        //sell 或 rent
        private String typeName;
        //封面类型，视频作封面时为 Param.CoverVideo
        private String coverType;

        public void setId(String id) {
            this.id = id;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setCoverType(String coverType) {
            this.coverType = coverType;
        }
    }
}

/*
 * Holds the callback interface that the basic-information holder calls when its key row,
 * administrative address row or reveal button is tapped.
 */
package com.prinolia.basemode.widget.house.detail;

/**
 * 房屋详情的接口
 */
public class HouseDetaiControl {

    public interface IHouseDetailCilckListener {
        void onClickHouseInfor();//点击房屋信息

        void onClickKey();//点击钥匙信息

        void onClickAddress(String address);//点击地址信息
    }

}

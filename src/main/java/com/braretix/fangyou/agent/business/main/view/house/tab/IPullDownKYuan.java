/*
 * Callbacks that hand back the client query object built from each kind of filter selection.
 */
package com.braretix.fangyou.agent.business.main.view.house.tab;

import com.prinolia.basemode.entity.ClientBodyBean;

/**
 * 搜索条件选中接口
 */
public interface IPullDownKYuan {

    void priceCallback(ClientBodyBean bean);
    void areaCallback(ClientBodyBean bean);
    void houseTypeCallback(ClientBodyBean bean);
    void moreCallback(ClientBodyBean bean);
}

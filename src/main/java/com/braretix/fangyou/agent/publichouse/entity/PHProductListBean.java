package com.braretix.fangyou.agent.publichouse.entity;

import java.util.List;

/**
 * The gold-coin shop products, one page (/sharing/coin_mall/productList), like ScoreListEntity on
 * the agent side.
 */
public class PHProductListBean {
    private List<PublicHosueStoreDetailBean> result;

    public List<PublicHosueStoreDetailBean> getResult() {
        return result;
    }
}

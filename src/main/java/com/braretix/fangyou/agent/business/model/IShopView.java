/*
 * Callbacks that the shop screen implements and its logic calls. They cover the share URL and
 * dialog, shop data, submit results, community lists, and picker results returned as positions or
 * string lists. Two parallel sets of list events, for the tabs the comments call rental and sale,
 * each carry tab, add, empty and broadcast signals. Each set also returns search data or an error
 * code together with an isRefresh flag. Most callbacks come in Z and M pairs with matching
 * parameters.
 */
package com.braretix.fangyou.agent.business.model;

import com.prinolia.basemode.entity.DelegationsSearchBean;
import com.braretix.fangyou.agent.entity.CommunityMeBean;
import com.braretix.fangyou.agent.entity.ShopsMeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺
 */

public interface IShopView {


    /**
     * 分享
     */
    void setShareUrl(String shareUrl);
    void shareDialog();

    /**
     * 刷新数据
     */
    void initData(ShopsMeBean shopsMeBean);

    /**
     * result提交成功
     */
    void resultAddZ();
    void resultAddM();

    /**
     * 配置小区数据
     */
    void initXiaoQuZData(List<CommunityMeBean> list);
    void initXiaoQuMData(List<CommunityMeBean> list);

    /**
     * 小区回调
     */
    void backXiaoQuZ(int selectPosition);
    void backXiaoQuM(int selectPosition);

    /**
     * 价格选择回调
     */
    void backPriceZ(ArrayList<String> s);
    void backPriceM(ArrayList<String> s);

    /**
     * 户型回调
     */
    void backHouseZ(int shiPosition, ArrayList<String> arrayHouseZ);
    void backHouseM(int shiPosition, ArrayList<String> arrayHouseM);

    /**
     * 空数据
     */
    void nullZ();
    void nullM();

    /**
     * 房源才会做的
     */
    void broadcastZuLin();    //收到广播
    void clickTabZuLin();     //切换到了,租赁tab
    void clickAddZuLin();     //添加
    void clickNullZuLin();      //添加数据为空
    void backZuLinData(DelegationsSearchBean data, boolean isRefresh);      //返回租赁列表数据
    /**
     * Failure passes the same isRefresh flag as success, so the implementation can tell whether a
     * refresh or a load-more failed.
     */
    void backZuLinDataFailure(int code, boolean isRefresh);      //返回租赁列表数据失败

    void broadcastMaiMai();    //收到广播
    void clickTabMaiMai();     //切换到了,买卖tab
    void clickAddMaiMai();     //添加
    void clickNullMaiMai();      //添加数据为空
    void backMaiMaiData(DelegationsSearchBean data , boolean isRefresh);      //返回买卖列表数据
    /**
     * Mirrors backZuLinDataFailure with the same parameters for the other list.
     */
    void backMaiMaiDataFailure(int code, boolean isRefresh);      //返回买卖列表数据失败

    /**
     * 设置头像
     */
    void resultHeadImageFix(String headImgPath);

    /**
     * 修改店铺基本信息
     */
    void resultInfoFix();

}

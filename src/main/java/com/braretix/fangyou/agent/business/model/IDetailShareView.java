/*
 * Callbacks for a detail-share screen: the loaded DetailShareBean or a failure, the current page
 * as text, delete success, follow text, and a follow state whose first flag asks whether a list
 * should be refreshed.
 */
package com.braretix.fangyou.agent.business.model;

import com.braretix.fangyou.agent.entity.DetailShareBean;

public interface IDetailShareView {


    /**
     * 成功获取房源信息
     */
    void detailShareDetailSuccess(DetailShareBean bean);

    /**
     * 获取房源信息基本错误
     */
    void detailShareDetailFail();

    /**
     * 当前页
     */
    void getCurPagerCountStr(String num);

    /**
     * 分享圈:删除分享成功
     */
    void fangYuanShareCircleShareDelSuccess();

    /**
     * 跟进情况
     */
    void fangYuanShareFollowsBack(String str);


    /**
     * 收藏
     */
    void followCallback(boolean needRefreshList,boolean isFollow);

}

package com.braretix.fangyou.agent.business.model;

import com.braretix.fangyou.agent.entity.FangYuanShareListBean;

import java.util.List;

/**
 * 关注和分享列表
 */
public interface IFollowFangShareView {


    /**
     * 刷新关注列表
     */
    void dataFollowRefreashCallback(List<FangYuanShareListBean.ResultBean> listeBean);

    /**
     * 更多关注列表
     */
    void dataFollowMoreCallback(List<FangYuanShareListBean.ResultBean> listeBean);

    /**
     * 删除关注列表
     */
    void dataFollowDelCallback(int position);




    /**
     * 刷新分享列表
     */
    void dataShareRefreashCallback(List<FangYuanShareListBean.ResultBean> listeBean);

    /**
     * 更多分享列表
     */
    void dataShareMoreCallback(List<FangYuanShareListBean.ResultBean> listeBean);

    /**
     * 删除分享列表
     */
    void dataShareDelCallback(int position);


}

/*
 * Keeps the context of an add-follow screen and turns a status and remark into an add-follow
 * request. saveInfor must run before addFollow, which sends to the house-follow endpoint when the
 * stored type is 0 and to the passenger endpoint otherwise.
 */
package com.braretix.fangyou.agent.publichouse.model;

import com.braretix.fangyou.agent.publichouse.control.PublicHosueAddFollowControl;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicFollowAddParamsBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;

import io.reactivex.Observable;

public class PublicHosueAddFollowMode implements PublicHosueAddFollowControl.IPublicHosueAddFollowMode{
    private boolean canBack;
    private int type;
    /**
     * Sent as the delegation id for house follows and as the demand id for passenger follows.
     */
    private String delegationId;
    //求盘特有字段
    private String inquiryid;
    @Override
    public void saveInfor(boolean canBack,int type,String delegationId,String inquiryid) {
        this.canBack=canBack;
        this.type=1;
        this.delegationId=delegationId;
        this.inquiryid=inquiryid;
    }

    @Override
    public boolean isCanBack() {
        return this.canBack;
    }

    @Override
    public Observable<PublicHouseResult> addFollow(int state, String content) {
        PublicFollowAddParamsBean publicFollowAddParamsBean = new PublicFollowAddParamsBean();
        publicFollowAddParamsBean.setRemark(content);
        publicFollowAddParamsBean.setStatus(state);
        // Both branches carry the same remark and status; only the passenger branch adds the
        // inquiry id.
        if(type==0){
            publicFollowAddParamsBean.setDelegationId(delegationId);
            return HttpPublicHouseFactory.addHosueFollow(publicFollowAddParamsBean);
        }else {
            publicFollowAddParamsBean.setDemandId(delegationId);
            publicFollowAddParamsBean.setInquiryId(inquiryid);
            return HttpPublicHouseFactory.addPassengerFollow(publicFollowAddParamsBean);
        }
    }

    @Override
    public int getType() {
        return type;
    }
}

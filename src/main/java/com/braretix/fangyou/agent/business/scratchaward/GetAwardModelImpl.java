/*
 * Implements the award model by forwarding each request to Api with the activity and listener;
 * results come back through the listener, not as return values.
 */
package com.braretix.fangyou.agent.business.scratchaward;

import com.braretix.fangyou.agent.business.http.Api;
import com.melbetor.library.base.BaseActivity;

public class GetAwardModelImpl implements IGuajiang.IGetAwardModel {
    @Override
    public void getAward(IGuajiang.IGetAwardlListener listener, BaseActivity activity) {
        Api.getAward(activity, listener);
    }

    @Override
    public void exchangeAward(IGuajiang.IGetAwardlListener listener, BaseActivity activity, String awardWork, String awardType) {
        Api.exchangeAward(activity, listener, awardWork, awardType);
    }

    @Override
    public void getRuleAward(IGuajiang.IGetAwardlListener listener, BaseActivity activity) {
        Api.getRuleAward(activity, listener);
    }


}

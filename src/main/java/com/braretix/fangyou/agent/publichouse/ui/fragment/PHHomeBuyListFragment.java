/*
 * Adds a reward popup driven by push info to the buy list. On every start and every hidden-state
 * change, queryPushInfor asks the server for push info if the device supports the push SDK. A
 * response with moduleType 12 is reposted as a sticky PublicHouseRewardEvent. The subscriber shows
 * the popup only while the fragment is started and visible, and otherwise marks the reward view
 * with a red dot. In both cases it then removes the sticky event so it is handled once.
 */
package com.braretix.fangyou.agent.publichouse.ui.fragment;

import com.prinolia.basemode.entity.PublicHousePUSHBean;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.http.NetObserver;
import com.coloros.mcssdk.PushManager;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseRewardInforBean;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.ui.widget.dialog.RewardPop;
import com.google.gson.Gson;
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.event.BusFactory;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PHHomeBuyListFragment extends PHHouseBuyListFragment {
    RewardPop pop;
    /**
     * True only between onStart and onStop.
     */
    private boolean show;

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPushEvent(BaseEvent.PublicHouseRewardEvent event) {

        if (null == event)
            return;
        if (!isHidden() && show) {
            if (pop == null) {
                // The popup is created on the first event and reused after that.
                pop = new RewardPop(getContext());
            }
            PublicHouseRewardInforBean bean = new Gson().fromJson(event.msg, PublicHouseRewardInforBean.class);
            pop.setHouseInfor(bean);
            pop.show(reward);
        } else {
            reward.showRedPoind(true);
        }
        BusFactory.getBus().removeStickyEvent(event);

    }

    @Override
    public void onStart() {
        super.onStart();
        show = true;
        queryPushInfor();
    }

    @Override
    public void onStop() {
        super.onStop();
        show = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        queryPushInfor();
    }

    private void queryPushInfor() {
        if (PushManager.isSupportPush(getContext()))
            HttpPublicHouseFactory.queryPushInfor().subscribe(new NetObserver<ResponseBody>(null) {
                @Override
                public void onNext(ResponseBody responseBody) {
                    PublicHousePUSHBean bean = null;
                    // If the read or the parse fails, bean stays null and nothing is posted.
                    try {
                        String json = responseBody.string();
                        bean = new Gson().fromJson(json, PublicHousePUSHBean.class);
                        JLog.i(json);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (bean != null && bean.getModuleType() == 12) {
                        BusFactory.getBus().postSticky(new BaseEvent.PublicHouseRewardEvent(bean.getUserContent()));
                    }
                }
            });
    }

}

/*
 * Declares the mode, view and presenter contracts for the follow-record screen. The mode keeps the
 * values given to setTranData and turns them into a request through upData. The presenter handles
 * activity results and saving. The view gets the outcome in finishSuccess and redraws titles,
 * contacts and the finish button. NewFollowMode is the shown mode implementation.
 */
package com.braretix.fangyou.agent.business.guidescan.contral;

import android.content.Intent;

import com.prinolia.basemode.base.BaseControl;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.NewFollowBean;
import com.braretix.fangyou.agent.entity.FKTranInfor;
import com.braretix.fangyou.agent.entity.PointBean;

import io.reactivex.Observable;

import java.util.List;

public class NewFollowControl {

    public interface INewFollowMode {
        /**
         * In NewFollowMode, state decides sell-versus-other and house-versus-other, and id becomes
         * the property or inquiry key.
         */
        void setTranData(int state, String type, String id, String demandId);

        String getType();

        Observable<PointBean> upData();

        NewFollowBean getUpData();

        void saveFangYuan(List<FKTranInfor> fkTranInfor);

        List<FKTranInfor> getFangyuan();

        void recover();

        int getState();
    }

    public interface INewFollowView {
        void finishSuccess(PointBean pointBean,int state);

        void setData(NewFollowBean NewFollowBean);

        void showNewTitle(int state);

        void showContactTitle(int listSize,boolean is_list_null);

        void addContacts(String name,String phone);

        void showOwner(String name,String phone);

        void disFinish(boolean is_enable);
    }

    public interface INewFollowPresenter {
        void onActivityResult(int requestCode, Intent data);

        void recover();

        void dealSave(BaseControl.TaskListener listener);

        void getTranData(Intent i,int state,String type, String id, String demandId);
    }

}

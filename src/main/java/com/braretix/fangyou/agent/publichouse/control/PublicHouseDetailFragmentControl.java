/*
 * Contracts for a house detail fragment built from a SharingDetailBean and a
 * PublicHouseConfigInfor. saveInfo on both presenter and mode takes the same recurrence string,
 * detail bean and config. The mode then exposes getters for labels, broker infos, ids and
 * permission flags. Key info is written with saveKeyInfo and read back with getKeyInfo, and the
 * view's jump methods hand an id and the detail bean to other screens.
 */
package com.braretix.fangyou.agent.publichouse.control;

import com.prinolia.basemode.base.BaseControl;
import com.braretix.fangyou.agent.publichouse.entity.HPDetailKeyBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseConfigInfor;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseQueryAddressBean;
import com.braretix.fangyou.agent.publichouse.entity.SharingDetailBean;

import io.reactivex.Observable;

import java.util.List;

public class PublicHouseDetailFragmentControl {
    public interface IPublicHouseDetailFragmentView{
        void initLabel(List<String> data);

        void initTitle(String houseType, String houceId);

        void initAddress(String address);

        void initPrice(String price, int type);

        void initType(String value);

        void initBrokerage(List<String> value);

        void initXuanShang();

        void initLinkInfo(String name, int type);

        /**
         * Takes an Integer list, the detail bean and two flags named isAnd and isTrue.
         */
        void initAdapter(List<Integer> list, SharingDetailBean value, boolean isAnd, boolean isTrue);

        void jump2OtherHouse(String id, SharingDetailBean houseInfor);

        void initPHLink(boolean isShow);

        /**
         * Carries the clicked position, the detail bean, the id and the isZhi and isShowHouseInfo
         * flags, which share their names with getters on the mode.
         */
        void jump2AllFollow(int position, SharingDetailBean houseInfor, String id, boolean isZhi, boolean isShowHouseInfo);

        void initKeyInfo(String name, boolean isPF);

        void builderArea(String area);

        /**
         * Receives a recurrence string, the same type of value saveInfo takes first.
         */
        void jump2AddKeyInfo(String recurrence);

        /**
         * Gets the key status string and the HPDetailKeyBean, matching the mode's getKeyStatusInfo
         * and getKeyInfo.
         */
        void jump2ModifyKey(String keyStatusInfo, HPDetailKeyBean keyInfo);

        void jump2AllDaiKan(String id);

        void openEye(String id);

        void showAddressAlert(boolean isShow);

        void showKeyInfoDialog(String houseId, String syncRecord, String dateLine);

        /**
         * Two flags plus the createDate string, which is paired with isCreateDate.
         */
        void initHouseAddress(boolean isShow, boolean isCreateDate , String createDate);

        void initPhoneRecord(boolean show);
    }

    public interface IPublicHouseDetailFragmentPresenter{
        void queryHouseInfo(BaseControl.TaskListener listener);

        void saveInfo(String recurrence, SharingDetailBean houseFollowBean, PublicHouseConfigInfor config);

        void jump2OtherHouse();

        void onAllFollowClick(int position);

        void jump2AllDaiKan();

        void jump2ModifyKey();

        void onClickKeyInfo();

        /**
         * Presenter-side counterpart of the mode's saveKeyInfo, taking the same HPDetailKeyBean.
         */
        void saveKeyInfo(HPDetailKeyBean data);
    }

    public interface IPublicHouseDetailFragmentMode{
        void saveInfo(String recurrence, SharingDetailBean houseFollowBean, PublicHouseConfigInfor config);

        List<Integer> getList();

        SharingDetailBean getDetailBean();

        String getId();

        boolean isShowHouseInfo();

        boolean isInactiveHouseInfo();

        boolean isCanModify();

        boolean isCanAddOrModifyKey();

        boolean isShowLink();

        List<String> getLabels();

        List<String> getBrokerInfos();

        public boolean isCanAdd() ;

        boolean isZhi();

        String getHouseInfo();

        Observable<PublicHouseQueryAddressBean> queryHouseInfo();

        void saveKeyInfo(HPDetailKeyBean data);

        HPDetailKeyBean getKeyInfo();

        /**
         * Key status is exposed both as an int here and as a String through getKeyStatusInfo.
         */
        int getKeyStatus();

        String getKeyStatusInfo();

        boolean isShowPhoneRecord();

        boolean hideErrorCorrect();
    }
}

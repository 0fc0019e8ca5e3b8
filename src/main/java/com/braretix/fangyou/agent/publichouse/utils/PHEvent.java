/*
 * Defines payload classes posted on the IBus event bus between the public-house detail screens and
 * their parts. Each class implements IBus.IEvent and returns a fixed integer from getTag, and no
 * two classes in this file return the same tag. Payloads are plain public fields filled by
 * constructors and readable or writable by any receiver. Some events carry live Activity,
 * presenter and AppBarLayout references rather than copied data, so receivers act on the same
 * screen objects the sender holds.
 */
package com.braretix.fangyou.agent.publichouse.utils;

import android.widget.LinearLayout;

import com.prinolia.basemode.entity.CallHistoryListBean;
import com.braretix.fangyou.agent.publichouse.entity.PHPassengerGuestDetailBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseConfigInfor;
import com.braretix.fangyou.agent.publichouse.entity.SharingDetailBean;
import com.braretix.fangyou.agent.publichouse.entity.SharingLookListBean;
import com.braretix.fangyou.agent.publichouse.entity.WantedBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PageBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseFollowDetailBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseFollowHouseDetailBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseGuideScanBean;
import com.braretix.fangyou.agent.publichouse.presenter.PHDetailPresenter;
import com.braretix.fangyou.agent.publichouse.presenter.PHDetailUserPresenter;
import com.braretix.fangyou.agent.publichouse.ui.activity.PHDetailAct;
import com.braretix.fangyou.agent.publichouse.ui.activity.PHDetailGuestAct;
import com.google.android.material.appbar.AppBarLayout;
import com.melbetor.library.util.event.IBus;

import java.util.List;

/**
 * A namespace only; the nested static classes are used on their own.
 */
public class PHEvent {

    /**
     * Event for the house detail screen. It carries the activity, its presenter and app bar
     * together with the loaded detail and config beans.
     */
    public static class PHDetailEvent implements  IBus.IEvent  {

        public  PHDetailAct act;
        public   String id;
        public boolean isOnlySee;
        public   SharingDetailBean bean;
        public PublicHouseConfigInfor config;
        public   PHDetailPresenter detailPresenter;
         public AppBarLayout  appBar;
        public LinearLayout llGuideMore ;


        /**
         * The isOnly argument is stored as isOnlySee. llGuideMore is not set here and stays null
         * until a receiver assigns it.
         */
        public PHDetailEvent(PHDetailAct act, String id, SharingDetailBean bean, PublicHouseConfigInfor config, AppBarLayout appBar, PHDetailPresenter detailPresenter, boolean isOnly) {
            this.act = act;
            this.id = id;
            this.bean = bean;
            this.detailPresenter = detailPresenter;
            this.appBar = appBar;
            this.config = config;
            this.isOnlySee = isOnly;
        }

        /**
         * Tags are not numbered in order: 1, 2, 3, 4, 7, 8, 9, 11, 12, 13, 14 and 10 in the order
         * the classes appear.
         */
        @Override
        public int getTag() {
            return 1;
        }
    }

    /**
     * Carries one page of follow-up records with a count and status. isRefresh tells a receiver
     * whether this page replaces the list or adds to it.
     */
    public static class SharingTraceListEvent implements  IBus.IEvent  {

        public PageBean<PublicHouseFollowHouseDetailBean> bean;
        public   int count;
        public   int status;
        public   boolean isRefresh;

        /**
         * Arguments are stored as given, with no null or range checks.
         */
        public SharingTraceListEvent(PageBean<PublicHouseFollowHouseDetailBean> bean,int count,int status,boolean isRefresh) {
            this.bean = bean;
            this.count = count;
            this.status = status;
            this.isRefresh = isRefresh;
        }

        @Override
        public int getTag() {
            return 2;
        }
    }

    /**
     * Carries the look-list bean with a separate count value.
     */
    public static class SharingLookListEvent implements  IBus.IEvent  {

        public SharingLookListBean bean;
        public   int count;

        public SharingLookListEvent(SharingLookListBean bean,int count) {
            this.bean = bean;
            this.count = count;
        }

        @Override
        public int getTag() {
            return 3;
        }
    }


    /**
     * Both values are strings, so receivers get them already formatted.
     */
    public static class DetailPriceCountUIEvent implements  IBus.IEvent  {

        public String price;
        public   String count;

        public DetailPriceCountUIEvent(String price, String count) {
            this.price = price;
            this.count = count;
        }

        @Override
        public int getTag() {
            return 4;
        }
    }




    /**
     * One boolean flag; the receiver decides what the selected and unselected states mean.
     */
    public static class FollowBtnChooseEvent implements  IBus.IEvent  {

        public boolean isAll;
        public FollowBtnChooseEvent(boolean isAll) {
            this.isAll = isAll;
        }

        @Override
        public int getTag() {
            return 7;
        }
    }

    /**
     * Wraps a single WantedBean; the constructor argument bean is stored in the field wantedBean.
     */
    public static class WantedBeanEvent implements  IBus.IEvent  {

        public WantedBean wantedBean;

        public WantedBeanEvent(WantedBean bean) {

            wantedBean = bean;
        }

        @Override
        public int getTag() {
            return 8;
        }
    }

    /**
     * Guest-source counterpart of PHDetailEvent, carrying the guest detail activity, presenter and
     * app bar.
     */
    public static class  PHGuestSourceDetailEvent implements  IBus.IEvent{
        public  PHDetailGuestAct act;
        public String type;
        public String id;
        public   PHPassengerGuestDetailBean bean;
        public  PHDetailUserPresenter detailPresenter;
                public   AppBarLayout appBar;
        public LinearLayout llGuideMore ;


        /**
         * The constructor sets neither id nor llGuideMore, so both stay null unless a receiver
         * assigns them.
         */
        public PHGuestSourceDetailEvent(PHDetailGuestAct act, String type, PHPassengerGuestDetailBean bean, AppBarLayout appBar, PHDetailUserPresenter detailPresenter) {
            this.act = act;
            this.type = type;
            this.bean = bean;
            this.appBar = appBar;
            this.detailPresenter = detailPresenter;
        }

        @Override
        public int getTag() {
            return 9;
        }
    }

    /**
     * Carries the guest-source follow list by reference, so changes made by the sender remain
     * visible to receivers.
     */
    public static class  PHGuestSourceFollowEvent implements  IBus.IEvent{

        public List<PublicHouseFollowDetailBean> bean;

        public PHGuestSourceFollowEvent(List<PublicHouseFollowDetailBean> bean) {

            this.bean = bean;
        }

        @Override
        public int getTag() {
            return 11;
        }
    }

    /**
     * Carries only a type string, which receivers compare to tell which kind of record was
     * deleted.
     */
    public static class  PHHouseOrKeDeletedEvent implements  IBus.IEvent{
        public   String type;
        public PHHouseOrKeDeletedEvent(String type) {

            this.type = type;
        }

        @Override
        public int getTag() {
            return 12;
        }
    }

    /**
     * Has no fields; the event's class and tag are the whole message.
     */
    public static class  RefreshTab implements  IBus.IEvent{


        public RefreshTab() {

        }

        @Override
        public int getTag() {
            return 13;
        }
    }


    /**
     * Carries a list of call history records, a count in string form and the related id.
     */
    public static class  PHCallRecordsBeanEvent implements  IBus.IEvent{

        public   List<CallHistoryListBean> bean;

        public String recordCount;

        public String id;

        public PHCallRecordsBeanEvent(List<CallHistoryListBean> bean, String recordCount, String id) {
            this.bean = bean;
            this.recordCount = recordCount;
            this.id = id;

        }

        @Override
        public int getTag() {
            return 14;
        }
    }
    /**
     * Carries the scan list; the constructor argument bean is stored in the field guideScanBean.
     */
    public static class  PHBuyHouseDetailListEvent implements  IBus.IEvent{

        public List<PublicHouseGuideScanBean> guideScanBean;

        public PHBuyHouseDetailListEvent(List<PublicHouseGuideScanBean> bean) {
            this.guideScanBean = bean;
        }

        /**
         * Returns 10 although it is declared last; it still differs from every other tag in this
         * file.
         */
        @Override
        public int getTag() {
            return 10;
        }
    }
}

/*
 * Collects the event payloads passed through the IBus event bus; each nested class implements
 * IBus.IEvent and returns a fixed int from getTag. Most payloads are filled in their constructor
 * and read through public fields by the receiver. A few carry no fields at all and act as bare
 * signals. Several hold live Android objects such as a Context, an AppBarLayout, an activity or a
 * presenter, so they pass references rather than copied data.
 */
package com.braretix.fangyou.agent.entity;

import android.content.Context;
import android.widget.LinearLayout;

import com.prinolia.basemode.entity.BuyDetailKeYuanBean;
import com.prinolia.basemode.entity.CallHistoryListBean;
import com.prinolia.basemode.entity.OwnersBean;
import com.prinolia.basemode.entity.PromotionalsBean;
import com.braretix.fangyou.agent.FyAgentApp;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AppGlobeConfig;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AppHouseDetailsInforBean;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.AppFollowListBean;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.FollowBean;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.GuideScanBean;
import com.braretix.fangyou.agent.business.user.DetailUserActivity2;
import com.braretix.fangyou.agent.business.user.presenter.DetailUserPresenter;
import com.braretix.fangyou.agent.publichouse.model.entity.PageBean;
import com.google.android.material.appbar.AppBarLayout;
import com.melbetor.library.util.event.IBus;

import java.util.List;

/**
 * Serves only as a namespace with no members of its own, so events are created as new
 * Event.H5ShareBean() and so on.
 */
public class Event {
    /**
     * h5页面分享
     */
    public static class H5ShareBean implements IBus.IEvent {
        /**
         * No constructor sets these four fields; the sender fills title, des, img and url one by
         * one after new H5ShareBean().
         */
        public String title;
        public String des;
        public String img;
        public String url;

        @Override
        public int getTag() {
            // Returns 0, while every other event in this class returns 10 or higher.
            return 0;
        }
    }
    public static class StoreEvent implements IBus.IEvent {
        /**
         * Store fields and house fields travel in the same payload; any the sender leaves unset
         * stay null.
         */
        public String storeNo;
        public String storeName;
        public String companyName;
        public String storeAddress;

        public String houseName;
        public String housePrice;
        public String houseAdd;
        public String housePic;

        @Override
        public int getTag() {
            return 13;
        }
    }


    public static class UpAdv implements IBus.IEvent {
        /**
         * The only data is the message text handed to the constructor.
         */
        public String msg;

        public UpAdv(String msg) {
            this.msg = msg;
        }

        @Override
        public int getTag() {
            return 11;
        }
    }


    public static class TestEvent implements IBus.IEvent {
        public String msg;

        public TestEvent(String msg) {
            this.msg = msg;
        }

        @Override
        public int getTag() {
            return 10;
        }
    }

    public static class LoadNetSour implements IBus.IEvent {
        /**
         * square and remark start as "" while the other String fields start null, so only these
         * two are non-null when never set.
         */
        public String square = "";
        public String totalPrice;
        public String completeYear;
        public String tFloorTotal;
        //1 南；2 南北；3 北；4 西南；5 西北；6 东南；7 东北；8 东西；9 其他；
        public String orientation;
        public String decorate;
        public String propertyRightDate;
        public String remark = "";
        /**
         * Package access, unlike the public fields around it, so code outside this package reaches
         * it only through getOwnersBeans and setOwnersBeans.
         */
        List<OwnersBean> ownersBeans;

        /**
         * hallCount, roomCount and toiletCount are ints and read as 0 when the sender never set
         * them.
         */
        public int hallCount;

        public int roomCount;

        public int toiletCount;


        /**
         * The accessor names keep the field's leading t, giving gettFloorTotal and settFloorTotal.
         */
        public String gettFloorTotal() {
            return tFloorTotal;

        }

        public void settFloorTotal(String tFloorTotal) {
            this.tFloorTotal = tFloorTotal;
        }

        public String getCompleteYear() {
            return completeYear;
        }

        public void setCompleteYear(String completeYear) {
            this.completeYear = completeYear;
        }

        public String getOrientation() {
            return orientation;
        }

        public void setOrientation(String orientation) {
            this.orientation = orientation;
        }

        public String getDecorate() {
            return decorate;
        }

        public void setDecorate(String decorate) {
            this.decorate = decorate;
        }

        public String getPropertyRightDate() {
            return propertyRightDate;
        }

        public void setPropertyRightDate(String propertyRightDate) {
            this.propertyRightDate = propertyRightDate;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<OwnersBean> getOwnersBeans() {
            return ownersBeans;
        }

        public void setOwnersBeans(List<OwnersBean> ownersBeans) {
            this.ownersBeans = ownersBeans;
        }

        public int getHallCount() {
            return hallCount;
        }

        public void setHallCount(int hallCount) {
            this.hallCount = hallCount;
        }

        public int getRoomCount() {
            return roomCount;
        }

        public void setRoomCount(int roomCount) {
            this.roomCount = roomCount;
        }

        public int getToiletCount() {
            return toiletCount;
        }

        public void setToiletCount(int toiletCount) {
            this.toiletCount = toiletCount;
        }

        public String getSquare() {
            return square;
        }

        public void setSquare(String square) {
            this.square = square;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        @Override
        public int getTag() {
            return 23;
        }
    }

    /**
     * 解析站内信，
     */
    public static class PushToAct implements IBus.IEvent {
        /**
         * The constructor takes the raw message string unchanged.
         */
        public String msg;

        public PushToAct(String msg) {
            this.msg = msg;
        }

        @Override
        public int getTag() {
            return 21;
        }
    }

    public static class Activity implements IBus.IEvent {
        public String str;
        public String point;

        /**
         * Takes point first and str second.
         */
        public Activity(String point, String str) {
            this.point = point;
            this.str = str;
        }

        @Override
        public int getTag() {
            return 19;
        }
    }

    public static class UnReadMessageCount implements IBus.IEvent {
        /**
         * The count is passed in whole; the event carries no increment or decrement.
         */
        public int unReadCount;

        public UnReadMessageCount(int unReadCount) {
            this.unReadCount = unReadCount;
        }

        @Override
        public int getTag() {
            return 17;
        }
    }

    public static class IntegralSign implements IBus.IEvent {
        /**
         * Carries only the signed-in state, with no count; Act10StatusEvent carries both.
         */
        public boolean isSign;

        public IntegralSign(boolean isSign) {
            this.isSign = isSign;
        }

        @Override
        public int getTag() {
            return 16;
        }
    }

    public static class NewLpReadEvent implements IBus.IEvent {
        public String id;

        public NewLpReadEvent(String id) {
            this.id = id;
        }

        @Override
        public int getTag() {
            return 15;
        }
    }

    /**
     * Holds no fields; receiving the event is the whole message.
     */
    public static class ShowHomePopEvent implements IBus.IEvent {
        @Override
        public int getTag() {
            return 31;
        }
    }

    /**
     * Holds no fields; the tag alone identifies it.
     */
    public static class ShowGuideEvent implements IBus.IEvent {

        @Override
        public int getTag() {
            return 32;
        }
    }

    public static class LocEvent implements IBus.IEvent {
        public String address;
        public double latitude;
        public double longitude;

        /**
         * Takes longitude before latitude, the reverse of the field order: new LocEvent(addr,
         * 113.2, 23.1) stores longitude 113.2 and latitude 23.1.
         */
        public LocEvent(String address, double longitude, double latitude) {
            this.address = address;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        @Override
        public int getTag() {
            return 33;
        }
    }


    public static class HouseOrKeDeletedEvent implements IBus.IEvent {
        /**
         * The kind of deleted item is passed as free text; nothing here limits its values.
         */
        public String type;

        public HouseOrKeDeletedEvent(String type) {
            this.type = type;
        }

        @Override
        public int getTag() {
            return 36;
        }
    }


    public static class BuyHouseDetailEvent implements IBus.IEvent {
        public String id;
        public AppHouseDetailsInforBean bean;
        public AppBarLayout appBar;
        public AppGlobeConfig appGlobeConfig;

        /**
         * appGlobeConfig comes third and appBar last in the constructor, while the fields declare
         * appBar before appGlobeConfig.
         */
        public BuyHouseDetailEvent(String id, AppHouseDetailsInforBean bean, AppGlobeConfig appGlobeConfig,
                                   AppBarLayout appBar) {
            this.id = id;
            this.bean = bean;
            this.appBar = appBar;
            this.appGlobeConfig = appGlobeConfig;
        }

        @Override
        public int getTag() {
            return 37;
        }
    }

    public static class BuyHouseDetailListEvent implements IBus.IEvent {
        public GuideScanBean guideScanBean;

        public BuyHouseDetailListEvent(GuideScanBean guideScanBean) {
            this.guideScanBean = guideScanBean;
        }

        @Override
        public int getTag() {
            return 38;
        }
    }

    public static class BuyHouseDetailCallListEvent implements IBus.IEvent {
        /**
         * Wraps one page of call-history entries in a PageBean.
         */
        public PageBean<CallHistoryListBean> callHistoryListBeanPageBean;

        public BuyHouseDetailCallListEvent(PageBean<CallHistoryListBean> callHistoryListBeanPageBean) {
            this.callHistoryListBeanPageBean = callHistoryListBeanPageBean;
        }

        @Override
        public int getTag() {
            return 38;
        }
    }

    public static class BuyHouseFollowEvent implements IBus.IEvent {
        /**
         * Carries one PageBean page of follow-up entries.
         */
        public PageBean<AppFollowListBean> houseFollowBean;

        public BuyHouseFollowEvent(PageBean<AppFollowListBean> houseFollowBean) {
            this.houseFollowBean = houseFollowBean;
        }

        @Override
        public int getTag() {
            return 39;
        }
    }

    public static class GuestSourceDetailEvent implements IBus.IEvent {

        /**
         * id and llGuideMore are not set by the constructor and stay null unless assigned directly
         * on the event.
         */
        public String id;
        public String type;
        public BuyDetailKeYuanBean bean;
        public AppBarLayout appBar;
        public DetailUserPresenter detailPresenter;
        public LinearLayout llGuideMore;
        public FyAgentApp app;
        public DetailUserActivity2 act;

        /**
         * The constructor stores the activity, type, bean, app bar and presenter, so receivers act
         * on the sender's live objects.
         */
        public GuestSourceDetailEvent(DetailUserActivity2 act, String type, BuyDetailKeYuanBean bean,
                                      AppBarLayout appBar, DetailUserPresenter detailPresenter) {
            this.act = act;
            this.app = app;
            this.type = type;
            this.bean = bean;
            this.appBar = appBar;
            this.detailPresenter = detailPresenter;
        }

        @Override
        public int getTag() {
            return 40;
        }
    }

    public static class GuestSourceFollowEvent implements IBus.IEvent {
        /**
         * Holds a single FollowBean rather than a page of them.
         */
        public FollowBean bean;

        public GuestSourceFollowEvent(FollowBean bean) {
            this.bean = bean;
        }

        @Override
        public int getTag() {
            return 41;
        }
    }

    /**
     * Holds no fields; it is a signal only.
     */
    public static class Act10Event implements IBus.IEvent {
        @Override
        public int getTag() {
            return 42;
        }
    }

    public static class Act10StatusEvent implements IBus.IEvent {
        public boolean isSign;
        public int signCount;

        /**
         * Pairs the signed-in flag with the running sign count.
         */
        public Act10StatusEvent(boolean isSign, int signCount) {
            this.isSign = isSign;
            this.signCount = signCount;
        }

        @Override
        public int getTag() {
            return 43;
        }
    }

    public static class WXShareSuccess implements IBus.IEvent {
        /**
         * The share value is stored as a String exactly as passed.
         */
        public String share;

        public WXShareSuccess(String share) {
            this.share = share;
        }

        @Override
        public int getTag() {
            return 49;
        }
    }

    public static class RecommendAct implements IBus.IEvent {
        /**
         * Keeps the Context passed in for as long as the event object is referenced.
         */
        public Context cxt;

        public PromotionalsBean promotionalsBean;

        public RecommendAct(Context cxt, PromotionalsBean promotionalsBean) {
            this.cxt = cxt;
            this.promotionalsBean = promotionalsBean;
        }

        @Override
        public int getTag() {
            return 50;
        }
    }

    /**
     * 选择地匹配
     */
    public static class SysChoose implements IBus.IEvent {
        public int type;
        public String password;
        public String phone;

        /**
         * Takes type, phone, password in that order, while the fields are declared type, password,
         * phone.
         */
        public SysChoose(int type, String phone, String password) {
            this.type = type;
            this.phone = phone;
            this.password = password;
        }

        @Override
        public int getTag() {
            return 51;
        }
    }

    /**
     * 登出成功后，刷新主页
     */
    public static class RefreshTab implements IBus.IEvent {

        /**
         * Holds no fields; it carries only its tag.
         */
        @Override
        public int getTag() {
            return 52;
        }
    }

    public static class RefreshSelecs implements IBus.IEvent {
        public List<String> list;

        /**
         * Stores the sender's list as given, so later changes to that list are visible to
         * receivers.
         */
        public RefreshSelecs(List<String> list) {
            this.list = list;
        }

        @Override
        public int getTag() {
            return 53;
        }
    }
    public static class ReplaceSingle implements IBus.IEvent {
        public String newUrl;
        public int position;

        /**
         * Pairs a new URL with the position it belongs at.
         */
        public ReplaceSingle(String newUrl,int position) {
            this.newUrl = newUrl;
            this.position = position;
        }

        @Override
        public int getTag() {
            return 54;
        }
    }

    /**
     * 房源分享
     */
    public static class FangYuanShareListEvent implements IBus.IEvent {
        /**
         * Holds no fields; it is a signal only.
         */
        @Override
        public int getTag() {
            return 25;
        }
    }

    /**
     * 店铺分享
     */
    public static class ShopListEvent implements IBus.IEvent {
        /**
         * Holds no fields; the tag alone identifies it.
         */
        @Override
        public int getTag() {
            return 26;
        }
    }

    public static class HouseCricleFollowEvent implements IBus.IEvent {
        /**
         * The type is kept as plain text set in the constructor.
         */
        public String type;

        public HouseCricleFollowEvent(String type) {
            this.type = type;
        }

        @Override
        public int getTag() {
            return 24;
        }
    }
}

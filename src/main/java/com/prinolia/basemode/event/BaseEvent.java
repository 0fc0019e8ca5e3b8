/*
 * Defines event types as static nested classes of one outer class, each implementing IBus.IEvent.
 * A sender fills an event's public fields, mostly through its constructor, and a receiver reads
 * them back. Each getTag returns a constant that is fixed per class and identical for every
 * instance. Any field a constructor does not set keeps its Java default (null, 0 or false); the
 * one exception is canChangeTitle in H5Bean, which starts true. There is no static or shared
 * state, and apart from getViewType, getStatus and setStatus, no method does more than return a
 * constant.
 */
package com.prinolia.basemode.event;

import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.EmployeeNumberBean;
import com.prinolia.basemode.entity.PassengerListBean;
import com.melbetor.library.util.event.IBus;

import java.util.ArrayList;
import java.util.Map;

/**
 * Has no fields or methods of its own; because every nested class is static, each can be created
 * without an outer BaseEvent instance.
 */
public class BaseEvent {

    /**
     * Carries one free-form string; the constructor stores the reference as given, so passing null
     * leaves msg null.
     */
    public static class NotifyMessage implements IBus.IEvent {
        public String msg;

        public NotifyMessage(String message) {
            msg = message;
        }

        /**
         * The number comes from the class, not the instance, so two NotifyMessage objects with
         * different text report the same tag.
         */
        @Override
        public int getTag() {
            return 1;
        }
    }

    /**
     * Pairs a token string with an int type; type is stored without a range check, so values
     * outside the two listed ones pass through unchanged.
     */
    public static class UmengEvent implements IBus.IEvent {
        public String token;
        public int type; //0.租客端；1.经纪人端

        public UmengEvent(String token, int type) {
            this.token = token;
            this.type = type;
        }

        @Override
        public int getTag() {
            return 1;
        }
    }


    /**
     * 这个是图片编辑页面使用
     */
    public static class PicLableEvent implements IBus.IEvent {
        /**
         * Label form: remove keeps its default false, so only this constructor fills lable.
         */
        public PicLableEvent(int one, int type, String lable) {
            index = one;
            this.lable = lable;
            this.type = type;
        }

        /**
         * Removal form: lable stays null, and the flag is stored as given, so passing false yields
         * an event with neither a label nor a removal request.
         */
        public PicLableEvent(int one, int type, boolean remove) {
            index = one;
            this.remove = remove;
            this.type = type;
        }

        public boolean remove;
        public int index;
        public String lable;
        public int type;
        /**
         * Neither constructor sets this field, so it is false unless the sender assigns it after
         * construction.
         */
        public boolean cover;

        @Override
        public int getTag() {
            return 42;
        }
    }

    /**
     * Carries only an int type; no range is enforced here.
     */
    public static class UserInfoHint implements IBus.IEvent {
        public UserInfoHint(int type) {
            this.type = type;
        }

        public int type;

        @Override
        public int getTag() {
            return 43;
        }
    }


    /**
     * 这个是用户拲他的流程通知首页驳回了
     * 审批流程中驳回
     * 公客审批流程中驳回
     */
    public static class AnswerHint implements IBus.IEvent {
        /**
         * All three parameters are int and are stored in the order bond, commission, contract, so
         * swapped arguments at a call site would swap the flags without any compile error.
         */
        public AnswerHint(int bondPay, int commissionPay, int contractAduit) {
            bondPayFlag = bondPay;
            commissionPayFlag = commissionPay;
            contractAduitFlag = contractAduit;
        }

        public int bondPayFlag;
        public int commissionPayFlag;
        public int contractAduitFlag;

        @Override
        public int getTag() {
            return 44;
        }
    }

    /**
     * 这个刷新房源的角标
     */
    public static class ShowFangListTitle implements IBus.IEvent {
        /**
         * Carries no data; the class and its tag are the whole message.
         */
        @Override
        public int getTag() {
            return 45;
        }
    }

    /**
     * 首页底部栏显示/隐藏
     */
    public static class HomeTabShowHideEvent implements IBus.IEvent {
        public int statue; //1.显示 2.隐藏

        /**
         * The value is copied as is, with no check that it is one of the two listed codes.
         */
        public HomeTabShowHideEvent(int status) {
            statue = status;
        }

        @Override
        public int getTag() {
            return 46;
        }
    }








    /**
     * -----------------H5 跳转到 H5 时携带的数据--------------
     */
    public static class H5Bean implements IBus.IEvent {
        /**
         * Neither constructor creates this map, so it is null until the sender assigns one.
         */
        public Map<String, String> params;
        public String url;
        public boolean showShare;
        public String title;
        public int style; //0.白底黑字；1.紫色底白字
        /**
         * This is the only field in the file with a non-default initial value, so both
         * constructors produce true unless the sender clears it.
         */
        public boolean canChangeTitle = true;
        public boolean isAct;

        /**
         * Leaves url, title and params null, style at 0, and showShare and isAct false.
         */
        public H5Bean() {
        }

        /**
         * Sets only url; for example, new H5Bean(link) has style 0, showShare false and
         * canChangeTitle true.
         */
        public H5Bean(String link) {
            url = link;
        }

        @Override
        public int getTag() {
            return 12;
        }
    }

    /**
     * 按名称关闭页面
     */
    public static class FinishActEvent implements IBus.IEvent {
        public String[] name;

        /**
         * A call with no arguments yields an empty array rather than null, while an explicit null
         * argument makes name null; an array passed in directly is kept by reference, so later
         * changes by the caller show through.
         */
        public FinishActEvent(String... names) {
            name = names;
        }

        @Override
        public int getTag() {
            return 999;
        }
    }

    /**
     * 这个是空参数，关闭页面
     */
    public static class FinishAct implements IBus.IEvent {
        /**
         * Carries no data at all, unlike FinishActEvent, which lists names.
         */
        @Override
        public int getTag() {
            return 987;
        }
    }

    /**
     * 首页积分签到状态
     */
    public static class IntegralSignHome implements IBus.IEvent {
        /**
         * Stores the sign-in state exactly as passed; there is no default-true constructor.
         */
        public IntegralSignHome(boolean isSign) {
            this.isSign = isSign;
        }

        public boolean isSign;

        @Override
        public int getTag() {
            return 20;
        }
    }

    /**
     * 点下一步
     */
    public static class PopClickNext implements IBus.IEvent {
        public int type; //1授权通过

        /**
         * The value is stored unchecked; only 1 has a meaning listed on the field.
         */
        public PopClickNext(int type) {
            this.type = type;
        }

        @Override
        public int getTag() {
            return 18;
        }
    }


    /**
     * 系统消息
     */
    public static class SystemMsg implements IBus.IEvent {
        public int count;

        /**
         * The count is stored as given; zero or negative values are not rejected here.
         */
        public SystemMsg(int msgCount) {
            count = msgCount;
        }

        @Override
        public int getTag() {
            return 46;
        }
    }

    public static class SystemUseageCloseFlag implements IBus.IEvent {
        public boolean closeFlag;

        /**
         * Holds a single flag set once at construction; the field stays public and can be changed
         * afterwards.
         */
        public SystemUseageCloseFlag(boolean closeFlag) {
            this.closeFlag = closeFlag;
        }

        @Override
        public int getTag() {
            return 45;
        }
    }


    /**
     * 更新同步状态
     * 1.新禾房源
     * 2.找房匹配，找客户
     * 3.基本信息
     */
    public static class NotifyUpdate implements IBus.IEvent {
        public String msg;
        /**
         * The constructor does not set this field, so it is null until the sender attaches a
         * payload, and readers must allow for null.
         */
        public Object object;

        public NotifyUpdate(String message) {
            msg = message;
        }

        @Override
        public int getTag() {
            return 55;
        }
    }

    /**
     * Carries no data; the class alone is the signal.
     */
    public static class UploadCS implements IBus.IEvent {
        @Override
        public int getTag() {
            return 54;
        }
    }

    /**
     * Carries no data; the class alone is the signal.
     */
    public static class ToPublicHouseCheckPhoneActivity implements IBus.IEvent {
        @Override
        public int getTag() {
            return 53;
        }
    }

    /**
     * Carries no data; the class alone is the signal.
     */
    public static class SwitchChoose implements IBus.IEvent {
        @Override
        public int getTag() {
            return 52;
        }
    }

    /**
     * 这个是退出APP页面的flag
     */
    public static class ExitApp implements IBus.IEvent {
        /**
         * The parameter named message is stored in type, with no check against the listed code.
         */
        public ExitApp(String message) {
            type = message;
        }

        public String type; //1.换端跳转我的tab

        @Override
        public int getTag() {
            return 37;
        }
    }

    public static class CloseHomePop implements IBus.IEvent {
        public String type;

        /**
         * Stores the type string unchanged; null is accepted.
         */
        public CloseHomePop(String type) {
            this.type = type;
        }

        @Override
        public int getTag() {
            return 36;
        }
    }

    public static class HomePop implements IBus.IEvent {
        public String type;
        public boolean isOpen;

        /**
         * Takes the boolean first and the string second, the reverse of the field declaration
         * order.
         */
        public HomePop(boolean isOpen, String type) {
            this.isOpen = isOpen;
            this.type = type;
        }

        @Override
        public int getTag() {
            return 35;
        }
    }

    /**
     * 发现初始化
     */
    public static class InitPullDown implements IBus.IEvent {
        /**
         * Carries no data; the class alone is the signal.
         */
        @Override
        public int getTag() {
            return 34;
        }
    }

    /**
     * 显示消息红点
     */
    public static class ShowMsgPointEvent implements IBus.IEvent {
        public int count;

        /**
         * Count is copied unchanged, so a receiver gets exactly the number the sender computed,
         * including 0.
         */
        public ShowMsgPointEvent(int msgCount) {
            count = msgCount;
        }

        @Override
        public int getTag() {
            return 33;
        }
    }


    /**
     * 客户列表修改
     */
    public static class FixGuestListEvent implements IBus.IEvent {
        public PassengerListBean bean;

        /**
         * Keeps a reference to the caller's bean rather than a copy, so changes made to that
         * object after construction are visible through bean.
         */
        public FixGuestListEvent(PassengerListBean passengerBean) {
            bean = passengerBean;
        }

        @Override
        public int getTag() {
            return 32;
        }
    }

    /**
     * 房源修改
     */
    public static class FixHouseListEvent implements IBus.IEvent {
        public BuyBean bean;

        /**
         * Keeps a reference to the caller's bean rather than a copy, so later changes to it show
         * through.
         */
        public FixHouseListEvent(BuyBean buyBean) {
            bean = buyBean;
        }

        @Override
        public int getTag() {
            return 31;
        }
    }

    public static class FinishHintActEvent implements IBus.IEvent {
        public int viewType;

        /**
         * The value is readable both directly and through getViewType, which returns the same
         * field.
         */
        public FinishHintActEvent(int viewType) {
            this.viewType = viewType;
        }

        public int getViewType() {
            return viewType;
        }

        /**
         * 0x12d is 301 in decimal, the only tag in the file written in hex.
         */
        @Override
        public int getTag() {
            return 0x12d;
        }
    }

    /**
     * 客户列表删除
     */
    public static class DelGuestListEvent implements IBus.IEvent {
        public String type;
        public String id;

        /**
         * Takes id first and type second, the reverse of the field declaration order; both strings
         * are stored without checks.
         */
        public DelGuestListEvent(String guestId, String guestType) {
            id = guestId;
            type = guestType;
        }

        @Override
        public int getTag() {
            return 30;
        }
    }

    /**
     * 房源删除
     */
    public static class DelHouseListEvent implements IBus.IEvent {
        public String type;
        public String id;

        /**
         * Takes id first and type second, the reverse of the field declaration order; both strings
         * are stored without checks.
         */
        public DelHouseListEvent(String houseId, String houseType) {
            id = houseId;
            type = houseType;
        }

        @Override
        public int getTag() {
            return 28;
        }
    }

    /**
     * 仓位系统状态
     */
    public static class ErrorGpSystem implements IBus.IEvent {
        /**
         * The class has only the default constructor, so status is 0 until setStatus is called or
         * the public field is written.
         */
        public int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        @Override
        public int getTag() {
            return 30;
        }
    }

    /**
     * 刷新客户列表
     */
    public static class RefreshGuestListEvent implements IBus.IEvent {

        /**
         * Carries no data; the class alone is the signal.
         */
        @Override
        public int getTag() {
            return 29;
        }
    }

    /**
     * 我的房源新增
     */
    public static class RefreshHouseListEvent implements IBus.IEvent {

        /**
         * Carries no data; the class alone is the signal.
         */
        @Override
        public int getTag() {
            return 27;
        }
    }

    /**
     * 房源列表分享状态修改
     */
    public static class FixHouseListShareEvent implements IBus.IEvent {
        public boolean isShow;
        public String id;

        /**
         * Takes the visibility flag first and the id second; a null id is stored as is.
         */
        public FixHouseListShareEvent(boolean show, String houseId) {
            isShow = show;
            id = houseId;
        }

        @Override
        public int getTag() {
            return 27;
        }
    }

    /**
     * 记录仓位关闭
     */
    public static class RecordPosCloseEvent implements IBus.IEvent {
        /**
         * Carries no data; the class alone is the signal.
         */
        @Override
        public int getTag() {
            return 26;
        }
    }

    /**
     * 记录仓位
     */
    public static class RecordPosEvent implements IBus.IEvent {
        public boolean isShow;

        /**
         * Stores the flag unchanged; there is no no-argument form.
         */
        public RecordPosEvent(boolean show) {
            isShow = show;
        }

        @Override
        public int getTag() {
            return 25;
        }
    }

    /**
     * 先接消息，获取人员类型；后期过滤接口
     */
    public static class EmployeeNumberBeanEvent implements IBus.IEvent {
        /**
         * Stores the caller's list object itself, not a copy, so items added to that list later
         * also appear in arrayList; null is accepted.
         */
        public EmployeeNumberBeanEvent(ArrayList<EmployeeNumberBean> list) {
            arrayList = list;
        }

        public ArrayList<EmployeeNumberBean> arrayList;

        @Override
        public int getTag() {
            return 24;
        }
    }

    /**
     * 公客添加房源
     */
    public static class PublicHouseAddHouse implements IBus.IEvent {
        /**
         * The int parameter goes into type unchecked.
         */
        public PublicHouseAddHouse(int houseType) {
            type = houseType;
        }

        public int type;

        @Override
        public int getTag() {
            return 23;
        }
    }


    /**
     * 公客奖励
     */
    public static class PublicHouseRewardEvent implements IBus.IEvent {
        /**
         * Stores the message string unchanged.
         */
        public PublicHouseRewardEvent(String message) {
            msg = message;
        }

        public String msg;

        @Override
        public int getTag() {
            return 23;
        }
    }

    /**
     * 通知新增扫一扫跳转，主要是扫人事HR二维码
     */
    public static class ScanEvent implements IBus.IEvent {
        /**
         * Stores the message string unchanged; nothing here reads or validates it.
         */
        public ScanEvent(String message) {
            msg = message;
        }

        public String msg;

        @Override
        public int getTag() {
            return 22;
        }
    }

    /**
     * 这个是原生通知H5
     */
    public static class ReTurnToHomePageEvent implements IBus.IEvent {

        /**
         * Carries no data; the class alone is the signal.
         */
        @Override
        public int getTag() {
            return 89;
        }
    }

    /**
     * 这个是原生通知H5
     */
    public static class BackHomeActionEvent implements IBus.IEvent {

        /**
         * Carries no data; the class alone is the signal.
         */
        @Override
        public int getTag() {
            return 92;
        }
    }


    /**
     * 这个是保存图片，原生在处理图片的时候需要用到
     */
    public static class SaveImgWithDataEvent implements IBus.IEvent {
        public String fileName;

        /**
         * The parameter named jsonObject is stored in fileName without parsing or validation.
         */
        public SaveImgWithDataEvent(String jsonObject) {
            fileName = jsonObject;
        }

        @Override
        public int getTag() {
            return 88;
        }
    }

    /**
     * 这个是原生通知H5
     */
    public static class GoToBackEvent implements IBus.IEvent {

        /**
         * Carries no data; the class alone is the signal.
         */
        @Override
        public int getTag() {
            return 90;
        }
    }

    /**
     * 这个是原生通知H5
     */
    public static class TelEvent implements IBus.IEvent {
        /**
         * The text is kept as a plain String and not parsed here, so malformed content passes
         * through unchanged.
         */
        public TelEvent(String jsonObject) {
            this.jsonObject = jsonObject;
        }

        public String jsonObject;

        @Override
        public int getTag() {
            return 91;
        }
    }


    /**
     * 这个是原生通知H5
     */
    public static class PushNewWebViewEvent implements IBus.IEvent {

        public String jsonObject;

        /**
         * The text is kept as a plain String and not parsed here.
         */
        public PushNewWebViewEvent(String jsonObject) {
            this.jsonObject = jsonObject;
        }

        @Override
        public int getTag() {
            return 93;
        }
    }

    /**
     * 这个是原生通知H5
     */
    public static class ChangeWebTitleEvent implements IBus.IEvent {

        public String jsonObject;

        /**
         * The text is kept as a plain String and not parsed here.
         */
        public ChangeWebTitleEvent(String jsonObject) {
            this.jsonObject = jsonObject;
        }

        @Override
        public int getTag() {
            return 94;
        }
    }

    /**
     * 这个是原生通知H5
     */
    public static class ChangeNavHiddenStatusEvent implements IBus.IEvent {

        public boolean needShow;

        /**
         * Stores the single visibility flag as given.
         */
        public ChangeNavHiddenStatusEvent(boolean needShow) {
            this.needShow = needShow;
        }

        @Override
        public int getTag() {
            return 95;
        }
    }

    /**
     * 这个是重新获取公客房源数据，表格跳转此通知，调到原生
     */
    public static class ChangePublicHouseInfoEvent implements IBus.IEvent {

        public int type;

        /**
         * The int type is stored unchecked.
         */
        public ChangePublicHouseInfoEvent(int type) {
            this.type = type;
        }

        @Override
        public int getTag() {
            return 96;
        }
    }

    /**
     * 这个是重新获取公客客源数据，表格跳转此通知，调到原生
     */
    public static class ChangePublicCustomInfoEvent implements IBus.IEvent {

        public int type;

        /**
         * The int type is stored unchecked, in the same way as ChangePublicHouseInfoEvent.
         */
        public ChangePublicCustomInfoEvent(int type) {
            this.type = type;
        }

        @Override
        public int getTag() {
            return 97;
        }
    }


    /**
     * 这个是原生通知H5
     */
    public static class ShowHiddenBackBtnEvent implements IBus.IEvent {

        public boolean needShow;

        /**
         * Stores the single visibility flag as given.
         */
        public ShowHiddenBackBtnEvent(boolean needShow) {
            this.needShow = needShow;
        }

        @Override
        public int getTag() {
            return 98;
        }

    }

    /**
     * 这个是原生通知H5
     */
    public static class BindEvent implements IBus.IEvent {

        public String jsonObject;

        /**
         * The text is kept as a plain String and not parsed here.
         */
        public BindEvent(String jsonObject) {
            this.jsonObject = jsonObject;
        }

        @Override
        public int getTag() {
            return 99;
        }
    }

    /**
     * 新仓位跟进
     */
    public static class NewGpAddGenJinEvent implements IBus.IEvent {
        public String type;

        /**
         * Stores the type string unchanged; null is accepted.
         */
        public NewGpAddGenJinEvent(String type) {
            this.type = type;
        }

        @Override
        public int getTag() {
            return 101;
        }
    }

}

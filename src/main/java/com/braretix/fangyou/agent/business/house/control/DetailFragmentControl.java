package com.braretix.fangyou.agent.business.house.control;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.ToStringBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AddressBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AppGlobeConfig;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AppHouseDetailsInforBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseShareBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

/**
 * Contracts for the house detail fragment, split into view, mode and presenter.
 */
public class DetailFragmentControl {

    /**
     * Calls the presenter makes to fill and navigate the detail screen. Several init methods take
     * a value plus flags such as isFilterOut, canSell or isShow, so the view decides what is
     * visible without asking the mode.
     */
    public interface IDetailFragmentView {

        /**
         * 配置首次进入之后的页面
         * @param lists
         * @param ints
         */
        void initAdapter(List<Integer> lists, AppHouseDetailsInforBean ints, boolean canShareCompute);

        /**
         * The only input is the isZLHouse flag. Any other tab data must already be on the view.
         */
        void initTab(boolean isZLHouse);

        /**
         * 获取手机之后，进入到接待界面的返回
         * @param type
         */
        void upDataFollow(int type);

        /**
         * 初始化标题
         * @param address
         * @param estateName
         */
        void initTitle(String address, String estateName);

        /**
         * The area arrives as text, so any number formatting or unit must be added before this
         * call.
         */
        void initBuilderArea(String builder_area);

        /**
         * 初始化价格
         * @param Price
         * @param priceDes
         * @param unit
         */
        void initPrice(String Price, String priceDes, String unit);

        /**
         * 初始化地址
         * @param address
         */
        void iniAddress(String address, boolean isFilterOut);

        /**
         * 初始化地址，小区执行地址
         * @param address
         */
        void initEstateExecutionAddress(String address, boolean isFilterOut);

        /**
         * 初始化风格
         * @param style
         */
        void initStyle(String style, boolean isShow, boolean canSell);

        /**
         * 初始化标签
         * @param label
         */
        void initLabel(List<String> label);

        /**
         * 初始化转寄售
         * @param isShowPassenger
         */
        void initPasenterZuShou(boolean isShowPassenger, boolean canSell);

        /**
         * 初始化钥匙信息
         * @param keyStatusName
         * @param canClickKey
         * @param keyButtonVisibile 钥匙按钮和钥匙提示是否显示
         */
        void initKeyInfo(String keyStatusName, boolean canClickKey, boolean keyButtonVisibile);

        /**
         * 初始化钥匙窗口
         */
        void showKeyInfoDialog(AppHouseDetailsInforBean detailBean);

        /**
         * 是否显示分享
         * @param isShare
         * @param text
         */
        void initShareId(String text, boolean isShare);

        /**
         * isShare and isShieldToSecondSell are passed as two separate flags. The view combines
         * them.
         */
        void initCanShare(boolean isShare, boolean isShieldToSecondSell);

        /**
         * 跳转到房源信息
         * @param number
         */
        void jump2HouseDetail(int number, AppHouseDetailsInforBean detailBean);

        /**
         * 跳转到跟进界面
         * @param followType
         * @param ID
         */
        void jump2Follow(int followType, String ID);

        /**
         * 跳转到信息界面
         * @param housebean
         * @param isShareRent
         */
        void jump2AllInfo(AppHouseDetailsInforBean housebean, int isShareRent);

        /**
         * 打电话给业主或户籍人
         * @param phone
         */
        void callGuiShuRen(String phone);

        /**
         * 分享取消
         */
        void cancelShare();

        /**
         * 分享取消成功
         */
        void cancelShareSuccess(String message);

        /**
         * 完成出租分享到公房
         */
        void shareRent2Public();

        /**
         * 跳转到房源信息
         * @param id
         */
        void jump2SharePublic(String id);

        /**
         * 分享成功
         */
        void shareSuccess(PublicHouseShareBean bean, String shareFlag);

        /**
         * 跳转到全部带看
         * @param id
         */
        void jump2AllDaiKan(String id);

        /**
         * 跳转到添加钥匙信息
         * @param ID
         */
        void jump2AddKeyInfo(String ID);

        /**
         * 跳转到全部通话记录
         * @param houseID
         */
        void onJump2AllCallHistory(String houseID);
    }

    /**
     * Holds the detail data handed in through saveInfo, and the getters read from it.
     * queryAddress, shareHouse, cancelShare and deletedFollowNotify return Observables. The
     * presenter methods of the same name take a TaskListener instead.
     */
    public interface IDetailFragmentMode {

        int getState();

        String getID();

        /**
         * 获取配置项
         * @return
         */
        List<Integer> getAdapterList();

        /**
         * 获取详情信息
         * @return
         */
        AppHouseDetailsInforBean getDetailBean();

        /**
         * 获取小区执行地址
         * @return
         */
        String getEstateExecutionAddress();

        /**
         * 查询地址
         */
        Observable<AddressBean> queryAddress();

        /**
         * 保存相关信息
         * @param state
         * @param id
         * @param detailsInforBean
         * @param house_globe_config
         */
        void saveInfo(int state, String id, AppHouseDetailsInforBean detailsInforBean, AppGlobeConfig house_globe_config);

        /**
         * 获取投资类型，发起分享时需要
         * 1.租赁 2.二手及新盘*
         */
        int getFollowType();

        /**
         * 切换跟进type
         * @param followType
         */
        void switchFollowType(int followType);

        /**
         * 是否是重单
         * @return
         */
        boolean isSell();

        /**
         * 是否有租的跟进
         * @return
         */
        boolean isShop();

        /**
         * 获取风格
         */
        String getStyle();

        /**
         * 是否显示风格
         * @return
         */
        boolean isShowStyle();

        /**
         * 是否有标签 长租才有标签
         * @return
         */
        List<String> getLabel();

        /**
         * 是否显示转寄售
         * @return
         */
        boolean isShowPassengerRentAndSell();

        /**
         * 钥匙名字改变
         * @return
         */
        String getKeyStatusName();

        /**
         * 能否点击改钥匙信息
         * @return
         */
        boolean isCanClickKey();

        /**
         * 钥匙类型
         * @return
         */
        int getCheckKeyType();

        /**
         * 获取发起分享的文案
         * @return
         */
        String getSharMsg();

        /**
         * 获取隐藏时的分享文案
         * @return
         */
        String getPriceDes();

        /**
         * 获取价格
         * @return
         */
        String getPrice();

        /**
         * 是否是分享状态
         * @return
         */
        boolean isShare();

        /**
         * 是否显示分享的文案
         * @return
         */
        boolean isShowShareMsg();

        /**
         * 是否显示出租和转寄售的分享
         * @return
         */
        boolean isShowShareRent();

        /**
         * 是否显示通话记录
         * @return
         */
        boolean isShowCallHistory();

        /**
         * 是否使用共享小区车位信息
         * @return
         */
        boolean isUseSharingEstate();

        /**
         * 分享出租版本到房友公房
         */
        Observable<PublicHouseShareBean> shareHouse();

        /**
         * 取消分享
         * @return
         */
        Observable<ToStringBean> cancelShare();

        /**
         * 删除房源推荐指定跟进数量
         * @param id
         */
        Observable<ResponseBody> deletedFollowNotify(String id);
    }

    /**
     * callGuiShuRen, clickKey, jump2AllDaiKan and onJump2AllCallHistory take no arguments, but the
     * view methods they lead to need a phone or an id. Those values come from state already held,
     * not from the caller. Only saveInfo passes the detail data in explicitly.
     */
    public interface IDetailFragmentPresenter {

        /**
         * 初始化界面
         */
        void initLabel();

        /**
         * 切换跟进type
         * @param followType
         */
        void switchFollowType(int followType);

        /**
         * 跳转到跟进界面
         * @param jumpFollow
         */
        void jumpFollow(int jumpFollow);

        /**
         * 查询地址
         * @param mTaskListener
         */
        void queryAddress(BaseControl.TaskListener mTaskListener);

        /**
         * 跳转到编辑界面
         */
        void jump2HouseDetail();

        /**
         * 跳转所有信息界面
         * 1，重单人 2 查看的方
         */
        void jump2CheckAllInfo();

        /**
         * 保存编辑信息
         * @param state
         * @param id
         * @param detailBean
         * @param house_globe_config
         */
        void saveInfo(int state, String id, AppHouseDetailsInforBean detailBean, AppGlobeConfig house_globe_config);

        /**
         * 打电话
         */
        void callGuiShuRen();

        /**
         * 分享取消
         * @param mTaskListener
         */
        void cancelShare(BaseControl.TaskListener mTaskListener);

        /**
         * 跳转到钥匙信息
         */
        void clickKey();

        /**
         * 完成出租分享到公房
         */
        void clickShare();

        /**
         * 分享到公房
         */
        void shareHouse(BaseControl.TaskListener mTaskListener);

        /**
         * 跳转全部带看
         */
        void jump2AllDaiKan();

        /**
         * 删除所有推荐指定跟进
         * @param houseID
         */
        void deletedFollowNotify(String houseID, BaseControl.TaskListener mTaskListener);

        /**
         * 跳转到全部通话记录
         */
        void onJump2AllCallHistory();
    }
}

/*
 * Declares the three contracts of a model-view-presenter screen for adding a house listing. The
 * mode mixes plain getters and savers with requests that return RxJava Observables, the view
 * offers display callbacks for dialogs, results and navigation, and the presenter takes user
 * actions, several of them with a BaseControl.TaskListener. Many types cross the three: the mode's
 * isBuildHandleInput, isUnitHandleInput, isRoomHandleInput and getSelectHouseInfors return exactly
 * what the view's showHanldeInputDialog takes, and the presenter's creatHouse repeats the mode's
 * creatHouse arguments.
 */
package com.braretix.fangyou.agent.business.addhouse.control;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.AreaBean;
import com.prinolia.basemode.entity.ListHistoryBean;
import com.prinolia.basemode.entity.OwnersBean;
import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.utils.househelper.mode.HouseInforBean;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.prinolia.basemode.widget.item.mode.OwnerInfor;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.AppHouseHistoryVideoBean;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.AppJDJImportInforBean;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.AppOwnerInforBean;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.CanCreatDialog;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.BuildInfor;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.RequestMode;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AppAddHouseShowInforControlBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AppRoomConfig;
import com.braretix.fangyou.agent.entity.Event;
import com.braretix.fangyou.agent.entity.PointBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHosueCreatApplyParams;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class AppAddHouseControl {

    /**
     * Synchronous members return or store state at once; each Observable member leaves it to the
     * caller when to subscribe and on which thread.
     */
    public interface IAddHouseMode {

        boolean isShowHandler();

        int getType();

        String getHouseID();

        String getRoomId();

        Event.LoadNetSour getLoadNetInfor();

        /**
         * Takes a type with both a house id and a room id, matching the separate getHouseID and
         * getRoomId getters.
         */
        void saveHouseID(int type, String houseID, String roomId);

        RequestMode getRequiredConfig();

        AppRoomConfig getEnableConfig();

        void setStep(int step);

        void saveAndNetLoadInfor(Event.LoadNetSour loadNetInfor);

        void saveSelectInfor(int position, String houseID);

        /**
         * Keyed by int, so each key holds at most one string; the view's showHanldeInputDialog
         * takes the same Map type.
         */
        Map<Integer, String> getSelectHouseInfors();

        boolean hasHouseInfor();

        void saveAndJDJLoadInfor(AppJDJImportInforBean showInfor);

        Observable<AreaBean> getAreaInfor();

        boolean isFirst();

        int getSelectPosition();

        boolean getIsSale();

        String getEntryTitle();

        void saveAreaInfor(ZiKeys area, ZiKeys subArea);

        boolean getCanChangePropty();

        boolean isRoomHandleInput();

        boolean isUnitHandleInput();

        boolean isBuildHandleInput();

        void saveVideoInfo(AppHouseHistoryVideoBean videoInfor);

        int getStep();

        String getHouseInforDialogCancleTitle();

        Observable<List<String>> queryCosignRequired();

        AppJDJImportInforBean getAppJDJInfor();

        PublicHosueCreatApplyParams.EstateData getApplyInfo();

        Observable<HouseInforBean> queryRoomInfor();

        String getHouseInforDialogTitle();

        Observable<List<BuildInfor>> getHousInfrs();

        String getHouseTitleInfor();

        /**
         * The three ids arrive as plain strings, so an empty or hand-typed value reaches the
         * request unchanged.
         */
        Observable<HouseInforBean> queryHandlInputHouseInfor(String loudongId, String danyuanId, String fanghaoId);

        /**
         * Takes the house content, owners, a name and two separate image lists, and emits
         * PointBean values.
         */
        Observable<PointBean> creatHouse(HouseInforBean content, List<OwnerInfor> owners, String name, List<ImageInforBean> images, List<ImageInforBean> images1);

        Observable<Map<String, Integer>> queryAppConfig();

        boolean isUseSharingEstate();

        Observable<AppHouseHistoryVideoBean> queryVideoInfo(String videoType, String externalId, String houseTmpId);

        void saveAddApply(ListHistoryBean listHistoryBean);

        Observable<AppRoomConfig> checkRequiredConfig();

        /**
         * Takes a text first and the same externalId and houseTmpId pair that queryVideoInfo takes
         * after its videoType.
         */
        Observable<AppOwnerInforBean> queryOtherOwnerInfor(String trim, String externalId, String houseTmpId);

        Observable<RequestMode> queryHouseConfig();

        Observable<CanCreatDialog> queryCanCreat();

        String getHouseInforMiss();
    }

    /**
     * Only receives finished values to display; it takes no TaskListener, unlike several presenter
     * methods.
     */
    public interface IAddHouseView {

        void shouHouseTitleInfo(String houseInfor);

        /**
         * Takes everything the dialog shows as arguments: the option list, whether an add entry
         * appears, a type, both titles, the sale flag and an error text.
         */
        void showHouseInforDialog(List<String> content, boolean showAdd, int type, String title, String cancelTitle, boolean isSale, String error);

        void showGiveAdd(boolean canCreate);

        void showErrorDialog(String content);

        void showNetLoadDialog(AppAddHouseShowInforControlBean showInfor, String title);

        /**
         * Three flags gate building, house and room input, next to the current selections in the
         * same Map type the mode returns.
         */
        void showHanldeInputDialog(boolean canInputBuild, boolean canInputHouse, boolean canInputRoom, Map<Integer, String> houseInfor);

        /**
         * Takes a flat ZiKeys list and a nested one, while both saveAreaInfor methods take just
         * two single ZiKeys values.
         */
        void showAreaDialog(List<ZiKeys> districtAll, List<List<ZiKeys>> plateAll);

        /**
         * Reports a created house with its PointBean, a type, the external id and a flag for
         * whether an inquiry may be added.
         */
        void addSuccessed(PointBean pointBean, int type, String externalId, boolean isCouldAddInquiry);

        void showCanCreatDialog(String mes);

        void showRemark(String remark);

        void addContact(List<OwnersBean> ownersBeans);

        void jump2Apply(int jumpType, PublicHosueCreatApplyParams.EstateData infor);

        void showHouseInfor(AppAddHouseShowInforControlBean showInfor);

    }


    /**
     * Entry points for user actions; methods that take a TaskListener report their work through
     * it, the rest do not take one.
     */
    public interface IAddHousePresenter{

        /**
         * Shares its first three parameters with savehouseId; only this method also takes a
         * TaskListener.
         */
        void initInfor(int fromWhere, String externalId, String houseTempId,   BaseControl.TaskListener taskListener);

        void queryInputHouseInfor(String loudongId, String danyuanId, String fanghaoId, BaseControl.TaskListener taskListener);

        void onCancleHouseInfor(BaseControl.TaskListener taskListener );

        void onChoiceHouseInfor(int type, String extenelId, BaseControl.TaskListener taskListener);

        void resetChoiceHouseInfor(BaseControl.TaskListener taskListener);

        void showArea(BaseControl.TaskListener taskListener);

        void onClickHandleInput();

        void savehouseId(int fromWhere, String externalId, String houseTempId);

        /**
         * Has the same signature as showLoadNetInfor below.
         */
        void loadNetInfor(AppAddHouseShowInforControlBean housEsource, String sourceCode);

        void saveNetLoadInfor(Event.LoadNetSour loadNetInfor);

        void saveJDMF(AppJDJImportInforBean jdjInfor);

        void saveAddApply(ListHistoryBean listHistoryBean);

        void saveAreaInfor(ZiKeys district, ZiKeys plate);

        /**
         * Takes the mode's creatHouse arguments in the same order, plus a trailing TaskListener.
         */
        void creatHouse(HouseInforBean houseInforBean, List<OwnerInfor> ownersBean, String remarkInfor, List<ImageInforBean> fileImage, List<ImageInforBean> inforBean1, BaseControl.TaskListener taskListener);

        void showLoadNetInfor(AppAddHouseShowInforControlBean housEsource, String sourceCode);
    }
}

/*
 * Drives a house detail screen: it sends start-up loads and user actions to DetailMode,
 * HttpFactory and HttpPublicHouseFactory, and passes each result to IDetailView. queryAllInfo
 * loads five sources together, folds follow and viewing totals into the detail bean, caches it in
 * the mode, fills the view and then loads call history. onClickMenu turns a chosen
 * DetailMoreStatus into a dialog, a jump or a public/private prompt, and changeReserve and
 * changePan run the matching requests. The mode is the shared state, holding the id, state, cached
 * detail, collect flag, follow type and the hidden-number setting that picks the owner-list and
 * calling paths.
 */
package com.braretix.fangyou.agent.business.house.presenter;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.config.DetailMoreStatus;
import com.prinolia.basemode.entity.CallHistoryListBean;
import com.prinolia.basemode.entity.EmployeeNumberBean;
import com.prinolia.basemode.entity.OwnersBean;
import com.prinolia.basemode.entity.PassengerJumpParams;
import com.prinolia.basemode.entity.PropertyDelegationsOwners;
import com.prinolia.basemode.entity.PublicHouseQueryVirtualPhoneBean;
import com.prinolia.basemode.entity.ToStringBean;
import com.prinolia.basemode.entity.ViewImageBean;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.database.DatabaseUtils;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AppGlobeConfig;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AppHouseDetailsInforBean;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.AppFollowListBean;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.GuideScanBean;
import com.braretix.fangyou.agent.business.house.IDetailView;
import com.braretix.fangyou.agent.business.house.mode.DetailMode;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.braretix.fangyou.agent.entity.AppVirtualPhonesBean;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PageBean;
import com.melbetor.library.util.CollectionUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function5;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class DetailPresenter {
    /**
     * Receives every UI update; callbacks reach it from network observers.
     */
    private IDetailView view;
    /**
     * Owns the screen state and request builders; created here, so each presenter has its own
     * mode.
     */
    private DetailMode mode;

    public DetailPresenter(IDetailView view) {
        this.view = view;
        this.mode = new DetailMode();
    }


    /**
     * Passes the id, state and jump params to the mode's saveState.
     */
    public void saveInfo(String id, int state, PassengerJumpParams params) {
        mode.saveState(id, state, params);
    }

    /**
     * Sends the query to HttpPublicHouseFactory, reads the raw response body as UTF-8 JSON and
     * hands its integer "status" field to the view unchanged.
     */
    public void checkEvaluationReport(String pulishhouseId) {
        HttpPublicHouseFactory.checkEvaluationResport(pulishhouseId)
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        String jsonStr = responseBody.source().readUtf8();
                        JSONObject jsonObject = new JSONObject(jsonStr);
                        int status = jsonObject.getInt("status");
                        view.checkEvaluationReport(status);
                    }
                });
    }

    /**
     * Loads the whole screen, with taskListener reporting progress and errors through NetObserver.
     * The my-shop check starts first as its own request with no listener, so its result only
     * updates the mode and does not hold up the main load.
     */
    public void queryAllInfo(BaseControl.TaskListener taskListener) {
        queryHouseInMyShop(null);
        // zip waits until all five sources have emitted and then combines their first items.
        // Follow list type 1 supplies the valid-follow total and type 3 supplies the general
        // follow total.
        Observable.zip(mode.queryGuide(), mode.queryFollowList(1),
                mode.queryFollowList(3), mode.queryHouseDetail(), HttpFactory.queryGlobalConfig(false),
                new Function5<GuideScanBean, PageBean<AppFollowListBean>, PageBean<AppFollowListBean>, AppHouseDetailsInforBean, AppGlobeConfig, AppHouseDetailsInforBean>() {
                    @Override
                    public AppHouseDetailsInforBean apply(GuideScanBean guideScanBean, PageBean<AppFollowListBean> validFollowListBeanPageBean, PageBean<AppFollowListBean> followListBeanPageBean, AppHouseDetailsInforBean appHouseDetailsInforBean, AppGlobeConfig appGlobeConfig) throws Exception {
                        // Each count is written as a string built from the page total, so a total
                        // of 12 becomes "12". A count is skipped when the detail bean or that
                        // page's pagination is missing.
                        if (appHouseDetailsInforBean != null && validFollowListBeanPageBean.getPagination() != null)
                            appHouseDetailsInforBean.setValidFollowCount("" + validFollowListBeanPageBean.getPagination().getTotal());
                        if (appHouseDetailsInforBean != null && followListBeanPageBean.getPagination() != null)
                            appHouseDetailsInforBean.setFollowCount("" + followListBeanPageBean.getPagination().getTotal());
                        if (appHouseDetailsInforBean != null && guideScanBean != null)
                            appHouseDetailsInforBean.setLookCount("" + guideScanBean.getPagination().getTotal());
                        // The detail and global config are handed to the mode before any mode
                        // getter below is read, and the view setup runs inside the combiner before
                        // the chain goes on.
                        mode.saveDetail(appHouseDetailsInforBean, appGlobeConfig);
                        view.initDetail(appHouseDetailsInforBean, appGlobeConfig, mode.getShowMoreInfo());
                        mode.saveImageInfo(appHouseDetailsInforBean.getViewImage(), appHouseDetailsInforBean.getFloorImage(),
                                appHouseDetailsInforBean.getVideoImage());
                        // The pager opens at the index the mode currently holds, which
                        // switchPicIndex updates.
                        int currentPagerIndex = mode.getCurrentPagerIndex();
                        view.initPagerAdapter(mode.getImages(), currentPagerIndex);
                        view.initCollect(mode.isCollect());
                        int followType = mode.getFollowType();
                        view.initFollowInfo(followType, validFollowListBeanPageBean);
                        view.initGuideInfo(guideScanBean);
                        return appHouseDetailsInforBean;
                    }
                }).flatMap(new Function<AppHouseDetailsInforBean, ObservableSource<AppHouseDetailsInforBean>>() {
            @Override
            public ObservableSource<AppHouseDetailsInforBean> apply(AppHouseDetailsInforBean appHouseDetailsInforBean) throws Exception {
                return mode.queryCallList().map(new Function<PageBean<CallHistoryListBean>, AppHouseDetailsInforBean>() {
                    @Override
                    public AppHouseDetailsInforBean apply(PageBean<CallHistoryListBean> callHistoryListBeanPageBean) throws Exception {
                        view.initCallHistory(callHistoryListBeanPageBean);
                        return appHouseDetailsInforBean;
                    }
                });
            }
        }).subscribe(new NetObserver<AppHouseDetailsInforBean>(taskListener) {
            @Override
            public void onNext(AppHouseDetailsInforBean appHouseDetailsInforBean) {
                super.onNext(appHouseDetailsInforBean);
                // Only the status strings "10", "9" and "8" keep the screen open and may show the
                // follow dialog. Any other value closes it with the fixed error message.
                if (BaseUtils.equals(appHouseDetailsInforBean.getStatus(), "10")
                        || BaseUtils.equals(appHouseDetailsInforBean.getStatus(), "9")
                        || BaseUtils.equals(appHouseDetailsInforBean.getStatus(), "8")) {
                    if (mode.isShowFollowDialog()) view.showFollowDialog(appHouseDetailsInforBean.getFollow());
                } else {
                    view.finishError("房源已被核销");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // An error in any zipped source, in the call history or in the combiner reaches
                // this one handler.
                view.initDetailFail();
            }
        });
    }


    /**
     * Records the new follow type in the mode and reloads that list. Inside onNext the type is
     * read back from the mode, so it reflects the stored value rather than the argument.
     */
    public void onSwitchFollow(int followType, BaseControl.TaskListener taskListener) {
        mode.onSwitchFollow(followType);
        mode.queryFollowList(followType).subscribe(new NetObserver<PageBean<AppFollowListBean>>(taskListener) {
            @Override
            public void onNext(PageBean<AppFollowListBean> appFollowListBeanPageBean) {
                super.onNext(appFollowListBeanPageBean);
                AppHouseDetailsInforBean detailInfo = mode.getDetailInfo();
                int followType = mode.getFollowType();
                // Type 1 updates the valid-follow count, and every other type updates the general
                // follow count, the same split queryAllInfo uses for lists 1 and 3.
                if (followType == 1) {
                    detailInfo.setValidFollowCount("" + appFollowListBeanPageBean.getPagination().getTotal());
                } else {
                    detailInfo.setFollowCount("" + appFollowListBeanPageBean.getPagination().getTotal());
                }
                view.initFollowInfo(followType, appFollowListBeanPageBean);
            }
        });

    }


    /**
     * Sends the follow/unfollow request. The collect flag is read from the mode only after
     * success, so the toast and icon show the state the mode holds after changeFollow.
     */
    public void followCallback(BaseControl.TaskListener taskListener) {
        mode.changeFollow().subscribe(new NetObserver<Void>(taskListener) {
            @Override
            public void onNext(Void aVoid) {
                super.onNext(aVoid);
                int collect = mode.isCollect() ? 1 : 0;
                AppHouseDetailsInforBean detailInfo = mode.getDetailInfo();
                if (detailInfo != null) {
                    detailInfo.setFavoriteFlag(collect ^ 1);
                }
                view.initCollect(mode.isCollect());
                view.showAlertToast(mode.isCollect() ? "关注成功" : "取消关注");
            }
        });
    }


    public void popLuRuGenJin() {
        view.popLuRuGenJin();
    }

    /**
     * When request is true an approval request is shown; otherwise the user confirms a direct
     * change. The second argument is true here and false in popGaiSiPan, which marks the public
     * direction.
     */
    public void popGaiGongPan(boolean request) {
        if (request) {
            view.showPanApprove("申请改为公司公盘", true);
        } else {
            view.showPanNoApprove("确定将状态改为公盘？", true);
        }
    }

    /**
     * @param isPublicess 是否是转为公盘 false-公盘变私
     */
    public void changePan(final boolean request, final boolean isPublicess, String message, BaseControl.TaskListener task) {
        // After success, a direct change (request false) pops the public or private result based
        // on isPublicess, while an approval request shows a success toast.
        mode.propertyPanBieStatus(isPublicess, message).subscribe(new NetObserver<ToStringBean>(task) {
            @Override
            public void onNext(ToStringBean toStringBean) {
                super.onNext(toStringBean);
                if(!request){
                    if(isPublicess){
                        view.popModGongPan();
                    }else {
                        view.popModSiPan();
                    }
                }else {
                    view.showSuccessToast();
                }
            }
        });
    }

    public void popGaiSiPan(boolean request) {
        if (request) {
            view.showPanApprove("申请改为公司私盘", false);
        } else {
            view.showPanNoApprove("确定将状态改为私盘？", false);
        }
    }


    /**
     * Builds the owner list for the phone dialog. With hidden numbers on, the hidden-owner list
     * and the employee numbers load together. Otherwise the plain delegation owners are used, and
     * their result object goes to the view as well.
     */
    public void showPhoneOwnerDialog(BaseControl.TaskListener task) {
        if (mode.isOpenHide()) {
            Observable.zip(HttpFactory.propertyHideDelegationsOwners(mode.getId()), mode.queryHidePhones(),
                    new BiFunction<List<OwnersBean>, List<EmployeeNumberBean>, List<OwnersBean>>() {
                        @Override
                        public List<OwnersBean> apply(List<OwnersBean> ownersBeans, List<EmployeeNumberBean> employeeNumberBeans) throws Exception {
                            // Employee numbers are stored in the mode as a side effect of the zip,
                            // so they are in place before the owner dialog is shown.
                            switchEmployeeNumber(employeeNumberBeans);
                            return ownersBeans;
                        }
                    }).subscribe(new NetObserver<List<OwnersBean>>(task) {
                @Override
                public void onNext(List<OwnersBean> ownersBeans) {
                    super.onNext(ownersBeans);
                    // Only owners with a non-empty phone are copied, keeping name, id and phone.
                    // For owners with phones "" and "x", only the second reaches the dialog.
                    List<OwnersBean> ownersBeanList = new ArrayList<OwnersBean>();
                    if (ownersBeans != null) {
                        for (int i = 0; i < ownersBeans.size(); i++) {
                            OwnersBean item = ownersBeans.get(i);
                            String mobilePhone = item.getMobilePhone();
                            if (mobilePhone != null && mobilePhone.length() > 0) {
                                OwnersBean bean = new OwnersBean();
                                bean.setName(item.getName());
                                bean.setId(item.getId());
                                bean.setMobilePhone(item.getMobilePhone());
                                ownersBeanList.add(bean);
                                List<String> role = item.getRole();
                                List<String> roleNames = new ArrayList<String>();
                                // The role list is attached before it is filled. Each stored role
                                // value is turned into its display name through the public-house
                                // dictionary, and an owner with no roles gets an empty list.
                                bean.setRole(roleNames);
                                if (!BaseUtils.isCollectionsEmpty(role)) {
                                    for (String roleValue : role) {
                                        roleNames.add(DatabaseUtils.getInstance(DataBaseType.PUBLICHOUSE).getNameByValue("业主角色", roleValue));
                                    }
                                }
                            }
                        }
                    }
                    // The hidden path passes null as the last argument because it has no
                    // delegation result object.
                    view.showPhoneOwnerDialog(mode.isOpenHide(), mode.getState(), mode.getId(), mode.getPhone(), ownersBeanList, null);

                }
            });

        } else {

            HttpFactory.propertyDelegationsOwners(mode.getId()).subscribe(new NetObserver<PropertyDelegationsOwners>(task) {
                @Override
                public void onNext(PropertyDelegationsOwners o) {
                    super.onNext(o);
                    // If the response or its result is null, no dialog is shown at all.
                    if (o != null && o.getResult() != null) {
                        List<OwnersBean> nOwners = o.getResult().getOwners();
                        List<OwnersBean> ownersBeanList = new ArrayList<OwnersBean>();
                        if (nOwners != null) {
                            for (int i = 0; i < nOwners.size(); i++) {
                                OwnersBean item = nOwners.get(i);
                                String mobilePhone = item.getMobilePhone();
                                if (mobilePhone != null && mobilePhone.length() > 0) {
                                    OwnersBean bean = new OwnersBean();
                                    bean.setName(item.getName());
                                    bean.setId(item.getId());
                                    bean.setMobilePhone(item.getMobilePhone());
                                    ownersBeanList.add(bean);
                                    List<String> role = item.getRole();
                                    List<String> roleNames = new ArrayList<String>();
                                    bean.setRole(roleNames);
                                    if (!BaseUtils.isCollectionsEmpty(role)) {
                                        for (String roleValue : role) {
                                            roleNames.add(DatabaseUtils.getInstance(DataBaseType.PUBLICHOUSE).getNameByValue("业主角色", roleValue));
                                        }
                                    }
                                }
                            }
                        }
                        view.showPhoneOwnerDialog(mode.isOpenHide(), mode.getState(), mode.getId(), mode.getPhone(), ownersBeanList, o.getResult());
                    }
                }
            });
        }
    }

    /**
     * The request that checks whether the house is in the user's shop. A non-null result counts as
     * "in shop", and a null body records false. task may be null, as it is when queryAllInfo calls
     * this.
     */
    public void queryHouseInMyShop(BaseControl.TaskListener task) {
        mode.queryHouseInMyShop().subscribe(new NetObserver<ToStringBean>(task) {
            @Override
            public void onNext(ToStringBean stringNetResult) {
                super.onNext(stringNetResult);
                mode.saveIsInMyShop(stringNetResult != null);
            }

        });
    }

    public void switchPicIndex(int currentPagerIndex) {
        mode.switchPicIndex(currentPagerIndex);
    }

    /**
     * Opens the image preview over every image the mode holds, starting at showIndex.
     */
    public void jump2ImagePre(int showIndex) {
        view.jump2ImagePre(mode.getAllImages(), showIndex);
    }

    /**
     * The menu entries come from the mode. A null or empty list shows a no-permission toast
     * instead of the menu.
     */
    public void clickMore() {
        List<DetailMoreStatus> status = mode.getShowMoreInfo();
        if (CollectionUtils.isEmpty(status)) {
            view.showAlertToast("没有操作权限");
        } else {
            view.showMenuPop(status);
        }
    }

    /**
     * Maps a menu choice to its action. Most statuses open a confirmation dialog with a matching
     * string resource, and changeReserve carries out those same statuses. Public/private changes
     * go through the pan prompts, and edit and write-off actions open their own popups.
     */
    public void onClickMenu(int position, DetailMoreStatus status) {

        if (status == DetailMoreStatus.RESERVE) {
            view.showDialog(status, R.string.zhuang_tai_gai_yu_ding);
        } else if (status == DetailMoreStatus.SPECIAL) {
            view.showDialog(status, R.string.zhuang_tai_gai_te_shu);
        } else if (status == DetailMoreStatus.VALID) {
            view.showDialog(status, R.string.zhuang_tai_gai_you_xiao);
        } else if (status == DetailMoreStatus.PUBLIC_HOUSE) {
            // The request flag is true when the permission field permission2127 is false, so the change
            // goes through an approval dialog rather than a direct confirmation.
            popGaiGongPan(!mode.getDetailInfo().getDatapermissions().permission2127);
        } else if (status == DetailMoreStatus.PRIVATE_HOUSE) {
            // Same permission rule as the public-house branch: without permission2127 the change
            // becomes an approval request.
            popGaiSiPan(!mode.getDetailInfo().getDatapermissions().permission2127);
        } else if (status == DetailMoreStatus.MODIFY_HOUSE) {
            view.popXiuGaiFangYuan();
        } else if (status == DetailMoreStatus.VERIFICATION) {
            view.popHeXiaoFangYuan();
        } else if (status == DetailMoreStatus.SEND_BACK_POOL) {
            view.showDialog(status, R.string.tui_hui_gong_gong_chi_fang_yuan_out);
        } else if (status == DetailMoreStatus.GET) {
            view.showDialog(status, R.string.ling_qu_fang_yuan);
        } else if (status == DetailMoreStatus.DELETED) {
            view.showDialog(status, R.string.shan_chu_fang_yuan);
        } else if (status == DetailMoreStatus.JOIN_MY_SHOP) {
            view.showDialog(status, R.string.add_my_shop);
        } else if (status == DetailMoreStatus.REMOVE_MY_SHOP) {
            view.showDialog(status, R.string.remove_my_shop);
        } else if (status == DetailMoreStatus.ADD_VIDEO) {
            // Mode 0 with no bean opens video adding, while MODIFY_VIDEO passes mode 1.
            view.jump2Video(mode.getId(), 0, null);
        } else if (status == DetailMoreStatus.MODIFY_VIDEO) {
            AppHouseDetailsInforBean detailInfo = mode.getDetailInfo();
            ViewImageBean bean = null;
            if (detailInfo != null) {
                // Only the first video is edited. Its cover flag is set to true when the detail's
                // cover type equals Param.CoverVideo. With no video, mode 1 is still sent with a
                // null bean.
                if (!CollectionUtils.isEmpty(detailInfo.getVideoImage())) {
                    bean = detailInfo.getVideoImage().get(0);
                    boolean videoMark = Param.CoverVideo.equals(detailInfo.getCoverType());
                    bean.setCoverType(videoMark);
                }
            }
            view.jump2Video(mode.getId(), 1, bean);
        }
    }


    /**
     * Runs the request for a status confirmed from the menu. The three status values use
     * modifyHouseStatus with a Param constant, and pool return and claim share sendBackPool with
     * true and false. Statuses not listed here do nothing.
     */
    public void changeReserve(DetailMoreStatus status, BaseControl.TaskListener taskListener) {
        if (status == DetailMoreStatus.RESERVE) {
            mode.modifyHouseStatus(Param.YU_DING).subscribe(new NetObserver<Void>(taskListener) {
                @Override
                public void onNext(Void aVoid) {
                    super.onNext(aVoid);
                    view.popGaiYuDing();
                }
            });
        } else if (status == DetailMoreStatus.SPECIAL) {
            mode.modifyHouseStatus(Param.TE_SHU).subscribe(new NetObserver<Void>(taskListener) {
                @Override
                public void onNext(Void aVoid) {
                    super.onNext(aVoid);
                    view.popGaiTeShu();
                }
            });
        } else if (status == DetailMoreStatus.VALID) {
            mode.modifyHouseStatus(Param.YOU_XIAO).subscribe(new NetObserver<Void>(taskListener) {
                @Override
                public void onNext(Void aVoid) {
                    super.onNext(aVoid);
                    view.popGaiYouXiao();
                }
            });
        } else if (status == DetailMoreStatus.SEND_BACK_POOL) {
            mode.sendBackPool(true).subscribe(new NetObserver<Void>(taskListener) {
                @Override
                public void onNext(Void aVoid) {
                    super.onNext(aVoid);
                    view.popTuiHuiGongGongChi();
                }
            });
        } else if (status == DetailMoreStatus.GET) {
            mode.sendBackPool(false).subscribe(new NetObserver<Void>(taskListener) {
                @Override
                public void onNext(Void aVoid) {
                    super.onNext(aVoid);
                    view.popLingQu();
                }
            });
        } else if (status == DetailMoreStatus.DELETED) {
            mode.deletedHouse().subscribe(new NetObserver<Void>(taskListener) {
                @Override
                public void onNext(Void aVoid) {
                    super.onNext(aVoid);
                    view.popDeltet();
                }
            });
        } else if (status == DetailMoreStatus.JOIN_MY_SHOP) {
            mode.joinMyShop().subscribe(new NetObserver<Void>(taskListener) {
                @Override
                public void onNext(Void aVoid) {
                    super.onNext(aVoid);
                    view.popAddShop();
                    // The shop flag in the mode is updated only after the server accepts the
                    // change, keeping it in line with queryHouseInMyShop.
                    mode.saveIsInMyShop(true);
                }
            });
        } else if (status == DetailMoreStatus.REMOVE_MY_SHOP) {
            mode.removeMyShop().subscribe(new NetObserver<Void>(taskListener) {
                @Override
                public void onNext(Void aVoid) {
                    super.onNext(aVoid);
                    view.popRemoveShop();
                    mode.saveIsInMyShop(false);
                }
            });
        }

    }

    /**
     * Stores the employee numbers that showPhoneOwnerDialog loads in hidden mode.
     */
    public void switchEmployeeNumber(List<EmployeeNumberBean> employeeNumberBeans) {
        mode.saveEmployeeNumberBeans(employeeNumberBeans);
    }

    /**
     * With hidden numbers on, the call goes through a virtual number fetched for this house, phone
     * and owner id. Otherwise the owner's real phone is dialled, or an empty string when no owner
     * is given.
     */
    public void onClickCall(String mobilePhone, OwnersBean ownersBean, BaseControl.TaskListener task) {
        if (mode.isOpenHide()) {
            HttpFactory.queryVirtualPhones(mode.getId(), mobilePhone, ownersBean.getId()).subscribe(new NetObserver<AppVirtualPhonesBean>(task) {
                @Override
                public void onNext(AppVirtualPhonesBean bean) {
                    super.onNext(bean);
                    PublicHouseQueryVirtualPhoneBean result = bean.getResult();
                    // Code 1 means a number was issued. With the forced-follow permission the call
                    // also records a follow for the mode's state and id. The two negative codes
                    // each show a fixed alert, and any other code shows the server message with an
                    // empty second line.
                    if (result.getCode() == 1) {
                        if (BaseUtils.isPermission(Param.看业主强制写跟进)) {
                            view.callWithFollow(mode.getState(), mode.getId(), result.getVirtualNumber());
                        } else {
                            view.call(result.getVirtualNumber());
                        }
                    } else if (result.getCode() == -10002) {
                        view.showHideErrorAlert("您未购买隐号通话套餐", "购买后才能查看电话\n请至电脑端购买");
                    } else if (result.getCode() == -10003) {
                        view.showHideErrorAlert("隐号通话时长已用完", "为不影响你的使用\n请至电脑端购买语音包");
                    } else {
                        view.showHideErrorAlert(result.getMessage(), "");
                    }
                }

            });
        } else {
            view.call(ownersBean == null ? "" : ownersBean.getMobilePhone());
        }
    }
}

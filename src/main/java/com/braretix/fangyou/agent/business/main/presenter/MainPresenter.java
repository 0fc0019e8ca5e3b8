/*
 * Runs a chain of startup popups on the main screen, with each step starting the next from its
 * callback. The order is: version dialog, push-permission check, recommended-activity event, a
 * once-a-day advertising dialog, the first-score reward, and a once-a-day sign-in step. It ends
 * with either a limited-time exchange order or forced follow-up screens for a house and a
 * passenger record. initPop must run before showActPop so the cached beans are filled; advertising
 * and sign-in data come from the MainMultiBean passed to the constructor. Each daily gate is a
 * date string plus a show flag in SharedPreferences. onActivityResult resumes the chain when the
 * order or follow-up screens return.
 */
package com.braretix.fangyou.agent.business.main.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.prinolia.basemode.entity.PromotionalsBean;
import com.prinolia.basemode.entity.ToStringBean;
import com.prinolia.basemode.entity.VersionInfoBean;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCBack;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.H5InterceptUtils;
import com.prinolia.basemode.utils.MDialogCBack;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.utils.TypeUtils;
import com.prinolia.basemode.widget.mdialog.MAlertDialog;
import com.braretix.fangyou.agent.FyAgentApp;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AppGlobeConfig;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.braretix.fangyou.agent.business.main.IMainView;
import com.braretix.fangyou.agent.business.personcenter.scoreshop.CommitOrderActivity;
import com.braretix.fangyou.agent.business.personcenter.scoreshop.ScoreSignDialog;
import com.braretix.fangyou.agent.business.presenter.PushRemindPresenter;
import com.braretix.fangyou.agent.business.scratchaward.sepActivity.SepActivity;
import com.braretix.fangyou.agent.entity.AdvertisingBean;
import com.braretix.fangyou.agent.entity.Event;
import com.braretix.fangyou.agent.entity.MainMultiBean;
import com.braretix.fangyou.agent.entity.PFangYuan;
import com.braretix.fangyou.agent.entity.PointMallBean;
import com.braretix.fangyou.agent.entity.RewardBean;
import com.braretix.fangyou.agent.entity.score.ScoreInfoEntity;
import com.braretix.fangyou.agent.entity.score.ScoreListEntity;
import com.braretix.fangyou.agent.utils.CToActUtils;
import com.braretix.fangyou.agent.utils.CUtils;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.braretix.fangyou.agent.widget.Mdialog.ActDialog;
import com.melbetor.library.util.DateUtil;
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.util.event.BusFactory;

public class MainPresenter {
    private Context cxt;
    private ActDialog actDialog;
    private IMainView mainView;
    private FyAgentApp app;
    /**
     * Set only by the isPushClose callback of the push check, and cleared by showPushClose.
     */
    private boolean isPushClose = false;
    /**
     * Cached by initPop; popScoreSignDialog reads getSignin() and getDay() from it.
     */
    private ScoreInfoEntity score;
    private RewardBean rewardBean;
    private PointMallBean pointMallBean;
    /**
     * Version info; when it is non-null, showActPop shows the version dialog before anything else.
     */
    private VersionInfoBean bean;
    private PromotionalsBean promotionalsBean;
    private MainMultiBean mainMultiBean;
    /**
     * Held as a field so the click lambda can dismiss the dialog that is built in the same
     * statement.
     */
    private MAlertDialog mDialogActivity;

    /**
     * The bean stored here is the one initActivity and popScoreSignDialog read. initPop's argument
     * shadows it and does not replace it.
     */
    public MainPresenter(Context cxt, MainMultiBean mainMultiBean) {
        this.cxt = cxt;
        this.mainMultiBean = mainMultiBean;
    }

    /**
     * A null argument returns early and leaves every cached bean as it was.
     */
    public void initPop(MainMultiBean mainMultiBean) {
        if (mainMultiBean == null) return;
        score = mainMultiBean.getScoreInfoEntity();
        if (score != null) {
            // The point value is saved as a string, so 120 is stored as "120".
            SharedPreferencesUtil.putString(Param.SCORE, score.getPoint() + "");
        }
        bean = mainMultiBean.getVersionInfoBean();
        pointMallBean = mainMultiBean.getPointMallBean();
        rewardBean = mainMultiBean.getRewardBean();
        promotionalsBean = mainMultiBean.getPromotionalsBean();
    }

    /**
     * Starting point of the popup chain. If there is no version info, it goes straight to the push
     * check.
     */
    public void showActPop() {
        if (bean != null) {
            BCUtils.versionInfo_(bean, cxt, false, new MDialogCBack() {
                @Override
                public void back() {
                    pushRemind();
                }
            });
        } else {
            pushRemind();
        }
    }

    /**
     * Both pushCloseBack and isPushOpen move on to popRecomDialog. isPushClose only records the
     * flag and does not continue the chain from that callback.
     */
    public void pushRemind() {
        new PushRemindPresenter(cxt, new PushRemindPresenter.PushBack() {
            @Override
            public void pushCloseBack() {
                popRecomDialog();
            }

            @Override
            public void isPushOpen() {
                popRecomDialog();
            }

            @Override
            public void isPushClose() {
                isPushClose = true;
            }
        }).checkNotification();
    }

    public void showPushClose() {
        if (isPushClose) {
            isPushClose = false;
        }
    }

    private void popRecomDialog() {
        initRecommendAct(new MDialogCBack() {
            @Override
            public void back() {
                popActDialog();
            }
        });
    }


    public void popActDialog() {
        initActivity(new MDialogCBack() {
            @Override
            public void back() {
                scoreFst();
            }
        });
    }

    /**
     * If the promotional list is null or empty, it skips straight on. Otherwise it posts a
     * RecommendAct event. In both cases back runs at once rather than after any dialog closes, so
     * the advertising step follows immediately.
     */
    private void initRecommendAct(MDialogCBack back) {
        if (promotionalsBean == null || promotionalsBean.getPromotionalLists() == null || promotionalsBean.getPromotionalLists().size() == 0) {
            back.back();
            return;
        }
        BusFactory.getBus().postSticky(new Event.RecommendAct(cxt, promotionalsBean));
        back.back();
    }

    private void initActivity(MDialogCBack back) {
        // Daily gate: if the stored date differs from today's "yyyy-MM-dd" string, the show flag
        // is reset to true. After a showing, today's date is stored and the flag is set to false,
        // so a second call on the same day goes straight to back.back().
        if (!TextUtils.equals(SharedPreferencesUtil.getString(Param.ACTVITY_TIME), DateUtil.getDateString("yyyy-MM-dd", System.currentTimeMillis()))) {
            SharedPreferencesUtil.putBoolean(Param.ACTVITY_SHOW, true);
        }
        if (SharedPreferencesUtil.getBoolean(Param.ACTVITY_SHOW, true)) {
            // Reads the constructor's mainMultiBean, not the one passed to initPop.
            AdvertisingBean advertisingBean = mainMultiBean.getAdvertisingBean();

            if (advertisingBean != null) {
                String fileUrl = advertisingBean.getFileUrl();
                final String oUrl = advertisingBean.getOutLink();
                if (!TextUtils.isEmpty(fileUrl)) {
                    // back is handed to the dialog builder instead of being called here, which is
                    // why the method returns right after showing. An empty fileUrl falls through
                    // to back.back().
                    mDialogActivity = new MAlertDialog(cxt).builderActivity(cxt, fileUrl,
                            view -> {
                                // Does nothing with a link that is empty or consumed by
                                // H5InterceptUtils. Other links open the web activity, or go to
                                // jump2Alert when BCUtils.isAlert says so. The dialog is dismissed
                                // in every case.
                                if (!TextUtils.isEmpty(oUrl) && !H5InterceptUtils.interceptUrl(oUrl, cxt)) {
                                    if (!BCUtils.isAlert(oUrl)) {
                                        BaseEvent.H5Bean h5Bean = new BaseEvent.H5Bean();
                                        h5Bean.url = oUrl;
                                        h5Bean.title = advertisingBean.getTitle();
                                        h5Bean.isAct = true;
                                        // The H5Bean with the URL and title is posted before the
                                        // web activity is opened.
                                        BusFactory.getBus().postSticky(h5Bean);
                                        ArouterUtils.getInstance().build("/app/activity_x5_web").navigation(cxt);
                                    } else {
                                        BCUtils.jump2Alert(oUrl);
                                    }
                                }
                                mDialogActivity.dialog().dismiss();
                            }, back);
                    mDialogActivity.dialog().show();
                    // The date and flag are written only after the dialog is actually shown.
                    SharedPreferencesUtil.putString(Param.ACTVITY_TIME, DateUtil.getDateString("yyyy-MM-dd", System.currentTimeMillis()));
                    SharedPreferencesUtil.putBoolean(Param.ACTVITY_SHOW, false);
                    return;
                }
            }
        }
        back.back();
    }

    public void scoreFst() {
        // rewardBean comes from initPop. The callback moves the chain on to the sign-in step.
        Api.scoreFst(cxt, rewardBean, new MDialogCBack() {
            @Override
            public void back() {
                popScoreSignDialog();
            }
        });
    }

    public void popScoreSignDialog() {
        // Same daily gate as the advertising dialog, using SIGN_TIME and SIGN_SHOW. Because the
        // flag is cleared before branching, any branch counts as today's showing.
        if (!TextUtils.equals(SharedPreferencesUtil.getString(Param.SIGN_TIME), DateUtil.getDateString("yyyy-MM-dd", System.currentTimeMillis()))) {
            SharedPreferencesUtil.putBoolean(Param.SIGN_SHOW, true);
        }
        if (SharedPreferencesUtil.getBoolean(Param.SIGN_SHOW, true)) {
            SharedPreferencesUtil.putString(Param.SIGN_TIME, DateUtil.getDateString("yyyy-MM-dd", System.currentTimeMillis()));
            SharedPreferencesUtil.putBoolean(Param.SIGN_SHOW, false);

            ToStringBean act10 = mainMultiBean.getAct10();
            // A missing act10 is treated as status "0".
            String status = act10 != null ? act10.getStatus() : "0";
            if (TextUtils.equals(status, "0") || TextUtils.equals(status, "4") || TextUtils.equals(status, "7")) {
                // With status "0", "4" or "7", a missing score or a non-zero signin continues to
                // the point mall. Signin 0 opens ScoreSignDialog instead; for example, day 3
                // passes day=3. That branch does not call getPointMall.
                if (score == null || score.getSignin() != 0) {
                    BusFactory.getBus().postSticky(new BaseEvent.IntegralSignHome(true));
                    getPointMall();
                    return;
                }
                BusFactory.getBus().postSticky(new BaseEvent.IntegralSignHome(false));
                StartActUtils.startAct(cxt, ScoreSignDialog.class, StartActUtils.getIntent().putExtra("day", score.getDay()));
            } else if (TextUtils.equals(status, "1")) {//未签到
                // act10 is non-null here, because status "1" can only come from it. An empty
                // signdays gives 0, "5" gives 5, and a non-numeric value throws
                // NumberFormatException.
                String signdays = mainMultiBean.getAct10().getSigndays();
                int day = 0;
                if (!TextUtils.isEmpty(signdays)) {
                    day = Integer.valueOf(signdays);
                }
                // Kept in a field so setActStatus can update the sign state and count later.
                actDialog = new ActDialog(cxt).builderSign();
                actDialog.hideLine().setIsSign(false).setSignCount(day);
                actDialog.setPush(true);
                actDialog.show();
            } else if (TextUtils.equals(status, "3")) {//有合作
                // Closing this join dialog opens SepActivity. This branch does not reach
                // getPointMall.
                ActDialog dialog = new ActDialog(cxt).builderJoin();
                dialog.setPush(true);
                dialog.show();
                dialog.setcBack(new BCBack.ActDialogBack() {
                    @Override
                    public void onClose() {
                        StartActUtils.startAct(cxt, SepActivity.class);
                    }
                });
            } else {
                // Any other status is handled like the already-signed case.
                BusFactory.getBus().postSticky(new BaseEvent.IntegralSignHome(true));
                getPointMall();
            }
        } else {
            // The sign-in step was already shown today, so the chain goes straight on.
            BusFactory.getBus().postSticky(new BaseEvent.IntegralSignHome(true));
            getPointMall();
        }
    }

    /**
     * 限时兑换
     */
    public void getPointMall() {
        // When lost is present but has no product, nothing further happens. Only a missing
        // pointMallBean or lost goes to otherShow.
        if (pointMallBean != null && pointMallBean.getLost() != null) {
            PointMallBean.LostBean.ProductBean product = pointMallBean.getLost().getProduct();
            if (product != null) {
                ScoreListEntity.ScoreListBean listBean = CUtils.getExchangeScoreBean(product.getImg(), product.getName(), product.getPoint(), product.getType());
                // Started for a result with request code 0. The order result codes come back
                // through onActivityResult, which then calls otherShow.
                StartActUtils.startActResult(cxt, CommitOrderActivity.class, StartActUtils.getIntent().putExtra(Param.TITLE, "提交信息").putExtra(Param.PARCELABLE, listBean).putExtra("drawId", pointMallBean.getLost().getDrawId()), 0);
            }
        } else {
            otherShow();
        }
    }

    private void otherShow() {
        // Casts cxt to Activity, so the presenter must be built with an Activity. The house and
        // passenger requests are sent independently, and their callbacks can arrive in either
        // order.
        Api.houseToforceTrace((Activity) cxt, new HttpUtil.IHttpCallBack<PFangYuan>() {

            @Override
            public void callBack(PFangYuan pFangYuan) {
                houseToforceTrace(pFangYuan);
            }
        });
        Api.passengerToforceTrace((Activity) cxt, new HttpUtil.IHttpCallBack<PFangYuan>() {

            @Override
            public void callBack(PFangYuan pFangYuan) {
                passengerToforceTrace(pFangYuan);
            }
        });
        BusFactory.getBus().postSticky(new Event.ShowGuideEvent());
    }

    private PFangYuan pFangYuanBuy;
    /**
     * buy and rent mark a fetched record that still waits for its follow-up screen.
     */
    public boolean buy = false;
    private PFangYuan pFangYuanRent;
    public boolean rent = false;
    /**
     * Stays true until the first follow-up screen opens, so only the first response to arrive
     * navigates immediately.
     */
    private boolean isTrace = true;

    /**
     * Example: the house response arrives first, sets buy to true, and opens the follow-up because
     * isTrace is still true. A later passenger response only sets rent, and onActivityResult opens
     * it afterwards.
     */
    private void houseToforceTrace(PFangYuan pFangYuanBuy) {
        this.pFangYuanBuy = pFangYuanBuy;
        buy = true;
        if (isTrace) {
            toHouseFollow();
        }
    }

    private void passengerToforceTrace(PFangYuan pFangYuanRent) {
        this.pFangYuanRent = pFangYuanRent;
        rent = true;
        if (isTrace) {
            passengerToforceTrace();
        }
    }

    private void toHouseFollow() {
        // The flags are cleared before the config request, so neither onActivityResult nor a later
        // response opens this screen again.
        buy = false;
        isTrace = false;
        HttpFactory.queryGlobalConfig(true)
                .subscribe(new NetObserver<AppGlobeConfig>(null) {

                    @Override
                    public void onNext(AppGlobeConfig appGlobeConfig) {
                        super.onNext(appGlobeConfig);
                        int businessType;
                        // getType() must be non-null; "1" maps to TYPEBUY and anything else to
                        // TYPERENT.
                        if (pFangYuanBuy.getType().equals("1")) {
                            businessType = Param.TYPEBUY;
                        } else {
                            businessType = Param.TYPERENT;
                        }
                        int callFlag;
                        boolean isSell = TypeUtils.isSell(businessType);
                        if (isSell) {
                            // When the matching enable flag in the global config is 1, callFlag
                            // becomes 1 and no record bundle is passed. A null config gives 0.
                            callFlag = appGlobeConfig != null && appGlobeConfig.enableSellCall == 1 ? 1 : 0;
                        } else {
                            callFlag = appGlobeConfig != null && appGlobeConfig.enableRentCall == 1 ? 1 : 0;
                        }

                        ArouterUtils.getInstance().build("/app/activity_new_follow")
                                .withString(Param.ID, pFangYuanBuy.getId())
                                .withString(Param.TRANPARAMS, pFangYuanBuy.getDemandNo())
                                .withString(Param.TYPE, Param.CONTACT_FOLLOW)
                                .withInt(Param.BUSINESSTYPE, businessType | Param.HOUSE)
                                .withBundle(Param.PARCELABLE, callFlag != 0 ? null : BaseUtils.getBundle(pFangYuanBuy))
                                .navigation((Activity) cxt, 1);
                    }
                });
    }

    private void passengerToforceTrace() {
        rent = false;
        isTrace = false;
        // Stores the passenger tab and the MaiMai or ZuLin mode, chosen by the record type, before
        // navigating.
        SharedPreferencesUtil.putString(Param.TYPE_TAB, "tabKeYuan");
        if (pFangYuanRent.getType().equals("1")) {
            SharedPreferencesUtil.putString(Param.TYPE_MAIMAI_ZULIN, Param.MAIMAI);
        } else {
            SharedPreferencesUtil.putString(Param.TYPE_MAIMAI_ZULIN, Param.ZULIN);
        }
        JLog.i("我是客源-----------------");
        int businessType;
        if (pFangYuanRent.getType().equals("1")) {
            businessType = Param.TYPEBUY;
        } else {
            businessType = Param.TYPERENT;
        }
        ArouterUtils.getInstance().build("/app/activity_new_follow")
                .withString(Param.ID, pFangYuanRent.getId())
                .withString(Param.TRANPARAMS, pFangYuanRent.getDemandNo())
                .withString(Param.TYPE, Param.CONTACT_FOLLOW)
                .withInt(Param.BUSINESSTYPE, businessType | Param.PASSENGER)
                .withBundle(Param.PARCELABLE, BaseUtils.getBundle(pFangYuanRent))
                .navigation((Activity) cxt, 1);
    }

    /**
     * The request code is ignored and the checks run in order. ACT_OUT wins first, then a pending
     * buy, then a pending rent. Only after those do the order success or failure codes go back to
     * otherShow.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Param.ACT_OUT) {
            CToActUtils.toCheckAct(cxt);
        } else if (buy) {
            toHouseFollow();
        } else if (rent) {
            passengerToforceTrace();
        } else if (resultCode == CommitOrderActivity.ORDER_SUCCEED_CODE||resultCode == CommitOrderActivity.ORDER_FAILE_CODE) {
            otherShow();
        }
    }

    /**
     * Does nothing unless the status "1" branch has built the sign dialog.
     */
    public void setActStatus(boolean isSign, int signDays) {
        if (actDialog != null) {
            actDialog.setIsSign(isSign).setSignCount(signDays);
        }
    }
}

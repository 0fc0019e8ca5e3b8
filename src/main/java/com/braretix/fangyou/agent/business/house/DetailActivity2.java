/*
 * Shows one property's detail screen and acts as the view that a DetailPresenter drives. Activity
 * setup reads the business type, id and optional sibling list from the intent, hands them to the
 * presenter and queries everything; the presenter answers through the initX callbacks, which post
 * sticky bus events that feed the DetailFragment hosted in content. Menu, share, follow, guide and
 * owner-contact clicks go to the presenter, and its popX callbacks then reload the data or open
 * another screen for a result. The fields typeClick, isXuiGaiRefreshList and detailBean carry
 * state between these calls, the resume handler and onActivityResult.
 */
package com.braretix.fangyou.agent.business.house;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.base.ModuleBaseApp;
import com.prinolia.basemode.config.DetailMoreStatus;
import com.prinolia.basemode.entity.CallHistoryListBean;
import com.prinolia.basemode.entity.EmployeeNumberBean;
import com.prinolia.basemode.entity.OwnersBean;
import com.prinolia.basemode.entity.PassengerJumpParams;
import com.prinolia.basemode.entity.PropertyDelegationsOwners;
import com.prinolia.basemode.entity.ViewImageBean;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.puzzle.ShareHousePopView;
import com.prinolia.basemode.puzzle.ShareInfoBean;
import com.prinolia.basemode.puzzle.ShareInfoReq;
import com.prinolia.basemode.share.ShareClient;
import com.prinolia.basemode.utils.AppBarStateChangeListener;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCParamGIO;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.MyToast;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.TypeUtils;
import com.prinolia.basemode.widget.DetailMenuPop;
import com.prinolia.basemode.widget.mdialog.CenterDialog;
import com.prinolia.basemode.widget.mdialog.PublicHosueOwnerPhoneDialog;
import com.prinolia.basemode.widget.viewpager.BannerTagView;
import com.prinolia.basemode.widget.viewpager.XViewPager;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.AppRoomInfor;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.InquiryPermissionsDTOBean;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AppGlobeConfig;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.house.AppHouseDetailsInforBean;
import com.braretix.fangyou.agent.business.guidescan.NewFollowActivity;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.AppFollowListBean;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.GuideScanBean;
import com.braretix.fangyou.agent.business.house.presenter.DetailPresenter;
import com.braretix.fangyou.agent.entity.Event;
import com.braretix.fangyou.agent.entity.PFangYuan;
import com.braretix.fangyou.agent.publichouse.model.entity.PageBean;
import com.braretix.fangyou.agent.publichouse.utils.AudioPlayer;
import com.braretix.fangyou.agent.utils.CUtils;
import com.braretix.fangyou.agent.widget.Mdialog.AppFollowDetailDialog;
import com.braretix.fangyou.agent.widget.Mdialog.AppFollowDetailNotifyDialog;
import com.braretix.fangyou.agent.widget.Mdialog.AppPanDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.CollectionUtils;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.util.event.BusFactory;
import com.melbetor.library.widget.freerecycleview.RecycleControl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * function:房源详情
 */
public class DetailActivity2 extends MBaseActivity implements DetailFragment.SwitchFollowTypeListener
        , IDetailView, ShareHousePopView.ShareListener, RecycleControl.OnItemClickListener<DetailMoreStatus>
        , AppFollowDetailNotifyDialog.OnClickFollowListener, BannerTagView.BannerItemClickListener, XViewPager.PagerScrollChangeListener {
    //view
    @BindView(R.id.llBack)
    LinearLayout llBack;
    @BindView(R.id.llMore)
    LinearLayout llMore;
    @BindView(R.id.llShare)
    LinearLayout llShare;
    @BindView(R.id.viewPager)
    BannerTagView mViewPager;
    @BindView(R.id.llBottomAll)
    public LinearLayout llBottomAll;
    @BindView(R.id.tvlianXiYeZhu)
    TextView tvlianXiYeZhu;
    @BindView(R.id.ivFollow)
    ImageView ivFollow;
    /**
     * Container that initView and switchToNext fill with a fresh DetailFragment, which receives
     * the business type through its arguments.
     */
    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.llGenJin)//跟进
    public LinearLayout llGenJin;
    @BindView(R.id.llDaiKan)//带看
    public LinearLayout llDaiKan;
    @BindView(R.id.appBar)
            AppBarLayout appBar;
    @BindView(R.id.llFollow)//关注
            LinearLayout llFollow;
    @BindView(R.id.rl)
    public ViewGroup rl;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.rLayoutTop)
    RelativeLayout rLayoutTop;
    @BindView(R.id.llGuideMore)
    LinearLayout llGuideMore;

    /**
     * Set by onShare and kept, so that onActivityResult can forward the share SDK's result to the
     * client that started the share.
     */
    ShareClient client;
    private String id;
    private String title;
    private DetailPresenter presenter;
    /**
     * Business-type flags read from the intent extra in initData(), with 0 if missing;
     * TypeUtils.isSell decides sale or rent from it, and navigation extras add further flags to it
     * with bitwise OR.
     */
    private int STATE;
    /**
     * Neighbouring houses taken from the PassengerJumpParams extra; switchToNext steps through it,
     * so it stays null when the extra is absent.
     */
    public List<PassengerJumpParams> idList;
    /**
     * Checked in onResume once a detail exists; every resume sets it back to true.
     */
    private boolean isRefresh = true;
    /**
     * Records which result-returning screen was opened (Param.XUI_GAI or Param.HE_XIAO) so
     * onActivityResult knows what a FINISH_SUCCESS result means; it is cleared after use.
     */
    private String typeClick;
    public String tvArea;
    /**
     * Only the first share of this activity's lifetime saves the item's point value; onShare sets
     * it false afterwards.
     */
    boolean isFirst = true;
    private PublicHosueOwnerPhoneDialog houseOwnerPhoneDialog;//房源详情里唤起联系业主的弹窗
    private DetailMenuPop menuPop;//更多下弹窗

    @Override
    protected void onCreate(Bundle bundle) {
        // Built before super.onCreate so it is ready if the base class calls initData or initView,
        // both of which use it, during creation.
        presenter = new DetailPresenter(this);
        super.onCreate(bundle);
        TypeUtils.checkBuyOrRent(STATE);//关闭逻辑
    }

    @Override
    public int getLayoutById() {
        return R.layout.activity_detail;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * 初始化头部
     */
    private void initToolbar() {
        setToolbar(title, R.color.lib_transparent, true);
        setToolbarLeftIcon(R.drawable.ic_back);// 设置返回图片
        ivRightTop.setBackgroundResource(R.drawable.ic_more_gray);
        llRightTop2.setVisibility(View.VISIBLE);
        ivRightTop2.setBackgroundResource(R.mipmap.share_black);
        toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.color_of_333333));
        collapsingToolbar.setContentScrimColor(ContextCompat.getColor(this, R.color.color_of_ffffff));
        llBack.setAlpha(1);
        llMore.setAlpha(1);
        llShare.setAlpha(1);
        // The floating and toolbar action buttons stay hidden until initDetail has data and shows
        // them again.
        llMore.setVisibility(View.GONE);
        llShare.setVisibility(View.GONE);
        llRightTop.setVisibility(View.GONE);
        llRightTop2.setVisibility(View.GONE);
    }

    private AppHouseDetailsInforBean detailBean;

    /**
     * Cross-fades two sets of controls as the app bar collapses: toolbar title, back icon and
     * right buttons take positionFloat as alpha, while the floating back, more and share buttons
     * take 1 - positionFloat, so the two alphas always add up to 1; at 0.25 the toolbar is at 0.25
     * and the floating buttons at 0.75.
     */
    public AppBarStateChangeListener barStateChangeListener(final TextView toolbarTitle, final ImageView toolbarBack, final LinearLayout llRightTop,
                                                            final LinearLayout llRightTop2, final LinearLayout llBack, final LinearLayout llMore, final LinearLayout llShare) {
        return new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, float positionFloat) {
                // Only the title is null-checked; the back icon, llRightTop, llBack and llMore are
                // used directly, while llRightTop2 and llShare get their own checks.
                if (toolbarTitle != null) {
                    toolbarTitle.setAlpha(positionFloat);
                    toolbarBack.setAlpha(positionFloat);
                    llRightTop.setAlpha(positionFloat);
                    if (llRightTop2 != null) {
                        llRightTop2.setAlpha(positionFloat);
                    }
                    llBack.setAlpha(1 - positionFloat);
                    llMore.setAlpha(1 - positionFloat);
                    if (llShare != null) {
                        llShare.setAlpha(1 - positionFloat);
                    }
                }
            }
        };
    }

    @Override
    public void popModGongPan() {
        // Raising the flag first means the reload ends in initDetail, which then posts the updated
        // list item before clearing the flag again.
        isXuiGaiRefreshList = true;
        FyToast.showNomal(mContext, "成功");
        initData(false);
    }

    @Override
    public void popModSiPan() {
        isXuiGaiRefreshList = true;
        FyToast.showNomal(mContext, "成功");
        initData(false);
    }


    @Override
    public void showPanApprove(String alert, boolean isPublic) {
        AppPanDialog dialog = new AppPanDialog(mContext);
        // The text typed into the dialog goes to changePan with the approval flag true; the
        // no-approval path below passes false and no content.
        dialog.setRightClickListener(new AppPanDialog.OnButtonRightClickListener() {
            @Override
            public void onRightClick(View mView, Dialog mDialog, String content) {
                mDialog.dismiss();
                presenter.changePan(true, isPublic, content, DetailActivity2.this);
            }
        });
        dialog.setTitle(alert);
        dialog.show();
    }

    @Override
    public void showPanNoApprove(String alert, boolean isPublic) {
        CUtils.dialogHint(mContext, alert, "确认", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the click to VdsAgent before handling it.
                VdsAgent.onClick(this, view);
                presenter.changePan(false, isPublic, null, DetailActivity2.this);
            }
        });
    }

    @Override
    public void showSuccessToast() {
        MyToast.makeText(this).show();
    }

    @Override
    public void popRemoveShop() {
        GIOUtils.setTrackBR(BCParamGIO.二手房_房源详情_更多菜单_移出我的店铺_0828_安卓, BCParamGIO.租房_房源详情_更多菜单_移出我的店铺_0828_安卓);
        BusFactory.getBus().post(new Event.ShopListEvent());
        MyToast.makeSuccess(this, "已成功移出店铺").show();
        // The membership is queried again after the change, so the more menu can show the opposite
        // add or remove entry.
        presenter.queryHouseInMyShop(this);
    }

    @Override
    public void popAddShop() {
        // 二手房_房源详情_更多菜单_加入我的店铺
        GIOUtils.setTrackBR(BCParamGIO.二手房_房源详情_更多菜单_加入我的店铺_0828_安卓, BCParamGIO.租房_房源详情_更多菜单_加入我的店铺_0828_安卓);
        BusFactory.getBus().post(new Event.ShopListEvent());
        MyToast.makeSuccess(this, "已成功加入店铺").show();
        presenter.queryHouseInMyShop(this);
    }

    @Override
    public void jump2ImagePre(ArrayList<ViewImageBean> viewImageBeans, int index) {
        BCUtils.jump2VideoPreview(mContext, viewImageBeans, true, index);
    }


    @Override
    public void showAlertToast(String info) {
        FyToast.showNomal(mContext, info);
    }

    @Override
    public void showMenuPop(List<DetailMoreStatus> list) {
        // Anchored under the floating more button; the item click handler dismisses it before
        // passing the choice to the presenter.
        menuPop.show(llMore, list);
    }


    @Override
    public void showDialog(DetailMoreStatus date, int isAlert) {
        CUtils.dialogHint(this, isAlert, R.string.entry, R.string.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The presenter receives the menu item that asked for confirmation, so it knows
                // which reserve change to apply.
                presenter.changeReserve(date, DetailActivity2.this);
            }
        });
    }

    AppFollowDetailNotifyDialog followDetailDialog;

    @Override
    public void showFollowDialog(AppFollowListBean data) {
        // The dialog is only created and shown while the field is null; once it is set, later
        // calls do nothing here, so only the first data passed is displayed.
        if (followDetailDialog == null) {
            followDetailDialog = new AppFollowDetailNotifyDialog(mContext);
            followDetailDialog.setFollowInfo(data);
            followDetailDialog.setOnClickFollowListener(this);
            followDetailDialog.show();
        }
    }

    @Override
    public void jump2Video(String houseId, int type, ViewImageBean tranParams) {
        boolean isSell = TypeUtils.isSell(STATE);

        // The business-type extra combines sale or rent with STATEAPP and HOUSE by bitwise OR;
        // request code 3 is used, but onActivityResult does not look at request codes.
        ArouterUtils.getInstance()
                .build("/app/activity_video_add_modify")
                .withInt(Param.BUSINESSTYPE, (isSell ? Param.TYPEBUY : Param.TYPERENT) | Param.STATEAPP | Param.HOUSE)
                .withString(Param.ID, houseId)
                .withInt(Param.TYPE, type)
                .withParcelable(Param.TRANPARAMS, tranParams)
                .navigation(this, 3);
    }

    @Override
    public void finishError(String msg) {
        showAlertToast(msg);
        finish();
    }

    @Override
    public void showPhoneOwnerDialog(boolean isAgent, int stateCode, String houseId, String outPhone, List<OwnersBean> ownersBeanList, PropertyDelegationsOwners.ResultBean resultBean) {
        // A null owner list stops here with a toast; an empty list still goes on to the dialog.
        if (ownersBeanList == null) {
            FyToast.showNomal(this, "没有电话");
            return;
        }
        else {
            // Non-agents who hold the forced-follow permission are sent to the follow entry
            // screen, with the owner data bundled, instead of getting the phone dialog.
            if (!isAgent && BaseUtils.isPermission(Param.看业主强制写跟进)) {
                //跟进录入-拨打电话后跟进
                PFangYuan dataObject = new PFangYuan();
                dataObject.setPropertyDelegationsOwners(resultBean);
                Bundle bundle = BaseUtils.getBundle(dataObject);
                ArouterUtils.getInstance()
                        .build("/app/activity_new_follow").withString(Param.ID, houseId)
                        .withString(Param.TYPE, Param.CONTACT_FOLLOW)
                        .withInt(Param.BUSINESSTYPE, stateCode | Param.HOUSE)
                        .withBundle(Param.PARCELABLE, bundle)
                        .navigation(this, 1);
                return;
            }
            // Built once and reused; the listeners are bound only here, while phone, owner list
            // and outgoing-call visibility are refreshed on every show below.
            if (houseOwnerPhoneDialog == null) {
                houseOwnerPhoneDialog = new PublicHosueOwnerPhoneDialog(mContext);
                houseOwnerPhoneDialog.setSwitchPhoneListener(new PublicHosueOwnerPhoneDialog.OnClickSwitchPhoneListener() {
                    @Override
                    public void onClickSwitchPhone(Dialog dialog, String phone) {
                        ArouterUtils.getInstance().build("/publichouse/ui/activity/PHPhoneEditAct").withString(Param.PHONE, phone).navigation(mContext);
                    }
                });
                houseOwnerPhoneDialog.setTitle("联系业主");
                houseOwnerPhoneDialog.setOnItemClickListener(new RecycleControl.OnItemClickListener<OwnersBean>() {
                    @Override
                    public void onItemClick(int postion, OwnersBean data) {
                        presenter.onClickCall(houseOwnerPhoneDialog.getPhone(), data, DetailActivity2.this);

                    }
                });
            }


            // setHideOutCall gets !isAgent, so only agents see the outgoing-call option.
            houseOwnerPhoneDialog.setPhone(outPhone);
            houseOwnerPhoneDialog.setCallInfors(ownersBeanList);
            houseOwnerPhoneDialog.setHideOutCall(!isAgent);
            houseOwnerPhoneDialog.show();
        }
    }


    @Override
    public void call(String phone) {
        BaseUtils.callPhone(mContext, phone);
    }

    @Override
    public void showHideErrorAlert(String title, String content) {
        // A single-button dialog that cannot be cancelled by back or by touching outside; the one
        // button simply dismisses it.
        CenterDialog.Builder builder = new CenterDialog.Builder()
                .setDialogTitle(title)
                .setDialogTitleBOLD(false)
                .hideBtLeft()
                .setBtRight("我知道了")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setContentAlign(Gravity.CENTER)
                .setRightClickListener(new CenterDialog.OnButtonRightClickListener() {
                    @Override
                    public void onRightClick(View mView, Dialog mDialog) {
                        mDialog.dismiss();
                    }
                });
        // An empty or null content hides the body, leaving only the title.
        if (TextUtils.isEmpty(content)) {
            builder.hideContent();
        } else {
            builder.setDialogContent(content);
        }
        CenterDialog dialog = builder.creatDialog(mContext);
        dialog.show();
    }

    @Override
    public void callWithFollow(int businessTypePhone, String propertyId, String phone) {
        // 同时跳转跟进录入和打电话
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Set because the dial intent is started together with the follow screen through
        // startActivities.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent followIntent = new Intent(mContext, NewFollowActivity.class);
        followIntent.putExtra(Param.ID, propertyId);
        followIntent.putExtra(Param.TYPE, Param.CONTACT_FOLLOW);
        followIntent.putExtra(Param.BUSINESSTYPE, businessTypePhone | Param.HOUSE);
        // In startActivities the last intent ends up on top, so the dialer appears first and the
        // follow entry screen is waiting underneath when the call ends.
        startActivities(new Intent[]{followIntent, intent});
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void employeeNumberBeanEvent(BaseEvent.EmployeeNumberBeanEvent employeeNumberBeanEvent) {
        // Only events tagged 24 are handled; the presenter always gets the list, even an empty
        // one.
        if (employeeNumberBeanEvent != null && employeeNumberBeanEvent.getTag() == 24) {
            ArrayList<EmployeeNumberBean> arrayList = employeeNumberBeanEvent.arrayList;
            presenter.switchEmployeeNumber(arrayList);
            if (!BaseUtils.isCollectionsEmpty(arrayList)) {
                for (EmployeeNumberBean employeeNumberBean : arrayList) {
                    if (employeeNumberBean.getIsAppDefault() == 1) {//1为默认分机号
                        // The phone shown is only replaced while the owner dialog is open.
                        if (houseOwnerPhoneDialog != null && houseOwnerPhoneDialog.isShowing()) {
                            houseOwnerPhoneDialog.setPhone(employeeNumberBean.getPhoneNumber());
                            houseOwnerPhoneDialog.show();
                        }
                        // Returns at the first default number, whether or not the dialog was
                        // updated, so later entries are ignored.
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void checkEvaluationReport(int status) {
        // Stored in a static field of ModuleBaseApp, which makes the value shared beyond this
        // screen.
        ModuleBaseApp.status = status;
    }

    @Override
    public void initDetail(AppHouseDetailsInforBean houseDetailsInforBean, AppGlobeConfig priceUtil, List<DetailMoreStatus> moreList) {
        detailBean = houseDetailsInforBean;
        // Posted sticky, so the fragment gets the detail, price config and app bar even if it
        // subscribes after the post.
        BusFactory.getBus().postSticky(new Event.BuyHouseDetailEvent(id, detailBean, priceUtil, appBar));

        BCUtils.setVisibility(llRightTop, View.VISIBLE);
        BCUtils.setVisibility(llRightTop2, View.VISIBLE);
        BCUtils.setVisibility(llMore, View.VISIBLE);
        BCUtils.setVisibility(llShare, View.VISIBLE);
        BCUtils.setVisibility(content, View.VISIBLE);
        // The title loaded with the detail replaces the one from the intent extra.
        title = detailBean.getProperty().getEstateName();
        setToolbar(title, R.color.lib_transparent, true);
        setLianXiYeZhuBtn(true);
        BCUtils.setVisibility(llBottomAll, View.VISIBLE);
        // Posts a list update only if a modification flagged it earlier, then clears the flag.
        isXuiGaiRefreshList();
        //更多菜单为空时隐藏更多按钮
        llRightTop.setVisibility(CollectionUtils.isEmpty(moreList) ? View.GONE : View.VISIBLE);
        llMore.setVisibility(CollectionUtils.isEmpty(moreList) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initFollowInfo(int tableCount, PageBean<AppFollowListBean> followPageBean) {
        // The count argument is not forwarded; the fragment gets only the page bean.
        BusFactory.getBus().postSticky(new Event.BuyHouseFollowEvent(followPageBean));
    }

    @Override
    public void initGuideInfo(GuideScanBean guideScanBean) {
        BusFactory.getBus().postSticky(new Event.BuyHouseDetailListEvent(guideScanBean));
    }

    @Override
    public void initCallHistory(PageBean<CallHistoryListBean> pageBean) {
        BusFactory.getBus().postSticky(new Event.BuyHouseDetailCallListEvent(pageBean));
    }

    @Override
    public void initCollect(boolean isCollect) {
        ivFollow.setImageResource(isCollect ? R.drawable.ic_follow_choosed : R.drawable.ic_follow);
    }

    @Override
    public void initDetailFail() {
        // With no detail the toolbar stays fully visible and the floating buttons transparent, as
        // if the app bar were collapsed, and the bottom bar, banner and right buttons are hidden.
        if (toolbarTitle != null) {
            toolbarTitle.setAlpha(1);
        }
        if (toolbarBack != null) {
            toolbarBack.setAlpha(1);
        }
        if (llRightTop != null) {
            llRightTop.setAlpha(1);
        }
        if (llRightTop2 != null) {
            llRightTop2.setAlpha(1);
        }
        if (llBack != null) {
            llBack.setAlpha(0);
        }
        if (llMore != null) {
            llMore.setAlpha(0);
        }
        if (llShare != null) {
            llShare.setAlpha(0);
        }
        // The toolbar title is not null-checked here as it is above.
        toolbarTitle.setText("房源详情");
        BCUtils.setVisibility(llBottomAll, View.GONE);
        BCUtils.setVisibility(mViewPager, View.GONE);
        BCUtils.setVisibility(llRightTop, View.GONE);
        BCUtils.setVisibility(llRightTop2, View.GONE);
        showTitleBottonLine();
    }

    @Override
    public void initPagerAdapter(Map<String, List<ViewImageBean>> viewImageBeanMap, int ceiling) {
        // The ceiling argument is not used; the banner gets only the image map.
        mViewPager.setImageInfo(viewImageBeanMap);
    }

    @Override
    public void popLuRuGenJin() {
        // The same value is stored under Param.TYPE_TAB by the owner-contact click, and
        // onMessageEvent matches it to close this screen.
        SharedPreferencesUtil.putString(Param.TYPE_TAB, "tabFangYuan");
        GIOUtils.setTrackBR(BCParamGIO.二手房_房源详情_录入跟进_0828_安卓, BCParamGIO.租房_房源详情_录入跟进_0828_安卓);
        ArouterUtils.getInstance().build("/app/activity_new_follow").withString(Param.ID, id).withInt(Param.BUSINESSTYPE, STATE | Param.HOUSE).withString(Param.TYPE, Param.NEW_FOLLOW).navigation(this, 1);
    }

    @Override
    public void popGaiYuDing() {
        GIOUtils.setTrackBR(BCParamGIO.二手房_房源详情_更多菜单_改预订_0828_安卓, BCParamGIO.租房_房源详情_更多菜单_改预订_0828_安卓);
        FyToast.showNomal(mContext, "成功");
        // Reloads with the loading indicator, unlike the pan changes, which reload silently.
        initData(true);
    }

    @Override
    public void popGaiTeShu() {
        GIOUtils.setTrackBR(BCParamGIO.二手房_房源详情_更多菜单_改特殊_0828_安卓, BCParamGIO.租房_房源详情_更多菜单_改特殊_0828_安卓);
        FyToast.showNomal(mContext, "成功");
        initData(true);
    }

    @Override
    public void popGaiYouXiao() {
        GIOUtils.setTrackBR(BCParamGIO.二手房_房源详情_更多菜单_改有效_0828_安卓, BCParamGIO.租房_房源详情_更多菜单_改有效_0828_安卓);
        FyToast.showNomal(mContext, "成功");
        initData(true);
    }

    @Override
    public void popXiuGaiFangYuan() {
        GIOUtils.setTrackBR(BCParamGIO.二手房_房源详情_更多菜单_修改房源信息_0828_安卓, BCParamGIO.租房_房源详情_更多菜单_修改房源信息_0828_安卓);
        // Marks the edit screen as pending so that a FINISH_SUCCESS result raises the list-refresh
        // flag.
        typeClick = Param.XUI_GAI;
        ArouterUtils.getInstance().build("/app/activity_recompose_house").withInt(Param.BUSINESSTYPE, STATE).withString(Param.ID, id).navigation(this, 1);
    }

    @Override
    public void popHeXiaoFangYuan() {
        GIOUtils.setTrackBR(BCParamGIO.二手房_房源详情_更多菜单_核销_0828_安卓, BCParamGIO.租房_房源详情_更多菜单_核销_0828_安卓);
        typeClick = Param.HE_XIAO;
        boolean detailPermission = false;
        // The permission flag stays false unless the detail is loaded and has a premises permit
        // date. If that date is present, it is true when permission1029 is set, or when neither permission1028 nor
        // permission1027 is set.
        if (detailBean != null && detailBean.getPremisesPermitDate() != null) {
            InquiryPermissionsDTOBean datapermissions = detailBean.getDatapermissions();
            detailPermission = datapermissions.permission1029 || (!datapermissions.permission1028 && !datapermissions.permission1027);
        }
        // Opens the write-off screen for a result; a success is handled in onActivityResult under
        // HE_XIAO.
        ArouterUtils.getInstance()
                .build("/app/activity_he_xiao")
                .withString(Param.ID, id).withBoolean(Param.PERMISSION_DETAIL, detailPermission)
                .withInt(Param.BUSINESSTYPE, STATE | Param.STATEAPP | Param.HOUSE).navigation(this, 1);
    }

    @Override
    public void popTuiHuiGongGongChi() {
        FyToast.showNomal(mContext, "已退回公共池");
        initData(true);
    }

    @Override
    public void popLingQu() {
        GIOUtils.setTrackBR(BCParamGIO.二手房_房源详情_更多菜单_领取_0828_安卓, BCParamGIO.租房_房源详情_更多菜单_领取_0828_安卓);
        FyToast.showNomal(mContext, "领取成功");
        initData(true);
    }

    @Override
    public void popDeltet() {
        FyToast.showNomal(mContext, "删除成功");
        // The list type passed is MAIMAI for sale and ZULIN for rent, both taken from STATE.
        BCUtils.delListData(this, id, TypeUtils.isSell(STATE) ? Param.MAIMAI : Param.ZULIN, true);
    }


    @Override
    public void initData() {
        // Reads the launch intent and primes the presenter; it does not query anything, as the
        // query is done by the boolean overload.
        CUtils.setHouseSource();
        Intent intent = getIntent();
        // Business type read from the intent, with 0 if missing.
        STATE = getIntent().getIntExtra(Param.BUSINESSTYPE, 0);// 状态
        PassengerJumpParams params = getIntent().getParcelableExtra(Param.TRANPARAMS);
        id = getIntent().getStringExtra(Param.ID);
        title = intent.getStringExtra("title");
        // The presenter gets the raw params even when they are null; idList is only filled when
        // they are present.
        presenter.saveInfo(id, STATE, params);
        if (params != null) {
            idList = params.getList();
        }

        if (TypeUtils.isSell(STATE)) {
            GIOUtils.setPageName(this, "房源买卖详情");
        } else {
            GIOUtils.setPageName(this, "房源租赁详情");
        }
    }

    public void switchToNext(int clickId) {// 跳转到下一个房屋或者上一个,点击上一个下一个
        // Needs idList and id to be set. For the next button (rel_two) the move is refused at the
        // last entry, and for the previous button (rel_three) at the first.
        boolean isChanged = true;
        if (clickId == R.id.rel_two && id.equals(idList.get(idList.size() - 1).getId())) {// 如果是最后一个，那就不能有手势左划动作
            isChanged = false;
        }
        if (clickId == R.id.rel_three && id.equals(idList.get(0).getId())) {// 如果当前的id为第一个，那我就不能向右滑动了
            isChanged = false;
        }
        if (isChanged) {
            String changedId = "";
            PassengerJumpParams data = null;
            // Finds the current id and takes its neighbour: with ids [a, b, c] and id b, rel_two
            // gives c and rel_three gives a; if id is not in the list, changedId stays empty and
            // data null.
            for (int i = 0; i < idList.size(); i++) {
                if (id.equals(idList.get(i).getId())) {
                    changedId = idList.get(clickId == R.id.rel_two ? i + 1 : i - 1)
                            .getId();
                    data = idList.get(clickId == R.id.rel_two ? i + 1 : i - 1);
                }
            }
            this.id = changedId;
            presenter.saveInfo(id, STATE, data);
            // The evaluation report is checked again for the new house only when the ISEVALUATION
            // preference is 1.
            if (SharedPreferencesUtil.getInteger(Param.ISEVALUATION, -1) == 1) {
                presenter.checkEvaluationReport(id);
            }
            // A fresh fragment replaces the old one so it re-subscribes to the sticky events from
            // the reload below.
            DetailFragment fragment = new DetailFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(Param.BUSINESSTYPE, STATE);
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
            // Reloads with the loading indicator for the new id.
            initData(true);
        }
    }

    @Override
    public void initView() {
        TypeUtils.checkBuyOrRent(STATE);//关闭逻辑
        // menuPop is created here and wired in initListener, so initView must run before
        // initListener.
        menuPop = new DetailMenuPop(this);
        initToolbar();
        // Connects the cross-fade listener to the app bar using the toolbar views of the base
        // class.
        appBar.addOnOffsetChangedListener(barStateChangeListener(toolbarTitle, toolbarBack, llRightTop, llRightTop2, llBack, llMore, llShare));
        DetailFragment fragment = new DetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Param.BUSINESSTYPE, STATE);
        fragment.setArguments(bundle);
        // The fragment is attached before the first query, so it is present when the presenter's
        // results are posted.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
        initData(true);
    }

    @Override
    public void initListener() {
        menuPop.setOnItemClickListener(this);
        mViewPager.setItemOwnerClickListener(this);
        mViewPager.setPagerScrollChangeListener(this);
    }


    private void initData(boolean showLoading) {
        // The activity is passed when a loading indicator is wanted, and null for a silent
        // refresh.
        presenter.queryAllInfo(showLoading ? this : null);
    }

    @OnClick({R.id.llMore, R.id.pop_more_choose})
    void clickMore() {
        // isHeXiao returns false, so this guard and the same one on the other handlers never
        // return early.
        if (isHeXiao()) return;
        presenter.clickMore();
    }

    private boolean isHeXiao() {
        return false;
    }

    @OnClick({R.id.llShare, R.id.parent_top_download})
    void clickShare() {
        if (isHeXiao()) return;
        GIOUtils.setTrackBR(BCParamGIO.二手房_房源详情_分享_0828_安卓, BCParamGIO.租房_房源详情_分享_0828_安卓);
        // Builds the share request from detailBean and shows the share popup over rl, with this
        // activity as the ShareListener.
        BCUtils.shareDialog(this, getShareInfoReq(), rl, this);
    }

    private ShareInfoReq getShareInfoReq() {
        // Needs detailBean to be loaded, because it is dereferenced without a null check.
        ShareInfoReq shareInfoReq = new ShareInfoReq();

        AppRoomInfor property = detailBean.getProperty();

        shareInfoReq.propertyId = detailBean.getId();
        shareInfoReq.houseName = property.getEstateName();
        shareInfoReq.isGp = false;
        shareInfoReq.area = property.getBuildingArea();
        // Joins the room, hall and toilet counts, each passed through BCUtils.getStrR__, with the
        // fixed unit labels between them.
        shareInfoReq.room = BCUtils.getStrR__(property.getRoomCount()) + "室" + BCUtils.getStrR__(property.getHallCount())
                + "厅" + BCUtils.getStrR__(property.getToiletCount()) + "卫";

        // Sales always share the total price; rentals share the total or the unit price depending
        // on BaseUtils.isTotalPrice for the price type, and only rentals send priceType.
        shareInfoReq.isRent = !TypeUtils.isSell(STATE);
        if (!shareInfoReq.isRent) {
            shareInfoReq.price = detailBean.getPriceTotal();
        } else {
            shareInfoReq.price = BaseUtils.isTotalPrice(detailBean.getPriceType()) ? detailBean.getPriceTotal() : detailBean.getPriceUnit();
            shareInfoReq.priceType = detailBean.getPriceType();//是租房状态才传值
        }
        List<String> houseImgs = new ArrayList<>();

        List<ViewImageBean> floorImage = detailBean.getFloorImage();
        List<ViewImageBean> viewImage = detailBean.getViewImage();
        // imgFlo counts floor images, and imgView counts view images whose tag equals the
        // living-room or bathroom label or contains the bedroom character; with tags [客厅, 主卧, 厨房]
        // and two floor images, imgView is 2, imgFlo is 2 and houseImgs holds 5 URLs.
        shareInfoReq.imgFlo = floorImage != null ? floorImage.size() : 0;
        if (viewImage != null) {
            for (ViewImageBean statuse : viewImage) {
                // A null tag never counts, but its URL is still added; all view URLs come before
                // the floor URLs.
                if (statuse.getTag() != null
                        && (TextUtils.equals(statuse.getTag(), "客厅")
                        || TextUtils.equals(statuse.getTag(), "卫生间")
                        || statuse.getTag().contains("卧"))) {
                    shareInfoReq.imgView++;
                }
                houseImgs.add(statuse.getUrl());

            }
        }
        if (floorImage != null) {
            for (ViewImageBean imageBean : floorImage) {
                houseImgs.add(imageBean.getUrl());
            }
        }

        shareInfoReq.houseImgs = houseImgs;


        return shareInfoReq;
    }


    @OnClick(R.id.llFollow)
    void clickFollow() {
        if (isHeXiao()) return;
        GIOUtils.setTrackBR(BCParamGIO.二手房_房源详情_关注_0828_安卓, BCParamGIO.租房_房源详情_关注_0828_安卓);
        // The presenter handles the follow toggle; the star icon changes when it calls
        // initCollect.
        presenter.followCallback(this);
    }

    /**
     * 联系业主
     */
    @OnClick(R.id.tvlianXiYeZhu)
    void clickLianXiYeZhu() {
        if (isHeXiao()) return;
        SharedPreferencesUtil.putString(Param.TYPE_TAB, "tabFangYuan");
        GIOUtils.setTrackBR(BCParamGIO.二手房_房源详情_联系业主_0828_安卓, BCParamGIO.租房_房源详情_联系业主_0828_安卓);
        // The presenter decides whether to open the phone dialog or the follow entry screen
        // through showPhoneOwnerDialog.
        presenter.showPhoneOwnerDialog(this);

    }

    @OnClick(R.id.llDaiKan)
    void clickDaiKan() {
        // Unlike the other bottom actions, this one has no isHeXiao guard and skips the presenter,
        // opening the guide screen directly.
        ArouterUtils.getInstance().build("/app/activity_new_scan")
                .withString(Param.ID, id).withInt(Param.BUSINESSTYPE, STATE | Param.STATEAPP | Param.HOUSE).navigation(this, 1);
    }

    @OnClick(R.id.llGenJin)
    void clickGenJin() {
        if (isHeXiao()) return;
        presenter.popLuRuGenJin();
    }

    private void setLianXiYeZhuBtn(boolean isUsable) {
        // The bound view may be null, in which case this does nothing.
        if (tvlianXiYeZhu == null) return;
        try {
            tvlianXiYeZhu.setEnabled(isUsable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.llBack)
    void clickBack() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share client gets every result first, whatever the request code or type.
        if (client != null) {
            client.onActivityResult(requestCode, resultCode, data);
        }
        // Only FINISH_SUCCESS results count, and typeClick alone tells them apart.
        if (resultCode == Param.FINISH_SUCCESS) {
            if (typeClick == null) {
                return;
            }
            if (TextUtils.equals(typeClick, Param.XUI_GAI)) {
                // The flag makes the next initDetail post the changed list item; that reload comes
                // from onResume, which runs after this result.
                isXuiGaiRefreshList = true;
            } else if (TextUtils.equals(typeClick, Param.HE_XIAO)) {
                BusFactory.getBus().post(new Event.ShopListEvent());
                BCUtils.delListData(this, id, TypeUtils.isSell(STATE) ? Param.MAIMAI : Param.ZULIN, true);
            }
            // Cleared so that a later result does not repeat the same action.
            typeClick = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Before the first detail has loaded, nothing is fetched here; loading is left to the
        // setup path.
        if (detailBean == null) return;

        // Each later resume reloads silently, which is how edits made in other screens reach this
        // page.
        if (isRefresh) {
            initData(false);
        }
        isRefresh = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event.HouseOrKeDeletedEvent event) {// 房源被删除时关闭页面
        // Closes only for the tab value that the contact and follow actions store under
        // Param.TYPE_TAB.
        if (TextUtils.equals(event.type, "tabFangYuan")
                && event != null) {
            this.finish();
        }
    }

    /**
     * Raised by the pan changes and by a successful edit result, then consumed and cleared by
     * isXuiGaiRefreshList().
     */
    private boolean isXuiGaiRefreshList = false;

    /**
     * If flagged, posts a FixHouseListEvent built from the current detail so a list can update its
     * row, then always clears the flag.
     */
    private void isXuiGaiRefreshList() {
        if (isXuiGaiRefreshList) {
            String mainpic = null;//banner中的第一张图片
            if (detailBean != null) {
                List<ViewImageBean> viewImage = detailBean.getViewImage();
                if (viewImage != null && viewImage.size() > 0) {
                    mainpic = viewImage.get(0).getUrl();
                }

                // Uses the first view-image URL and falls back to the first floor-image URL when
                // that URL is empty or missing.
                if (TextUtils.isEmpty(mainpic)) {
                    List<ViewImageBean> floorImage = detailBean.getFloorImage();
                    if (floorImage != null && floorImage.size() > 0) {
                        mainpic = floorImage.get(0).getUrl();
                    }
                }

                AppRoomInfor property = detailBean.getProperty();
                List<String> tags = new ArrayList<>();
                // Property tags come first, then business tags, in the order the detail returns
                // them.
                tags.addAll(detailBean.getPropertyTag());
                tags.addAll(detailBean.getBizzTag());
                // The event is only posted when the detail has a property, but the flag is cleared
                // either way.
                if (property != null) {
                    EventBus.getDefault().post(new BaseEvent.FixHouseListEvent(BCUtils.uiToPHui(mainpic, property.getEstateName(),
                            property.getRoomCount() + "", property.getHallCount() + "",
                            property.getBuildingArea(), property.getFloor() + "", property.getFloorTotal() + "",
                            tags, detailBean.getLookCount() + "",
                            detailBean.getLookDate(), detailBean.getPriceUnit(),
                            detailBean.getPriceTotal(), detailBean.getStatus() + "", detailBean.getId()
                            , detailBean.getPriceChange(), detailBean.getDelegationAddress(), detailBean.getShare(), detailBean.getPriceType(), property.getUsableArea(), "", "", property.getFloorStr())));
                }
            }
        }
        isXuiGaiRefreshList = false;
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Reapplies the house-source setting that initData() also sets, since another screen may
        // have changed it while this one was stopped.
        CUtils.setHouseSource();
    }


    @Override
    public void onShare(PopupWindow popupWindow, int shareType, int wxType, ShareInfoBean item) {
        // A null item does nothing and leaves the popup open.
        if (item != null) {
            // The first share saves the item's point, and every later share in this activity saves
            // "0".
            if (isFirst) {
                BaseUtils.saveSharePoint(item.getPoint() + "");
            } else {
                BaseUtils.saveSharePoint("0");
            }
            isFirst = false;

            // A new client is built for each share and kept in the field for onActivityResult.
            client = new ShareClient(shareType);
            client.shareType(wxType);
            client.setTitle(item.getTitle());
            client.setContent(item.getContent());
            client.setUrl(item.getH5Url());
            client.setH5ImagePath(item.getPictureUrl());
            // Without a share path the default share is used; otherwise the big image at that path
            // is shared.
            if (item.getSharePath() == null) {
                client.shareDefault(this);
            } else {
                client.setBigImagePath(item.getSharePath());
                client.shareImage(this);
            }
            popupWindow.dismiss();
        }
    }

    @Override
    public void onSwitchFollow(int followChecked) {
        // Passes the fragment's follow-type switch straight to the presenter.
        presenter.onSwitchFollow(followChecked, this);
    }


    @Override
    public void getShare(boolean followChecked) {
        // A missing user info counts as sharing-rent disabled.
        boolean enableSharingRent = BaseUtils.getMyInfo() != null ? BaseUtils.getMyInfo().getEnableSharingRent() : false;
        // The follow and guide buttons are hidden only for a rental where sharing rent is enabled
        // and followChecked is true; in every other case nothing changes.
        if (TypeUtils.isSell(STATE) || !enableSharingRent || !followChecked) return;
        llGenJin.setVisibility(View.GONE);
        llDaiKan.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(int position, DetailMoreStatus data) {
        // Closed before the presenter acts, so any dialog it opens is not left under the popup.
        if (menuPop != null) {
            menuPop.dismiss();
        }
        presenter.onClickMenu(position, data);
    }

    @Override
    public void onClickFollow(AppFollowDetailNotifyDialog dialog, AppFollowListBean item) {
        // Opens a separate detail dialog for the follow item tapped in the notify dialog.
        AppFollowDetailDialog followDialog = new AppFollowDetailDialog(mContext).builder();
        followDialog.setFollowInfo(item);
        followDialog.show();
    }

    @Override
    public void onBannerItemClick(int position, Object t) {
        //点击图片预览
        presenter.jump2ImagePre(position);
    }

    @Override
    public void onPageSelect(int position) {
        // Keeps the presenter's picture index in step with the banner page.
        presenter.switchPicIndex(position);
    }

    @Override
    public void finish() {
        // Any way of closing the screen, including finishError and the delete event, first pauses
        // the shared audio player.
        AudioPlayer.getInstance().pause();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

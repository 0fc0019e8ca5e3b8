/*
 * Slide-up menu fragment for adding house or customer records. It opens and closes by animating a
 * panel together with a rotating tab icon. Each time the view is created or the fragment is shown
 * again, it reads the user's info to decide which entries are visible, then animates the panel in.
 * Closing animates the panel out and then hides the fragment. The isAnimRunning and isCloseAction
 * flags are shared between openOrCloseView and the animator listener. Together they make sure a
 * new open or close is ignored mid-animation, and that the hide runs only after a close animation
 * ends. Most entries set a source and a buy or rent mode on CUtils before starting an add flow.
 * The public-house entry first checks the account state, then a credit hint, over the network.
 */
package com.braretix.fangyou.agent.business.main.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.prinolia.basemode.entity.CheckPublicHouseStateBean;
import com.prinolia.basemode.entity.MeInfoBean;
import com.prinolia.basemode.http.BaseHttpFactory;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.DimenUtils;
import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.base.BaseProjectFragment;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseCreditFirstHint;
import com.braretix.fangyou.agent.utils.CUtils;
import com.melbetor.library.util.ToastUtil;

import io.reactivex.functions.Action;

public class AddFragment extends BaseProjectFragment {
    @BindView(R.id.img_tab_3)
    ImageView imgTab3;
    @BindView(R.id.lilayout_selecet)
    LinearLayout lilayoutSelecet;
    @BindView(R.id.relayout_add_selecet)
    RelativeLayout relayoutAdd;
    @BindView(R.id.lilayout_used_house)
    LinearLayout lilayoutUsedHouse;
    @BindView(R.id.tv_used_house)
    TextView tvUsedHouse;
    @BindView(R.id.lilayout_rent_house)
    LinearLayout lilayoutRentHouse;
    @BindView(R.id.lilayout_rent_house2)
    LinearLayout lilayoutRentHouse2;
    @BindView(R.id.lilayout_top)
    LinearLayout lilayoutTop;
    @BindView(R.id.lilayout_buy_customer)
    LinearLayout lilayoutBuyCustomer;
    @BindView(R.id.lilayout_rent_customer)
    LinearLayout lilayoutRentCustomer;
    @BindView(R.id.lilayout_used_house_ph)
    LinearLayout layoutUsedHousePh;

    /**
     * Duration in milliseconds, shared by the in and out animations.
     */
    private long AnimDuration = 300;
    /**
     * True from onAnimationStart to onAnimationEnd. openOrCloseView ignores calls while it is set.
     */
    public boolean isAnimRunning = false;
    private Unbinder unbinder;
    /**
     * Set only when a close starts, so the shared listener can tell an out-animation from an
     * in-animation.
     */
    private boolean isCloseAction = false;

    /**
     * Set in onCreateView. openOrCloseView does nothing while it is null.
     */
    Context mContext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private boolean hasPermission;
    private boolean hasPhAddPer;
    private boolean hasPermissionRent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_add_selecet, container, false);
        unbinder = ButterKnife.bind(this, view);
        mContext = getActivity();
        // Permissions are read again each time the view is created. A null info turns all three
        // flags off. hasPermission is true only when enableSell equals "1", and hasPhAddPer is
        // true only when federalType is not 2.
        MeInfoBean info = BaseUtils.getMyInfo();
        if (info != null && info.getEnableSell().equals("1")) {
            hasPermission = true;
        } else
            hasPermission = false;
        hasPhAddPer = info != null && info.getFederalType() != 2;
        hasPermissionRent = info != null && info.getEnableSharingRent();
        // Opens with the in-animation straight away, which also applies the permission-based
        // visibility.
        openOrCloseView(true);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields and removes the click listeners set up by
        // ButterKnife.bind.
        if (unbinder != null)
            unbinder.unbind();
    }

    /**
     * In merge mode (Param.isMergeFang), the public-house row follows hasPhAddPer, and the
     * used-house row is relabelled and shown only with hasAuth. Otherwise, hasAuth swaps between
     * the top row group and the standalone rent row lilayoutRentHouse2, so exactly one of the two
     * is visible.
     */
    private void showAddHouseLayout(boolean hasAuth) {
        if (Param.isMergeFang) {
            layoutUsedHousePh.setVisibility(hasPhAddPer ? View.VISIBLE : View.GONE);
            tvUsedHouse.setText("公司二手房");
            lilayoutUsedHouse.setVisibility(hasAuth ? View.VISIBLE : View.GONE);
        } else {
            if (hasAuth) {
                lilayoutTop.setVisibility(View.VISIBLE);
                lilayoutRentHouse2.setVisibility(View.GONE);
            } else {
                lilayoutTop.setVisibility(View.GONE);
                lilayoutRentHouse2.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Closing only hides this fragment, so showing it again replays the open animation.
        if (!hidden)
            openOrCloseView(true);
    }

    public void openOrCloseView(boolean isOpen) {
        // Dropping the call mid-animation keeps the in and out animators from fighting over the
        // same properties.
        if (isAnimRunning || mContext == null)
            return;
        if (isOpen)
            setViewInAnim();
        else {
            // Set before the animation starts, so the listener hides the fragment when this
            // animation ends.
            isCloseAction = true;
            setViewOutAnim();
        }
    }

    private void setViewInAnim() {
        showAddHouseLayout(hasPermission);//根据权限显隐
        AnimatorSet setCenter = new AnimatorSet();
        ObjectAnimator imgTab3 = ObjectAnimator.ofFloat(this.imgTab3, "rotation", 0f, 45f);
        // The panel starts offset down by DimenUtils.getHeight and slides to 0. Meanwhile the tab
        // icon turns from 0 to 45 degrees, both over 300 ms.
        ObjectAnimator addSelec = ObjectAnimator.ofFloat(lilayoutSelecet, "translationY", DimenUtils.getHeight(mContext), 0f);
        setCenter.setDuration(AnimDuration);
        setCenter.addListener(animatorListener);
        // with() runs both animators together under one set, so the listener sees a single start
        // and a single end.
        setCenter.play(addSelec).with(imgTab3);
        setCenter.start();
    }

    private void setViewOutAnim() {
        AnimatorSet setCenter = new AnimatorSet();
        ObjectAnimator imgTab3 = ObjectAnimator.ofFloat(this.imgTab3, "rotation", 45f, 0f);
        // Exact reverse of the in-animation: the panel moves down by the same offset and the icon
        // turns from 45 back to 0 degrees.
        ObjectAnimator addSelec = ObjectAnimator.ofFloat(lilayoutSelecet, "translationY", 0f, DimenUtils.getHeight(mContext));
        setCenter.setDuration(AnimDuration);
        setCenter.addListener(animatorListener);
        setCenter.play(addSelec).with(imgTab3);
        setCenter.start();
    }

    /**
     * Shared by both animator sets. An end after an open only clears isAnimRunning, while an end
     * after a close also hides the fragment.
     */
    private Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {
            isAnimRunning = true;
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            isAnimRunning = false;
            if (isCloseAction) {
                // Cleared first, so the next open animation's end does not hide the fragment.
                isCloseAction = false;
                AddFragment.this.onBackPressed();
            }
        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    };

    /**
     * Hides rather than removes this fragment, so onHiddenChanged(false) can reopen it later.
     */
    private void onBackPressed() {

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction().hide(this).commit();
    }

    @OnClick({R.id.img_tab_3, R.id.lilayout_used_house, R.id.lilayout_buy_customer, R.id.lilayout_rent_house, R.id.lilayout_rent_customer, R.id.lilayout_rent_house2, R.id.relayout_add_selecet, R.id.lilayout_used_house_ph})
    public void onViewClicked(View view) {
        // The tab icon and the background area close with the out-animation. The add entries hide
        // the fragment at once, without it.
        switch (view.getId()) {
            case R.id.img_tab_3:
                openOrCloseView(false);
                break;
            case R.id.lilayout_used_house:
                // Sets house source and buy mode on CUtils, then starts the add flow.
                CUtils.setHouseSource();
                CUtils.setBuy();
                CUtils.addHouseSource(mContext);
                onBackPressed();
                break;
            case R.id.lilayout_rent_house:
            // Both rent rows lead to the same flow; showAddHouseLayout decides which of them is
            // visible.
            case R.id.lilayout_rent_house2:
                CUtils.setHouseSource();
                CUtils.setRent();
                CUtils.addHouseSource(mContext);
                onBackPressed();
                break;
            case R.id.lilayout_buy_customer:
                CUtils.setGuestSource();
                CUtils.setBuy();
                CUtils.addGuestSource(mContext);
                onBackPressed();
                break;
            case R.id.lilayout_rent_customer:
                CUtils.setGuestSource();
                CUtils.setRent();
                CUtils.addGuestSource(mContext);
                onBackPressed();
                break;
            case R.id.relayout_add_selecet:
                openOrCloseView(false);
                break;
            case R.id.lilayout_used_house_ph://公盘二手房
                // This entry does not hide the fragment here. goPhAddActivity hides it when its
                // request ends, and a blocked account leaves the menu open with a toast.
                checkState();
                break;
        }
    }

    private void checkState() {
        // Nothing happens when accountError is null. Status 0 moves on to the credit check, and
        // any other status shows a toast with the reason.
        BaseHttpFactory.checkPublicState()
                .subscribe(new NetObserver<CheckPublicHouseStateBean>(null) {
                    @Override
                    public void onNext(@NonNull CheckPublicHouseStateBean checkPublicHouseStateBean) {
                        super.onNext(checkPublicHouseStateBean);
                        CheckPublicHouseStateBean.AccountErrorBean accountError = checkPublicHouseStateBean.getAccountError();
                        if (accountError != null) {
                            if (accountError.getStatus() != 0) {
                                // 0 正常 1未提交实名 2实名审核中 3实名审核未通过 4系统被禁用 5账号被封闭 6信用分过低 7保证金未付 8佣金未付 9合同审核未提交 10系统使用费未付
                                showPhErrorToast(accountError.getStatus());
                            } else {
                                goPhAddActivity();
                            }
                        }
                    }
                });
    }

    /**
     * Maps status codes 1 to 10 to a toast saying why a public house cannot be added. Any other
     * code keeps msg at its initial value.
     */
    private void showPhErrorToast(int status) {
        String msg = "";
        switch (status) {
            case 1:
                msg = "实名认证未提交，不能新增公盘房源";
                break;
            case 2:
                msg = "实名认证审核中，不能新增公盘房源";
                break;
            case 3:
                msg = "实名认证未通过，不能新增公盘房源";
                break;
            case 4:
                msg = "系统被禁用，不能新增公盘房源";
                break;
            case 5:
                msg = "账号被封闭，不能新增公盘房源";
                break;
            case 6:
                msg = "信用分过低，不能新增公盘房源";
                break;
            case 7:
                msg = "保证金未付，不能新增公盘房源";
                break;
            case 8:
                msg = "佣金未付，不能新增公盘房源";
                break;
            case 9:
                msg = "合同审核未提交，不能新增公盘房源";
                break;
            case 10:
                msg = "系统使用费未付，不能新增公盘房源";
                break;
        }
        FyToast.showNomal(mContext, msg);
    }

    /**
     * doFinally hides the menu however the request ends, whether it succeeds or fails.
     */
    private void goPhAddActivity() {
        HttpPublicHouseFactory.getReadCreditFirst()
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        onBackPressed();
                    }
                })
                .subscribe(new NetObserver<PublicHouseCreditFirstHint>(this) {
                    @Override
                    public void onNext(PublicHouseCreditFirstHint bean) {
                        super.onNext(bean);
                        // Only enable == 1 opens the public-house search screen. A null bean or
                        // any other value shows the "entry not open" toast.
                        if (bean != null && bean.getEnable() == 1) {
                            ArouterUtils.getInstance()
                                    .build("/publichouse/activity_public_house_add_search")
                                    .navigation(AddFragment.this.getContext());

                            // Same CUtils settings as the company used-house entry, applied after
                            // the navigation call.
                            CUtils.setHouseSource();
                            CUtils.setBuy();
                        } else {
                            ToastUtil.showCenterToast("新增房源入口尚未开启");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request shows the same message as a disabled entry.
                        ToastUtil.showCenterToast("新增房源入口尚未开启");
                    }
                });
    }

}

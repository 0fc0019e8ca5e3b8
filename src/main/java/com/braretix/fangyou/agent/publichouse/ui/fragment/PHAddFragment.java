/*
 * Options panel fragment that slides its option layout up from below while an icon rotates from 0
 * to 45 degrees, and reverses both when closing. Once a close animation ends, the fragment hides
 * itself in a fragment transaction. isAnimRunning and isCloseAction are shared with one animator
 * listener: open and close requests are ignored while an animation runs, and isCloseAction tells
 * the end callback whether to hide. Showing the fragment again replays the open animation. Clicks
 * lead to a house-add route gated by a server flag, or to a passenger-add route; the tab icon and
 * the background close the panel.
 */
package com.braretix.fangyou.agent.publichouse.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.prinolia.basemode.base.ModuleBaseFragment;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.DimenUtils;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.R2;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseCreditFirstHint;
import com.melbetor.library.util.ToastUtil;

import io.reactivex.functions.Action;

public class PHAddFragment extends ModuleBaseFragment {
    @BindView(R2.id.lilayout_used_house)
    LinearLayout lilayoutUsedHouse;
    @BindView(R2.id.lilayout_mfk)
    LinearLayout lilayoutMfk;
    @BindView(R2.id.lilayout_top)
    LinearLayout lilayoutTop;
    @BindView(R2.id.img_tab_3)
    ImageView imgTab3;
    @BindView(R2.id.tv_select_type)
    TextView tvSelectType;
    @BindView(R2.id.lilayout_tab_3)
    LinearLayout lilayoutTab3;
    @BindView(R2.id.lilayout_selecet)
    LinearLayout lilayoutSelecet;
    @BindView(R2.id.relayout_add_selecet)
    RelativeLayout relayoutAddSelecet;
    private Unbinder unbinder;
    Context mContext;
    /**
     * Duration in milliseconds for both the open and the close animation sets.
     */
    private long AnimDuration = 300;
    /**
     * Set and cleared only by the animator listener, so it is true just between the start and end
     * callbacks.
     */
    public boolean isAnimRunning = false;
    private boolean isCloseAction = false;
    @Override
    protected View initView(LayoutInflater inflater) {
        mContext = inflater.getContext();
        View view = inflater.inflate(R.layout.layout_ph_add_selecet, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The first open runs here, after the views are bound; later opens come from
        // onHiddenChanged.
        openOrCloseView(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only on becoming visible; hiding happens through onBackPressed after the close
        // animation.
        if (!hidden)
            openOrCloseView(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void openOrCloseView(boolean isOpen) {
        // Drops requests while an animation runs, and before initView has set mContext.
        if (isAnimRunning || mContext == null) {
            return;
        }
        if (isOpen) {
            setViewInAnim();
        } else {
            // Set before starting, so the end callback of this animation knows to hide the
            // fragment.
            isCloseAction = true;
            setViewOutAnim();
        }
    }

    private void setViewInAnim() {
        AnimatorSet animatorSets = new AnimatorSet();
        ObjectAnimator tab3Rotation = ObjectAnimator.ofFloat(imgTab3, "rotation", 0F, 45F);
        // Starts offset down by DimenUtils.getHeight(mContext) and ends at its laid-out position.
        // Both animators play together over AnimDuration.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(lilayoutSelecet, "translationY", DimenUtils.getHeight(mContext), 0F);
        animatorSets.setDuration(AnimDuration);
        animatorSets.addListener(animatorListener);
        animatorSets.play(translationY).with(tab3Rotation);
        animatorSets.start();
    }


    private void setViewOutAnim() {
        AnimatorSet animatorSets = new AnimatorSet();
        ObjectAnimator tab3Rotation = ObjectAnimator.ofFloat(imgTab3, "rotation", 45F, 0F);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(lilayoutSelecet, "translationY", 0F, DimenUtils.getHeight(mContext));
        animatorSets.setDuration(AnimDuration);
        animatorSets.addListener(animatorListener);
        animatorSets.play(translationY).with(tab3Rotation);
        animatorSets.start();
    }

    /**
     * One listener shared by both animation sets; it tracks the running flag and finishes the
     * close.
     */
    private android.animation.Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {
            isAnimRunning = true;
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            isAnimRunning = false;
            // The flag is cleared before hiding, so a later open animation does not hide the
            // fragment when it ends.
            if (isCloseAction) {
                isCloseAction = false;
                onBackPressed();
            }
        }

        @Override
        public void onAnimationCancel(Animator animator) {
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }
    };

    private void onBackPressed() {
            // Hides rather than removes the fragment, so showing it again triggers
            // onHiddenChanged(false). commitAllowingStateLoss avoids an exception if the activity
            // state is already saved.
            getActivity().getSupportFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
    }

    @OnClick({R2.id.lilayout_used_house, R2.id.lilayout_mfk, R2.id.lilayout_tab_3, R2.id.relayout_add_selecet})
    public void onViewClicked(View view) {
        if (view == lilayoutUsedHouse){
            HttpPublicHouseFactory.getReadCreditFirst()
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            onBackPressed();
                        }
                    })
                    .subscribe(new NetObserver<PublicHouseCreditFirstHint>(PHAddFragment.this) {
                        @Override
                        public void onNext(PublicHouseCreditFirstHint bean) {
                            super.onNext(bean);
                            // Only enable == 1 opens the search screen. A null bean, any other
                            // value, or an error shows the same toast.
                            if (bean!=null && bean.getEnable() == 1){
                                ArouterUtils.getInstance().build("/publichouse/activity_public_house_add_search").navigation(PHAddFragment.this.getContext());
                            }else {
                                ToastUtil.showCenterToast("新增房源入口尚未开启");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            ToastUtil.showCenterToast("新增房源入口尚未开启");
                        }
                    });

        }else if (view == lilayoutMfk){
            if (Param.isMergeKe){
                        // Starts the route for a result with request code 1 on the host activity,
                        // so the host activity receives the result rather than this fragment.
                        ArouterUtils.getInstance().build("/app/activity_passenger_add")
                .withInt(Param.BUSINESSTYPE, 52)
                .navigation((Activity) mContext, 1);
            }else {
                ArouterUtils.getInstance().build("/publichouse/activity_public_house_passenger_add").navigation();
            }
            // Hides at once for either route, without the close animation.
            onBackPressed();
         }else if (view == lilayoutTab3){
            // Both the tab icon and the background run the animated close, which hides the
            // fragment when it ends.
            openOrCloseView(false);
        }else if (view == relayoutAddSelecet){
            openOrCloseView(false);
        }
    }
}

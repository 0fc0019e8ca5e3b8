/*
 * Splash screen that decides where the app goes after start. initView writes start-up preferences
 * and fades the splash in over one second. When the fade ends it either builds the intro pager
 * (introduce mode, read from the boolean extra "bool") or calls toAct. toAct shows the rule dialog
 * until it has been accepted once; dealJump and toAct_ then send users without a stored token to
 * login and otherwise request permissions. The permission result, a network failure or a retry all
 * pass through to(), which opens the next screen or shows an error layout inside rl whose retry
 * calls getPermission again.
 */
package com.braretix.fangyou.agent.business;

import android.animation.Animator;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.LayoutEx;
import com.prinolia.basemode.widget.mdialog.EnvironmentDialog;
import com.braretix.fangyou.agent.FyAgentApp;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.adapter.ViewPagerAdapter;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.business.login.LoginActivity;
import com.braretix.fangyou.agent.entity.MainMultiBean;
import com.braretix.fangyou.agent.utils.CUtils;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.braretix.fangyou.agent.widget.Mdialog.RuleAlertDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.MeasureUtil;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.util.SystemUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LaunchActivity extends MBaseActivity implements RuleAlertDialog.IDialog {
    @BindView(R.id.root) RelativeLayout root;
    @BindView(R.id.viewPager) ViewPager viewPager;
    private ViewPagerAdapter vpAdapter;
    private ArrayList<View> views;
    private boolean isFst = true;
    /**
     * Decides, at the end of the splash fade, between the intro pager and normal routing; it also
     * changes what the last page's start button does.
     */
    private boolean isIntroduce = false;
    @BindView(R.id.llPoint) LinearLayout llPoint;
    private View pointLast;
    private String type = Param.ESF;
    @BindView(R.id.rlLaunch) RelativeLayout rlLaunch;
    @BindView(R.id.rlPager) RelativeLayout rlPager;
    @BindView(R.id.rl) RelativeLayout rl;
    private String scheme;
    /**
     * The same instance is passed to Api.getPermission and later to CUtils.jumpTOMain, so the main
     * screen receives the object the request worked on.
     */
    private MainMultiBean mainMultBean = new MainMultiBean();
    /**
     * Parallel to pics: page i inflates layouts[i] and loads pics[i], so both arrays must have the
     * same length or pics[i] throws.
     */
    private int[] layouts = {R.layout.layout_launch1, R.layout.layout_launch2, R.layout.layout_launch4};
    private int[] pics = {R.mipmap.launch1, R.mipmap.launch2, R.mipmap.launch4};
    private ArrayList<View> viewPoints;
    private EnvironmentDialog mAlertDialog;
    /**
     * Codes dispatched by to(); their values 0 to 4 match the order listed in its doc comment.
     */
    final int TO_LOGINACT = 2;
    final int FINISH_ACT = 4;
    final int SHOW_ERR_NET = 0;
    final int SHOW_ERR_DATA = 1;
    final int TO_LAUNCH_ACT = 3;

    @Override public int getLayoutById() {
        return R.layout.activity_launch;
    }

    @Override public boolean useEventBus() {
        return true;
    }

    @Override public void initView() {
        // Reset on every cold start, before any routing, so later screens see a fresh start state.
        SharedPreferencesUtil.putBoolean(Param.ISSHOWACTPOP, true);
        SharedPreferencesUtil.putBoolean(Param.UNLOGIN, false);
        if (TextUtils.isEmpty(SharedPreferencesUtil.getString(Param.TYPE_APP))) {
            //預設以二手房進入
            SharedPreferencesUtil.putString(Param.TYPE_APP, Param.ESF);
        }
        // Only when this extra is true does the fade end in the intro pager instead of routing.
        isIntroduce = getIntent().getBooleanExtra("bool", false);
        // The scheme from this launch intent is written to preferences on every start, including
        // when the extra is absent.
        String scheme = getIntent().getStringExtra(Param.SCHEME);
        SharedPreferencesUtil.putString(Param.SCHEME, scheme);

        initFlash();
    }

    private void initFlash() {
        // The end of this fade is the only automatic call to toAct (or, in introduce mode, to the
        // intro pages), so nothing routes if rl is absent.
        if (rl == null) return;
        // The fade runs from 0.1 to 1.0 alpha over 1000 ms, so routing starts about one second
        // after the view is set up.
        rl.setAlpha(0.1f);
        rl.animate().alpha(1.0f).setDuration(1000).setListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {

            }

            @Override public void onAnimationEnd(Animator animation) {
                // A splash already closed (brought to front, see initData) routes nowhere.
                if (isFinishing()) return;
                // Opened again from the settings' guide entry: show the intro pages instead.
                if (isIntroduce) showRecommend();
                else toAct();
            }

            @Override public void onAnimationCancel(Animator animation) {

            }

            @Override public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }

    @Override public void initData() {
        // When an existing task is only brought forward, the splash closes at once; the fade
        // listener then sees isFinishing and does not route a second time.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }
    }

    @Override public void initListener() {

    }

    /**
     * Makes the pager visible: a 500 ms fade in normal mode, an instant alpha of 1 in introduce
     * mode, then one page and one indicator dot for each entry in layouts.
     */
    public void initIntroduce() {
        if (!isIntroduce) {
            if (rlPager != null)
                rlPager.animate().setDuration(500).alpha(1.0f).start();
        } else if (rlPager != null) rlPager.setAlpha(1f);

        views = new ArrayList<>();
        viewPoints = new ArrayList<>();
        vpAdapter = new ViewPagerAdapter(views);

        // Each image is a square as wide as the display, for example 1080 x 1080 on a
        // 1080-pixel-wide screen.
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(SystemUtil.displaySize.x, SystemUtil.displaySize.x);
        //底下這個用同樣的風格但是額外處理文字位子，所以產生額外的View
        for (int i = 0; i < layouts.length; i++) {
            View page = LayoutInflater.from(mContext).inflate(layouts[i], null);
            //不同view的圖片
            ImageView iv = (ImageView) page.findViewById(R.id.iv);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setLayoutParams(params);
            Glide.with(getApplicationContext()).load(pics[i]).into(iv);

            views.add(page);

            TextView tvSub = (TextView) page.findViewById(R.id.tvSub);
            TextView tv = (TextView) page.findViewById(R.id.tv);
            MeasureUtil.getHeight(tvSub);
            MeasureUtil.getHeight(tv);

            // Only the last page gets a start action: in introduce mode it just closes the splash,
            // otherwise it runs the same routing as the end of the fade.
            if (i == layouts.length - 1) {
                if (isIntroduce) {
                    page.findViewById(R.id.tvStart).setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            finish();
                        }
                    });
                } else {
                    page.findViewById(R.id.tvStart).setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            toAct();
                        }
                    });
                }
            }

            // Indicator dot, 20px by 6px dimens with 5px margins on each side; dot 0 starts
            // highlighted and is remembered in pointLast.
            View pageV = new View(mContext);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                    (int) getResources().getDimension(R.dimen.interval_of_20px),
                    (int) getResources().getDimension(R.dimen.interval_of_6px));

            params2.leftMargin = (int) getResources().getDimension(R.dimen.interval_of_5px);
            params2.rightMargin = (int) getResources().getDimension(R.dimen.interval_of_5px);
            if (i == 0) {
                pointLast = pageV;
                pageV.setBackgroundResource(R.drawable.oval_3_ff523f);
            } else {
                pageV.setBackgroundResource(R.drawable.oval_3_eaeaea);
            }
            // Dots are added only when llPoint exists, while onPageSelected indexes viewPoints by
            // page position, so it relies on one dot per page.
            if (llPoint != null) {
                llPoint.addView(pageV, params2);
                viewPoints.add(pageV);
            }
        }//end For

        if (viewPager != null) {
            viewPager.setAdapter(vpAdapter);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override public void onPageSelected(int position) {
                    // Moves the highlight: going from page 0 to page 2 resets dot 0, highlights
                    // dot 2 and stores dot 2 as pointLast for the next change.
                    pointLast.setBackgroundResource(R.drawable.oval_3_eaeaea);
                    viewPoints.get(position).setBackgroundResource(R.drawable.oval_3_ff523f);
                    pointLast = viewPoints.get(position);
                }

                @Override public void onPageScrolled(int position, float positionOffset,
                        int positionOffsetPixels) {

                }

                @Override public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    private void toAct() {
        // The flag defaults to true, so the dialog shows until onClickReportAlert stores false.
        if (SharedPreferencesUtil.getBoolean(Param.SHOWRULE, true)) {
            new RuleAlertDialog(mContext, this).show();
        } else dealJump();
    }

    private void dealJump() {
        toAct_();
    }

    private void toAct_() {
        // A missing token reads as the empty-string default, so both a missing and an empty token
        // lead to login.
        if (SharedPreferencesUtil.getString(Param.APP_TOKEN, "").equals("")) {
            to(TO_LOGINACT);
        } else {
            SharedPreferencesUtil.putBoolean(Param.UNLOGIN, false);
            getPermission();
        }
    }

    private void getPermission() {
        // On a true result it opens the main screen, on false it shows the data error layout, and
        // on a network failure the network error layout; each path dismisses loading if present.
        Api.getPermission(this, mainMultBean, new HttpUtil.IHttpCallBack<Boolean>() {
            @Override public void callBack(Boolean result) {
                // Clears any error layout left from an earlier attempt before the new outcome is
                // shown.
                layoutEx.hideEx();
                if (result) to(TO_LAUNCH_ACT);
                else to(SHOW_ERR_DATA);
                if (loading != null) loading.dismiss();
            }

            @Override public void failure(int errorCode) {
                super.failure(errorCode);
                to(SHOW_ERR_NET);
                if (loading != null) loading.dismiss();
            }
        });
    }

    /**
     * Retry from the error layout simply repeats the permission request, skipping the token and
     * rule checks.
     */
    @Override protected void onErrorClick() {
        super.onErrorClick();
        getPermission();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        if (mAlertDialog != null) mAlertDialog.dismiss();
    }

    /**
     * Fades the splash layer out over 500 ms and sets it GONE at the end so it stops covering the
     * pager; the pager is built at once, without waiting for the fade.
     */
    private void showRecommend() {
        if (rlLaunch != null)
            rlLaunch.animate().setDuration(500).alpha(0f).setListener(new Animator.AnimatorListener() {
                @Override public void onAnimationStart(Animator animation) {

                }

                @Override public void onAnimationEnd(Animator animation) {
                    if (rlLaunch != null) rlLaunch.setVisibility(View.GONE);
                }

                @Override public void onAnimationCancel(Animator animation) {

                }

                @Override public void onAnimationRepeat(Animator animation) {

                }
            }).start();
        initIntroduce();
    }

    /**
     * The parameter shadows the field of the same name; callers pass rl. The data-error layout
     * goes into that container, and its click hides the container before retrying through
     * onErrorClick.
     */
    public void showDataError(ViewGroup root) {
        layoutEx.addView(mContext, R.layout.layout_exceptions, root, null, -1, R.string.ex_data,
                R.string.ex_re, R.string.ex_refresh, new LayoutEx.OnClickListener() {
                    @Override public void onClick() {
                        root.setVisibility(View.GONE);
                        onErrorClick();
                    }
                });
    }

    /**
     * 0.网络错误 1.数据错误(没有权限) 2.To Login 3.To Main 4.finish
     */
    private void to(int to) {
        // Each code has exactly one branch; any other value does nothing.
        if (to == SHOW_ERR_NET) showNetError(rl);
        else if (to == SHOW_ERR_DATA) showDataError(rl);
        else if (to == TO_LOGINACT) StartActUtils.startAct(this, LoginActivity.class);
        else if (to == TO_LAUNCH_ACT) CUtils.jumpTOMain(this, mainMultBean);
        else if (to == FINISH_ACT) CUtils.onFinish(mContext);
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void SwitchChoose(BaseEvent.SwitchChoose event) {
        if (event != null) {
            // Only events tagged 52 re-run the permission request; all other tags are ignored.
            if (event.getTag() == 52) {
                getPermission();
            }
        }
    }

    /**
     * Storing false keeps the dialog from showing on later starts; the app-wide initPublic runs
     * before routing continues through dealJump.
     */
    @Override public void onClickReportAlert() {
        //點選我已閱讀並同意 dialog裡面要做的動作
        SharedPreferencesUtil.putBoolean(Param.SHOWRULE, false);
        ((FyAgentApp) FyAgentApp.getInstance()).initPublic();
        dealJump();
    }

    @Override public void onClickPolicy() {
        //點選隱私權政策
        StartActUtils.startAct(mContext, PolicyImageActivity.class);
    }

    /**
     * Declining closes the splash without routing, and SHOWRULE stays true, so the dialog shows
     * again on the next start.
     */
    @Override public void finichClick() {
        //點選不同意
        finish();
    }
}

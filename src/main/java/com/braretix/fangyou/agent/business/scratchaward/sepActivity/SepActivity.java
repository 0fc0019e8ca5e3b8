/*
 * Screen for a sign-in challenge activity. On start it loads the header counts and the user's
 * status, then chooses between the enter button and the sign-in view based on that status. status
 * and signdays are shared state: the network callbacks write them, and the click handler and
 * checkStatuLayout read them. The header image's measured height, known only after layout, sets
 * the top margins of the date and bottom layouts, and statuses "1" and "2" shift those margins
 * further. Tapping enter in status "3" or "6" sends a sign request and shows a dialog whose close
 * re-runs the status layout.
 */
package com.braretix.fangyou.agent.business.scratchaward.sepActivity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.entity.ToStringBean;
import com.prinolia.basemode.utils.BCBack;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.braretix.fangyou.agent.widget.ActView;
import com.braretix.fangyou.agent.widget.FullImageView;
import com.braretix.fangyou.agent.widget.Mdialog.ActDialog;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.JLog;

public class SepActivity extends MBaseActivity {

    /**
     * Server status code as a string: null until getActData answers, and set to "2" after a
     * successful sign request.
     */
    private String status;
    /**
     * Day count from the server, incremented locally after each successful sign request.
     */
    private int signdays;
    @BindView(R.id.img_top)
    FullImageView imgTop;

    @BindView(R.id.btn_enter)
    TextView btnEnter;
    @BindView(R.id.actView)
    ActView actView;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_success)
    TextView tvSuccess;
    @BindView(R.id.lilayout_date)
    LinearLayout lilayoutDate;
    @BindView(R.id.lilayout_bottom)
    LinearLayout lilayoutBottom;

    /**
     * Top margins in pixels derived from the header height, 1.2% and 38% of it; for example, a
     * 1000-pixel image gives 12 and 380.
     */
    private double margintop1;
    private double margintop2; //底部布局距离顶部距离

    @Override
    public int getLayoutById() {
        return R.layout.fragment_sep_activity;
    }

    @Override
    public void initView() {

        setWhiteToolbar("金九银十 为坚持喝彩");
        ImageLoader.loadImage(this, " ", R.mipmap.sep_activity_top, imgTop);
        // The header has no height until it is laid out, so the margins are computed in a
        // global-layout listener. It removes itself first so it runs only once, since
        // setLayoutMargin causes another layout pass.
        imgTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                imgTop.getViewTreeObserver().removeGlobalOnLayoutListener(this);    //记得移除监听
                margintop1 = (double) imgTop.getMeasuredHeight() * 0.012;
                margintop2 = (double) imgTop.getMeasuredHeight() * 0.38;
                JLog.h("imageView Hight=" + imgTop.getMeasuredHeight());
                JLog.h("top1=" + margintop1);
                JLog.h("top2=" + margintop2);

                setLayoutMargin();
            }
        });
        // checkStatuLayout runs from the status callback, not from here.
        getHomeData();
        getActData();
    }

    /**
     * Writes the current values as top margins, keeping the left and right margins and setting the
     * bottom to zero; the int cast truncates, so 12.9 becomes 12. Both layouts must sit in a
     * ConstraintLayout for the casts to succeed.
     */
    void setLayoutMargin() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) lilayoutDate.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, (int) margintop1, layoutParams.rightMargin, 0);
        lilayoutDate.setLayoutParams(layoutParams);

        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) lilayoutBottom.getLayoutParams();
        layoutParams2.setMargins(layoutParams2.leftMargin, (int) margintop2, layoutParams2.rightMargin, 0);
        lilayoutBottom.setLayoutParams(layoutParams2);
    }


    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and routes enter-button clicks to onViewClicked.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_enter)
    public void onViewClicked() {
        // status is unknown until getActData has answered
        if (status == null) {
            return;
        }
        // Only "3" and "6" act, and they differ only in the dialog button text. The sign request
        // is sent before the dialog opens, and closing the dialog re-runs checkStatuLayout so the
        // screen reflects any status the sign callback set.
        switch (status) {
            case "3":
                getActSign();
                ActDialog sConfirm = new ActDialog(this).builderJoin().setJoinHint("活动参与成功!", "200积分已扣除").setJoinBtnText("立即签到").hideJoinClose();
                sConfirm.setcBack(new BCBack.ActDialogBack() {
                    @Override
                    public void onClose() {
                        checkStatuLayout();
                    }
                });
                sConfirm.show();
                break;
            case "6":
                getActSign();
                ActDialog sConfirm2 = new ActDialog(this).builderJoin().setJoinHint("活动参与成功!", "200积分已扣除").setJoinBtnText("确定").hideJoinClose();
                sConfirm2.setcBack(new BCBack.ActDialogBack() {
                    @Override
                    public void onClose() {
                        checkStatuLayout();
                    }
                });
                sConfirm2.show();
                break;
        }
    }

    /**
     * 签到
     */
    private void getActSign() {
        Api.actSign(this, new HttpUtil.IHttpCallBack<ToStringBean>() {
            @Override
            public void callBack(ToStringBean bean) {
                // Only a reply with status "ok" counts: it sets the local status to "2" and adds
                // one day without asking the server again. Nothing is redrawn here; the dialog
                // close does that.
                if (bean != null && bean.getStatus() != null && bean.getStatus().equals("ok")) {
                    status = "2";
                    signdays++;
                }
            }
        });
    }

    /**
     * 获取状态
     */
    private void getActData() {
        Api.getActSignStatus(this, new HttpUtil.IHttpCallBack<ToStringBean>() {
            @Override
            public void callBack(ToStringBean bean) {
                // A field missing from the reply keeps its previous value, and the layout is
                // refreshed either way. signdays must be a decimal integer string.
                if (bean.getStatus() != null) {
                    status = bean.getStatus();
                }
                if (bean.getSigndays() != null) {
                    signdays = Integer.valueOf(bean.getSigndays());
                }
                checkStatuLayout();
            }
        });
    }

    private void getHomeData() {
        Api.getSepActHome(this, new HttpUtil.IHttpCallBack<SepActHomeBean>() {
            @Override
            public void callBack(SepActHomeBean bean) {
                // A null reply leaves both texts unchanged.
                if (bean != null) {
                    tvNum.setText(bean.getJoin());
                    tvSuccess.setText(bean.getSuccess());
                }
            }
        });
    }

    void checkStatuLayout() {
        if (status == null) {
            return;
        }
        // "0", "4", "5" and "7" show a disabled grey button with a message. "3" and "6" show an
        // enabled join button. "1" and "2" hide the button, swap the header image and show the
        // sign-in view with the day count, marked as not signed for "1" and signed for "2". Any
        // other status changes nothing.
        switch (status) {
            case "0":  //活动未开始
                btnEnter.setVisibility(View.VISIBLE);
                btnEnter.setBackgroundDrawable(getResources().getDrawable(R.mipmap.sep_activity_btn_unenable));
                btnEnter.setText("活动未开始");
                btnEnter.setTextColor(getResources().getColor(R.color.color_of_666666));
                btnEnter.setEnabled(false);
                break;
            case "1": //已经参与活动（可以签到）
                ImageLoader.loadImage(this, " ", R.mipmap.sep_activity_top2, imgTop);
                btnEnter.setVisibility(View.GONE);
                actView.setVisibility(View.VISIBLE);
                actView.setTextColor(R.color.color_of_F8C300, R.color.color_of_9B9B99);
                actView.setSignOff();
                actView.setImgSize(43, 43);
                actView.setSignCount(signdays);
                actView.setIsSign(false, null);
                // The margins shift from their current values; for example, 12 becomes 19 and 380
                // becomes 350, and each run of this case shifts them again.
                margintop1 += 7;
                margintop2 -= 30;
                setLayoutMargin();
                break;
            case "2": //已经参与活动（已经签到）
                ImageLoader.loadImage(this, " ", R.mipmap.sep_activity_top2, imgTop);
                btnEnter.setVisibility(View.GONE);
                actView.setVisibility(View.VISIBLE);
                actView.setSignOff();
                actView.setImgSize(43, 43);
                actView.setSignCount(signdays);
                actView.setIsSign(true, null);
                margintop1 += 5;
                margintop2 -= 30;
                setLayoutMargin();
                break;
            case "3":     //未参与活动（可以参与）
                btnEnter.setVisibility(View.VISIBLE);
                btnEnter.setBackgroundDrawable(getResources().getDrawable(R.mipmap.sep_activity_btn_enable));
                btnEnter.setText("立即参与");
                break;
            case "4":   //未参与活动（活动报名结束）
                btnEnter.setVisibility(View.VISIBLE);
                btnEnter.setBackgroundDrawable(getResources().getDrawable(R.mipmap.sep_activity_btn_unenable));
                btnEnter.setText("活动报名结束");
                btnEnter.setTextColor(getResources().getColor(R.color.color_of_666666));
                btnEnter.setEnabled(false);
                break;
            case "5":  //未参与活动（挑战失败）
                btnEnter.setVisibility(View.VISIBLE);
                btnEnter.setBackgroundDrawable(getResources().getDrawable(R.mipmap.sep_activity_btn_unenable));
                btnEnter.setText("挑战失败");
                btnEnter.setTextColor(getResources().getColor(R.color.color_of_666666));
                btnEnter.setEnabled(false);
                break;
            case "6":
                btnEnter.setVisibility(View.VISIBLE);
                btnEnter.setBackgroundDrawable(getResources().getDrawable(R.mipmap.sep_activity_btn_enable));
                btnEnter.setText("立即参与");
                break;
            case "7":
                btnEnter.setVisibility(View.VISIBLE);
                btnEnter.setBackgroundDrawable(getResources().getDrawable(R.mipmap.sep_activity_btn_unenable));
                btnEnter.setText("活动报名结束");
                btnEnter.setTextColor(getResources().getColor(R.color.color_of_666666));
                btnEnter.setEnabled(false);
                break;
        }
    }
}

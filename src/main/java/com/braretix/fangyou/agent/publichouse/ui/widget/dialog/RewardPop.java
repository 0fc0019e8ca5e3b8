/*
 * Full-screen popup that shows a reward posting with a countdown, a call button, a button that
 * hands the posting to PHUtils.rewardHouse, and a cancel image. The constructor inflates the
 * layout, wires the listeners and prepares a 500 ms animator. setHouseInfor fills the views and
 * keeps the bean for the buttons, and show records the anchor view and displays the popup.
 * Cancelling, or calling dismissWithAnimotion, records the screen positions of the anchor and the
 * info panel. The animator then shrinks the panel toward the anchor's right edge, and when it ends
 * it calls dismiss, which restores the panel and background so the same instance can be shown
 * again.
 */
package com.braretix.fangyou.agent.publichouse.ui.widget.dialog;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.ConvertUtils;
import com.prinolia.basemode.widget.MaxLengthScrollView;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseRewardInforBean;
import com.braretix.fangyou.agent.publichouse.ui.widget.PublicHouseCountDownView;
import com.braretix.fangyou.agent.publichouse.utils.PHUtils;
import com.melbetor.library.helper.ImageLoader.ImageLoader;

import java.util.Date;

public class RewardPop implements View.OnClickListener , ValueAnimator.AnimatorUpdateListener , Animator.AnimatorListener {

    private PopupWindow popupWindow;
    private View targetView;
    private ImageView imgCancle;
    private View bg;
    private Context context;
    private View inforGroup;
    private MaxLengthScrollView scroll;
    private ImageView imgHead;
    private TextView tvName;
    private TextView tvCompany;
    private ImageView imgPhone;
    private TextView tvHouseTitle;
    private TextView tvReward;
    private TextView tvRemark;
    private PublicHouseCountDownView tvTime;
    private Button btSum;
    /**
     * Screen coordinates of the anchor view and of the info panel. They are filled just before
     * each close animation and read on every animation frame.
     */
    private int[] targetPoint=new int[2];
    private int[] groupPoint=new int[2];
    private PublicHouseRewardInforBean data;

    public RewardPop(Context context){
        this.context=context;
        popupWindow=new PopupWindow();
        // Match-parent in both directions, so the background view covers the whole screen and
        // receives taps anywhere outside the panel.
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_pop_reward, null);
        bg=inflate.findViewById(R.id.bg);
        imgCancle=inflate.findViewById(R.id.img_cancle);
        inforGroup=inflate.findViewById(R.id.inforGroup);
        scroll=inflate.findViewById(R.id.scroll);
        imgHead=inflate.findViewById(R.id.img_head);
        tvName=inflate.findViewById(R.id.tv_name);
        tvCompany=inflate.findViewById(R.id.tv_company);
        imgPhone=inflate.findViewById(R.id.img_phone);
        tvHouseTitle=inflate.findViewById(R.id.tv_house_title);
        tvReward=inflate.findViewById(R.id.tv_reward);
        tvRemark=inflate.findViewById(R.id.tv_remark);
        tvTime=inflate.findViewById(R.id.tv_time);
        btSum=inflate.findViewById(R.id.bt_sum);

        scroll.setShowShadow(true);
        scroll.setMaxLength(true);
        bg.setOnClickListener(this);
        imgPhone.setOnClickListener(this);
        btSum.setOnClickListener(this);
        imgCancle.setOnClickListener(this);

        popupWindow.setContentView(inflate);

        // Runs from 0 to 1 over 500 ms on a decelerating curve; this instance receives both the
        // frame updates and the start and end events.
        animator = ValueAnimator.ofFloat(0,1);
        animator.setInterpolator(new DecelerateInterpolator(2));
        animator.setDuration(500);
        animator.addUpdateListener(this);
        animator.addListener(this);
    }

    public void show(View parent){
        this.targetView=parent;
        // Shown at the screen origin with no gravity; the anchor is kept only to compute where the
        // close animation aims.
        popupWindow.showAtLocation(parent,Gravity.NO_GRAVITY,0,0);

    }

    public void setHouseInfor(PublicHouseRewardInforBean info){
        // A null bean leaves the views and the stored data untouched.
        if(info==null){
            return;
        }
        this.data=info;

        long nowDate=new Date().getTime();
        if (info.getInvalidTime() != null) {
            // Turns a "T"-separated timestamp into the space-separated form that the pattern on
            // the next line parses.
            info.setInvalidTime(info.getInvalidTime().replace("T", " "));
        }
        long endDate = ConvertUtils.StrToTime(info.getInvalidTime(), "yyyy-MM-dd HH:mm:ss");
        // Milliseconds left before the deadline offset: end time minus the bean's deadline minus
        // now. For example, an end time 10 minutes away and a deadline of 9.5 minutes give 30000.
        // That is under a minute, so it is stored as the tolerance; larger values leave the bean's
        // existing tolerance as it is.
        long toLerance = endDate - info.getDeadline() - nowDate;

        // less than one minute
        if(toLerance<60000L){
            info.setTolerance(toLerance);
        }

        tvRemark.setText(info.getRemark()==null?"":info.getRemark());
        tvRemark.setVisibility(TextUtils.isEmpty(info.getRemark())?View.GONE:View.VISIBLE);
        // The countdown gets the tolerance, either just set or already on the bean, together with
        // the normalized invalid time.
        tvTime.setTimes(info.getTolerance(), info.getInvalidTime());
        tvReward.setText("悬赏奖励："+info.getWantedReward());
        tvHouseTitle.setText(info.getAddress()==null?"":info.getAddress());
        tvCompany.setText(info.getStoreName()==null?"":info.getStoreName());
        tvName.setText(info.getEmployeeName()==null?"":info.getEmployeeName());
        tvRemark.setText(info.getRemark()==null?"":info.getRemark());

        ImageLoader.loadImage(context, info.getAvatar(),R.mipmap.def_pic_head_cricle,imgHead);
    }

    @Override
    public void onClick(View v) {
        // Taps on the background do nothing, so an outside tap does not close the popup.
        if(v.getId()==R.id.bg){

        }else if(v.getId()==R.id.img_cancle){
            // Positions are captured at click time so the animation aims at where the anchor is
            // now. show must have run before this, since it sets targetView.
            targetView.getLocationOnScreen(targetPoint);
            inforGroup.getLocationOnScreen(groupPoint);
            animator.start();
        }else if(v.getId()==R.id.bt_sum){
            // Hands the stored bean to PHUtils and closes at once, without the animation.
            PHUtils.rewardHouse(context,data);
            dismiss();
        }else if(v.getId()==R.id.img_phone){
            // With no bean set, an empty number is passed to the dialer.
            BaseUtils.callPhone(context, data==null?"":data.getEmployeePhone());
        }
    }

    ValueAnimator animator;

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // On each frame the panel slides right by its screen x times the progress. It also shrinks
        // from full size to zero around a pivot at the anchor's right edge and vertical middle,
        // expressed in panel-local coordinates.
        float animatedValue = (float)animation.getAnimatedValue();

        inforGroup.setPivotX(inforGroup.getWidth());
        inforGroup.setTranslationX(groupPoint[0]*animatedValue);

        // Example: an anchor at x 900 with width 100 and a panel at x 40 give pivotX 960; an
        // anchor at y 1500 with height 80 and a panel at y 300 give pivotY 1240.
        inforGroup.setPivotX(targetPoint[0]+targetView.getWidth()-groupPoint[0]);
        inforGroup.setPivotY(targetPoint[1]-groupPoint[1]+targetView.getHeight()/2);
        float v = 1 - animatedValue;
        inforGroup.setScaleX(v);
        inforGroup.setScaleY(v);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // While the panel shrinks, the cancel image is hidden and the background switches to the
        // tra colour.
        imgCancle.setVisibility(View.GONE);
        bg.setBackgroundColor(context.getResources().getColor(R.color.tra));
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The end of the animation closes the popup, and dismiss also resets the panel for the
        // next show.
        dismiss();
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    public void dismiss(){
        // Transforms are reset before hiding, so a reused popup starts at full size in its normal
        // place, and the cancel image and background colour are restored to match.
        inforGroup.setTranslationX(0);
        inforGroup.setScaleX(1);
        inforGroup.setScaleY(1);
        popupWindow.dismiss();
        imgCancle.setVisibility(View.VISIBLE);
        bg.setBackgroundColor(context.getResources().getColor(R.color.bg_tra));
    }

    public void dismissWithAnimotion(){
        // If locating either view throws, the exception is printed and the animation still starts,
        // using whatever positions were recorded last.
        try {
            targetView.getLocationOnScreen(targetPoint);
            inforGroup.getLocationOnScreen(groupPoint);
        }catch (Exception e){
            e.printStackTrace();
        }
        animator.start();
    }

}

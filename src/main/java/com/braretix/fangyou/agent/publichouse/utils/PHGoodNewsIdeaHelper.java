/*
 * Shows queued deal announcements one at a time in a system overlay window, scrolling each from
 * the right screen edge until it has moved off the left. addGoodNews appends to the list and calls
 * show. show returns early without float permission, while the app is in the background, while a
 * scroll runs or when the list is empty; otherwise it fills the view from the head message, adds
 * it to the WindowManager and starts the scroll after the first layout. When the scroll ends or
 * the close area is touched, removePoppedViewAndClear drops the head message, removes the window,
 * notifies the dismiss handler and calls show for the next message. The shared isAnim flag keeps
 * show from adding the view again while one message is scrolling.
 */
package com.braretix.fangyou.agent.publichouse.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.utils.DimenUtils;
import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.PermissionUtils;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.PushGoodNewsMsgBean;
import com.melbetor.library.util.DateUtil;
import com.melbetor.library.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.Date;

/**
 * 成交喜报视图管理类
 */
public class PHGoodNewsIdeaHelper implements View.OnTouchListener{

    /**
     * Created by the first getInstance call; later calls return it and ignore their Context
     * argument.
     */
    private static PHGoodNewsIdeaHelper instance;
    /**
     * Kept for the singleton's lifetime and used for resources, preferences and window service
     * access.
     */
    private Context mContext;

    //窗口布局
    private WindowManager mWindowManager;
    private View mWholeView;
    private View layoutContent;
    private View layoutBody;
    private TextView mTextView;
    private View btnClose;
    private ImageView imgType;
    private ViewDismissHandler mViewDismissHandler;
    private ObjectAnimator animator;
    /**
     * True from show until the scroll ends or is cancelled; show checks it, and onAnimationEnd
     * uses it to tell a natural end from one that follows a cancel.
     */
    private boolean isAnim = false;
    /**
     * Built once in initHelper and reused for every addView.
     */
    private WindowManager.LayoutParams layoutParams;

    //滚动参数
    private int mContentWidth;
    /**
     * Pixel width of the screen, used as the starting translationX so text enters from the right
     * edge.
     */
    private int screenWidth;

    //消息数据
    private ArrayList<PushGoodNewsMsgBean> list = new ArrayList<>();

    //喜报类型图标
    private int imgComboId = R.mipmap.good_news_union;   //联办图标img
    private int imgOwnId = R.mipmap.good_news_person;      //个人图标img

    /**
     * The WindowManager must be set before initHelper, which builds the view and layout params
     * once for all messages.
     */
    private PHGoodNewsIdeaHelper(Context context) {
        mContext = context;
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        initHelper();
    }

    /**
     * synchronized so two threads making the first call still get one instance.
     */
    public static synchronized PHGoodNewsIdeaHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PHGoodNewsIdeaHelper(context);
        }
        return instance;
    }

    /**
     * 添加喜报
     */
    public void addGoodNews(PushGoodNewsMsgBean msgBean){
        // A null bean is not queued, but show still runs, so such a call can start pending
        // messages that an earlier show skipped.
        if(msgBean!=null){
            list.add(msgBean);
        }
        show();
    }

    /**
     * 设置文本内容
     */
    private void getMsgBean(PushGoodNewsMsgBean msgBean) {
        // Text is "恭喜 " + employee 2 + " " + shortened merchant 2, then for joint deals employee 1
        // + " " + shortened merchant 1, then the message content.
        StringBuilder sb = new StringBuilder();
        sb.append("恭喜 ");
        sb.append(msgBean.getEmployeeName2());
        sb.append(" ");
        sb.append(cutMerchantName(msgBean.getMerchantName2()));
        // Type 1 selects the joint icon and adds the second party; any other type gets the
        // personal icon.
        if (msgBean.getType() == 1) {//联办
            sb.append(msgBean.getEmployeeName1());
            sb.append(" ");
            sb.append(cutMerchantName(msgBean.getMerchantName1()));
            imgType.setImageDrawable(mContext.getResources().getDrawable(imgComboId));
        } else {
            imgType.setImageDrawable(mContext.getResources().getDrawable(imgOwnId));
        }
        sb.append(msgBean.getContent());
        String text = sb.toString();

        //高亮
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int color = mContext.getResources().getColor(R.color.color_of_f8e71c);
        // indexOf returns the first match; employee 2 follows the 3-character prefix, so for "张三"
        // the span covers indexes 3 to 5.
        int indexA = text.indexOf(msgBean.getEmployeeName2());
        ForegroundColorSpan spanAA = new ForegroundColorSpan(color);
        builder.setSpan(spanAA, indexA, indexA + msgBean.getEmployeeName2().length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        if (msgBean.getType() == 1) { //联办
            // Also a first-match search, so if employee 1's name already appears earlier in the
            // text, that earlier occurrence is the one coloured.
            int indexB = text.indexOf(msgBean.getEmployeeName1());
            ForegroundColorSpan spanBB = new ForegroundColorSpan(color);
            builder.setSpan(spanBB, indexB, indexB + msgBean.getEmployeeName1().length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        mTextView.setText(builder);
    }

    /**
     * Names longer than 10 characters keep their first 10 plus an ellipsis, e.g. 12 characters
     * become 11; the name must be non-null because its length is read directly.
     */
    private String cutMerchantName(String name){
        if(name.length()>10){
            return name.substring(0,10) + "…";
        }
        return name;
    }

    /**
     * 显示view
     */
    private void show() {
        //检查权限
        if(!PermissionUtils.checkFloatPermission(mContext,false)){
            return;
        }

        //在后台时不显示
        if(DeviceUtils.isBackGround(mContext)){
            return;
        }

        //正在显示中
        if (isAnim || list.size() == 0) {
            return;
        }

        // Set before addView so a show call reached during layout or from another addGoodNews
        // returns early instead of adding the view twice.
        isAnim = true;
        // The head message stays in the list until removePoppedViewAndClear removes it.
        PushGoodNewsMsgBean ideaBean = list.get(0);
        getMsgBean(ideaBean);

        //添加Dialog view
        mWindowManager.addView(mWholeView, layoutParams);

        //获取布局参数
        mWholeView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed at once so later layout passes do not restart the scroll.
                        mWholeView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        // Only known after layout; used as the final negative translationX so the
                        // content fully leaves the left edge, e.g. 1650 px wide on a 1080 px
                        // screen scrolls from 1080 to -1650 over 11 seconds.
                        mContentWidth = mWholeView.getWidth();
                        //开始动画
                        setViewAnim(11000);
                    }
                });
    }

    /**
     * Inflates the overlay view and finds its children, then builds the window parameters; it also
     * asks for overlay permission at most once per week.
     */
    private void initHelper() {
        //父容器
        mWholeView = View.inflate(mContext, R.layout.layout_good_news_for_deal, null);
        //子View
        layoutBody = mWholeView.findViewById(R.id.layout_body);
        layoutContent = mWholeView.findViewById(R.id.layout_content);
        mTextView = (TextView) mWholeView.findViewById(R.id.tv_content);
        btnClose = mWholeView.findViewById(R.id.llClose);
        imgType = (ImageView) mWholeView.findViewById(R.id.img_good_news);
        screenWidth = DimenUtils.getWidth(mContext);

        // Only the body receives touches; onTouch decides whether they hit the close button.
        layoutBody.setOnTouchListener(this);

        int width = DimenUtils.dip2px(mContext, 600);
        int ver = Build.VERSION.SDK_INT;
        // API 26 and up use TYPE_APPLICATION_OVERLAY, 19 to 24 use TYPE_TOAST, and 25 or below 19
        // keep TYPE_PHONE.
        int mType = WindowManager.LayoutParams.TYPE_PHONE;
        if (ver >= 19) {
            if (ver >= 26) {
                mType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else if (ver <= 24) {
                mType = WindowManager.LayoutParams.TYPE_TOAST;
            } else {
                mType = WindowManager.LayoutParams.TYPE_PHONE;
            }
        }
        // Window is 600dp wide and as tall as its content; NOT_FOCUSABLE sends key input to the
        // windows behind, and NOT_TOUCH_MODAL lets touches outside it pass through.
        layoutParams = new WindowManager.LayoutParams(width,
                ViewGroup.LayoutParams.WRAP_CONTENT, mType,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSPARENT);
        layoutParams.gravity = Gravity.TOP;
        // With TOP gravity, y counts down from the top, so the banner sits 180dp above the bottom
        // of the screen.
        layoutParams.y = DimenUtils.getHeight(mContext) - DimenUtils.dip2px(mContext, 180);

        //检查权限,每周弹toast一次。
        if(!PermissionUtils.checkFloatPermission(mContext,false)
                && checkWeekTime()){
            // Storing the current time makes checkWeekTime return false for the rest of this week,
            // so the toast and permission request do not repeat.
            SharedPreferencesUtil.putString("push_open_permission_week", DateUtil.getCurrentTime_Today());
            FyToast.showInfo(mContext,"成交喜报未开启~ 请设置->应用权限->房友经纪人->悬浮窗");
            PermissionUtils.getFloatPermission(mContext);
        }
    }

    /**
     * Clearing isAnim before cancel makes the onAnimationEnd that follows the cancel return early,
     * so removal and show happen once per dismissal.
     */
    private void removePoppedViewAndClear() {
        if (isAnim && animator != null) {
            isAnim = false;
            animator.cancel();
        }
        if(list.size()>0){
            list.remove(0);
        }
        // The attached check keeps removal from running for a view that is not in the window.
        if (mWindowManager != null && mWholeView != null && mWholeView.isAttachedToWindow()) {
            mWindowManager.removeViewImmediate(mWholeView);
        }
        if (mViewDismissHandler != null) {
            mViewDismissHandler.onViewDismiss();
        }
        show();
    }

    /**
     * Converts the view's on-screen position and size into a rectangle in screen pixels.
     */
    public static RectF calcViewScreenLocation(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new RectF(location[0], location[1], location[0] + view.getWidth(),
                location[1] + view.getHeight());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Raw coordinates are screen-relative, matching the rectangle from calcViewScreenLocation.
        int mx = (int) event.getRawX();
        int my = (int) event.getRawY();
        RectF closeRect = calcViewScreenLocation(btnClose);
        //关闭
        if (closeRect.contains(mx, my)) {
            removePoppedViewAndClear();
            return true;
        }
        // Every touch on the body is consumed; any event action, including ACTION_DOWN, inside the
        // close button's bounds dismisses the message.
        return true;
    }

    public void setViewDismissHandler(ViewDismissHandler viewDismissHandler) {
        mViewDismissHandler = viewDismissHandler;
    }

    public interface ViewDismissHandler {
        void onViewDismiss();
    }

    /**
     * delayTime  滚动时间
     */
    public void setViewAnim(final long delayTime) {
        // The animator is built once, so later messages reuse the width, start position and
        // duration captured for the first one.
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(layoutBody, "translationX", screenWidth, -mContentWidth);
            animator.setDuration(delayTime);
            animator.setInterpolator(new LinearInterpolator());
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator arg0) {
                    isAnim = true;
                }

                @Override
                public void onAnimationRepeat(Animator arg0) {
                }

                @Override
                public void onAnimationCancel(Animator arg0) {
                    isAnim = false;
                }

                @Override
                public void onAnimationEnd(Animator arg0) {
                    // Returns when the end follows a cancel from removePoppedViewAndClear, which
                    // has already cleared isAnim and done the removal.
                    if (!isAnim) {
                        return;
                    }
                    isAnim = false;
                    removePoppedViewAndClear();
                }
            });
        }
        animator.start();
    }


    /**
     * 检查每周是否提示一次
     */
    private boolean checkWeekTime() {
        // Returns true when no time is stored or the stored time falls in a different week from
        // now; both strings use the yyyy-MM-dd-HH-mm-ss pattern.
        String currentWeekTime = SharedPreferencesUtil.getString("push_open_permission_week");
        if (!TextUtils.isEmpty(currentWeekTime)) {
            Date currentData = DateUtil.getDate(currentWeekTime, "yyyy-MM-dd-HH-mm-ss");
            Date newData = DateUtil.getDate(DateUtil.getCurrentTime_Today(), "yyyy-MM-dd-HH-mm-ss");
            if (DateUtil.isSameWeekWithToday(currentData, newData)) {
                return false;
            }
        }
        return true;
    }
}

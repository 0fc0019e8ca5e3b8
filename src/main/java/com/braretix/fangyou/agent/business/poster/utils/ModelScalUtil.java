/*
 * Fits a view laid out at a design size into a smaller or larger frame by scaling it, and measures
 * system bar heights for the poster screen. setLayoutFrame gives the view its design size and
 * passes the frame-to-design ratios to startPropertyAnim. startPropertyAnim applies those ratios
 * as a scale around the top-left corner, using a zero-length animator set. setNavigation reports
 * the navigation bar height only when hasSoftKeys finds the physical display larger than the
 * usable area.
 */
package com.braretix.fangyou.agent.business.poster.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.prinolia.basemode.utils.DimenUtils;
import com.braretix.fangyou.agent.business.poster.PosterActivity;
import com.braretix.fangyou.agent.business.poster.bean.ModelMeasureBean;

public class ModelScalUtil {

    /**
     * The view keeps its design pixel size, and scaling makes it appear at the frame size.
     * Example: a 750x1334 design in a 375x667 frame gives ratios 0.5 and 0.5. A zero design width
     * or height makes the float division give Infinity or NaN.
     */
    public static void setLayoutFrame(View frame, ModelMeasureBean measureBean) {
        Context context = frame.getContext();
        float ratioW = (float) measureBean.getFrameWidth() / measureBean.getDesignWidth();
        float ratioH = (float) measureBean.getFrameHeight() / measureBean.getDesignHeight();
        FrameLayout.LayoutParams parentParams = new FrameLayout.LayoutParams(measureBean.getDesignWidth(), measureBean.getDesignHeight());
        frame.setLayoutParams(parentParams);
        startPropertyAnim(frame, ratioW, ratioH, 0, 0);
    }

    /**
     * Both animators start at identity (scale 1, translation 0). Because the duration is zero,
     * starting the set jumps straight to the end values, so the call works as an immediate
     * transform.
     */
    public static void startPropertyAnim(View view, float scaleX, float scaleY, float transX, float transY) {
        final AnimatorSet animSet = new AnimatorSet();
        // With the pivot at the top-left corner, the scaled view stays anchored at its origin and
        // grows or shrinks toward the right and bottom, not around its centre.
        view.setPivotX(0);
        view.setPivotY(0);
        ObjectAnimator scalXAnim = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, scaleX);
        ObjectAnimator scalYAnim = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, scaleY);
        ObjectAnimator transYAmin = ObjectAnimator.ofFloat(view, "translationY", 0, transY);
        ObjectAnimator transXAmin = ObjectAnimator.ofFloat(view, "translationX", 0, transX);
        animSet.setDuration(0);
        animSet.setInterpolator(new DecelerateInterpolator());
        // All four animators start together as one set.
        animSet.play(scalXAnim).with(scalYAnim).with(transYAmin).with(transXAmin);
        animSet.start();
        transXAmin.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public static int setStatusBar(Context mContext) {
        return DimenUtils.getStatusBar(mContext);
    }

    /**
     * Precondition: mContext must be a PosterActivity, because it is cast to get the window
     * manager; any other context type throws ClassCastException.
     */
    public static int setNavigation(Context mContext) {
        if (hasSoftKeys(((PosterActivity) mContext).getWindowManager()))
            return DimenUtils.getNavigationBar(mContext);
        else
            return 0;
    }

    /**
     * Compares the full physical display metrics with the app-usable metrics and treats a
     * difference in either dimension as space taken by on-screen keys. Example: a real height of
     * 2340 against a usable height of 2210 returns true.
     */
    public static boolean hasSoftKeys(WindowManager windowManager) {
        Display d = windowManager.getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        d.getRealMetrics(realDisplayMetrics);

        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);

        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }
}

/*
 * Image view that hides by sliding right by its own width and shows by sliding back to its
 * laid-out position. It also swaps between a plain reward icon and an unread-marker icon, starting
 * with the plain one.
 */
package com.braretix.fangyou.agent.publichouse.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.braretix.fangyou.agent.publichouse.R;

public class PublicHouseRewardView extends AppCompatImageView {

    public PublicHouseRewardView(Context context) {
        this(context, null);
    }

    public PublicHouseRewardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PublicHouseRewardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ImageView.ScaleType.CENTER_CROP);
        showRedPoind(false);
    }

    public void show(boolean isShow) {
        if (isShow) {
            // Both directions animate translationX with a decelerating interpolator of factor 2; a
            // translation of 0 is the laid-out position.
            animate().translationX(0).setInterpolator(new DecelerateInterpolator(2)).start();
        } else {
            // getWidth is 0 before layout, so hiding before the first layout leaves the view where
            // it is.
            animate().translationX(getWidth()).setInterpolator(new DecelerateInterpolator(2)).start();
        }
    }

    public void showRedPoind(boolean unRead) {
        if (unRead) {
            setImageResource(R.mipmap.icon_reward_unread);
        } else {
            setImageResource(R.mipmap.icon_reward);
        }
    }
}

/*
 * A ScrollView whose measured height is capped at 200dp. Content shorter than the cap keeps its
 * own height, and taller content scrolls.
 */
package com.braretix.fangyou.agent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.prinolia.basemode.utils.DeviceUtils;

/**
 * 设置了最大高度的ScrollView
 */

public class MaxHeightScrollView extends ScrollView {

    private int maxHeight;
    private Context mContext;

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // The 200dp cap is converted to pixels once, using the density of the context that builds
        // the view.
        maxHeight = DeviceUtils.dip2px(mContext, 200);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // The parent's height spec is thrown away, so even a smaller exact height from the
            // parent is ignored. For example, 500dp of content measures 200dp, while 80dp of
            // content measures 80dp.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

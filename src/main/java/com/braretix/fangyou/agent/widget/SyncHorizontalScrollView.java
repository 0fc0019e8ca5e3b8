/*
 * Builds a row of equal-width, tappable text labels inside this horizontal scroller and keeps one
 * of them highlighted and centred. setSomeParam rebuilds the row from the shown tags, and tapping
 * a label moves the ViewPager to the first page whose tag matches. performLabelClick moves the
 * highlight and scrolls the row. It is posted once after setup for the current page and can be
 * called again from outside. onScrollChanged shows or hides the optional left and right hint
 * images from the scroll position.
 */
package com.braretix.fangyou.agent.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;

/**
 * 看图页顶部的标签栏：一组可横向滚动的标签，与ViewPager的页联动
 */
public class SyncHorizontalScrollView extends HorizontalScrollView {

    private LinearLayout llLabels;
    private ImageView leftImage;
    private ImageView rightImage;
    /**
     * Every label has this width, so label i starts at i times labelWidth; the centring in
     * performLabelClick relies on that.
     */
    private int labelWidth;
    /**
     * Index of the highlighted label, or -1 when none has been chosen since the last setSomeParam.
     */
    private int selectIndex = -1;

    public SyncHorizontalScrollView(Context context) {
        super(context);
    }

    public SyncHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SyncHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param viewPager  联动的ViewPager
     * @param leftImage  左侧"还有更多"提示，可为null
     * @param rightImage 右侧"还有更多"提示，可为null
     * @param tagsShow   显示的标签（不重复）
     * @param count      一屏显示几个标签
     * @param activity   用于取屏幕宽度
     * @param tagsAll    每一页对应的标签
     * @param pos        当前页
     */
    public void setSomeParam(final ViewPager viewPager, ImageView leftImage, ImageView rightImage,
                             final ArrayList<String> tagsShow, int count, Activity activity,
                             final ArrayList<String> tagsAll, int pos) {
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        setHorizontalScrollBarEnabled(false);
        // A HorizontalScrollView can hold only one child, so the old row is removed before the new
        // one is added.
        removeAllViews();
        llLabels = new LinearLayout(activity);
        llLabels.setOrientation(LinearLayout.HORIZONTAL);
        addView(llLabels, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        // The screen width, not the view's, is divided: count 4 on a 1080-pixel screen gives 270
        // per label. A count of zero or less is treated as 1.
        labelWidth = screenWidth / Math.max(count, 1);
        selectIndex = -1;
        for (int i = 0; i < tagsShow.size(); i++) {
            final String tag = tagsShow.get(i);
            TextView tv = new TextView(activity);
            tv.setText(tag);
            tv.setGravity(Gravity.CENTER);
            tv.setSingleLine(true);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // Unselected labels use white at partial alpha. performLabelClick restores this colour
            // when a label loses the highlight.
            tv.setTextColor(Color.parseColor("#99FFFFFF"));
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Jumps to the first page that carries this tag; the pager's page listener
                    // then highlights the label.
                    int page = tagsAll == null ? -1 : tagsAll.indexOf(tag);
                    if (page >= 0 && viewPager != null) {
                        viewPager.setCurrentItem(page);
                    }
                }
            });
            llLabels.addView(tv, new LinearLayout.LayoutParams(labelWidth, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        int position = 0;
        // Finds the label for the current page's tag. An out-of-range pos, or a tag not among the
        // shown ones, falls back to label 0.
        if (tagsAll != null && pos >= 0 && pos < tagsAll.size()) {
            int index = tagsShow.indexOf(tagsAll.get(pos));
            position = Math.max(index, 0);
        }
        final int first = position;
        // Posted so it runs after layout, when getWidth has a real value for the centring in
        // performLabelClick.
        post(new Runnable() {
            @Override
            public void run() {
                performLabelClick(first, 0);
            }
        });
    }

    /**
     * 选中第position个标签并把它滚到中间
     *
     * @param position 标签下标
     * @param page     当前页（ViewPager已在此页）
     */
    public void performLabelClick(int position, int page) {
        // Out-of-range positions, and calls made before setSomeParam, are ignored.
        if (llLabels == null || position < 0 || position >= llLabels.getChildCount()) {
            return;
        }
        if (selectIndex >= 0 && selectIndex < llLabels.getChildCount()) {
            TextView old = (TextView) llLabels.getChildAt(selectIndex);
            old.setTextColor(Color.parseColor("#99FFFFFF"));
            old.getPaint().setFakeBoldText(false);
            old.invalidate();
        }
        TextView tv = (TextView) llLabels.getChildAt(position);
        tv.setTextColor(Color.WHITE);
        tv.getPaint().setFakeBoldText(true);
        tv.invalidate();
        selectIndex = position;
        // Centres the label in the view: label 3 with 270-pixel labels in a 1080-pixel view gives
        // 810 + 135 - 540 = 405. Early labels give negative values, which are clamped to 0.
        int scrollX = position * labelWidth + labelWidth / 2 - getWidth() / 2;
        smoothScrollTo(Math.max(scrollX, 0), 0);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The hints show only while there is more to scroll to on that side.
        if (leftImage != null) {
            leftImage.setVisibility(l > 0 ? View.VISIBLE : View.GONE);
        }
        if (rightImage != null && llLabels != null) {
            // For example, with a 2160-pixel row in a 1080-pixel view, the right hint stays
            // visible until l reaches 1080.
            rightImage.setVisibility(l + getWidth() < llLabels.getWidth() ? View.VISIBLE : View.GONE);
        }
    }
}

/*
 * Lets zoomable image pages decide whether a horizontal drag pans the image or turns the page. It
 * can also keep a "current/total" counter and a tag scroll bar in step with the selected page.
 * setPageCount shows "1/count" at once and registers a listener. On each page selection, that
 * listener stores the index in pos (read by getPos), rewrites the counter and highlights the
 * matching tag.
 */
package com.braretix.fangyou.agent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class ExtendedViewPager extends ViewPager {

    public ExtendedViewPager(Context context) {
        super(context);
    }

    public ExtendedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * For a TouchImageView the pager asks the image itself, with dx's sign flipped. A true answer
     * keeps the drag inside the image instead of paging. Every other view falls back to the
     * default check.
     */
    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v instanceof TouchImageView) {
            return ((TouchImageView) v).canScrollHorizontallyFroyo(-dx);
        } else {
            return super.canScroll(v, checkV, dx, x, y);
        }
    }

    /**
     * Index of the last page reported as selected. It stays 0 until the first selection event.
     */
    private int pos = 0;

    public void setPageCount(final TextView tv, final int count,
                             final SyncHorizontalScrollView hScrollView, final ArrayList<String> tagsAll,
                             final ArrayList<String> tagsShow) {
        tv.setVisibility(View.VISIBLE);
        tv.setText("1/" + count);
        // Each call adds another listener rather than replacing an earlier one.
        this.addOnPageChangeListener(new OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {
                pos = arg0;
                tv.setText((arg0 + 1) + "/" + count);
                if (hScrollView != null) {
                    int position = 0;
                    // Maps page arg0 to its tag in tagsAll, then finds that tag's index in
                    // tagsShow. Example: tagsAll [A,B,C], tagsShow [A,C], page 2 gives position 1.
                    // With no match, or null tagsShow, position stays 0.
                    if (tagsShow != null) {
                        // 找到当前页的标签在显示标签中的位置
                        for (int i = 0; i < tagsShow.size(); i++) {
                            if (tagsShow.get(i).equals(tagsAll.get(arg0))) {
                                position = i;
                                break;
                            }
                        }
                    }
                    hScrollView.performLabelClick(position, arg0);
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    /**
     * 获取当前pos
     */
    public int getPos() {
        return pos;
    }

}

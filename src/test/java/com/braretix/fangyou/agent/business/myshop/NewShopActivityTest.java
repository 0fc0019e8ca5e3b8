/*
 * Checks that the shop screen's flow layout wraps its five area labels. Given just enough width
 * for two labels, the third must start a new line at the left edge, and the layout's height must
 * reach the lowest label.
 */
package com.braretix.fangyou.agent.business.myshop;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import com.braretix.fangyou.agent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewShopActivityTest {

    @Test
    public void areaLabelsThatDoNotFitStartANewLine() {
        NewShopActivity shop = Robolectric.buildActivity(NewShopActivity.class).setup().get();
        ViewGroup flow = shop.findViewById(R.id.flowlayout);
        assertEquals(5, flow.getChildCount());

        // The first label's margins are taken to be the ones every label uses.
        View first = flow.getChildAt(0);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) first.getLayoutParams();
        // Exactly the first two labels fit a line; the third starts the next one.
        int width = first.getMeasuredWidth() + flow.getChildAt(1).getMeasuredWidth() + 2 * lp.rightMargin;
        // The width fits exactly two labels plus two right margins; for example, labels of 100 and
        // 120 with margins of 10 give 240, too narrow for a third label. The height is left
        // unspecified, so the rows decide it.
        flow.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        flow.layout(0, 0, width, flow.getMeasuredHeight());

        assertEquals(first.getTop(), flow.getChildAt(1).getTop());
        // A wrapped line starts at 0, with no left margin added.
        assertEquals(0, flow.getChildAt(2).getLeft());
        // The second line sits one top margin below the first label's bottom.
        assertEquals(first.getBottom() + lp.topMargin, flow.getChildAt(2).getTop());
        int bottom = 0;
        for (int i = 0; i < flow.getChildCount(); i++) {
            bottom = Math.max(bottom, flow.getChildAt(i).getBottom());
        }
        // The measured height equals the lowest label's bottom, with nothing added below it.
        assertEquals(bottom, flow.getMeasuredHeight());
    }
}

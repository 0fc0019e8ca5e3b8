/*
 * Measures a view with unconstrained width and height outside a layout pass and returns its
 * measured height. Both methods build the same UNSPECIFIED specs, so they give the same result.
 */
package com.melbetor.library.util;

import android.view.View;

/**
 * 绘制前手动测量 view
 */
public class MeasureUtil {

    /**
     * 不限宽高测量 view，返回测得的高度
     */
    public static int getHeight(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // measure replaces the view's stored measured size, which stays until the next measure
        // pass.
        view.measure(spec, spec);
        return view.getMeasuredHeight();
    }

    /**
     * 测量 view 并返回测得的高度
     */
    public static int getMeasuredHeight(View view) {
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        return view.getMeasuredHeight();
    }
}

/*
 * Links the activity's annotated fields to views looked up by id under a source view, and routes
 * enter-button clicks to onViewClicked; unbind undoes both. Every lookup is required, so a missing
 * or wrongly typed view fails during binding instead of leaving a null field.
 */
package com.braretix.fangyou.agent.business.scratchaward.sepActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.widget.ActView;
import com.braretix.fangyou.agent.widget.FullImageView;

public class SepActivity_ViewBinding implements Unbinder {
    private SepActivity target;

    private View btnEnterView;

    public SepActivity_ViewBinding(SepActivity target) {
        // Searches from the window's decor view, so this must run after the activity's content
        // view is set.
        this(target, target.getWindow().getDecorView());
    }

    public SepActivity_ViewBinding(final SepActivity target, View source) {
        this.target = target;

        target.imgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'imgTop'", FullImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_enter, "field 'btnEnter' and method 'onViewClicked'");
        target.btnEnter = Utils.castView(view, R.id.btn_enter, "field 'btnEnter'", TextView.class);
        // Kept so unbind can remove its click listener.
        btnEnterView = view;
        // The debouncing listener ignores a click that follows another before the debounce resets,
        // so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.actView = Utils.findRequiredViewAsType(source, R.id.actView, "field 'actView'", ActView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'tvSuccess'", TextView.class);
        target.lilayoutDate = Utils.findRequiredViewAsType(source, R.id.lilayout_date, "field 'lilayoutDate'", LinearLayout.class);
        target.lilayoutBottom = Utils.findRequiredViewAsType(source, R.id.lilayout_bottom, "field 'lilayoutBottom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SepActivity target = this.target;
        // Bindings can be cleared only once; a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgTop = null;
        target.btnEnter = null;
        target.actView = null;
        target.tvNum = null;
        target.tvSuccess = null;
        target.lilayoutDate = null;
        target.lilayoutBottom = null;

        // Removing the listener stops a later tap from reaching the activity after its fields have
        // been set to null.
        btnEnterView.setOnClickListener(null);
        btnEnterView = null;
    }
}

/*
 * Wires the award dialog's view fields and click handlers to views found by id, and undoes both on
 * unbind. Each clickable view is kept in its own field so unbind can remove its listener after the
 * activity's references are cleared. Clicks reach the activity's handler methods through
 * debouncing listeners.
 */
package com.braretix.fangyou.agent.business.scratchaward;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.widget.ScratchView;

public class AwardDialogActivity_ViewBinding implements Unbinder {
    private AwardDialogActivity target;

    /**
     * Views carrying click listeners; kept only so unbind can detach them.
     */
    private View viewBeforeEnsure;
    private View viewEnsureWin;
    private View viewIssue;
    private View viewClose;
    private View viewCloseIssue;

    @UiThread
    public AwardDialogActivity_ViewBinding(AwardDialogActivity target) {
        // Looks views up in the activity window's decor view when no source view is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AwardDialogActivity_ViewBinding(final AwardDialogActivity target, View source) {
        this.target = target;

        // Required lookups throw, naming the field, if an id is missing or the view has the wrong
        // type.
        target.layoutBefore = Utils.findRequiredViewAsType(source, R.id.layout_guajiang_before, "field 'layoutBefore'", LinearLayout.class);
        target.tvTitleBefore = Utils.findRequiredViewAsType(source, R.id.tv_guojiang_before, "field 'tvTitleBefore'", TextView.class);
        // For clickable views the view is found once, cast for the field, remembered for unbind,
        // and given a listener that calls the activity's handler.
        View view = Utils.findRequiredView(source, R.id.btn_guajiang_before_ensure, "field 'btnBefore' and method 'onClickBefore'");
        target.btnBefore = Utils.castView(view, R.id.btn_guajiang_before_ensure, "field 'btnBefore'", Button.class);
        viewBeforeEnsure = view;
        // DebouncingOnClickListener ignores clicks that come right after another debounced click
        // until the main thread re-enables them, so a fast double tap does not run onClickBefore
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBefore();
            }
        });
        target.mScratchView = Utils.findRequiredViewAsType(source, R.id.view_guajiang_scrape, "field 'mScratchView'", ScratchView.class);
        target.layoutWin = Utils.findRequiredViewAsType(source, R.id.layout_guajiang_win, "field 'layoutWin'", LinearLayout.class);
        target.tvTitleWin = Utils.findRequiredViewAsType(source, R.id.tv_guojiang_win_title, "field 'tvTitleWin'", TextView.class);
        target.tvDetailsWin = Utils.findRequiredViewAsType(source, R.id.tv_guojiang_win_details, "field 'tvDetailsWin'", TextView.class);
        // The win panel button calls onClickOpenAward.
        view = Utils.findRequiredView(source, R.id.btn_guajiang_win_ensure, "field 'btnEnsureWin' and method 'onClickOpenAward'");
        target.btnEnsureWin = Utils.castView(view, R.id.btn_guajiang_win_ensure, "field 'btnEnsureWin'", Button.class);
        viewEnsureWin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickOpenAward();
            }
        });
        // The rule button calls onClickIssue.
        view = Utils.findRequiredView(source, R.id.btn_guajiang_issue, "field 'btnIssue' and method 'onClickIssue'");
        target.btnIssue = Utils.castView(view, R.id.btn_guajiang_issue, "field 'btnIssue'", ImageView.class);
        viewIssue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickIssue();
            }
        });
        // The close button calls onClickClose.
        view = Utils.findRequiredView(source, R.id.btn_close_guajiang, "field 'btnClose' and method 'onClickClose'");
        target.btnClose = Utils.castView(view, R.id.btn_close_guajiang, "field 'btnClose'", ImageView.class);
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickClose();
            }
        });
        target.tvGjEvent = Utils.findRequiredViewAsType(source, R.id.tv_guajiang_event, "field 'tvGjEvent'", TextView.class);
        target.tvGjIntegral = Utils.findRequiredViewAsType(source, R.id.tv_guajiang_integral, "field 'tvGjIntegral'", TextView.class);
        target.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_guajiang_activity_time, "field 'tvActivityTime'", TextView.class);
        target.layoutGjIssue = Utils.findRequiredViewAsType(source, R.id.layout_guajiang_issue, "field 'layoutGjIssue'", LinearLayout.class);
        // The rule panel's close button calls clickCloseIssue.
        view = Utils.findRequiredView(source, R.id.btn_close_issue, "field 'btnCloseIssue' and method 'clickCloseIssue'");
        target.btnCloseIssue = Utils.castView(view, R.id.btn_close_issue, "field 'btnCloseIssue'", ImageView.class);
        viewCloseIssue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickCloseIssue();
            }
        });
        target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_content_issue, "field 'tvRule'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AwardDialogActivity target = this.target;
        // A second unbind throws since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's view references.
        target.layoutBefore = null;
        target.tvTitleBefore = null;
        target.btnBefore = null;
        target.mScratchView = null;
        target.layoutWin = null;
        target.tvTitleWin = null;
        target.tvDetailsWin = null;
        target.btnEnsureWin = null;
        target.btnIssue = null;
        target.btnClose = null;
        target.tvGjEvent = null;
        target.tvGjIntegral = null;
        target.tvActivityTime = null;
        target.layoutGjIssue = null;
        target.btnCloseIssue = null;
        target.tvRule = null;

        // Listeners are removed from the remembered views so they no longer call into the
        // activity, then each reference is cleared.
        viewBeforeEnsure.setOnClickListener(null);
        viewBeforeEnsure = null;
        viewEnsureWin.setOnClickListener(null);
        viewEnsureWin = null;
        viewIssue.setOnClickListener(null);
        viewIssue = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewCloseIssue.setOnClickListener(null);
        viewCloseIssue = null;
    }
}

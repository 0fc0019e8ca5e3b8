/*
 * Binds EarnScoreRulesActivity's mWebView field to the webview ID for ButterKnife and clears it on
 * unbind. A missing or mistyped view makes the lookup throw, and a second unbind throws because
 * target is already null.
 */
package com.braretix.fangyou.agent.business.personcenter.scoreshop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MWebView;
import com.braretix.fangyou.agent.R;

public class EarnScoreRulesActivity_ViewBinding implements Unbinder {
    private EarnScoreRulesActivity target;

    public EarnScoreRulesActivity_ViewBinding(EarnScoreRulesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EarnScoreRulesActivity_ViewBinding(EarnScoreRulesActivity target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", MWebView.class);
    }

    @Override
    public void unbind() {
        EarnScoreRulesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
    }
}

/*
 * Connects CommitOrderActivity's annotated view fields to its layout for ButterKnife. The
 * constructor looks up each ID and assigns the typed view to the activity, and unbind sets every
 * field back to null. A lookup throws, with the field named in the message, when an ID is missing
 * or the view has the wrong type.
 */
package com.braretix.fangyou.agent.business.personcenter.scoreshop;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class CommitOrderActivity_ViewBinding implements Unbinder {
    private CommitOrderActivity target;

    public CommitOrderActivity_ViewBinding(CommitOrderActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public CommitOrderActivity_ViewBinding(CommitOrderActivity target, View source) {
        this.target = target;

        target.formLayout = Utils.findRequiredViewAsType(source, R.id.form_layout, "field 'formLayout'", LinearLayout.class);
        target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", Button.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.tvDeliverDate = Utils.findRequiredViewAsType(source, R.id.tv_deliver_date, "field 'tvDeliverDate'", TextView.class);
        target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextview'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    }

    @Override
    public void unbind() {
        CommitOrderActivity target = this.target;
        // unbind works once; a second call throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.formLayout = null;
        target.commit = null;
        target.image = null;
        target.tvDeliverDate = null;
        target.titleTextview = null;
        target.time = null;
        target.score = null;
    }
}

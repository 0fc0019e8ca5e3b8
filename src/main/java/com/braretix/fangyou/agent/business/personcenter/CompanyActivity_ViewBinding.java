/*
 * Connects CompanyActivity's recyclerView, rl_top and tv_company fields to its layout and makes a
 * debounced tap on rl_top call clickTop, undoing both on unbind.
 */
package com.braretix.fangyou.agent.business.personcenter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class CompanyActivity_ViewBinding implements Unbinder {
    private CompanyActivity target;

    /**
     * Keeps rl_top's view so unbind can remove its click listener.
     */
    private View view7f090669;

    public CompanyActivity_ViewBinding(CompanyActivity target) {
        // Searches the window's decor view, so this constructor must follow setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public CompanyActivity_ViewBinding(final CompanyActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
        // rl_top is looked up once and used for both the typed field and the click listener.
        view = Utils.findRequiredView(source, R.id.rl_top, "field 'rl_top' and method 'clickTop'");
        target.rl_top = Utils.castView(view, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
        view7f090669 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickTop();
            }
        });
        target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    }

    @Override
    public void unbind() {
        CompanyActivity target = this.target;
        // Calling unbind a second time throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.rl_top = null;
        target.tv_company = null;

        view7f090669.setOnClickListener(null);
        view7f090669 = null;
    }
}

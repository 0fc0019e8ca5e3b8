/*
 * Wires SearchHomeMergeAct's tab bar, pager and back button to the views with matching ids, and
 * releases them again. The one-argument constructor looks them up in the activity window's decor
 * view, so it only finds them once the content view is set. Utils fails at once if a required view
 * is missing or has the wrong type. unbind clears the fields and may run only once.
 */
package com.braretix.fangyou.agent.business.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.NoScrollViewPager;
import com.prinolia.basemode.widget.TabSildeBar;
import com.braretix.fangyou.agent.R;

public class SearchHomeMergeAct_ViewBinding implements Unbinder {
    private SearchHomeMergeAct target;

    public SearchHomeMergeAct_ViewBinding(SearchHomeMergeAct target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchHomeMergeAct_ViewBinding(SearchHomeMergeAct target, View source) {
        this.target = target;

        target.tabSildeBar = Utils.findRequiredViewAsType(source, R.id.tabSildeBar, "field 'tabSildeBar'", TabSildeBar.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", NoScrollViewPager.class);
        target.backBtn = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn'");
    }

    @Override
    public void unbind() {
        SearchHomeMergeAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabSildeBar = null;
        target.viewPager = null;
        target.backBtn = null;
    }
}

/*
 * Connects WorkHomeFragment to its inflated layout. The constructor looks up each view by id,
 * casts it and assigns it to the matching field, and it attaches click listeners to the four tab
 * layouts that forward to onViewClicked. unbind reverses this by clearing the fields and removing
 * the listeners, and it may run only once per instance.
 */
package com.braretix.fangyou.agent.business.main.fragment.work;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class WorkHomeFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already released.
     */
    private WorkHomeFragment target;

    /**
     * These four fields hold the clickable tab layouts, so unbind can still detach their listeners
     * after the fragment's own fields are cleared.
     */
    private View view2131297261;
    private View view2131297256;
    private View view2131297255;
    private View view2131297254;

    @UiThread
    public WorkHomeFragment_ViewBinding(final WorkHomeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.workFragmentViewPager = Utils.findRequiredViewAsType(source, R.id.work_fragment_view_pager, "field 'workFragmentViewPager'", ViewPager.class);
        target.tvWorkMonthTotal = Utils.findRequiredViewAsType(source, R.id.tv_work_month_total, "field 'tvWorkMonthTotal'", TextView.class);
        target.lilayoutWorkMonthTotal = Utils.findRequiredViewAsType(source, R.id.lilayout_work_month_total, "field 'lilayoutWorkMonthTotal'", LinearLayout.class);
        target.tvWorkTodayFollow = Utils.findRequiredViewAsType(source, R.id.tv_work_today_follow, "field 'tvWorkTodayFollow'", TextView.class);
        target.tvWorkWeekLook = Utils.findRequiredViewAsType(source, R.id.tv_work_week_look, "field 'tvWorkWeekLook'", TextView.class);
        target.tvWorkNewhouse = Utils.findRequiredViewAsType(source, R.id.tv_work_newhouse, "field 'tvWorkNewhouse'", TextView.class);
        target.imgWorkNewhouse = Utils.findRequiredViewAsType(source, R.id.img_work_newhouse, "field 'imgWorkNewhouse'", ImageView.class);
        target.tvWorkUsedhouse = Utils.findRequiredViewAsType(source, R.id.tv_work_usedhouse, "field 'tvWorkUsedhouse'", TextView.class);
        target.imgWorkUsedhouse = Utils.findRequiredViewAsType(source, R.id.img_work_usedhouse, "field 'imgWorkUsedhouse'", ImageView.class);
        // Clickable views are first found as plain View and kept in view2131297261 for unbind,
        // then cast to assign the fragment's field.
        view = Utils.findRequiredView(source, R.id.lilayout_work_usedhouse, "field 'lilayoutWorkUsedhouse' and method 'onViewClicked'");
        target.lilayoutWorkUsedhouse = Utils.castView(view, R.id.lilayout_work_usedhouse, "field 'lilayoutWorkUsedhouse'", LinearLayout.class);
        view2131297261 = view;
        // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
        // double tap on a tab reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvWorkLeasehouse = Utils.findRequiredViewAsType(source, R.id.tv_work_leasehouse, "field 'tvWorkLeasehouse'", TextView.class);
        target.imgWorkLeasehouse = Utils.findRequiredViewAsType(source, R.id.img_work_leasehouse, "field 'imgWorkLeasehouse'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.lilayout_work_leasehouse, "field 'lilayoutWorkLeasehouse' and method 'onViewClicked'");
        target.lilayoutWorkLeasehouse = Utils.castView(view, R.id.lilayout_work_leasehouse, "field 'lilayoutWorkLeasehouse'", LinearLayout.class);
        view2131297256 = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvWorkCustomer = Utils.findRequiredViewAsType(source, R.id.tv_work_customer, "field 'tvWorkCustomer'", TextView.class);
        target.imgWorkCustomer = Utils.findRequiredViewAsType(source, R.id.img_work_customer, "field 'imgWorkCustomer'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.lilayout_work_customer, "field 'lilayoutWorkCustomer' and method 'onViewClicked'");
        target.lilayoutWorkCustomer = Utils.castView(view, R.id.lilayout_work_customer, "field 'lilayoutWorkCustomer'", LinearLayout.class);
        view2131297255 = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvWorkCompany = Utils.findRequiredViewAsType(source, R.id.tv_work_company, "field 'tvWorkCompany'", TextView.class);
        target.imgWorkCompany = Utils.findRequiredViewAsType(source, R.id.img_work_company, "field 'imgWorkCompany'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.lilayout_work_company, "field 'lilayoutWorkCompany' and method 'onViewClicked'");
        target.lilayoutWorkCompany = Utils.castView(view, R.id.lilayout_work_company, "field 'lilayoutWorkCompany'", LinearLayout.class);
        view2131297254 = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WorkHomeFragment target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment's null checks, such as the one in refreshUIbyData,
        // detect that its view is gone.
        target.workFragmentViewPager = null;
        target.tvWorkMonthTotal = null;
        target.lilayoutWorkMonthTotal = null;
        target.tvWorkTodayFollow = null;
        target.tvWorkWeekLook = null;
        target.tvWorkNewhouse = null;
        target.imgWorkNewhouse = null;
        target.tvWorkUsedhouse = null;
        target.imgWorkUsedhouse = null;
        target.lilayoutWorkUsedhouse = null;
        target.tvWorkLeasehouse = null;
        target.imgWorkLeasehouse = null;
        target.lilayoutWorkLeasehouse = null;
        target.tvWorkCustomer = null;
        target.imgWorkCustomer = null;
        target.lilayoutWorkCustomer = null;
        target.tvWorkCompany = null;
        target.imgWorkCompany = null;
        target.lilayoutWorkCompany = null;

        // Removing the listeners stops the views from holding the fragment through the anonymous
        // listeners.
        view2131297261.setOnClickListener(null);
        view2131297261 = null;
        view2131297256.setOnClickListener(null);
        view2131297256 = null;
        view2131297255.setOnClickListener(null);
        view2131297255 = null;
        view2131297254.setOnClickListener(null);
        view2131297254 = null;
    }
}

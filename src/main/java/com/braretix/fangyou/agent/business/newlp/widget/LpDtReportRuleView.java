/*
 * Shows two protection periods from a new-property detail bean as day counts in a card.
 * Construction inflates a fixed layout into this LinearLayout and caches its text views. setData
 * fills those views, and setGone hides the whole card.
 */
package com.braretix.fangyou.agent.business.newlp.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.newlp.entity.NewLpDetailBean;

public class LpDtReportRuleView extends LinearLayout {


    private Context context;
    private TextView tvValidity,tvProtextion;
    private LinearLayout layoutVali,layoutProtextion;
    /**
     * Only the two-argument constructor sets this, from the XML attributes; init uses it when
     * adding the inflated child.
     */
    private LayoutParams mLayoutParams;

    public LpDtReportRuleView(Context context) {
        super(context);
        // A view built from code has no XML attributes, so it gets full width and content height
        // here.
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        init(context);
    }

    public LpDtReportRuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This must run before init, which reads mLayoutParams; the three-argument constructor
        // skips it, so its child is added with default params.
        mLayoutParams = generateLayoutParams(attrs);
        init(context);
    }

    public LpDtReportRuleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        this.context = context;
        LayoutInflater inflate = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null root, so the root layout params in the XML are not applied; the
        // child is attached explicitly just below.
        View view = inflate.inflate(R.layout.layout_newlp_dt_report_rule_view, null);

        if (mLayoutParams != null) {
            addView(view, mLayoutParams);
        } else {
            addView(view);
        }

        tvValidity = view.findViewById(R.id.tv_newlp_dt_rule_validity);
        tvProtextion = view.findViewById(R.id.tv_newlp_dt_rule_protextion);
        layoutVali = view.findViewById(R.id.li_layout_newlp_dt_rule_validity);
        layoutProtextion = view.findViewById(R.id.li_layout_newlp_dt_rule_protextion);
    }


    public void setData(NewLpDetailBean newLpDetailBean) {

        // newLpDetailBean must be non-null. Each period gets the day suffix, e.g. "30" becomes
        // "30天". A null or empty value shows "--" with the suffix.
        String relationProtectPeriod = newLpDetailBean.getRelationProtectPeriod();
        if (!TextUtils.isEmpty(relationProtectPeriod)) {
            tvValidity.setText(relationProtectPeriod + "天");
        } else {
            tvValidity.setText("--天");
        }

        // The look period goes into the protection text view, while the relation period above goes
        // into the validity view.
        String lookProtectPeriod = newLpDetailBean.getLookProtectPeriod();
        if (!TextUtils.isEmpty(lookProtectPeriod)) {
            tvProtextion.setText(lookProtectPeriod+ "天");
        } else {
            tvProtextion.setText("--天");
        }
    }

    public void setGone(){
        setVisibility(View.GONE);
    }
}

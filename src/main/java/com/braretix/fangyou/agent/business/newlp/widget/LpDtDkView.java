/*
 * Compound view showing the bean's relation reward text with its validity period, or a placeholder
 * tip when there is no reward. init hides both the tip and the description, so neither shows
 * before setData. setData then makes exactly one of them visible.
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

public class LpDtDkView extends LinearLayout {


    private TextView dkjlDes;
    private TextView tip;
    private TextView newLpInfoLabel;
    private TextView experidTime;

    private Context context;
    /**
     * Set only by the two-argument constructor and used by init when it attaches the inflated
     * root.
     */
    private LinearLayout.LayoutParams mLayoutParams;


    public LpDtDkView(Context context) {
        super(context);

        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        init(context);
    }

    public LpDtDkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLayoutParams = this.generateLayoutParams(attrs);
        init(context);
    }


    public LpDtDkView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {

        this.context = context;
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(
            Context.LAYOUT_INFLATER_SERVICE);

        // A null parent drops the root's XML layout params; the addView below supplies them
        // instead.
        View rootView = mInflater.inflate(R.layout.layout_newlp_dt_dkjl_view, null);

        if (mLayoutParams != null) {
            super.addView(rootView, mLayoutParams);
        } else {
            super.addView(rootView);
        }

        tip = rootView.findViewById(R.id.tip);
        dkjlDes = rootView.findViewById(R.id.dkjlDes);
        newLpInfoLabel = rootView.findViewById(R.id.newLpInfoLabel);
        experidTime = rootView.findViewById(R.id.experidTime);
        tip.setVisibility(GONE);
        dkjlDes.setVisibility(GONE);
    }


    public void setData(final NewLpDetailBean bean) {


        String relationReward = bean.getRelationReward();


        if (!TextUtils.isEmpty(relationReward)){

            dkjlDes.setVisibility(VISIBLE);
            tip.setVisibility(GONE);

            experidTime.setVisibility(VISIBLE);
            // Start and end are inserted as given, e.g. "S" and "E" become "(有效期：S-E)"; the period
            // only appears together with a reward.
            experidTime.setText(String.format("(有效期：%s-%s)",bean.getRelationDtStart(),bean.getRelationDtEnd()));

            dkjlDes.setText(relationReward);

        }else {
            // INVISIBLE, not GONE, hides the period but keeps its space in the layout.
            experidTime.setVisibility(INVISIBLE);
            dkjlDes.setVisibility(GONE);
            tip.setVisibility(VISIBLE);
            tip.setText(R.string.newlp_dt_lp_no_dkjl);

        }
    }

    /**
     * Hides this whole view; setData never makes it visible again.
     */
    public void setGone(){
        setVisibility(GONE);
    }
}

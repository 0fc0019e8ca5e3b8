/*
 * Compound view showing the bean's project description in an ExpandableTextView, or a fixed
 * "暂无项目描述" tip when the description is null or empty. The tip starts hidden in init, and setData
 * shows it only when the description is missing.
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
import com.braretix.fangyou.agent.widget.ExpandableTextView;

public class LpDtProjDesView extends LinearLayout {


    private ExpandableTextView projDes;
    private TextView tip;
    private TextView newLpInfoLabel;


    private Context context;
    /**
     * Set only by the two-argument constructor and used by init when it attaches the inflated
     * root.
     */
    private LinearLayout.LayoutParams mLayoutParams;


    public LpDtProjDesView(Context context) {
        super(context);

        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        init(context);
    }

    public LpDtProjDesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLayoutParams = this.generateLayoutParams(attrs);
        init(context);
    }


    public LpDtProjDesView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {

        this.context = context;
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        // A null parent drops the root's XML layout params; the addView below supplies them
        // instead.
        View rootView = mInflater.inflate(R.layout.layout_newlp_dt_proj_des_view, null);

        if (mLayoutParams != null) {
            super.addView(rootView, mLayoutParams);
        } else {
            super.addView(rootView);
        }

        tip = rootView.findViewById(R.id.tip);
        tip.setVisibility(GONE);
        projDes = rootView.findViewById(R.id.projDes);
        newLpInfoLabel = rootView.findViewById(R.id.newLpInfoLabel);
    }


    public void setData(final NewLpDetailBean bean) {

        String projectDescription = bean.getProjectDescription();

        // Only the tip's visibility changes between the branches; projDes stays visible in both
        // and gets new text only when a description exists.
        if (!TextUtils.isEmpty(projectDescription)){

            tip.setVisibility(GONE);
            projDes.setText(projectDescription);

        }else {
            tip.setVisibility(VISIBLE);
            tip.setText("暂无项目描述");

        }

    }

    /**
     * Hides this whole view; setData never makes it visible again.
     */
    public void setGone(){
        setVisibility(GONE);
    }
}

/*
 * Commission card that shows the commission rule text from a new-property detail bean, or a
 * no-commission message from a string resource. The text and the tip both start hidden, so nothing
 * shows until setData picks one of them. setYongJinVisibility lets the caller toggle a hint and
 * always hides the bottom section. setGone hides the whole card.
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

/**
 * @Description: 佣金View
 */
public class LpDtYjView extends LinearLayout {


    private Context context;
    private TextView tip;
    private TextView yjDes, yongJinHint;
    private TextView newLpInfoLabel;
    /**
     * The two-argument constructor fills this from XML attributes, and init applies it to the
     * inflated child.
     */
    private LayoutParams mLayoutParams;
    private LinearLayout llBottom;

    public LpDtYjView(Context context) {
        super(context);
        // Views created in code get full width and content height.
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        init(context);
    }

    public LpDtYjView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This has to be set before init, which reads it when attaching the layout.
        mLayoutParams = generateLayoutParams(attrs);
        init(context);
    }

    public LpDtYjView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        this.context = context;
        LayoutInflater inflate = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a root, so the layout params come from the addView call below.
        View view = inflate.inflate(R.layout.layout_newlp_dt_yj_view, null);

        if (mLayoutParams != null) {
            addView(view, mLayoutParams);
        } else {
            addView(view);
        }

        tip = view.findViewById(R.id.tip);
        yjDes = view.findViewById(R.id.yjDes);
        yongJinHint = view.findViewById(R.id.yongJinHint);
        newLpInfoLabel = view.findViewById(R.id.newLpInfoLabel);
        llBottom = view.findViewById(R.id.llBottom);
        // Both start hidden so neither the tip nor the rule text shows before setData decides.
        tip.setVisibility(GONE);
        yjDes.setVisibility(GONE);
    }


    public void setData(NewLpDetailBean newLpDetailBean) {

        // Null or empty commissionRule shows the tip with the no-commission string resource.
        // Otherwise the rule text is shown and the tip is hidden.
        String commissionRule = newLpDetailBean.getCommissionRule();
        if (!TextUtils.isEmpty(commissionRule)) {
            yjDes.setVisibility(VISIBLE);
            tip.setVisibility(GONE);
            yjDes.setText(commissionRule);
        } else {
            yjDes.setVisibility(GONE);
            tip.setVisibility(VISIBLE);
            tip.setText(R.string.newlp_dt_lp_no_yj);
        }
    }

    public void setGone() {
        setVisibility(View.GONE);
    }

    public void setYongJinVisibility(int type){
        // type is a View visibility constant (VISIBLE, INVISIBLE or GONE) and applies only to the
        // hint. llBottom is hidden on every call, whatever type is, and this class never shows it
        // again.
        yongJinHint.setVisibility(type);
        llBottom.setVisibility(GONE);
    }

}

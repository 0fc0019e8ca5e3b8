/*
 * Shows a new property's sales talking points in an expandable text view, or a fixed placeholder
 * tip when there are none. Construction inflates a fixed layout into this LinearLayout and caches
 * its child views. setData chooses which of the two views is visible, and setGone hides the whole
 * card.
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

public class LpDtSellAdView extends LinearLayout {


    private Context context;
    private ExpandableTextView sellDes;
    private TextView tip,newLpInfoLabel;
    /**
     * This is set only from XML attributes by the two-argument constructor and is read in init
     * when the child is added.
     */
    private LayoutParams mLayoutParams;

    public LpDtSellAdView(Context context) {
        super(context);
        // Views created in code default to full width and content height.
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        init(context);
    }

    public LpDtSellAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This must precede init, which uses mLayoutParams to attach the inflated layout.
        mLayoutParams = generateLayoutParams(attrs);
        init(context);
    }

    public LpDtSellAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        this.context = context;
        LayoutInflater inflate = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null root means the XML root's layout params are ignored; addView below supplies them.
        View view = inflate.inflate(R.layout.layout_newlp_dt_sell_view, null);

        if (mLayoutParams != null) {
            addView(view, mLayoutParams);
        } else {
            addView(view);
        }

        tip = view.findViewById(R.id.tip);
        sellDes = view.findViewById(R.id.sellDes);
        newLpInfoLabel = view.findViewById(R.id.newLpInfoLabel);

    }


    public void setData(NewLpDetailBean newLpDetailBean) {

        // After this call exactly one of sellDes and tip is visible. A null or empty talkTechnique
        // shows the placeholder tip, and any other value is shown in sellDes.
        String talkTechnique = newLpDetailBean.getTalkTechnique();
        if (!TextUtils.isEmpty(talkTechnique)) {
            sellDes.setText(talkTechnique);
            sellDes.setVisibility(VISIBLE);
            tip.setVisibility(GONE);
        } else {
            tip.setVisibility(VISIBLE);
            tip.setText("暂无卖点话术");
            sellDes.setVisibility(GONE);
        }

    }


    public void setGone(){
        setVisibility(View.GONE);
    }
}

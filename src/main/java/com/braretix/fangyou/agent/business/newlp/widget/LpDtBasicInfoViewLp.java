/*
 * Compound view showing three more fields from a NewLpDetailBean: the developer company, the
 * management string and the decoration string. It also has a tappable row that opens
 * NewLpAllBasicLpInfo. Construction inflates the layout and finds the views. setData fills the
 * texts and installs the row's click handler, so a tap does nothing until setData has run.
 */
package com.braretix.fangyou.agent.business.newlp.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.newlp.NewLpAllBasicLpInfo;
import com.braretix.fangyou.agent.business.newlp.entity.NewLpDetailBean;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class LpDtBasicInfoViewLp extends LinearLayout {


    TextView mViewAllLpInfo;
    LinearLayout lpInfoMore;
    TextView mLpKfs;
    TextView mWylx;
    TextView mLphs;

    private Context context;
    /**
     * Set only by the two-argument constructor; init attaches the inflated root with it when it is
     * present.
     */
    private LinearLayout.LayoutParams mLayoutParams;


    public LpDtBasicInfoViewLp(Context context) {
        super(context);

        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        init(context);
    }

    public LpDtBasicInfoViewLp(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must come before init, which reads mLayoutParams when it adds the inflated root.
        mLayoutParams = this.generateLayoutParams(attrs);
        init(context);
    }


    public LpDtBasicInfoViewLp(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {

        this.context = context;
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        // A null parent means the root's XML layout params are ignored and the addView below
        // supplies them.
        View rootView = mInflater.inflate(R.layout.layout_new_lp_basic_info_lp, null);

        if (mLayoutParams != null) {
            super.addView(rootView, mLayoutParams);
        } else {
            super.addView(rootView);
        }

        mViewAllLpInfo = rootView.findViewById(R.id.viewAllLpInfo);
        mLpKfs = rootView.findViewById(R.id.lpKfs);
        mWylx = rootView.findViewById(R.id.wylx);
        mLphs = rootView.findViewById(R.id.lphs);
        lpInfoMore = rootView.findViewById(R.id.lpInfoMore);

    }


    public void setData(final NewLpDetailBean bean) {

        // The listener captures this call's bean, and a later setData replaces it with a listener
        // for the newer bean. The bean goes into the intent under the Param.PARCELABLE key for the
        // screen that is started.
        lpInfoMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent();
                intent.putExtra(Param.PARCELABLE,bean);
                StartActUtils.startAct(getContext(), NewLpAllBasicLpInfo.class,intent);
            }
        });

        mLpKfs.setText(bean.getDevCompany());
        mWylx.setText(bean.getMgtKbnStr());
        mLphs.setText(bean.getDecorationKbnStr());

    }


}

/*
 * Compound view that inflates a basic-info layout and fills it from a NewLpDetailBean: name, price
 * label, address, an opening-time row, a sales-status tag and a row of labels. A constructor
 * inflates the layout and looks up the child views once. setData can then be called for each bean.
 * getName, getPrice and getAddr read back the text that setData last wrote to the name, price and
 * address views.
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

import androidx.core.content.ContextCompat;

import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.LabelLayout;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.newlp.entity.NewLpDetailBean;
import com.braretix.fangyou.agent.business.newlp.utils.PriceUtils;
import com.braretix.fangyou.agent.utils.SetLabels;
import com.melbetor.library.util.UIUtil;

import java.util.List;

public class LpDtBasicInfoView extends LinearLayout {


    TextView mSaleTag;
    TextView mLpName;
    TextView mLpPrice;
    TextView mNewLpInfoLabel;
    TextView mLpAddr;
    TextView mKpTime;
    LinearLayout kpWrap;
    LabelLayout mLabelLayout;

    /**
     * Kept from init for the resource colors and dip conversions done in setData and
     * initLabelView.
     */
    private Context context;
    /**
     * Only the two-argument constructor sets this, from the XML attributes; init attaches the
     * inflated root with it when it is present and with default params otherwise.
     */
    private LinearLayout.LayoutParams mLayoutParams;


    public LpDtBasicInfoView(Context context) {
        super(context);

        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        init(context);
    }

    public LpDtBasicInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Has to run before init, because init reads mLayoutParams when it attaches the inflated
        // root.
        mLayoutParams = this.generateLayoutParams(attrs);
        init(context);
    }


    public LpDtBasicInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {

        this.context = context;
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(
            Context.LAYOUT_INFLATER_SERVICE);

        // Inflating with a null parent drops the root's own XML layout params, so the addView
        // below decides how the root is sized.
        View rootView = mInflater.inflate(R.layout.layout_new_lp_basic_info, null);

        if (mLayoutParams != null) {
            super.addView(rootView, mLayoutParams);
        } else {
            super.addView(rootView);
        }

        mSaleTag = rootView.findViewById(R.id.saleTag);
        mLpName = rootView.findViewById(R.id.lpName);
        mLpPrice = rootView.findViewById(R.id.tvPrice);
        mNewLpInfoLabel = rootView.findViewById(R.id.newLpInfoLabel);
        kpWrap = rootView.findViewById(R.id.kpWrap);
        mLpAddr = rootView.findViewById(R.id.lpAddr);
        mLabelLayout = rootView.findViewById(R.id.labelLayout);
        mKpTime = rootView.findViewById(R.id.lpKpTime);
    }


    public void setData(final NewLpDetailBean bean) {
        mLpName.setText(bean.getEstateNm());

        // showTotal false keeps the prefix from doubling: two missing prices show "总价待定", and
        // "120" with "150" shows "总价120-150万".
        String priceLabel = PriceUtils.getPriceLabel(bean.getSalePriceUnitMin(),bean.getSalePriceUnitMax(),false);
        mLpPrice.setText(String.format("总价%s",priceLabel));
        mLpAddr.setText(bean.getCityNm()+bean.getDistrictNm()+bean.getAddress());

        // The opening-time row is shown only for sales status "1442"; any other status, null
        // included, hides it.
        if (bean.getSalesStatus() != null && bean.getSalesStatus().equals("1442")){
            mKpTime.setText(bean.getOpenTime());
            kpWrap.setVisibility(VISIBLE);
        }else {
            kpWrap.setVisibility(GONE);
        }

        List<String> mark = bean.getMark();

        // Labels are rebuilt only when the list has items; a null or empty list leaves the label
        // layout as an earlier call left it.
        if (mark != null && mark.size() > 0) {
            initLabelView(mark);
        }


        // The tag shows only when both the display text and the status code exist. Status "1441"
        // gets one background and text color, and every other code gets the other pair.
        if (!TextUtils.isEmpty(bean.getSalesStatusValue()) && bean.getSalesStatus() != null){
            mSaleTag.setVisibility(VISIBLE);
            mSaleTag.setText(bean.getSalesStatusValue());

            if (bean.getSalesStatus().equals("1441")){
                mSaleTag.setBackgroundResource(R.drawable.bg_circular_fa5728_half_dp);
                mSaleTag.setTextColor(ContextCompat.getColor(context, R.color.color_of_ff660a));
            }else {
                mSaleTag.setBackgroundResource(R.drawable.bg_circular_007aff_half_dp);
                mSaleTag.setTextColor(ContextCompat.getColor(context, R.color.color_of_6e9eff));
            }

        }else {
            mSaleTag.setVisibility(GONE);
        }



    }

    /**
     * Clears the old labels, then makes one SetLabels call per string in list order. Text and
     * background resources cycle by index modulo each array's length, e.g. with three colors the
     * fourth label reuses the first. Every call gets wrap-content params with a 3dp right margin
     * and no vertical margin.
     */
    private void initLabelView(List<String> labels) {
        mLabelLayout.removeAllViews();
        if (labels != null) {
            mLabelLayout.setVisibility(VISIBLE);
            for (int i = 0; i < labels.size(); i++) {
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
                layoutParams.rightMargin = UIUtil.dip2px(context, 3);
                layoutParams.bottomMargin = UIUtil.dip2px(context, 0);
                layoutParams.topMargin = UIUtil.dip2px(context, 0);
                SetLabels.initLabelColor(context, mLabelLayout, Param.TEXT_COLOR_IDS[i % Param.TEXT_COLOR_IDS.length],
                    Param.BG_IDS[i % Param.BG_IDS.length], labels.get(i), layoutParams, R.dimen.textsize_of_22px, true);
            }
        } else {
            mLabelLayout.setVisibility(GONE);
        }
    }

    /**
     * Returns the current name text; the appended empty string leaves it unchanged.
     */
    public String getName() {
        return mLpName.getText().toString() + "";
    }

    public String getPrice() {
        return mLpPrice.getText().toString() + "";
    }

    public String getAddr() {
        return mLpAddr.getText().toString() + "";
    }

}

/*
 * Binds one search-result row of a new-home listing: name, location line, unit-price label,
 * sales-status tag, cover image and coloured mark labels. setItem fills every view from a
 * NewLpSearchBean.ResultBean. It then narrows the name view so it leaves room for the other
 * elements, and attaches the click listener handed in through setItemListener. RecyclerView reuses
 * holders, so every view is reset on each bind instead of only when data is present.
 */
package com.braretix.fangyou.agent.business.newlp.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.LabelLayout;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.newlp.entity.NewLpSearchBean;
import com.braretix.fangyou.agent.business.newlp.utils.PriceUtils;
import com.braretix.fangyou.agent.utils.SetLabels;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.util.UIUtil;

import java.util.List;

/**
 * 新房搜索列表条目
 */
public class NewLpHolder extends RecyclerView.ViewHolder {

    /**
     * Width in dp reserved for the sales tag; it is taken off the name's maximum width whenever
     * the tag shows.
     */
    private int labWidthDp = 28;
    private Context act;
    private View.OnClickListener itemListener;

    @BindView(R.id.image)
    ImageView mLpPic;

    @BindView(R.id.tvName)
    TextView mLpName;

    @BindView(R.id.labelLayout)
    LabelLayout mLabelLayout;

    @BindView(R.id.tvNameAddr)
    TextView mLpAddr;

    @BindView(R.id.tvPrice)
    TextView mLpPrice;

    @BindView(R.id.saleTag)
    TextView mSaleTag;

    /**
     * Public so the adapter can reach the shop-choice views directly; setItem leaves them
     * untouched.
     */
    @BindView(R.id.llChooseShop)
    public LinearLayout llChooseShop;
    @BindView(R.id.ivChooseShop)
    public ImageView ivChooseShop;
    @BindView(R.id.rlChooseBgShop)
    public RelativeLayout rlChooseBgShop;

    public NewLpHolder(View itemView) {
        super(itemView);
        act = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    /**
     * Must be called before setItem to take effect for that bind.
     */
    public void setItemListener(View.OnClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setItem(NewLpSearchBean.ResultBean info) {

        // Starts from the window width less 180dp. With a 1080-pixel window at density 3 this is
        // 1080 - 540 = 540 pixels.
        int widthMax = UIUtil.getWindowWidth(act) - UIUtil.dip2px(act, 180);


        if (info.getEstateNm() != null) {
            mLpName.setText(BCUtils.getStr(info.getEstateNm()));
        } else {
            mLpName.setText("");
        }


        // Picks the location text by case. The same city as the stored CITY_ID shows district and
        // area. Otherwise an isAbroad of "0" shows city and district, and any other value, null
        // included, shows country and city.
        String cityNm = SharedPreferencesUtil.getString(Param.CITY_ID);
        if (TextUtils.equals(info.getCityRmsId(), cityNm)) {
            mLpAddr.setText(BCUtils.getStr(info.getDistrictNm()) + " " + BCUtils.getStr(info.getAreaNm()));
        } else if (TextUtils.equals(info.getIsAbroad(), "0")) {
            mLpAddr.setText(BCUtils.getStr(info.getCityNm()) + " " + BCUtils.getStr(info.getDistrictNm()));
        } else {
            mLpAddr.setText(BCUtils.getStr(info.getCountryNm()) + " " + BCUtils.getStr(info.getCityNm()));
        }

        String priceMin = info.getSalePriceUnitMin();
        String priceMax = info.getSalePriceUnitMax();
        String priceLabel = PriceUtils.getPriceLabel(priceMin, priceMax);
        mLpPrice.setText(priceLabel);

        // Both the label text and the status code must be present. The null check on the code
        // keeps the equals call below from throwing.
        if (!TextUtils.isEmpty(info.getSalesStatusValue()) && info.getSalesStatus() != null) {
            mSaleTag.setVisibility(View.VISIBLE);
            mSaleTag.setText(info.getSalesStatusValue());

            // Status code "1441" gets one background and text-colour pair, and every other code
            // gets the other pair.
            if (info.getSalesStatus().equals("1441")) {
                mSaleTag.setBackgroundResource(R.drawable.bg_circular_fa5728_half_dp);
                mSaleTag.setTextColor(ContextCompat.getColor(act, R.color.color_of_ff660a));
            } else {
                mSaleTag.setBackgroundResource(R.drawable.bg_circular_007aff_half_dp);
                mSaleTag.setTextColor(ContextCompat.getColor(act, R.color.color_of_6e9eff));
            }

            // Continuing the example: 28dp is 84 pixels at density 3, which leaves 456 pixels for
            // the name when the tag is shown.
            widthMax = widthMax - UIUtil.dip2px(act, labWidthDp);
        } else {
            mSaleTag.setVisibility(View.GONE);
        }

        // Runs after the name text and the tag decision, because it measures the current text
        // against the final widthMax.
        setTextWidth(mLpName, widthMax);


        if (!TextUtils.isEmpty(info.getFileAbbrUrl())) {
            ImageLoader.loadImage(act, info.getFileAbbrUrl(), R.mipmap.def_pic_list, mLpPic);
        } else {
            // With no thumbnail, the literal "http" is passed with the same def_pic_list drawable,
            // so the image view still gets a new load request on every bind.
            ImageLoader.loadImage(act, "http", R.mipmap.def_pic_list, mLpPic);
        }

        initLabelView(info.getMark());
        // A null listener leaves in place any listener attached on an earlier bind.
        if (itemListener != null) {
            itemView.setOnClickListener(itemListener);
        }
    }

    /**
     * Clears the labels first so a reused row does not keep the previous item's marks; null marks
     * leave the layout empty.
     */
    private void initLabelView(List<String> marks) {
        mLabelLayout.removeAllViews();
        if (marks == null) {
            return;
        }
        for (int i = 0; i < marks.size(); i++) {
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = UIUtil.dip2px(act, 3);
            layoutParams.bottomMargin = UIUtil.dip2px(act, 1);
            layoutParams.topMargin = UIUtil.dip2px(act, 1);

            // Colours cycle with i modulo each array's length, so the two arrays may differ in
            // size. If TEXT_COLOR_IDS had three entries, the fourth mark would reuse the first
            // text colour.
            SetLabels.initLabelColor(act, mLabelLayout, Param.TEXT_COLOR_IDS[i % Param.TEXT_COLOR_IDS.length], Param.BG_IDS[i % Param.BG_IDS.length], marks.get(i), layoutParams, R.dimen.textsize_of_22px, true);
        }
    }

    /**
     * Sets the width to the measured text width, capped at maxWidth. Text measuring 600 pixels
     * against a 456 limit gets 456; text measuring 300.7 gets 300, since the cast truncates.
     */
    public void setTextWidth(TextView textView, int maxWidth) {
        float textWidth = textView.getPaint().measureText(textView.getText().toString());
        if (textWidth > maxWidth) {
            textView.setWidth(maxWidth);
        } else {
            textView.setWidth((int) textWidth);
        }
    }
}

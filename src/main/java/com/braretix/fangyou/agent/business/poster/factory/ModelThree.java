/*
 * Builds the third poster template: it inflates its layout, binds its text and image views through
 * ButterKnife, fills them from a PosterModelBean, sizes the result from a ModelMeasureBean and
 * attaches it to the given parent. All of this runs from the constructor, so the view is already
 * attached when the object exists. getLayoutView returns that same inflated view afterwards.
 */
package com.braretix.fangyou.agent.business.poster.factory;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.poster.bean.ModelMeasureBean;
import com.braretix.fangyou.agent.business.poster.bean.PosterModelBean;
import com.braretix.fangyou.agent.business.poster.utils.ModelScalUtil;
import com.melbetor.library.helper.ImageLoader.ImageLoader;

public class ModelThree extends AbsModel {
    @BindView(R.id.tv_poster_modle_house_name3)
    TextView tvHouseName;
    @BindView(R.id.tv_poster_modle_house_theme3)
    TextView tvTheme;
    @BindView(R.id.tv_poster_modle_house_opening_time3)
    TextView tvTime;
    @BindView(R.id.tv_poster_modle_house_region3)
    TextView tvRegion;
    @BindView(R.id.tv_poster_modle_house_rooms3)
    TextView tvRooms;
    @BindView(R.id.tv_poster_modle_house_area3)
    TextView tvArea;
    @BindView(R.id.tv_poster_modle_house_prices3)
    TextView tvPrices;
    @BindView(R.id.tv_poster_modle_house_describe3)
    TextView tvDescribe;
    @BindView(R.id.poster_modle_house_agent_name3)
    TextView tvAgentName;
    @BindView(R.id.poster_modle_house_agent_tel_numb3)
    TextView tvAgentTel;
    @BindView(R.id.img_poster_model_house3)
    ImageView imgHouse;

    private View mView;
    private ViewGroup mViewGroup;
    LayoutInflater mInflater;
    private PosterModelBean mBean;
    ModelMeasureBean mMeasureBean;

    /**
     * The fields must be assigned before bindLayout runs, because it reads the parent, the bean
     * and the measure bean. The inflater is kept so setViewData can get a Context for loading the
     * picture.
     */
    public ModelThree(LayoutInflater inflater, ViewGroup viewGroup, PosterModelBean data, ModelMeasureBean measureBean) {
        this.mViewGroup = viewGroup;
        this.mInflater = inflater;
        this.mBean = data;
        this.mMeasureBean = measureBean;
        bindLayout(inflater);
    }

    @Override
    public void bindLayout(LayoutInflater inflater) {
        // With a null root, the layout_ attributes on the layout's root are not turned into layout
        // params. addView below is what attaches the view to mViewGroup.
        mView = inflater.inflate(R.layout.layout_poster_model_three, null);
        // Binding has to come before setViewData, which writes to the annotated fields; they stay
        // null until this call.
        ButterKnife.bind(this, mView);
        setViewData();
        ModelScalUtil.setLayoutFrame(mView, mMeasureBean);
        mViewGroup.addView(mView);
    }

    private void setViewData() {
        // With no bean, every view keeps the content its layout gave it.
        if (mView != null && mBean != null) {
            tvHouseName.setText(mBean.getHouseName());
            tvTheme.setText(mBean.getTheme());
            tvTime.setText(mBean.getTime());
            tvRegion.setText(mBean.getRegion());
            tvRooms.setText(mBean.getRooms());
            tvArea.setText(mBean.getArea());
            tvPrices.setText(mBean.getPrices());
            tvDescribe.setText(mBean.getDescribe());
            tvAgentName.setText(mBean.getAgentName());
            tvAgentTel.setText(mBean.getAgentTel());
            // A null or empty URL skips loading, so imgHouse keeps whatever the layout set.
            if (!TextUtils.isEmpty(mBean.getPictureUrl())) {
                ImageLoader.loadImage(mInflater.getContext(), mBean.getPictureUrl(), imgHouse);
            }
        }
    }

    @Override
    public View getLayoutView() {
        return mView;
    }
}

/*
 * Builds the second poster template. The constructor stores the parent, inflater, bean and measure
 * bean, then inflates the layout and binds twelve views through ButterKnife. It fills them from
 * the PosterModelBean, passes the view and measure bean to ModelScalUtil.setLayoutFrame, and adds
 * the view to the parent. Unlike the third template, it hides the description block when the bean
 * has no description.
 */
package com.braretix.fangyou.agent.business.poster.factory;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.poster.bean.ModelMeasureBean;
import com.braretix.fangyou.agent.business.poster.bean.PosterModelBean;
import com.braretix.fangyou.agent.business.poster.utils.ModelScalUtil;
import com.melbetor.library.helper.ImageLoader.ImageLoader;

public class ModelTwo extends AbsModel {
    @BindView(R.id.tv_poster_modle_house_name2)
    TextView tvHouseName;
    @BindView(R.id.tv_poster_modle_house_theme2)
    TextView tvTheme;
    @BindView(R.id.tv_poster_modle_house_opening_time2)
    TextView tvTime;
    @BindView(R.id.tv_poster_modle_house_region2)
    TextView tvRegion;
    @BindView(R.id.tv_poster_modle_house_rooms2)
    TextView tvRooms;
    @BindView(R.id.tv_poster_modle_house_area2)
    TextView tvArea;
    @BindView(R.id.tv_poster_modle_house_prices2)
    TextView tvPrices;
    @BindView(R.id.tv_poster_modle_house_describe2)
    TextView tvDescribe;
    @BindView(R.id.poster_modle_house_agent_name2)
    TextView tvAgentName;
    @BindView(R.id.poster_modle_house_agent_tel_numb2)
    TextView tvAgentTel;
    @BindView(R.id.img_poster_model_house2)
    ImageView imgHouse;
    @BindView(R.id.li_layout_poster_modle_house_describe)
    LinearLayout layoutDescribe;

    private View mView;
    private ViewGroup mViewGroup;
    LayoutInflater mInflater;
    private PosterModelBean mBean;
    ModelMeasureBean mMeasureBean;

    /**
     * Assignment order matters: bindLayout is called last because it reads mViewGroup, mBean and
     * mMeasureBean.
     */
    public ModelTwo(LayoutInflater inflater, ViewGroup viewGroup, PosterModelBean data, ModelMeasureBean measureBean) {
        this.mViewGroup = viewGroup;
        this.mInflater = inflater;
        this.mBean = data;
        this.mMeasureBean = measureBean;
        bindLayout(inflater);
    }

    @Override
    public void bindLayout(LayoutInflater inflater) {
        mView = inflater.inflate(R.layout.layout_poster_model_two, null);
        // setViewData writes to the bound fields, so it must run after this call. setLayoutFrame
        // and addView follow once the content is in place.
        ButterKnife.bind(this, mView);
        setViewData();
        ModelScalUtil.setLayoutFrame(mView, mMeasureBean);
        mViewGroup.addView(mView);
    }

    private void setViewData() {
        if (mView != null && mBean != null) {
            tvHouseName.setText(mBean.getHouseName());
            tvTheme.setText(mBean.getTheme());
            tvTime.setText(mBean.getTime());
            tvRegion.setText(mBean.getRegion());
            tvRooms.setText(mBean.getRooms());
            tvArea.setText(mBean.getArea());
            tvPrices.setText(mBean.getPrices());
            // TextUtils.isEmpty is true for both null and zero length.
            if (!TextUtils.isEmpty(mBean.getDescribe())) {
                layoutDescribe.setVisibility(View.VISIBLE);
                tvDescribe.setText(mBean.getDescribe());
            } else {
                // INVISIBLE rather than GONE keeps the block's space, so the other views in the
                // poster do not shift. tvDescribe is left unchanged in this branch.
                layoutDescribe.setVisibility(View.INVISIBLE);
            }
            tvAgentName.setText(mBean.getAgentName());
            tvAgentTel.setText(mBean.getAgentTel());
            // A null or empty URL skips loading and leaves imgHouse as inflated.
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

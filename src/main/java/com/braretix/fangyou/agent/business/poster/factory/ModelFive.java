/*
 * Type "4" poster template: inflates its layout, fills the house, agent and opening-time fields
 * from the bean, and loads the house picture. It then passes the view to
 * ModelScalUtil.setLayoutFrame and attaches it to the container. All of this runs inside the
 * constructor, so the object is complete as soon as ModelFactory creates it.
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

public class ModelFive extends AbsModel {

    /**
     * Measure bean whose design size ModelFactory sets before construction; handed to
     * ModelScalUtil after filling.
     */
    ModelMeasureBean mMeasureBean;

    private View mView;

    LayoutInflater mInflater;

    /**
     * Assigned by ButterKnife.bind through ModelFive_ViewBinding, which sets these fields
     * directly, so they must not be private.
     */
    @BindView(R.id.tv_poster_modle_house_name5)
    TextView tvHouseName;
    @BindView(R.id.tv_poster_modle_house_theme5)
    TextView tvTheme;
    @BindView(R.id.tv_poster_modle_house_opening_time5)
    TextView tvTime;
    @BindView(R.id.tv_poster_modle_house_opening_time_state5)
    TextView tvTimeState;
    @BindView(R.id.tv_poster_modle_house_region5)
    TextView tvRegion;
    @BindView(R.id.tv_poster_modle_house_rooms5)
    TextView tvRooms;
    @BindView(R.id.tv_poster_modle_house_area5)
    TextView tvArea;
    @BindView(R.id.tv_poster_modle_house_prices5)
    TextView tvPrices;
    @BindView(R.id.tv_poster_modle_house_describe5)
    TextView tvDescribe;
    @BindView(R.id.poster_modle_house_agent_name5)
    TextView tvAgentName;
    @BindView(R.id.poster_modle_house_agent_tel_numb5)
    TextView tvAgentTel;
    @BindView(R.id.img_poster_model_house5)
    ImageView imgHouse;

    private ViewGroup mViewGroup;

    private PosterModelBean mBean;

    public ModelFive(LayoutInflater inflater, ViewGroup viewGroup, PosterModelBean modelBean,ModelMeasureBean modelMeasureBean) {

        mViewGroup = viewGroup;
        mInflater = inflater;
        mBean = modelBean;
        mMeasureBean = modelMeasureBean;
        // Runs after the assignments above, because bindLayout reads mViewGroup, mBean and
        // mMeasureBean.
        bindLayout(inflater);
    }

    @Override
    public void bindLayout(LayoutInflater inflater) {
        // Inflated without a parent, so filling and framing happen before the view joins the
        // container.
        mView = inflater.inflate(R.layout.layout_poster_model_five, null);
        // Must precede setViewData; the view fields are null until bound.
        ButterKnife.bind(this, mView);
        setViewData();
        ModelScalUtil.setLayoutFrame(mView, mMeasureBean);
        mViewGroup.addView(mView);
    }

    private void setViewData() {

        // With no bean, the layout keeps its default texts and image.
        if (mView == null) return;
        if (mBean == null) return;

        tvHouseName.setText(mBean.getHouseName());
        tvTheme.setText(mBean.getTheme());
        // The time arrives without the suffix, because ModelFactory skips it for type "4".
        tvTime.setText(mBean.getTime());


        // INVISIBLE, not GONE, keeps the label's space so the layout does not shift; it shows only
        // when a time exists and the bean's flag allows it.
        if (null != mBean.getTime() && mBean.isShowTime()){
            tvTimeState.setVisibility(View.VISIBLE);
        }else{
            tvTimeState.setVisibility(View.INVISIBLE);
        }

        tvRegion.setText(mBean.getRegion());
        tvRooms.setText(mBean.getRooms());
        tvArea.setText(mBean.getArea());
        tvPrices.setText(mBean.getPrices());
        tvDescribe.setText(mBean.getDescribe());
        tvAgentName.setText(mBean.getAgentName());
        tvAgentTel.setText(mBean.getAgentTel());


        // A null or empty URL skips loading, leaving the layout's own image in place.
        if (!TextUtils.isEmpty(mBean.getPictureUrl())) {
            ImageLoader.loadImage(mInflater.getContext(), mBean.getPictureUrl(), imgHouse);
        }
    }

    @Override
    public View getLayoutView() {
        return mView;
    }
}

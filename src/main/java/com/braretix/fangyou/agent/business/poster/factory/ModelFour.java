/*
 * Type "3" poster template: inflates its layout, copies the house and agent texts from the bean,
 * and loads the house picture. It then passes the view to ModelScalUtil.setLayoutFrame and adds it
 * to the container, all during construction. Unlike ModelOne it sets every text without visibility
 * checks, and unlike ModelFive it has no opening-state label.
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

public class ModelFour extends AbsModel {


     /**
      * Measure bean whose design size ModelFactory sets before construction; consumed by
      * ModelScalUtil.
      */
     ModelMeasureBean mMeasureBean;

    private View mView;

    LayoutInflater mInflater;

    /**
     * Assigned by ModelFour_ViewBinding during ButterKnife.bind, so these fields stay
     * package-private.
     */
    @BindView(R.id.tv_poster_modle_house_name4)
    TextView tvHouseName;
    @BindView(R.id.tv_poster_modle_house_theme4)
    TextView tvTheme;
    @BindView(R.id.tv_poster_modle_house_opening_time4)
    TextView tvTime;
    @BindView(R.id.tv_poster_modle_house_region4)
    TextView tvRegion;
    @BindView(R.id.tv_poster_modle_house_rooms4)
    TextView tvRooms;
    @BindView(R.id.tv_poster_modle_house_area4)
    TextView tvArea;
    @BindView(R.id.tv_poster_modle_house_prices4)
    TextView tvPrices;
    @BindView(R.id.tv_poster_modle_house_describe4)
    TextView tvDescribe;
    @BindView(R.id.poster_modle_house_agent_name4)
    TextView tvAgentName;
    @BindView(R.id.poster_modle_house_agent_tel_numb4)
    TextView tvAgentTel;
    @BindView(R.id.img_poster_model_house4)
    ImageView imgHouse;

    private ViewGroup mViewGroup;

    private PosterModelBean mBean;

    public ModelFour(LayoutInflater inflater, ViewGroup viewGroup, PosterModelBean modelBean,ModelMeasureBean modelMeasureBean) {

        mViewGroup = viewGroup;
        mInflater = inflater;
        mBean = modelBean;
        mMeasureBean=modelMeasureBean;
        // Runs last so bindLayout sees the stored container, bean and measure bean.
        bindLayout(inflater);
    }

    @Override
    public void bindLayout(LayoutInflater inflater) {
        mView = inflater.inflate(R.layout.layout_poster_model_four, null);
        // Must come before setViewData; the view fields are null until bound.
        ButterKnife.bind(this, mView);
        setViewData();
        // Framing follows filling and precedes addView, so the container receives the finished
        // view.
        ModelScalUtil.setLayoutFrame(mView,mMeasureBean);
        mViewGroup.addView(mView);
    }

    private void setViewData() {

        // A missing bean leaves the layout's placeholder content.
        if (mView == null) return;
        if (mBean == null) return;


        tvHouseName.setText(mBean.getHouseName());
        tvTheme.setText(mBean.getTheme());
        // The time already carries the suffix ModelFactory appends for every type except "4".
        tvTime.setText(mBean.getTime());
        tvRegion.setText(mBean.getRegion());
        tvRooms.setText(mBean.getRooms());
        tvArea.setText(mBean.getArea());
        tvPrices.setText(mBean.getPrices());
        tvDescribe.setText(mBean.getDescribe());
        tvAgentName.setText(mBean.getAgentName());
        tvAgentTel.setText(mBean.getAgentTel());


        // Skipped for a null or empty URL, so no load starts and the default image stays.
        if (!TextUtils.isEmpty(mBean.getPictureUrl())) {
            ImageLoader.loadImage(mInflater.getContext(), mBean.getPictureUrl(), imgHouse);
        }
    }

    @Override
    public View getLayoutView() {
        return mView;
    }
}

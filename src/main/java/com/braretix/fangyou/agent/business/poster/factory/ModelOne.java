/*
 * Type "0" poster template: inflates its layout, fills it from the bean, and loads the house
 * picture. It then passes the view to ModelScalUtil.setLayoutFrame and attaches it to the
 * container, all while constructing. Rooms, area and prices can each be hidden by a flag on the
 * bean, and the layout closes up around the fields left out.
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

public class ModelOne extends AbsModel {


     /**
      * Shared with ModelFactory, which sets the design size before this template is built.
      */
     ModelMeasureBean mMeasureBean;


    private View mView;

    LayoutInflater mInflater;

    /**
     * ButterKnife assigns these through ModelOne_ViewBinding, so they carry no private modifier.
     */
    @BindView(R.id.tv_poster_modle_house_name1)
    TextView tvHouseName;
    @BindView(R.id.tv_poster_modle_house_theme1)
    TextView tvTheme;
    @BindView(R.id.tv_poster_modle_house_opening_time1)
    TextView tvTime;
    @BindView(R.id.tv_poster_modle_house_region1)
    TextView tvRegion;
    @BindView(R.id.tv_poster_modle_house_rooms1)
    TextView tvRooms;
    @BindView(R.id.tv_poster_modle_house_area1)
    TextView tvArea;
    @BindView(R.id.tv_poster_modle_house_prices1)
    TextView tvPrices;
    @BindView(R.id.tv_poster_modle_house_describe1)
    TextView tvDescribe;
    @BindView(R.id.poster_modle_house_agent_name1)
    TextView tvAgentName;
    @BindView(R.id.poster_modle_house_agent_tel_numb1)
    TextView tvAgentTel;
    @BindView(R.id.img_poster_model_house1)
    ImageView imgHouse;


    private ViewGroup mViewGroup;

    private PosterModelBean mBean;

    public ModelOne(LayoutInflater inflater, ViewGroup viewGroup, PosterModelBean modelBean,ModelMeasureBean modelMeasureBean) {
        mInflater = inflater;
        mViewGroup = viewGroup;
        mBean = modelBean;
        mMeasureBean=modelMeasureBean;
        // Must follow the field assignments, since bindLayout uses the container, bean and measure
        // bean.
        bindLayout(inflater);
    }



    @Override
    public void bindLayout(LayoutInflater inflater) {
        // Inflated with no parent; it joins mViewGroup only after being filled and framed.
        mView = inflater.inflate(R.layout.layout_poster_model_one, null);
        // Bind before setViewData, or the text views are still null.
        ButterKnife.bind(this, mView);
        setViewData();

        ModelScalUtil.setLayoutFrame(mView,mMeasureBean);

        mViewGroup.addView(mView);
    }

    @Override
    public View getLayoutView() {
        return mView;
    }

    void setViewData() {
        if (mView == null) return;
        // Without a bean, the layout's default content stays and no image is requested.
        if (mBean == null) return;


        tvHouseName.setText(mBean.getHouseName());
        tvTheme.setText(mBean.getTheme());
        tvTime.setText(mBean.getTime());
        tvRegion.setText(mBean.getRegion());


       // GONE takes the view out of layout so its neighbours close the gap; text is set only when
       // the view is shown, so a hidden field keeps its layout default.
       if(!mBean.isShowRooms()){
            tvRooms.setVisibility(View.GONE);
       }else{
           tvRooms.setVisibility(View.VISIBLE);
           tvRooms.setText(mBean.getRooms());
       }

       if (!mBean.isShowArea()) {
           tvArea.setVisibility(View.GONE);
       } else {
           tvArea.setVisibility(View.VISIBLE);
           tvArea.setText(mBean.getArea());
       }

       if (!mBean.isShowPrices()) {
           tvPrices.setVisibility(View.GONE);
       } else {
           tvPrices.setVisibility(View.VISIBLE);
           tvPrices.setText(mBean.getPrices());
       }

        // Description and agent details have no flag and are always shown.
        tvDescribe.setText(mBean.getDescribe());
        tvAgentName.setText(mBean.getAgentName());
        tvAgentTel.setText(mBean.getAgentTel());


        // Loads only for a non-empty URL; otherwise imgHouse keeps the layout's image.
        if (!TextUtils.isEmpty(mBean.getPictureUrl())) {
            ImageLoader.loadImage(mInflater.getContext(), mBean.getPictureUrl(), imgHouse);
        }
    }


}

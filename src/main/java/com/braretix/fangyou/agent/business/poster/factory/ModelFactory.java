/*
 * Builds one poster template into a container and keeps it for later capture. manufacture clears
 * the container and passes the bean through PosterBeanUtil.switchBean, keeping the returned bean.
 * It then sets a fixed design size on the measure bean and picks a template class by type code;
 * that class's constructor inflates, fills, frames and attaches its own view. printScreen returns
 * that view afterwards.
 */
package com.braretix.fangyou.agent.business.poster.factory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinolia.basemode.utils.DimenUtils;
import com.braretix.fangyou.agent.business.poster.bean.ModelMeasureBean;
import com.braretix.fangyou.agent.business.poster.bean.PosterModelBean;
import com.braretix.fangyou.agent.business.poster.utils.PosterBeanUtil;

public class ModelFactory extends AbsFactory {
    /**
     * Single shared instance, created lazily under the class lock on the first getInstance call.
     */
    private static ModelFactory ourInstance;

    /**
     * Template built by the last manufacture call with a known type code; read by printScreen, so
     * printScreen needs a prior successful manufacture.
     */
    private AbsModel mModel;

    public static ModelFactory getInstance() {
        if (ourInstance == null)
            synchronized (ModelFactory.class) {
                if (ourInstance == null) {
                    ourInstance = new ModelFactory();
                }
            }
        return ourInstance;
    }

    private ModelFactory() {

    }

    public void  manufacture(LayoutInflater inflater, ViewGroup viewGroup, String type, PosterModelBean modelBean,ModelMeasureBean modelMeasureBean) {
        removeView(viewGroup);

        modelBean = PosterBeanUtil.switchBean(modelBean);
        // Every template except type "4" shows the time with a fixed suffix appended; a null time
        // is left untouched.
        if(null!=modelBean.getTime()&&!type.equals("4")){
            modelBean.setTime(modelBean.getTime()+" 开盘");
        }

        // Design size is 360 by 640 dp converted to pixels with DimenUtils.dip2px; templates pass
        // this shared measure bean on to ModelScalUtil.
        modelMeasureBean.setDesignWidth(DimenUtils.dip2px(viewGroup.getContext(),360));
        modelMeasureBean.setDesignHeight(DimenUtils.dip2px(viewGroup.getContext(),640));

        // An unknown type builds nothing, so mModel keeps the previous template even though its
        // view was just removed from the container.
        switch (type) {
            case "0":
                mModel = new ModelOne(inflater, viewGroup, modelBean,modelMeasureBean);
                break;
            case "1":
                mModel = new ModelTwo(inflater, viewGroup, modelBean,modelMeasureBean);
                break;
            case "2":
                mModel = new ModelThree(inflater, viewGroup, modelBean,modelMeasureBean);
                break;
            case "3":
                mModel = new ModelFour(inflater, viewGroup, modelBean,modelMeasureBean);
                break;
            case "4":
                mModel = new ModelFive(inflater, viewGroup, modelBean,modelMeasureBean);
                break;
        }

    }


    @Override
    public void removeView(ViewGroup viewGroup) {
        if(null!=viewGroup)viewGroup.removeAllViews();
    }

    @Override
    public View printScreen() {
        return mModel.getLayoutView();
    }
}

/*
 * Drives the poster screen by building the chosen poster template through ModelFactory, saving the
 * result through PhotoUtils, and closing the screen once a save or a share succeeds. attachView
 * must come first: it stores the view, the context, an inflater and the parent ViewGroup, and
 * registers this presenter on BusFactory's bus. detachView clears the view and context and
 * unregisters. The context and the poster type are static, so the nested WXshareListener and the
 * static finishAll can reach them without an instance.
 */
package com.braretix.fangyou.agent.business.poster;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinolia.basemode.mvp.control.IPosterSaveShare;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.business.poster.bean.ModelMeasureBean;
import com.braretix.fangyou.agent.business.poster.bean.PosterModelBean;
import com.braretix.fangyou.agent.business.poster.factory.ModelFactory;
import com.braretix.fangyou.agent.business.poster.utils.PhotoUtils;
import com.braretix.fangyou.agent.entity.Event;
import com.melbetor.library.util.ToastUtil;
import com.melbetor.library.util.event.BusFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PosterPresenterImpl {

    private IPoster.IPosterView mPosterView;
    /**
     * Static and expected to be a PosterActivity, because finishAll casts it; it is null between
     * detachView and the next attachView.
     */
    private static Context mContext;
    private IPoster.IPosterModel mPosterModel;
    private LayoutInflater mInflater;
    private ViewGroup mViewGroup;
    /**
     * Set by getPosterModel and parsed as an integer for tracking, so it must hold a numeric
     * string before a share success arrives.
     */
    public static String modleType;
    private WXshareListener wXshareListener;

    public  void attachView(IPoster.IPosterView posterView, Context context, ViewGroup viewGroup){
        this.mPosterView=posterView;
        mContext=context;
        mInflater = LayoutInflater.from(context);
        mViewGroup = viewGroup;
        // One listener per attach; saveViewForBitmap passes it to PhotoUtils, so save results come
        // back through it.
        wXshareListener = new WXshareListener();
        // 注册接收
        BusFactory.getBus().register(this);
    }

    public boolean isViewAttached(){
        return mPosterView!=null;
    }

    public void detachView(){
        this.mPosterView=null;
        mContext = null;
        // 取消注册
        BusFactory.getBus().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(Event.WXShareSuccess success) {
        // Compared as success.share.equals(...), so an event with a null share value would throw
        // here rather than be skipped.
        if(success != null && success.share.equals(Param.WX_SHARE_SUCCESS)){
            // Records the poster type with GIOUtils before the screen closes.
            GIOUtils.setTrack(Integer.valueOf(modleType));
            finishAll();
        }
    }


    /**
     * Closes the activity held in the static context, so it only works while a PosterActivity is
     * attached.
     */
    public static void finishAll(){
        ((PosterActivity)mContext).finish();
    }

    public void getPosterModel(PosterModelBean posterModelBean, ModelMeasureBean measureBean){
        modleType = posterModelBean.getModleType();
        // Inflates and fills the template chosen by the bean's type into the ViewGroup given at
        // attach time, sized by measureBean.
        ModelFactory.getInstance().manufacture(mInflater,mViewGroup,posterModelBean.getModleType(),posterModelBean,measureBean);
    }

    public void saveViewForBitmap() {
        PhotoUtils photoUtils = new PhotoUtils();
        // Relies on the context set in attachView; the result is reported back through
        // wXshareListener.
        photoUtils.onClickSave(mContext,wXshareListener);
    }

    public static class WXshareListener implements IPosterSaveShare{

        @Override
        public void isPosterSave() {
            ToastUtil.showTextToast("保存成功");
            // A successful save shows a toast and then closes the whole poster screen.
            finishAll();
        }

        @Override
        public void isPosterShare() {

        }

        @Override
        public void onShareFail() {

        }

        @Override
        public void onShareSuccess() {

        }
    }
}

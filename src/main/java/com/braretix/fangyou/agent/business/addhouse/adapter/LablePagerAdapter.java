/*
 * Gives a ViewPager one zoomable TouchImageView per ImageBean, added to the container when a page
 * is instantiated and removed when it is destroyed. Each page loads the bean's imgfinishUrl when
 * that is not empty, otherwise its uri, with def_pic_detail as the placeholder. getItemPosition
 * returns POSITION_NONE whenever the list is set, so each notifyDataSetChanged rebuilds every page
 * from the shared list.
 */
package com.braretix.fangyou.agent.business.addhouse.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.prinolia.basemode.entity.ImageBean;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.widget.TouchImageView;
import com.melbetor.library.helper.ImageLoader.ImageLoader;

import java.util.List;

public class LablePagerAdapter extends PagerAdapter {

    private List<ImageBean> datas;
    private Context context;
    private View.OnClickListener onClickListener;

    public LablePagerAdapter(List<ImageBean> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        if(datas!=null) {
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are the views themselves, so the object returned by instantiateItem is compared
        // directly.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {

        collection.removeView((View) view);
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        TouchImageView view = new TouchImageView(container.getContext());
        // The listener is read when a page is built, so pages built before setonClickListener keep
        // the old one until rebuilt.
        view.setOnClickListener(onClickListener);
        // Clamps the position into range: with three images, position 5 becomes 2 and -1 becomes
        // 0.
        if(position>datas.size()-1){
            position = datas.size()-1;
        }
        if(position<0){
            position = 0;
        }
        // On an empty list the clamp leaves position 0 and only the load is skipped, so a blank
        // page is still added.
        if(!datas.isEmpty()){
            ImageBean bean = datas.get(position);
            if(!TextUtils.isEmpty(bean.imgfinishUrl)) {
                ImageLoader.loadImage(context, bean.imgfinishUrl, R.mipmap.def_pic_detail, view);
            }else {
                ImageLoader.loadImage(context, bean.uri, R.mipmap.def_pic_detail, view);
            }
        }
        container.addView(view);
        return view;
    }

    public void setonClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}

/*
 * Supplies a ViewPager with one ImageView page per image URL in imgs. instantiateItem inflates a
 * page, adds it to the container, loads its URL over a placeholder and forwards taps to the
 * listener with the page index. destroyItem removes the page again. The page view itself is the
 * key object, so isViewFromObject compares by identity. addItem appends to the same list that
 * getCount reads, then notifies the pager.
 */
package com.braretix.fangyou.agent.business.newlp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.braretix.fangyou.agent.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;

import java.util.ArrayList;

public class BannerPagerAdapter extends PagerAdapter {
    private Context context;
    public ArrayList<String> imgs = new ArrayList<String>();
    private OnViewPagerItemClickListener listener;

    public BannerPagerAdapter(Context context, ArrayList<String> imgs,
                              OnViewPagerItemClickListener listener) {
        this.context = context;
        // The list is kept by reference, so addItem also appends to the caller's list.
        this.imgs = imgs;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return imgs.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page view itself as the key, so identity comparison is
        // enough.
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final ImageView iv = (ImageView) LayoutInflater.from(context).inflate(R.layout.lib_viewpager_imageview, container, false);
        // A view can have only one parent, so it is detached from any existing parent before the
        // container adds it.
        ViewParent vp = iv.getParent();
        if (vp != null) {
            ViewGroup parent = (ViewGroup) vp;
            parent.removeView(iv);
        }

         container.addView(iv);
        // With no URLs the page shows only the def_pic_detail placeholder and gets no click
        // listener.
        if (imgs == null || imgs.size() == 0) {
            ImageLoader.loadImage(context,"http", R.mipmap.def_pic_detail, iv);
            return iv;
        }
        ImageLoader.loadImage(context,imgs.get(position), R.mipmap.def_pic_detail, iv);
        // The final position is captured here, so a tap reports the index this page was created
        // for.
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is reported to the GrowingIO analytics agent before the listener runs.
                VdsAgent.onClick(this, v);
                if (null != listener) {
                    listener.onItemClick(position);
                }
            }
        });


        return iv;
    }


    /**
     * getItemPosition is not overridden, so pages that already exist are kept and only the count
     * grows.
     */
    public void addItem(String s) {
        imgs.add(s);
        notifyDataSetChanged();
    }

    public interface OnViewPagerItemClickListener {
        void onItemClick(int position);
    }

}

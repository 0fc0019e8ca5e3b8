/*
 * Supplies a ViewPager with banner image pages that appear to loop. With two or more banners it
 * reports 10000 pages and maps each page back onto the list by modulo; a null, empty or
 * single-entry list gives exactly one page. Each page is a freshly inflated ImageView, and a tap
 * reports the real banner index to the listener.
 */
package com.prinolia.basemode.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.prinolia.basemode.R;
import com.prinolia.basemode.entity.Banner;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    private Context context;
    public List<Banner> banners;
    private OnViewPagerItemClickListener listener;


    public BannerPagerAdapter(Context mContext, List<Banner> beans, OnViewPagerItemClickListener listener) {
        this.context = mContext;
        this.banners = beans;
        this.listener = listener;
    }

    public void setImgs(List<Banner> imgs){
        this.banners = imgs;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // For example, 3 banners give 10000 pages, and page 4 shows banner 4 % 3 = 1.
        if (banners == null || banners.size() == 0 || banners.size() == 1){
            return 1;
        }else {
            return 10000;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.lib_viewpager_imageview, container, false);
        // The view is inflated with attachToRoot false, so it normally has no parent. Any parent
        // is removed before addView, since a view can belong to only one parent.
        ViewParent parent = view.getParent();
        if (parent != null) {
            ViewGroup viewGroup = (ViewGroup) parent;
            viewGroup.removeView(view);
        }
        container.addView(view);
        if (banners == null || banners.size() == 0){
            // With no banners, only the default picture is requested, using a bare "http" URL, and
            // no click handler is set.
            ImageLoader.loadImage(context,"http", R.mipmap.def_pic_detail,(ImageView) view);
            return view;
        }else {
            ImageLoader.loadImage(context, banners.get(position % banners.size()).getFileUrl(), R.mipmap.def_pic_detail, (ImageView) view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    if (listener != null){
                        // The position is captured per page, so the modulo hands the listener the
                        // real banner index rather than the virtual page number.
                        listener.onItemClick(position % banners.size());
                    }
                }
            });
            return view;
        }

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public interface OnViewPagerItemClickListener {
        void onItemClick(int position);
    }
}

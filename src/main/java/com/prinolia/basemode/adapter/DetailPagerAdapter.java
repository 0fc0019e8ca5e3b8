/*
 * Shows a list of image URLs as ViewPager pages, one page per image, or a single placeholder page
 * when the list is null, empty or has one entry. Each page is an inflated ImageView loaded through
 * ImageLoader with a default picture, and a tap reports the page index to the listener. setImgs
 * swaps the list; because getItemPosition always answers POSITION_NONE, every page is rebuilt
 * rather than kept.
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
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;

import java.util.List;

public class DetailPagerAdapter extends PagerAdapter {

    private Context context;
    public List<String> imgs;
    private OnViewPagerItemClickListener listener;


    public DetailPagerAdapter(Context mContext, List<String> beans, OnViewPagerItemClickListener listener) {
        this.context = mContext;
        this.imgs = beans;
        this.listener = listener;
    }

    public void setImgs(List<String> imgs){
        this.imgs = imgs;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Never reports zero pages, so one page exists even before any images arrive.
        if (imgs == null || imgs.size() == 0 || imgs.size() == 1){
            return 1;
        }else {
            return imgs.size();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.lib_viewpager_imageview, container, false);
        ViewParent parent = view.getParent();
        if (parent != null) {
            ViewGroup viewGroup = (ViewGroup) parent;
            viewGroup.removeView(view);
        }
        container.addView(view);
        if (imgs == null || imgs.size() == 0){
            ImageLoader.loadImage(context,"http", R.mipmap.def_pic_detail,(ImageView) view);
            return view;
        }else {
            // Loads only indexes inside the list. Since the count equals the list size, the modulo
            // leaves the index unchanged; for example, page 2 of 3 loads image 2.
            if (position < imgs.size()) {
                ImageLoader.loadImage(context, imgs.get(position % imgs.size()), R.mipmap.def_pic_detail, (ImageView) view);
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    if (listener != null){
                        listener.onItemClick(position % imgs.size());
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

    @Override
    public int getItemPosition(Object object) {
        // Marks every existing page as gone, so ViewPager destroys and reinstantiates it after
        // notifyDataSetChanged and picks up the new URLs.
        return POSITION_NONE;
    }

    public interface OnViewPagerItemClickListener {
        void onItemClick(int position);
    }
}

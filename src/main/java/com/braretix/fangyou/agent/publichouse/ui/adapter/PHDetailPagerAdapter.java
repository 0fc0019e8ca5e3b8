/*
 * Supplies image pages to a ViewPager, one ImageView per URL, each loaded with a default
 * placeholder and reporting its index to a listener when tapped. getCount never reports fewer than
 * one page, so a null or empty list still yields a single blank page with no image and no click
 * handler. setImgs swaps the list and notifies the pager, and because getItemPosition returns
 * POSITION_NONE, every notify rebuilds all pages from the new URLs.
 */
package com.braretix.fangyou.agent.publichouse.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.prinolia.basemode.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;

import java.util.ArrayList;

public class PHDetailPagerAdapter extends PagerAdapter {

    public ArrayList<String> imgs = new ArrayList<>();
    private Context context;
    private OnViewPagerItemClickListener listener;

    public PHDetailPagerAdapter(Context context, ArrayList<String> imgs, OnViewPagerItemClickListener listener) {
        this.context = context;
        this.imgs = imgs;
        this.listener = listener;
    }

    public void setImgs(ArrayList<String> imgs) {
        this.imgs = imgs;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Null, empty and one-element lists all count as one page; for an empty list that page
        // gets no image, because instantiateItem skips the load.
        if (imgs == null || imgs.size() == 0 || imgs.size() == 1) {
            return 1;
        }
        return imgs.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and recreate every page on notifyDataSetChanged,
        // so setImgs never leaves a page showing a stale URL.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        ImageView view = (ImageView) LayoutInflater.from(this.context).inflate(R.layout.lib_viewpager_imageview, container, false);
        ViewGroup group = (ViewGroup) view.getParent();

        if (group != null) {
            group.removeView(view);
        }
        container.addView(view);
        // The listener is cleared first, so the blank page for an empty list ends up with no click
        // handler.
        view.setOnClickListener(null);

        // Guards the placeholder page: with a null or empty list nothing is loaded or made
        // clickable.
        if (imgs != null && position < imgs.size()) {
            // position is already below imgs.size() here, so the modulo yields position itself,
            // e.g. position 2 of 5 loads index 2.
            ImageLoader.loadImage(context, imgs.get(position % imgs.size()), R.mipmap.def_pic_detail, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    if (listener != null) {
                        listener.onItemClick(position % imgs.size());
                    }
                }
            });
        }

        return view;
    }

    public interface OnViewPagerItemClickListener {
        void onItemClick(int position);
    }
}

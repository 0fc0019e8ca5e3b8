/*
 * Banner carousel adapter: each page loads one banner image and passes taps to the listener
 * inherited from BasePagerAdapter. Because the count is Integer.MAX_VALUE, the pages cycle over
 * the banners through the modulo in instantiateItem. While banners exist, getItemPosition returns
 * POSITION_NONE, so the pager rebuilds its pages after a data change.
 */
package com.braretix.fangyou.agent.business.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.prinolia.basemode.entity.Banner;
import com.braretix.fangyou.agent.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;

import java.util.List;

/**
 * 首页
 */

public class HomeBannerAdapter extends BasePagerAdapter<Banner> {


    public HomeBannerAdapter(List<Banner> list, int childViewID) {
        super(list, childViewID);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager destroy and re-create every page on notifyDataSetChanged,
        // so pages that already exist pick up the new banners.
        if (list != null && list.size() > 0)
            return POSITION_NONE;
        return super.getItemPosition(object);
    }

    @Override
    public void initView(View view, int position, Banner banner) {
        ImageView imageView = view.findViewById(R.id.img_banner);
        // Loads the remote url when there is one. Otherwise it loads the holder resource set on
        // special banners. def_pic_detail is the placeholder in both cases.
        if (!TextUtils.isEmpty(banner.getFileUrl())) {
            ImageLoader.loadImage(view.getContext(), banner.getFileUrl(), R.mipmap.def_pic_detail, imageView);
        } else {
            ImageLoader.loadImage(view.getContext(), banner.getFileUrlHolder(), R.mipmap.def_pic_detail, imageView);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // position is the banner's index after the modulo, not the pager page number.
                if (listener != null)
                    listener.onItemClick(position, banner);
            }
        });

    }

    public void notifyData(List<Banner> bannerList) {
        // A null or empty list is ignored, so the current banners stay on screen.
        if (bannerList != null && bannerList.size() > 0) {
            getList().clear();
            setList(bannerList);
            notifyDataSetChanged();
        }
    }

    // Effectively endless paging; pages wrap around via modulo in instantiateItem
    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

}

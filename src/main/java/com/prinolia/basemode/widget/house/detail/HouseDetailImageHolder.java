/*
 * Shows a house's photos in a ViewPager with an "n/total" counter. setInfor copies the URLs into a
 * list shared with the nested ImageAdapter. initView refreshes the adapter and moves the pager to
 * the remembered photo, and onPageSelected keeps currentPosition and the counter in step. With
 * more than one photo, the adapter reports a huge page count and maps each page back to a photo by
 * modulo, so swiping appears endless. Image taps reach callers through the listener given to
 * setOnItemClickListener.
 */
package com.prinolia.basemode.widget.house.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prinolia.basemode.R;
import com.prinolia.basemode.adapter.DetailPagerAdapter;
import com.prinolia.basemode.utils.BaseUtils;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.widget.freerecycleview.RecycleControl;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情导航图的holder
 */
public class HouseDetailImageHolder extends HouseDetailBaseHolder<List<String>> implements ViewPager.OnPageChangeListener, DetailPagerAdapter.OnViewPagerItemClickListener {
    private TextView tvCountPic;//图片的张数
    private ViewPager pager;
    /**
     * This is the same list instance the adapter holds, so it is refilled in place and never
     * replaced.
     */
    private ArrayList<String> images;
    private ImageAdapter adapter;
    /**
     * A real photo index from 0 to size - 1, not the pager's virtual page position.
     */
    private int currentPosition;

    public HouseDetailImageHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.house_detail_image_pager);
        images = new ArrayList<>();
        pager = itemView.findViewById(R.id.viewpager);
        tvCountPic = itemView.findViewById(R.id.tv_count_pic);
        tvCountPic.setVisibility(View.GONE);
        adapter = new ImageAdapter(images,context);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(this);

    }

    public static class ImageAdapter extends PagerAdapter {
        private List<String> images;
        private RecycleControl.OnItemClickListener<String> onItemClickListener;
        private Context mContext;

        public ImageAdapter(List<String> images, Context mContext) {
            this.images = images;
            this.mContext = mContext;
        }

        public void setOnItemClickListener(RecycleControl.OnItemClickListener<String> onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        @Override
        public int getCount() {
            // For example, 3 photos report Integer.MAX_VALUE pages, and page 7 shows photo 7 % 3 =
            // 1. Zero or one photo reports the real size, so a single photo doesn't scroll.
            return images.size() > 1 ? Integer.MAX_VALUE : images.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * @param container 相当于ListView
         * @param position  相当于ListView中的position
         * @return 一个Item的view
         */
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {

            ImageView imageView = (ImageView) (LayoutInflater.from(mContext).inflate(R.layout.lib_viewpager_imageview, container, false));
            container.addView(imageView);
            ImageLoader.loadImage(mContext, images.get(position % images.size()), R.mipmap.def_pic_detail, imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // Reports the real photo index and its URL, not the virtual page position.
                        onItemClickListener.onItemClick(position % images.size(), images.get(position % images.size()));
                    }
                }
            });
            return imageView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }


    }

    @Override
    public void onItemClick(int index) {

    }

    public void setOnItemClickListener(RecycleControl.OnItemClickListener<String> onItemClickListener) {
        if (adapter != null)
            adapter.setOnItemClickListener(onItemClickListener);
    }

    @Override
    public void setInfor(List<String> infor) {
        super.setInfor(infor);
        // Clearing and refilling keeps the list shared with the adapter. A null or empty input
        // leaves no photos.
        images.clear();
        if (!BaseUtils.isCollectionsEmpty(infor)) {
            images.addAll(infor);
        }
        tvCountPic.setVisibility(BaseUtils.isCollectionsEmpty(images) ? View.GONE : View.VISIBLE);
        // Uses the index from before the new list. For example, currentPosition 0 with 4 photos
        // gives "1/4".
        tvCountPic.setText(String.format("%d/%d", currentPosition + 1, images.size()));
    }

    @Override
    public void initView(int pos) {
        super.initView( pos);
        if (adapter != null) {
            // Notified before setCurrentItem so the pager sees the new page count.
            adapter.notifyDataSetChanged();
        }
        if (pager == null || BaseUtils.isCollectionsEmpty(images)) {
            return;
        }
        // Clamps the remembered index into the new list. For example, index 5 with 3 photos
        // becomes 2.
        int setItem = currentPosition < 0 ? 0 : (currentPosition >= images.size() ? images.size() - 1 : currentPosition);
        currentPosition = setItem ;
        pager.setCurrentItem(setItem,false);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // For example, page 4 with 3 photos gives index 1 and the counter "2/3".
        currentPosition = position % images.size();
        if (tvCountPic != null) {
            tvCountPic.setText(String.format("%d/%d", currentPosition + 1, images.size()));
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}

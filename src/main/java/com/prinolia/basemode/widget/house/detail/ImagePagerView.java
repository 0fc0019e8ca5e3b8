/*
 * Standalone view that shows photo URLs in a ViewPager with a count label, backed by
 * DetailPagerAdapter. setDate rebuilds the URL list from ViewImageBean items and refreshes the
 * adapter. The adapter reports taps to onItemClick, which passes the index and URL to the outer
 * listener, and onPageSelected updates the counter.
 */
package com.prinolia.basemode.widget.house.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.prinolia.basemode.R;
import com.prinolia.basemode.adapter.DetailPagerAdapter;
import com.prinolia.basemode.entity.ViewImageBean;
import com.prinolia.basemode.utils.BaseUtils;
import com.melbetor.library.widget.freerecycleview.RecycleControl;

import java.util.ArrayList;
import java.util.List;

public class ImagePagerView extends FrameLayout implements DetailPagerAdapter.OnViewPagerItemClickListener, ViewPager.OnPageChangeListener {
    private RecycleControl.OnItemClickListener<String> onItemClickListener;//图片点击


    private TextView tvCountPic;//图片的张数
    private ViewPager pager;
    private ArrayList<String> images;
    private DetailPagerAdapter adapter;

    public ImagePagerView(Context context) {
        this(context, null);
    }

    public ImagePagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImagePagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Inflated without attaching, then added as this frame's child.
        View view = LayoutInflater.from(context).inflate(R.layout.house_detail_image_pager, this, false);
        addView(view);
        images = new ArrayList<>();
        pager =    view.findViewById(R.id.viewpager);
        tvCountPic = view.findViewById(R.id.tv_count_pic);
        tvCountPic.setVisibility(View.GONE);
        // The adapter holds this same images list and uses this view as its click listener.
        adapter = new DetailPagerAdapter(context,images,this);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(this);

    }

    public void setOnItemClickListener(RecycleControl.OnItemClickListener<String> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setDate(List<ViewImageBean> vlist) {
        // Refilled in place so the adapter's reference stays valid. A null or empty list leaves no
        // photos and hides the counter.
        images.clear();
        if (!BaseUtils.isCollectionsEmpty(vlist)) {
            for (ViewImageBean disIten : vlist) {
                images.add(disIten.getUrl());
            }
        }
        // The counter text is not set here; it is written only when a page is selected.
        tvCountPic.setVisibility(BaseUtils.isCollectionsEmpty(images) ? View.GONE : View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int index) {
        if (onItemClickListener != null) {
            // The index is used directly as a position in images, with no modulo.
            onItemClickListener.onItemClick(index, images.get(index));
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The page position is shown as is. For example, page 0 with 5 photos shows "1/5".
        tvCountPic.setText((position + 1) + "/" + images.size());

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}

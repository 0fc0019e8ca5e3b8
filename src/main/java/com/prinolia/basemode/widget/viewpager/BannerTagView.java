/*
 * Shows an image pager with a row of tag labels above it, one label per non-empty image group.
 * setImageInfo flattens a map of tag to image list into one images list and records in tagsInfo
 * the index where each tag's images start. XViewPager reports page changes to onPageSelect, which
 * highlights the tag whose range holds the page, updates the "n/total" counter and forwards the
 * event to an outer listener. Clicking a label scrolls the pager to that tag's start index.
 */
package com.prinolia.basemode.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prinolia.basemode.R;
import com.prinolia.basemode.entity.ViewImageBean;
import com.prinolia.basemode.utils.DeviceUtils;
import com.google.gson.internal.LinkedHashTreeMap;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.CollectionUtils;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BannerTagView extends FrameLayout implements XViewPager.PagerScrollChangeListener {

    private XViewPager viewPager;
    private LinearLayout index;
    private TextView tv_index;
    private ViewPagerAdapter<ViewImageBean> adapter;
    BannerItemClickListener itemOwnerClickListener;
    private XViewPager.PagerScrollChangeListener pagerScrollChangeListener;
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place,
     * never replaced.
     */
    List<ViewImageBean> images = new ArrayList<>();
    /**
     * Maps each tag to the index of its first image in images; switchTag relies on the values
     * coming back in the order the tags were added, which makes them ascending.
     */
    Map<String, Integer> tagsInfo = new LinkedHashTreeMap<>();
    public BannerTagView(Context context) {
        this(context, null);
    }

    public BannerTagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner_tag, this, false);
        addView(view);
        viewPager = view.findViewById(R.id.view_pager);
        index = view.findViewById(R.id.index);
        tv_index = view.findViewById(R.id.tv_index);
        index.setBackgroundResource(R.drawable.bg_20_66ffffff);
        initPager(context, viewPager);
    }

    private void initPager(Context context, XViewPager viewPager) {
        viewPager.setOrientation(LinearLayout.HORIZONTAL);
        adapter = new ViewPagerAdapter<ViewImageBean>(images) {
            @Override
            protected BaseHolder<ViewImageBean> initHolder(ViewGroup parent, int viewType) {
                return new BaseHolder<ViewImageBean>(context, parent, R.layout.item_banner_tag_item) {
                    @Override
                    public void initView(View rootView, final int position, final ViewImageBean bean) {
                        super.initView(rootView, position, bean);
                        ImageView imageView = rootView.findViewById(R.id.img);
                        ImageView imgFlag = rootView.findViewById(R.id.img_flag);
                        Glide.with(context).load(bean.getUrl()).apply(new RequestOptions().error(R.mipmap.def_pic_detail).placeholder(R.mipmap.def_pic_detail)).into(imageView);
                        // The flag icon shows only for an image type of 1.
                        imgFlag.setVisibility(bean.getImgType() == 1 ? VISIBLE : GONE);
                        rootView.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                // With recycling off this position equals the image's index in
                                // images.
                                if (itemOwnerClickListener != null) {
                                    itemOwnerClickListener.onBannerItemClick(position, bean);
                                }
                            }
                        });
                    }
                };
            }
        };
        viewPager.setAdapter(adapter);
        viewPager.setPagerScrollChangeListener(this);
        // With recycling off the adapter's item count equals images.size(), so pager positions map
        // straight onto the start indices in tagsInfo.
        viewPager.setRecycle(false); // 不循环播放
    }

    public void setItemOwnerClickListener(BannerItemClickListener listener) {
        this.itemOwnerClickListener = listener;
    }

    public void setPagerScrollChangeListener(XViewPager.PagerScrollChangeListener listener) {
        this.pagerScrollChangeListener = listener;
    }

    /**
     * Groups are appended in the map's key order and empty or null lists are skipped, so they get
     * no label. Example: {A:[a1,a2], B:[], C:[c1]} gives images [a1,a2,c1] and tagsInfo {A:0,
     * C:2}.
     */
    public void setImageInfo(Map<String, List<ViewImageBean>> imagesMap) {
        images.clear();
        tagsInfo.clear();
        if (imagesMap != null && imagesMap.size() > 0) {
            Set<String> sets = imagesMap.keySet();
            for (String key : sets) {
                List<ViewImageBean> tmp = imagesMap.get(key);
                if (!CollectionUtils.isEmpty(tmp)) {
                    tagsInfo.put(key, images.size()); // 集合中新增起始位置
                    images.addAll(tmp);
                }
            }
        }
        // The counter is set to 1/total first and hidden when there are no images; onPageSelect
        // below corrects it to the actual page.
        tv_index.setText(String.format("%d/%d", 1, images.size()));
        tv_index.setVisibility(CollectionUtils.isEmpty(images) ? GONE : VISIBLE);
        adapter.notifyDataSetChanged();

        index.removeAllViews();
        Set<String> keys = tagsInfo.keySet();
        for (String key : keys) {
            index.addView(getTagChild(key));
        }
        // The current item is clamped at 0, and onPageSelect is called by hand so the label
        // highlight, the counter and the outer listener match the new data without waiting for a
        // scroll.
        int position = Math.max(viewPager.getCurrentItems(), 0);
        onPageSelect(position);
    }

    /**
     * tag 标签
     *
     * @param tag 标签显示文案
     */
    private TextView getTagChild(String tag) {
        TextView tv = new TextView(getContext());
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        int padding = DeviceUtils.dip2px(getContext(), 15);
        tv.setPadding(padding, padding / 5, padding, padding / 5);
        tv.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The tag text is stored on the view so the click handler can look up its start index in
        // tagsInfo.
        tv.setTag(tag);
        tv.setText(tag == null ? "" : tag);
        tv.setTextColor(getResources().getColor(R.color.color_of_333333));
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                String tag = (String) v.getTag();
                Integer index = tagsInfo.get(tag);
                if (index >= 0) {
                    // Highlights the label directly after scrolling rather than waiting for the
                    // page-change callback.
                    viewPager.scrollToPosition(index);
                    switchTag(index);
                }
            }
        });
        return tv;
    }

    @Override
    public void onPageSelect(int position) {
        switchTag(position);
        tv_index.setText(String.format("%d/%d", position + 1, images.size()));
        if (pagerScrollChangeListener != null) {
            pagerScrollChangeListener.onPageSelect(position);
        }
    }

    /**
     * Finds the group holding position from the ascending start indices. With starts [0,2,5]:
     * position 3 fails the exact-start test at i=0 and i=1 but passes 2<=3<5 at i=1, giving group
     * 1; position 5 matches the next start at i=1, giving group 2; position 6 reaches the last
     * entry, giving group 2. With no tags the result stays 0.
     */
    private void switchTag(int position) {
        // 查找选中的组
        int selectIndex = 0; // 未找到，默认选中第一个
        List<Integer> list = new ArrayList<>(tagsInfo.values());
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i + 1 >= list.size()) {
                    // 位置在最后一组之后，选中最后一组
                    selectIndex = i;
                    break;
                }
                if (list.get(i + 1) == position) {
                    selectIndex = i + 1;
                    break;
                }
                if (list.get(i) <= position && list.get(i + 1) > position) {
                    selectIndex = i;
                    break;
                }
            }
        }
        // 切换选中标签
        int count = index.getChildCount();
        // If there are no more labels than selectIndex, no label's style is changed.
        if (count > selectIndex) {
            for (int i = 0; i < count; i++) {
                View child = index.getChildAt(i);
                if (child instanceof TextView) {
                    boolean isSelected = i == selectIndex;
                    // A resource id of 0 removes the background from unselected labels.
                    child.setBackgroundResource(isSelected ? R.drawable.bg_20_ec4b39 : 0);
                    ((TextView) child).setTextColor(getResources().getColor(isSelected ? R.color.white : R.color.color_of_333333));
                }
            }
        }
    }

    public interface BannerItemClickListener {
        /**
         * Receives the page position and the ViewImageBean shown on that page.
         */
        void onBannerItemClick(int pos, Object source);
    }
}

/*
 * Paged grid of function tiles. The constructor splits the flat list into pages of eight, and each
 * page fills an AutoArrangeViewGroup with one inflated tile per item. getCount and getItemSize
 * both return the page count, so BasePagerAdapter's modulo leaves the page index unchanged.
 * initView takes its tiles from that page's slice of datas. Child taps reach an
 * OnClickChildListener with the page index, the tile index and the tapped item.
 */
package com.braretix.fangyou.agent.business.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinolia.basemode.widget.AutoArrangeViewGroup;
import com.braretix.fangyou.agent.R;
import com.melbetor.library.helper.ImageLoader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */

public class HomeFunctionAdapter extends BasePagerAdapter<HomeFunctionAdapter.FunctionBean> {

    /**
     * Number of tiles on each page.
     */
    private int size = 8;
    /**
     * Hides BasePagerAdapter's listener field of the same name. initView calls only this
     * OnClickChildListener.
     */
    OnClickChildListener listener;
    /**
     * Pages of at most eight items, built once in the constructor; later changes to the passed
     * list do not regroup them.
     */
    private List<List<FunctionBean>> datas = new ArrayList<>();


    public HomeFunctionAdapter(List<FunctionBean> list, int childViewID) {
        super(list, childViewID);
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                // A new page starts at every eighth item. Example: 10 items give pages of 8 and 2,
                // so getCount returns 2.
                if (i % size == 0) datas.add(new ArrayList<FunctionBean>());
                datas.get(datas.size() - 1).add(list.get(i));
            }
        }

    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public int getItemSize() {
        // Since the position is always below the page count, position % getItemSize() equals the
        // position. The item argument then becomes the flat list's element at the page index,
        // which initView does not use.
        return datas.size();
    }

    @Override
    public void initView(View view, int position, FunctionBean banner) {
        AutoArrangeViewGroup autoArrangeViewGroup = view.findViewById(R.id.auto_view);
        // Tiles come from this page's slice, not from the item argument.
        for (FunctionBean bean : datas.get(position)) {
            View v = creatView(view.getContext(), autoArrangeViewGroup, bean);
            autoArrangeViewGroup.addChildView(v);
            autoArrangeViewGroup.setChildClickListener(new AutoArrangeViewGroup.ChildClickListener() {
                @Override
                public void onChildClick(View view, int p) {
                    // p is the tile's index within the page and is used to look up the tapped bean
                    // in datas.
                    if (listener != null)
                        listener.clickChild(view, position, p, datas.get(position).get(p));
                }
            });
        }
    }

    private View creatView(Context context, ViewGroup viewGroup, FunctionBean bean) {
        // The inflater uses the group's own context; the context parameter is used only for image
        // loading.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.nh_item_home_auto, viewGroup, false);
        ImageView imageView = view.findViewById(R.id.img);
        TextView textView = view.findViewById(R.id.tv);
        TextView tvNew = view.findViewById(R.id.tv_new);
        ImageLoader.loadImage(context, bean.getImgID(), imageView);
        textView.setText(bean.getTitle());
        // The badge shows whenever tvNew is non-null, so an empty string still shows an empty
        // badge.
        if (bean.getTvNew() != null) {
            tvNew.setVisibility(View.VISIBLE);
            tvNew.setText(bean.getTvNew());
        } else {
            tvNew.setVisibility(View.GONE);
        }

        return view;
    }

    public void setListener(OnClickChildListener onClickChildListener) {
        this.listener = onClickChildListener;
    }

    public interface OnClickChildListener {
        void clickChild(View child, int position, int childPosition, FunctionBean childT);
    }

    /**
     * Data for one tile: an image resource id, a title and optional badge text, where null hides
     * the badge.
     */
    public static class FunctionBean {

        private String title;

        private String tvNew;

        private int imgID;


        public FunctionBean(int imgID, String title) {
            this.imgID = imgID;
            this.title = title;
        }

        public FunctionBean(int imgID, String title, String tvNew) {
            this.imgID = imgID;
            this.title = title;
            this.tvNew = tvNew;
        }

        public String getTvNew() {
            return tvNew;
        }

        public void setTvNew(String tvNew) {
            this.tvNew = tvNew;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getImgID() {
            return imgID;
        }

        public void setImgID(int imgID) {
            this.imgID = imgID;
        }
    }
}

/*
 * Feeds a RecyclerView with a run of prebuilt image header holders followed by the beans.
 * Positions below heards.size() are headers and get view type HEADVIEWTYPE plus their index, so
 * onCreateViewHolder can hand back that exact holder instance. Later positions are shifted down by
 * the header count and use the bean's own type field, where 0 and 1 pick the two holder kinds.
 * onBindViewHolder calls getItemViewType again to choose the branch and apply the same offset.
 */
package com.braretix.fangyou.agent.business.addhouse.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.braretix.fangyou.agent.business.addhouse.holder.BaseHolder;
import com.braretix.fangyou.agent.business.addhouse.holder.ImageHeardlHolder;
import com.braretix.fangyou.agent.business.addhouse.holder.KeAndDetaiRemarklHolder;
import com.braretix.fangyou.agent.business.addhouse.holder.KeAndDetailHolder;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.HouseItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 客源添加和客源详情适配器
 */
public class KeAndDetailAdapter extends RecyclerView.Adapter{


    private Context context;

    private List<HouseItemBean<ZiKeys>> beans;

    /**
     * Header types start high so they stay clear of the bean types 0 and 1 that onCreateViewHolder
     * handles.
     */
    private final int HEADVIEWTYPE = 10001;

    /**
     * Header holders in display order; the adapter never inflates them, it returns the stored
     * instance.
     */
    public List<ImageHeardlHolder> heards;

    public KeAndDetailAdapter(List<HouseItemBean<ZiKeys>> beans , Context context){
        this.beans = beans;
        this.context = context;
        heards = new ArrayList<>();
    }


    @Override
    public int getItemViewType(int position) {
        if(position<heards.size()) {
            // Example: with two headers, position 1 gives type 10002, and onCreateViewHolder
            // returns heards.get(1).
            return position+HEADVIEWTYPE;
        }else {
            // With two headers, position 2 maps to beans.get(0).
            return beans.get(position-heards.size()).type;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == 0){
            return new KeAndDetailHolder(context , parent);
        }else if(viewType == 1){
            return new KeAndDetaiRemarklHolder(context,parent);
        }else if(viewType>=HEADVIEWTYPE){
            return (BaseHolder<List<ImageInforBean>>) heards.get(viewType-HEADVIEWTYPE);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position1) {
        int viewType = getItemViewType(position1);
        if(viewType == 0){
            int position = position1 - heards.size();
            ((BaseHolder)holder).initView(((BaseHolder)holder).getItemView() , position , beans.get(position));
        }else if(viewType == 1){
            int position = position1 - heards.size();
            ((BaseHolder)holder).initView(((BaseHolder)holder).getItemView() , position , beans.get(position));
        }else if(viewType>=HEADVIEWTYPE){
             // Headers are bound with the raw adapter position and null data, as they carry no
             // bean.
             heards.get(viewType-HEADVIEWTYPE).initView(((BaseHolder)holder).getItemView() , position1 , null);
        }
    }


    public void addHeards(ImageHeardlHolder holder){
        heards.add(holder);
        // A full refresh is used because adding a header shifts every bean down by one position.
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return beans.size()+heards.size();
    }
}

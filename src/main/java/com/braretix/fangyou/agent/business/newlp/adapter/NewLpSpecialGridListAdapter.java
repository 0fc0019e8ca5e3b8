/*
 * Shows feature-estate menu entries as RecyclerView cells. It uses the same layout_item_ts_lp cell
 * layout that SpecialLpAdapter uses in its list-view form. Each cell is a NewLpSpecialtGridHolder,
 * and binding passes the cell's menu bean to the holder's setItem.
 */
package com.braretix.fangyou.agent.business.newlp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.newlp.entity.SpecicalLpBean;
import com.braretix.fangyou.agent.business.newlp.holder.NewLpSpecialtGridHolder;
import com.melbetor.library.base.adapter.RecyclerBaseAdapter;

public class NewLpSpecialGridListAdapter extends RecyclerBaseAdapter<SpecicalLpBean.ResultBean.FeatureEstateMenusBean, RecyclerView.ViewHolder> {
    public NewLpSpecialGridListAdapter(LayoutInflater inflater) {
        super(inflater);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new NewLpSpecialtGridHolder(inflater.inflate(R.layout.layout_item_ts_lp, parent, false));

    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, SpecicalLpBean.ResultBean.FeatureEstateMenusBean obj) {

        // The cast holds because onCreateViewHolder creates NewLpSpecialtGridHolder for every view
        // type.
        NewLpSpecialtGridHolder newLpNewsHolder = (NewLpSpecialtGridHolder) holder;
        newLpNewsHolder.setItem(obj);
    }


}

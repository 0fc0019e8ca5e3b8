/*
 * Shows a grid of work items in a RecyclerView, with one cell for each WorkItemRecycleBean in the
 * list passed to the constructor. Each cell shows the item's name and sum. It also shows a message
 * dot when the bean's flag is set. A tap on a cell goes to the IWorkRecycleCallBack with the item
 * name and position. The position is passed from binding to the click listener through the cell
 * layout's view tag, so one listener per holder serves whatever row that holder is currently
 * showing.
 */
package com.braretix.fangyou.agent.business.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.main.fragment.work.IWorkRecycleCallBack;
import com.braretix.fangyou.agent.entity.work.WorkItemRecycleBean;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class WorkRecycleGridAdapter extends RecyclerView.Adapter<WorkRecycleGridAdapter.ViewHolder> {
    /**
     * Kept by reference from the constructor, so the caller and the adapter share the same list.
     */
    List<WorkItemRecycleBean> datas;
    Context mContext;
    IWorkRecycleCallBack mCallBack;

    public WorkRecycleGridAdapter(List<WorkItemRecycleBean> datas, Context mContext, IWorkRecycleCallBack callBack) {
        this.datas = datas;
        this.mContext = mContext;
        this.mCallBack = callBack;
    }

    // 自定定义viewholder
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvNum, tvItemName;
        public View point;
        public ConstraintLayout constraintLayout;

        /**
         * Looks up the child views once per holder, so binding a row does not repeat findViewById.
         */
        public ViewHolder(View view) {
            super(view);
            this.tvNum = (TextView) view.findViewById(R.id.tv_item_work_new_house_num);
            this.tvItemName = (TextView) view.findViewById(R.id.tv_item_work_new_house_name);
            this.point = view.findViewById(R.id.work_pointMsg);
            this.constraintLayout = (ConstraintLayout) view.findViewById(R.id.co_layout_item_work_grid);
        }
    }

    @Override
    public WorkRecycleGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_work_fragment_grid, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The listener is attached once, when the holder is created, so it cannot capture a row
        // index. It reads the row from the tag set in onBindViewHolder instead.
        holder.constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // For example, a holder rebound from row 2 to row 7 reports 7 here.
                int position = (int) view.getTag();

                mCallBack.onClickCallBack(datas.get(position).getItemName(), position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(WorkRecycleGridAdapter.ViewHolder holder, final int position) {
        // The click listener reads this tag to find which bean was tapped.
        holder.constraintLayout.setTag(position);
        holder.tvItemName.setText(datas.get(position).getItemName());
        holder.tvNum.setText(datas.get(position).getSum());
        if (datas.get(position).isPointMsg()) {
            holder.point.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the dot's space in the layout, so cells with and without a dot line
            // up the same.
            holder.point.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}

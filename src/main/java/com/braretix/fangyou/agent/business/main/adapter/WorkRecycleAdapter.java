/*
 * Shows WorkItemRecycleBean rows with an icon, name, count and date, and reports taps to
 * IWorkRecycleCallBack with the item name and position. The click listener is created once per
 * holder in onCreateViewHolder. It finds its row through the position tag that onBindViewHolder
 * writes on every bind, so the two methods must stay in step.
 */
package com.braretix.fangyou.agent.business.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.main.fragment.work.IWorkRecycleCallBack;
import com.braretix.fangyou.agent.entity.work.WorkItemRecycleBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;

import java.util.List;

public class WorkRecycleAdapter extends RecyclerView.Adapter<WorkRecycleAdapter.ViewHolder> {

    /**
     * The list is held by reference, so changes to the caller's list need a notify before the rows
     * reflect them.
     */
    List<WorkItemRecycleBean> datas;
    Context mContext;
    IWorkRecycleCallBack mCallBack;

    public WorkRecycleAdapter(List<WorkItemRecycleBean> datas, Context mContext, IWorkRecycleCallBack mCallBack) {
        this.datas = datas;
        this.mContext = mContext;
        this.mCallBack = mCallBack;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_fragment, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.constraintLayout.setOnClickListener( new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this,view);
                // The tag holds the position from the latest bind, and the name is read from datas
                // at tap time, so both match the row currently shown.
                int position = (Integer) view.getTag();
                mCallBack.onClickCallBack(datas.get(position).getItemName(), position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The tag has to be rewritten on every bind because a recycled holder keeps its listener
        // but now shows a different row.
        holder.constraintLayout.setTag(position);
        // Passes R.mipmap.def_pic_head as the default image along with the item's image.
        ImageLoader.loadImage(mContext, datas.get(position).getImg(), R.mipmap.def_pic_head, holder.imageItemLogo);

        holder.tvItemName.setText(datas.get(position).getItemName());
        holder.tvNum.setText(datas.get(position).getSum());
        holder.tvDate.setText(datas.get(position).getDate());
    }

    @Override
    public int getItemCount() {
        // Needs a non-null list.
        return datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageItemLogo;
        public TextView tvItemName;
        public TextView tvNum;
        public TextView tvDate;
        public ConstraintLayout constraintLayout;

        public ViewHolder(View view) {
            super(view);
            imageItemLogo = view.findViewById(R.id.img_work_item_logo);
            tvItemName = view.findViewById(R.id.tv_work_item_name);
            tvNum = view.findViewById(R.id.tv_work_fragment_num);
            tvDate = view.findViewById(R.id.tv_work_fragment_date);
            constraintLayout = view.findViewById(R.id.co_layout_item_work);
        }
    }
}

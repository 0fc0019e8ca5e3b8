/*
 * Shows a list of promoted agents in a RecyclerView, one row per entry of the supplied list, each
 * with an avatar, name, department and phone number. Rows are inflated from item_recommend_agent,
 * and ViewHolder looks up their child views once. onBindViewHolder then copies the entry at the
 * row's position into those views.
 */
package com.braretix.fangyou.agent.business.recommend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.entity.PromotionalsBean;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.widget.CircleImageView;
import com.melbetor.library.helper.ImageLoader.ImageLoader;

import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so the adapter shows whatever this list holds; changes to it
     * appear only after the adapter is notified.
     */
    List<PromotionalsBean.PromotionalListsBean> datas;
    Context mContext;

    public RecommendAdapter(List<PromotionalsBean.PromotionalListsBean> datas, Context mContext) {
        this.datas = datas;
        this.mContext = mContext;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_agent, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The avatar is loaded through mContext, with def_pic_head as the placeholder. All four
        // views are set on every bind, so a recycled row never keeps the previous entry's values.
        ImageLoader.loadImage(mContext, datas.get(position).getAvatar(), R.mipmap.def_pic_head, holder.mImageView);
        holder.tvAgentName.setText(datas.get(position).getEmployeeName());
        holder.tvAgentRoad.setText(datas.get(position).getDepartmentName());
        holder.tvAgentTel.setText(datas.get(position).getPhone());

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView mImageView;
        public TextView tvAgentName;
        public TextView tvAgentRoad;
        public TextView tvAgentTel;

        /**
         * Finds the four child views once, when the row is inflated, so binding a recycled row
         * does not repeat the lookups.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.img_recommend_agent_head);
            tvAgentName =  itemView.findViewById(R.id.tv_recommend_agent_name);
            tvAgentRoad =  itemView.findViewById(R.id.tv_recommend_agent_road);
            tvAgentTel =  itemView.findViewById(R.id.tv_recommend_agent_tel);
        }

    }
}

/*
 * Shows the poster template choices as a RecyclerView list of images. Each row shows the image
 * whose resource id is at its position, and the row's label is visible only on the currently
 * selected position. Row clicks are handled by the adapter itself, which reads the row position
 * from the view tag, updates the selection and forwards the position to an optional
 * OnItemClickListener. The adapter never calls notify methods, so the caller must refresh the rows
 * after a selection changes.
 */
package com.braretix.fangyou.agent.business.poster.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.poster.bean.PosterChooseItemBean;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class PosterChooseAdapter extends RecyclerView.Adapter<PosterChooseAdapter.ViewHolder> implements View.OnClickListener{


    // 点击事件接口
    private OnItemClickListener mItemClickListener;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTextView;
        public ImageView mImageView;

        public ViewHolder(View itemView) {
            super(itemView);

            mImageView = (ImageView) itemView.findViewById(R.id.img_item_poster_model_choose_recyc);
            mTextView = (TextView) itemView.findViewById(R.id.tv_item_poster_model_choose_recyc);

        }


    }

    /**
     * Drawable resource ids, one per row; its length is the row count.
     */
    private int[] datas = null;
    /**
     * Selected position; set from the item bean, by setNowSelect, or by a click when a listener is
     * set.
     */
    private int nowSelect = 0;
    /**
     * Previous selection, saved on each click before nowSelect changes.
     */
    private int lastSelect = 0;

    public PosterChooseAdapter(PosterChooseItemBean itemBean) {
        datas = itemBean.getDatas();
        nowSelect = itemBean.getNowSelect();
    }


    /**
     * Changes only the stored selection; rows show it only after the caller refreshes them.
     */
    public void setNowSelect(int nowSelect) {
        this.nowSelect = nowSelect;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_poster_model_choose, parent, false);
        // 将创建的View注册点击事件
        ViewHolder viewHolder = new ViewHolder(convertView);
        // One listener (this adapter) serves every row; onClick tells rows apart by the tag set in
        // onBindViewHolder.
        convertView.setOnClickListener(this);
        return viewHolder;
    }

    public void setItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mImageView.setImageResource(datas[position]);

        // The position is stored as an Integer tag so that onClick can recover it.
        holder.itemView.setTag(position);

        //上次选中且已不是当前选中的条目则不可见
        if (lastSelect == position && lastSelect != nowSelect) {
            holder.mTextView.setVisibility(View.INVISIBLE);
        } else {
            if (nowSelect == position) {
                holder.mTextView.setVisibility(View.VISIBLE);
            } else {
                holder.mTextView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return datas.length;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        //保存选择的数据
        lastSelect = nowSelect;
        //如果被添加了监听器就触发
        if (mItemClickListener != null) {
            // The selection only moves when a listener is set; lastSelect is updated either way.
            nowSelect = (int) v.getTag();
            mItemClickListener.onItemClick((int) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}

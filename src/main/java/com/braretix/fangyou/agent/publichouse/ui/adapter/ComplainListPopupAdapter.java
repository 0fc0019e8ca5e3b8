/*
 * Single-choice list for a popup: each row shows a name, plus an arrow icon and a highlight colour
 * when selected. The selection lives in the items' own flags. onBindViewHolder records the
 * selected row in lastPosition. A row tap clears that item, marks the tapped one, notifies the
 * callback and redraws the whole list.
 */
package com.braretix.fangyou.agent.publichouse.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.model.entity.PHComplainListPopupBean;
import com.braretix.fangyou.agent.publichouse.ui.holder.ComplainListPopupHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class ComplainListPopupAdapter extends RecyclerView.Adapter<ComplainListPopupHolder> {

    Context mContext;
    List<PHComplainListPopupBean> mList;
    IOnClickCallBack callBack;


    /**
     * Receives the adapter position of a tapped row after that row's selected flag has been set.
     */
    public interface IOnClickCallBack {
        public void onClickItem(int pos);
    }

    /**
     * Without a callback, taps still change the selection but notify no one.
     */
    public ComplainListPopupAdapter(Context context, List<PHComplainListPopupBean> list) {
        mContext = context;
        mList = list;

    }

    public ComplainListPopupAdapter(Context context, List<PHComplainListPopupBean> list, IOnClickCallBack callBack) {
        mContext = context;
        mList = list;
        this.callBack = callBack;

    }

    @NonNull
    @Override
    public ComplainListPopupHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_complain_pop_view, parent, false);
        ComplainListPopupHolder holder = new ComplainListPopupHolder(view);
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The position is read at click time, not captured when the holder is created, so
                // a recycled holder reports its current row.
                int pos = holder.getAdapterPosition();
                // lastPosition is updated only during binding, so it names the row last bound as
                // selected; it starts at 0 before any selected row is bound.
                if (mList.get(lastPosition) != null) {
                    mList.get(lastPosition).setSelect(false);
                }
                mList.get(pos).setSelect(true);
                if (callBack != null) {
                    callBack.onClickItem(pos);
                }
                // A full redraw rebinds every row, which is what moves lastPosition to the new
                // selection.
                notifyDataSetChanged();
            }
        });
        return holder;
    }

    /**
     * Index of the selected row; written in onBindViewHolder and read in the click handler.
     */
    int lastPosition;

    @Override
    public void onBindViewHolder(@NonNull ComplainListPopupHolder holder, int position) {
        if (mList.get(position).isSelect()) {
            lastPosition = position;
        }
        holder.tvContent.setText(mList.get(position).getName());
        if (mList.get(position).isSelect()) {
            holder.imgGo.setVisibility(View.VISIBLE);
            holder.tvContent.setTextColor(mContext.getResources().getColor(R.color.color_of_ec4b39));

        } else {
            holder.imgGo.setVisibility(View.INVISIBLE);
            holder.tvContent.setTextColor(mContext.getResources().getColor(R.color.color_of_333333));
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


}

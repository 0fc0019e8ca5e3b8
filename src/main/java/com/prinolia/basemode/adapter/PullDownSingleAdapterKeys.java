/*
 * Lists the name of each Keys entry as single-choice rows in a RecyclerView and reports taps to an
 * OnItemClickListener. A tap stores the row index in pos and the row's name in text. Binding gives
 * the selected text colour to the row whose index equals pos, and shows the check mark on every
 * row whose name equals text. setPos and clearPos change pos and redraw the whole list, and a
 * redraw like that is what brings a tap's choice on screen.
 */
package com.prinolia.basemode.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.R;
import com.prinolia.basemode.utils.database.Keys;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class PullDownSingleAdapterKeys extends RecyclerView.Adapter<PullDownSingleAdapterKeys.RecyclerViewHolder> {


    private Context mContext;
    private List<Keys> mListData;
    private int selectedTxtId;
    private int normalTxtId;
    private int bgColorId;
    private OnItemClickListener mOnItemClickListener;
    private View.OnClickListener onClickListener;
    /**
     * Index of the chosen row, or -1 for none; it drives only the selected text colour.
     */
    private int pos = -1;
    /**
     * Name of the last tapped row, null until the first tap. It drives the check mark, and
     * clearPos does not reset it, so the mark stays after the colour is cleared.
     */
    String text;

    public void clearPos() {
        pos = -1;
        notifyDataSetChanged();
    }
    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }


    public List<Keys> getData(){
        return mListData;
    }

    public PullDownSingleAdapterKeys(Context context, List<Keys> listData, int bgColorId, int selectedTxtId, int normalTxtId) {
        this.mContext = context;
        this.mListData = listData;
        this.selectedTxtId = selectedTxtId;
        this.normalTxtId = normalTxtId;
        this.bgColorId = bgColorId;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        return new RecyclerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_pull_down, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {


        // The handler is attached only if a listener is already set when the row is bound; rows
        // bound before setOnItemClickListener get no handler until they are bound again.
        if (mOnItemClickListener != null) {
            holder.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Only fields change here and nothing is notified, so the highlight appears on
                    // the next bind, for example after setPos. Example: tapping the second of A,
                    // B, C gives pos 1 and text "B".
                    pos = position;
                    text = mListData.get(position).name;
                    mOnItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition(), mListData.get(position).name);

                }
            });
        }
        String str = "";
        if (mListData != null && position < mListData.size()) {
            str = mListData.get(position).name;
        }

        // Reset first, because the holder may be recycled from a row that showed the mark.
        setSelectedView(false,holder.llChoose,holder.ivChoose);
        if(TextUtils.equals(text,mListData.get(position).name)){
            setSelectedView(true,holder.llChoose,holder.ivChoose);
        }
        holder.tv.setText(str);
        holder.ll.setBackgroundColor(ContextCompat.getColor(mContext, bgColorId));
        // A pos of -1 never equals a row index, so no row is coloured as selected while nothing is
        // chosen.
        if (pos == position && pos != -1) {

            holder.tv.setTextColor(ContextCompat.getColor(mContext, selectedTxtId));
        } else {
            holder.tv.setTextColor(ContextCompat.getColor(mContext, normalTxtId));
        }
        // The divider is hidden on every row.
        holder.line.setVisibility(View.INVISIBLE);
    }

    private void setSelectedView(boolean isShowChoose, LinearLayout llChoose, ImageView ivChoose) {

        if(isShowChoose){
            ivChoose.setVisibility(View.VISIBLE);
            llChoose.setBackgroundResource(R.drawable.oval_8_stroke_ec4b39);
        }else{
            ivChoose.setVisibility(View.GONE);
            llChoose.setBackgroundResource(R.drawable.oval_10_bfbfbf);
        }

    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll,llChoose;
        TextView tv;
        ImageView ivChoose;
        View line, lineBottom;

        RecyclerViewHolder(View view) {
            super(view);
            tv = (TextView) view.findViewById(R.id.tv);
            line = view.findViewById(R.id.line);
            lineBottom = view.findViewById(R.id.lineBottom);
            ll = view.findViewById(R.id.ll);
            llChoose = view.findViewById(R.id.llChoose);
            ivChoose = view.findViewById(R.id.ivChoose);
        }
    }



    public interface OnItemClickListener {
        void onItemClick(View view, int position, String str);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }



}

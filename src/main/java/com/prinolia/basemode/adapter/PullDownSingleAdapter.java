/*
 * Shows a list of strings as a single-choice pull-down. One position, held in pos with -1 meaning
 * none, is drawn in the selected text color and every other row in the normal color. A row click
 * stores its position and hands the view, the layout position and the text to the listener. setPos
 * and clearPos change the choice and refresh the list. On every row the choice circle is drawn
 * unchecked and the divider is hidden.
 */
package com.prinolia.basemode.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class PullDownSingleAdapter extends RecyclerView.Adapter<PullDownSingleAdapter.RecyclerViewHolder> {
    private Context mContext;
    private List<String> mListData;
    private int normalTxtId;
    private int selectedTxtId;

    private int bgColorId;

    private OnItemClickListener mOnItemClickListener;
    private View.OnClickListener onClickListener;
    /**
     * -1 means no row is chosen.
     */
    private int pos = -1;


    public PullDownSingleAdapter(Context context, List<String> mListData, int bgColor, int selectedTxt, int normalTxt) {
        mContext = context;
        this.mListData = mListData;
        selectedTxtId = selectedTxt;
        normalTxtId = normalTxt;
        bgColorId = bgColor;
    }

    public void clearPos() {
        pos = -1;
        notifyDataSetChanged();
    }

    public int getPos() {
        return pos;
    }

    /**
     * Refreshes so the old and new rows recolor. There is no range check: a value outside the list
     * matches no row, so nothing is highlighted.
     */
    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    /**
     * Returns the field itself, not a copy, so edits made through it show only after the adapter
     * is refreshed.
     */
    public List<String> getData(){
        return mListData;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_pull_down, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
        // The handler is attached only if a listener is set before the row binds.
        if (mOnItemClickListener != null) {
            holder.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The click records pos without refreshing, so the new highlight appears only
                    // once the rows are rebound, for example by setPos.
                    pos = position;
                    mOnItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition(), mListData.get(position));
                }
            });
        }
        String data = "";
        if (mListData != null && position < mListData.size()) {
            data = mListData.get(position);
        }
        // Reset on every bind so a recycled holder never keeps a checked circle.
        setSelectedView(false, holder.llChoose, holder.ivChoose);
        holder.tv.setText(data);
        holder.ll.setBackgroundColor(ContextCompat.getColor(mContext, bgColorId));

        // With pos at -1 no row matches, so every row uses the normal color.
        if (pos == position && pos != -1) {
            holder.tv.setTextColor(ContextCompat.getColor(mContext, selectedTxtId));
        } else {
            holder.tv.setTextColor(ContextCompat.getColor(mContext, normalTxtId));
        }
        // Hidden on every row, but the divider keeps its space.
        holder.line.setVisibility(View.INVISIBLE);
    }

    private void setSelectedView(boolean is, LinearLayout ll, ImageView iv) {
        if (is) {
            iv.setVisibility(View.VISIBLE);
            ll.setBackgroundResource(R.drawable.oval_8_stroke_ec4b39);
        } else {
            iv.setVisibility(View.GONE);
            ll.setBackgroundResource(R.drawable.oval_10_bfbfbf);
        }
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos, String data);
    }

    static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        TextView tv;
        LinearLayout ll;
        View line;
        View lineBottom;
        ImageView ivChoose;
        LinearLayout llChoose;

        RecyclerViewHolder(View view) {
            super(view);
            tv = (TextView) view.findViewById(R.id.tv);
            line = view.findViewById(R.id.line);
            lineBottom = view.findViewById(R.id.lineBottom);
            ll = (LinearLayout) view.findViewById(R.id.ll);
            llChoose = (LinearLayout) view.findViewById(R.id.llChoose);
            ivChoose = (ImageView) view.findViewById(R.id.ivChoose);
        }
    }
}

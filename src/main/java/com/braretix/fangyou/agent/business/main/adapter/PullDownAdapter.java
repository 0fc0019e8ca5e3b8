/*
 * Backs a single-choice drop-down list of strings, each row showing its text on a fixed background
 * colour. onBindViewHolder picks the selected or normal text colour from the mode and positions
 * set by setClickPos and setClickPosSaveFst. In mode 1 the row equal to pos is highlighted. In
 * mode 2 that row is highlighted only while posFst equals posSave. Taps go straight to the
 * OnItemClickListener, while setSelectedPosition keeps a separate selected index and text.
 */
package com.braretix.fangyou.agent.business.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class PullDownAdapter extends RecyclerView.Adapter<PullDownAdapter.RecyclerViewHolder> {
    private Context mContext;
    private List<String> mListData;
    private float textSize;

    /**
     * posFst holds the last position passed to setClickPos with mode 2, and posSave holds the
     * value from setClickPosSaveFst; mode 2 compares the two.
     */
    private int posFst;
    private int posSave;

    private View.OnClickListener onClickListener;
    private OnItemClickListener mOnItemClickListener;
    private boolean boolHide = false;

    private int bgColorId;
    private int selectedTxtId;
    private int normalTxtId;

    /**
     * These are kept by setSelectedPosition and the click handler from init; onBindViewHolder does
     * not read them.
     */
    private int selectedPos = -1;
    private String selectedText = "";

    /**
     * pos stays at -1, which means no highlight, until setClickPos is called with a mode other
     * than 2.
     */
    private int pos = -1;
    private int type;

    public void hideLine() {
        boolHide = true;
    }

    public PullDownAdapter(Context mContext, List<String> mListData, int bgColorId, int selectedTxtId, int normalTxtId) {
        this.mContext = mContext;
        this.mListData = mListData;
        this.selectedTxtId = selectedTxtId;
        this.normalTxtId = normalTxtId;
        this.bgColorId = bgColorId;
        init();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(
                mContext).inflate(R.layout.layout_item_pull_down, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
        // Only rows bound after a listener is set get a tap handler. getLayoutPosition reports the
        // row's position at tap time rather than the position captured at bind.
        if (mOnItemClickListener != null) {
            holder.tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    mOnItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
        }
        String text = "";
        // A position past the end of the list, or a null list here, shows empty text instead of
        // throwing.
        if (mListData != null && position < mListData.size()) {
            text = mListData.get(position);
        }
        holder.tv.setText(text);
        holder.ll.setBackgroundColor(ContextCompat.getColor(mContext, bgColorId));
        // For example, setClickPos(1, 3) colours row 3 as selected. With pos already at 2,
        // setClickPos(2, 5) and a posSave of 5 colour row 2; a posSave of 4 leaves every row
        // normal.
        if (pos != -1) {
            //1筛选条件单选  2 筛选条件分单选
            if (type == 1) {
                if (pos == position) {
                    holder.tv.setTextColor(ContextCompat.getColor(mContext, selectedTxtId));
                } else {
                    holder.tv.setTextColor(ContextCompat.getColor(mContext, normalTxtId));
                }
            } else if (type == 2) {
                if (posFst == posSave) {
                    if (pos == position) {
                        holder.tv.setTextColor(ContextCompat.getColor(mContext,
                                selectedTxtId));
                    } else {
                        holder.tv.setTextColor(ContextCompat.getColor(mContext, normalTxtId));
                    }
                } else {
                    holder.tv.setTextColor(ContextCompat.getColor(mContext, normalTxtId));
                }
            } else {
                holder.tv.setTextColor(ContextCompat.getColor(mContext, normalTxtId));
            }
        } else {
            holder.tv.setTextColor(ContextCompat.getColor(mContext, normalTxtId));
        }
        // No branch sets the line back to visible, so after hideLine every row bound from then on
        // keeps its divider hidden.
        if (boolHide) {
            holder.line.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Needs a non-null list, unlike onBindViewHolder, which tolerates null.
        return mListData.size();
    }

    static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        View line;
        LinearLayout ll;
        LinearLayout llChoose;

        RecyclerViewHolder(final View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv);
            line = itemView.findViewById(R.id.line);
            ll = (LinearLayout) itemView.findViewById(R.id.ll);
            llChoose = (LinearLayout) itemView.findViewById(R.id.llChoose);
        }
    }

    private void init() {
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                selectedPos = (int) v.getTag();
                setSelectedPosition(selectedPos);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, selectedPos);
                }
            }
        };
    }

    /**
     * Only swaps the reference; the caller has to notify the adapter for the rows to change.
     */
    public void setData(List<String> mArrayData) {
        this.mListData = mArrayData;
    }

    public void setSelectedPosition(int position) {
        // -1 clears selectedText only and does not notify. A position past the end, or a null
        // list, is ignored entirely.
        if (position == -1) {
            selectedText = "";
        } else {
            if (null == mListData || position >= mListData.size())
                return;
            selectedPos = position;
            selectedText = mListData.get(position);
            notifyDataSetChanged();
        }
    }

    public int getSelectedPosition() {
        // Returns -1 when there is no list or the stored index is past its end, for example after
        // setData with a shorter list.
        if (null == mListData || selectedPos >= mListData.size()) return -1;
        return selectedPos;
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * The mode is always stored; mode 2 writes posFst and any other mode writes pos, so in mode 2
     * the highlighted row is still the earlier pos.
     */
    public void setClickPos(int type, int position) {
        this.type = type;
        if (type == 2) {
            posFst = position;
        } else {
            pos = position;
        }
    }

    public void setClickPosSaveFst(int position) {
        posSave = position;
    }
}

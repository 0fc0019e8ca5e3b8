/*
 * RecyclerView adapter for a drop-down list of strings, backed by either a List or an array; when
 * the list is non-null it takes precedence for binding and counting. Selection is tracked by text:
 * the selection setters record a position and its string. onBindViewHolder gives any row whose
 * text equals that string the selected color, and every other row the normal color. Clicks on a
 * row's text view go to the registered OnItemClickListener with the holder's layout position.
 */
package com.braretix.fangyou.agent.demo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

/**
 * Description：下拉菜单适配器
 */
public class PullDownAdapter extends RecyclerView.Adapter<PullDownAdapter.RecyclerViewHolder> {

    private Context mContext;
    private List<String> mListData;

    private String[] mArrayData;

    /**
     * Rows are matched by text, so if two rows hold the same string, both are drawn as selected.
     */
    private String selectedText = "";
    private int selectedPos = -1;
    private View.OnClickListener onClickListener;
    private int selectedTxtId;
    private int normalTxtId;
    private int bgColorId;
    private boolean boolHide = false;
    private float textSize;

    /**
     * The three ids are color resources resolved with ContextCompat.getColor, in this order: row
     * background, selected text, normal text.
     */
    public PullDownAdapter(Context context, List<String> arrayList, int bgColorId, int selectedTxtId, int normalTxtId) {
        mContext = context;
        mListData = arrayList;
        this.selectedTxtId = selectedTxtId;
        this.normalTxtId = normalTxtId;
        this.bgColorId = bgColorId;
        init();
    }

    public PullDownAdapter(Context context, String[] arrayData, int bgColorId, int selectedTxtId, int normalTxtId) {
        mContext = context;
        mArrayData = arrayData;
        this.bgColorId = bgColorId;
        this.selectedTxtId = selectedTxtId;
        this.normalTxtId = normalTxtId;
        init();
    }

    /**
     * Once set, every row bound afterwards hides its divider, and this class never clears the
     * flag.
     */
    public void hideLine() {
        boolHide = true;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_pull_down, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // The click listener is attached only if one is registered at bind time, so call
        // setOnItemClickListener before rows are bound.
        if (mOnItemClickListener != null) {
            holder.tv.setOnClickListener (new View.OnClickListener () {
                @Override
                public void onClick(View view) {
					VdsAgent.onClick(this, view);
                    // The position is read when the click happens, not when the row is bound, so
                    // it follows the holder after it is recycled.
                    mOnItemClickListener.onItemClick (holder.itemView, holder.getLayoutPosition ());
                }
            });
        }
        // A position beyond the backing data binds an empty string instead of throwing.
        String txt = "";
        if (mListData != null) {
            if (position < mListData.size()) {
                txt = mListData.get(position);
            }
        } else {
            if (mArrayData!=null&& position < mArrayData.length) {
                txt = mArrayData[position];
            }
        }

        holder.tv.setText(txt);
        holder.tv.setBackgroundColor(ContextCompat.getColor(mContext, bgColorId));

        if (selectedText != null && selectedText.equals(txt)) {
            holder.tv.setTextColor(ContextCompat.getColor(mContext, selectedTxtId));

        } else {
            holder.tv.setTextColor(ContextCompat.getColor(mContext, normalTxtId));
        }

        if (boolHide) {
            holder.line.setVisibility(View.INVISIBLE);

        }
    }

    @Override
    public int getItemCount() {
        return mListData != null ? mListData.size() : mArrayData.length;
    }

    private void init() {
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                int tag = (Integer) view.getTag();
                selectedPos = tag;
                setSelectedPosition(selectedPos);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, selectedPos);
                }
            }
        };
    }

    /**
     * Replaces the array without notifying the adapter, and a non-null list still takes priority
     * over it.
     */
    public  void setData(String[] arrayData){
        mArrayData = arrayData;
    }

    /**
     * Passing -1 clears the text match without a redraw and leaves selectedPos unchanged. An
     * out-of-range position changes nothing. A valid position, such as 2 with a list of five,
     * stores both the position and its text and redraws all rows.
     */
    public void setSelectedPosition(int pos) {
        if (pos == -1) {
            selectedText = "";
            return;
        }
        if (mListData!=null&&pos < mListData.size()) {
            selectedPos = pos;
            selectedText = mListData.get(selectedPos);
            notifyDataSetChanged();
        }else if(mArrayData!=null&&pos < mArrayData.length){
            selectedPos = pos;
            selectedText = mArrayData[selectedPos];
            notifyDataSetChanged();
        }

    }

    /**
     * Works like setSelectedPosition but without the redraw, so the caller must notify the
     * adapter. Unlike that method, selectedPos is stored even when it is out of range.
     */
    public void setSelectedPositionNoNotify(int pos) {
        if (pos == -1) {
            selectedText = "";
            return;
        }
        selectedPos = pos;

        if (mListData!=null&&selectedPos < mListData.size()) {
            selectedText = mListData.get(selectedPos);
        }else if(mArrayData!=null&&selectedPos < mArrayData.length){
            selectedText = mArrayData[selectedPos];
        }

    }

    /**
     * Checks the array before the list and returns -1 when the stored position lies beyond the
     * backing data.
     */
    public int getSelectedPosition() {
        if(mArrayData!=null&&selectedPos < mArrayData.length){
            return selectedPos;
        }
        if(mListData!=null&&selectedPos < mListData.size()){
            return selectedPos;

        }
        return -1;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        View line;
        TextView tv;

        RecyclerViewHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv);
            line = itemView.findViewById(R.id.line);
        }

    }

    // RecyclerView的item点击接口
    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }

}

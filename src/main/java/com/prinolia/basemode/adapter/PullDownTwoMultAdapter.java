/*
 * Shows a list of strings as multi-choice rows, where row 0 acts as an "all" option, and keeps the
 * choice as text in sb. Each chosen row index is stored as a token ",N," appended in tap order, so
 * choosing 2 then 5 gives ",2,,5,". The commas on both sides keep ",2," from matching inside
 * ",12,". Tapping row 0 replaces the whole value with ",0," and saves it in hashMap under
 * selectedPos; tapping any other row drops ",0," and toggles that row's token. setData(list, pos)
 * swaps in a new list and restores sb from the value saved under pos, while getValue, setValue and
 * clearValue read or overwrite sb directly.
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

import java.util.HashMap;
import java.util.List;

public class PullDownTwoMultAdapter extends RecyclerView.Adapter<PullDownTwoMultAdapter.RecyclerViewHolder> {


    private Context mContext;

    private int selectedTxtId;
    private int normalTxtId;
    private int bgColorId;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Current choice as ",N," tokens; empty means nothing is chosen.
     */
    private StringBuilder sb = new StringBuilder();
    /**
     * Saved choices keyed by list position; saveValue clears the map before each put, so it holds
     * at most one entry.
     */
    private HashMap<Integer, String> hashMap = new HashMap<>();
    /**
     * When true, binding hides the check area on row 0 and shows it on every other row.
     */
    private boolean isShowChoose = true;

    private View.OnClickListener onClickListener;
    private int selectedPos = -1;
    private String selectedText = "";
    private int value1Pos = -1;
    private int value2Pos = -1;
    private int value1PosSave = -1;
    private boolean isShowleftLine = false;
    private int size;
    private int posSave = -1;
    private String value;

    public PullDownTwoMultAdapter(Context context,int bgColorId, int selectedTxtId, int normalTxtId) {
        this.mContext = context;
        this.selectedTxtId = selectedTxtId;
        this.normalTxtId = normalTxtId;
        this.bgColorId = bgColorId;
        init();
    }


    private List<String> mListData;


    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        return new RecyclerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_pull_down, viewGroup, false));
    }


    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {

        if (mOnItemClickListener != null) {
            holder.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Snapshot taken before any change, so the token searches below run on the
                    // value as it stood when the row was tapped.
                    String s = sb.toString();
                    if (position == 0) {
                        // Choosing "all" drops every other token and, unlike any other tap, saves
                        // the value under selectedPos.
                        sb.replace(0, sb.length(), ",0,");
                        saveValue(selectedPos, ",0,");
                    } else {
                        int start0 = s.indexOf(",0,");
                        if (position != 0 && (start0) != -1) {
                            // Example: with sb ",0," and row 3 tapped, ",0," is removed here;
                            // since ",3," was absent, it is then appended, leaving ",3,".
                            sb.replace(start0, start0 + 3, "");
                        }
                        String token = "," + position + ",";
                        int start = s.indexOf(token);

                        // Example: with sb ",2,,5," and row 2 tapped, ",2," is found at index 0
                        // and removed, leaving ",5,".
                        if (start != -1) {   //有这个值就去掉
                            sb.replace(start, start + token.length(), "");
                        } else {
                            sb.append(token);
                        }
                    }


                    // Only the row 0 path redraws, through saveValue; other taps change sb without
                    // notifying, so their rows update on the next bind.
                    mOnItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
        }
        String str = "";
        if (mListData != null && position < mListData.size()) {
            str = mListData.get(position);
        }

        setSelectedView(false, holder.llChoose, holder.ivChoose);
        holder.tv.setText(str);
        holder.ll.setBackgroundColor(ContextCompat.getColor(mContext, bgColorId));

        // The outer branch covers every row except row 0 while ",0," is set. A row is shown as
        // chosen only if its token is present and "all" is not.
        if (sb.toString().indexOf(",0,") == -1 || position != 0) { //不包含全部两个字即可以选其他选项
            if (sb.toString().indexOf("," + position + ",") != -1 && sb.toString().indexOf(",0,") == -1) {
                holder.tv.setTextColor(ContextCompat.getColor(mContext, selectedTxtId));
                setSelectedView(true, holder.llChoose, holder.ivChoose);
            } else {
                holder.tv.setTextColor(ContextCompat.getColor(mContext, normalTxtId));

                setSelectedView(false, holder.llChoose, holder.ivChoose);
            }
        } else {
            // Row 0, while "all" is chosen, gets the selected text colour but no check mark.
            holder.tv.setTextColor(ContextCompat.getColor(mContext, selectedTxtId));
            setSelectedView(false, holder.llChoose, holder.ivChoose);
        }

        if (isShowleftLine) {
            holder.line.setVisibility(View.INVISIBLE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
        // After hideChoose this block is skipped, so llChoose keeps whatever visibility the
        // recycled view already had.
        if (isShowChoose) {
            if (position == 0) {
                holder.llChoose.setVisibility(View.GONE);
            } else {
                holder.llChoose.setVisibility(View.VISIBLE);
            }
        }

    }

    public void hideChoose() {

        isShowChoose = false;
    }

    private void setSelectedView(boolean isShowChoose, LinearLayout llChoose, ImageView ivChoose) {

        if (isShowChoose) {
            ivChoose.setVisibility(View.VISIBLE);
            llChoose.setBackgroundResource(R.drawable.oval_8_stroke_ec4b39);
        } else {
            ivChoose.setVisibility(View.GONE);
            llChoose.setBackgroundResource(R.drawable.oval_10_bfbfbf);
        }

    }

    @Override
    public int getItemCount() {
        return mListData != null ? mListData.size() : 0;
    }

    static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll, llChoose;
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


    public void setData(List<String> listData, int pos) {

        selectedPos = pos;
        this.mListData = listData;
        // A saved value is found only if pos is the key last passed to saveValue; otherwise the
        // choice starts empty.
        String positionValue = hashMap.get(pos);
        if (positionValue != null) {
            sb.replace(0, sb.length(), positionValue);
        } else
            sb.replace(0, sb.length(), "");
        notifyDataSetChanged();
    }

    /**
     * Replaces the list but keeps sb, so the stored tokens now refer to the same indexes in the
     * new list.
     */
    public void setData(List<String> listData) {

        this.mListData = listData;
        notifyDataSetChanged();
    }


    public String getDataStr(int value1) {


        // There is no bounds check, so an index outside the list throws.
        return mListData.get(value1);
    }

    private void init() {

        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The tag must hold an Integer row index, or this cast fails.
                selectedPos = (int) v.getTag();
                setSelectedPosition(selectedPos);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, selectedPos);
                }
            }
        };
    }


    /**
     * @param pos 设置选择项的位置
     */
    public void setSelectedPosition(int pos) {
        // -1 clears the text but keeps selectedPos and does not redraw; an index at or past the
        // list size is ignored.
        if (pos == -1) {
            selectedText = "";
            return;
        }
        if (mListData != null && pos < mListData.size()) {
            selectedPos = pos;
            selectedText = mListData.get(selectedPos);
            notifyDataSetChanged();
        }
    }

    public int getSelectedPosition() {
        // A null list or a position at or past the list size gives -1.
        if (mListData != null && selectedPos < mListData.size()) {
            return selectedPos;
        }
        return -1;
    }


    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }

    public void setLeftLine(boolean showleftLine) {
        this.isShowleftLine = showleftLine;
    }

    public void saveValue(int selectedPos, String str) {
        posSave = selectedPos;
        hashMap.clear();
        hashMap.put(selectedPos, str);
        notifyDataSetChanged();

    }

    public String getValue() {

        return sb.toString();
    }


    public void setValue(String str) {
        sb.replace(0, sb.length(), str);
        notifyDataSetChanged();
    }


    public String getValueSave() {
        // Null before any saveValue call or after clearValueSave.
        return hashMap.get(posSave);

    }

    public void clearValueSave() {

        hashMap.clear();
    }

    public void clearValue() {

        // Empties the choice without redrawing.
        sb.replace(0, sb.length(), "");

    }

    public List<String> getData() {

        return mListData;
    }
}

/*
 * Drives a pull-down list of strings in one of three modes chosen by type. Type 1 highlights a
 * single first-level choice. Type 2 highlights a second-level choice only while the open first
 * level matches the saved one. Type 3 is a multi-select in which position 0 clears all other
 * choices. Multi-select choices are kept in sbChoose as ",n," tokens; saveData stores a committed
 * copy, and setClickPos1 restores it when the same first level is reopened. A click updates this
 * state and forwards the holder's layout position to the listener without refreshing, and each
 * bind recomputes text color, the choice circle and the divider from these fields.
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
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class PullDownAdapter2 extends RecyclerView.Adapter<PullDownAdapter2.RecyclerViewHolder> {

    private Context mContext;
    private List<String> mListData;
    private int normalTxtId;
    private int selectedTxtId;
    private int bgColorId;
    /**
     * 1, 2 or 3 selects the highlight mode used in onBindViewHolder. Any other value leaves text
     * color and the choice circle as the layout or a recycled row left them.
     */
    private int type = 1;

    private String defValue;

    /**
     * Working multi-select state for type 3: the tokens for positions 2 and 5 read ",2,,5,".
     */
    private StringBuilder sbChoose = new StringBuilder();
    private boolean isBuXian = false;

    /**
     * Committed copies set by saveData. setClickPos1 rebuilds the working choices from them, and a
     * position 0 click empties them.
     */
    private StringBuilder sbChooseSave = new StringBuilder();
    private boolean isBuXianSave = false;

    private boolean isSel = false;

    //当前单击位置
    private int selectedPos = -1;
    private String selectedText = "";

    //一级点击的位置
    private int value1Pos = -1;
    //二级点击的位置
    private int value2Pos = -1;

    //一级点击的位置
    private int value1PosSave = -1;

    private OnItemClickListener mOnItemClickListener;
    private View.OnClickListener onClickListener;
    private int size;
    private boolean isShowleftLine = false;

    public PullDownAdapter2(Context context, List<String> mListData, int bgColor, int selectedTxt, int normalTxt) {
        mContext = context;
        this.mListData = mListData;
        selectedTxtId = selectedTxt;
        normalTxtId = normalTxt;
        bgColorId = bgColor;
        init();
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Scans the whole list without stopping, so with duplicates the last match wins: for [A, B, A]
     * and defValue A, n is 2. With no match, n stays -1. Type 1 stores n as the saved first-level
     * index; every other type stores it as the second-level index.
     */
    public void setDefValue(String defValue) {
        this.defValue = defValue;
        int n = -1;
        for (int i = 0; i < mListData.size(); i++) {
            if (TextUtils.equals(mListData.get(i), defValue)) {
                n = i;
            }
        }
        if (type == 1) {
            value1PosSave = n;
        } else {
            value2Pos = n;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_pull_down, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
        // The click handler is attached only if a listener is already set when the row binds, so
        // setOnItemClickListener must come before the list is shown or refreshed.
        if (mOnItemClickListener != null) {
            holder.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (type == 3) {
                        // Position 0 clears every choice, both working and saved, and sets both
                        // flags so that row 0 is drawn as chosen.
                        if (position == 0) {
                            value1PosSave = value1Pos;
                            isBuXian = true;
                            isBuXianSave = true;
                            sbChoose.replace(0, sbChoose.length(), "");
                            sbChooseSave.replace(0, sbChooseSave.length(), "");
                        } else {
                            isBuXian = false;
                            // Toggles the token. The surrounding commas keep position 1 from
                            // matching inside 11. Example: from ",2,", clicking 5 gives ",2,,5,",
                            // and clicking 2 again removes that token, leaving ",5,".
                            String item = "," + position + ",";
                            int n = (sbChoose.toString()).indexOf(item);
                            if (n != -1) {
                                sbChoose.replace(n, n + item.length(), "");
                            } else {
                                sbChoose.append(item);
                            }
                        }
                    }
                    // Every click in every mode copies value1Pos into value1PosSave, which type 2
                    // compares against before highlighting.
                    value1PosSave = value1Pos;
                    mOnItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
        }
        // Falls back to an empty label when the list is null or shorter than position.
        String data = "";
        if (mListData != null && position < mListData.size()) {
            data = mListData.get(position);
        }
        holder.tv.setText(data);
        holder.ll.setBackgroundColor(ContextCompat.getColor(mContext, bgColorId));
        // Type 1 highlights a row when it is the clicked first-level position and defValue is
        // exactly empty, or when its text equals defValue. A null defValue never passes the empty
        // test.
        if (type == 1) {
            //有value1 无value2
            if ((value1Pos != -1 && value1Pos == position && TextUtils.equals(defValue, ""))
                    || TextUtils.equals(defValue, data)) {
                holder.tv.setTextColor(ContextCompat.getColor(mContext, selectedTxtId));
            } else {
                holder.tv.setTextColor(ContextCompat.getColor(mContext, normalTxtId));
            }
        } else if (type == 2) {
            //有value1 有value2
            if ((value1Pos == value1PosSave && value2Pos == position) ||
                    (value1Pos == value1PosSave && TextUtils.equals(defValue, data))) {
                // Type 2 reaches this line only while value1Pos equals value1PosSave, and then
                // only if value2Pos points at this row or the row's text equals defValue.
                holder.tv.setTextColor(ContextCompat.getColor(mContext, selectedTxtId));
            } else {
                holder.tv.setTextColor(ContextCompat.getColor(mContext, normalTxtId));
            }
        } else if (type == 3) {
            // Type 3 selects a row when its token is in sbChoose. Row 0 is also selected when
            // nothing is chosen and either the saved flag applies to the open first level or row 0
            // was just clicked.
            if (sbChoose.toString().indexOf("," + position + ",") != -1 || (value1Pos == value1PosSave && isBuXianSave && position == 0 && sbChoose.length() == 0) || (isBuXian && position == 0 && sbChoose.length() == 0)) {
                holder.tv.setTextColor(ContextCompat.getColor(mContext, selectedTxtId));
                setSelectedView(true, holder.llChoose, holder.ivChoose);
            } else {
                holder.tv.setTextColor(ContextCompat.getColor(mContext, normalTxtId));
                setSelectedView(false, holder.llChoose, holder.ivChoose);
            }
        }

        // setLeftLine(true) hides the divider but keeps its space. The visibility is set on every
        // bind so recycled rows follow the current flag.
        if (isShowleftLine) {
            holder.line.setVisibility(View.INVISIBLE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
        // With isSel off, llChoose visibility is not changed here. With it on, row 0 has no choice
        // circle and every other row shows one.
        if (isSel) {
            if (position == 0) {
                holder.llChoose.setVisibility(View.GONE);
            } else {
                holder.llChoose.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setSelect(boolean sel) {
        isSel = sel;
    }

    /**
     * A chosen row shows the check image on the ec4b39 outlined oval. Any other row hides the
     * image and uses the bfbfbf oval.
     */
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

    public void setLeftLine(boolean show) {
        isShowleftLine = show;
    }

    //返回当前位置的文字
    public String getDataStr(int pos) {
        return mListData.get(pos);
    }

    private void init() {
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                selectedPos = (int) view.getTag();
                setSelectedPosition(selectedPos);
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(view, selectedPos);
            }
        };
    }

    /**
     * 设置哪个Item显示被选中
     *
     * @param pos
     */
    public void setSelectedPosition(int pos) {
        // -1 clears selectedText only and leaves selectedPos as it was. A position at or past the
        // list size changes nothing.
        if (pos == -1) {
            selectedText = "";
        } else if (mListData != null && pos < mListData.size()) {
            selectedPos = pos;
            selectedText = mListData.get(selectedPos);
            notifyDataSetChanged();
        }
    }

    public int getSelectedPosition() {
        // Returns -1 for a null list or for a stored position past the end, for example after the
        // list shrank.
        if (mListData == null || selectedPos >= mListData.size()) {
            return -1;
        }
        return selectedPos;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    /**
     * Opening a first level restores the saved choices only if it is the saved one; otherwise the
     * working choices start empty. Example: with level 3 saved as ",4,", setClickPos1(3) gives
     * ",4," and setClickPos1(1) gives an empty string.
     */
    public void setClickPos1(int i) {
        value1Pos = i;
        if (value1PosSave == i) {
            sbChoose.replace(0, sbChoose.length(), sbChooseSave.toString());
        } else {
            sbChoose.replace(0, sbChoose.length(), "");
        }
        isBuXian = false;
    }

    public String getChoose() {
        return sbChoose.toString();
    }

    public void setClickPos2(int i, int j) {
        value1PosSave = i;
        value2Pos = j;
    }

    /**
     * Resets only the working state and defValue. The copies stored by saveData remain, so
     * setClickPos1 can still restore them.
     */
    public void clearUI() {
        value1Pos = -1;
        sbChoose.replace(0, sbChoose.length(), "");
        isBuXian = false;
        defValue = "";
        notifyDataSetChanged();
    }

    public boolean getBuXian() {
        return isBuXian;
    }

    public int getPos() {
        return value1Pos;
    }

    /**
     * Commits the first-level index, the token string and the position 0 flag, so a later
     * setClickPos1 with the same index brings them back.
     */
    public void saveData(int i, String s, boolean b) {
        value1PosSave = i;
        sbChooseSave.replace(0, sbChooseSave.length(), s);
        isBuXianSave = b;
    }

    static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        TextView tv;
        LinearLayout ll;
        View line;
        ImageView ivChoose;
        LinearLayout llChoose;

        RecyclerViewHolder(View view) {
            super(view);
            tv = (TextView) view.findViewById(R.id.tv);
            line = view.findViewById(R.id.line);
            ll = (LinearLayout) view.findViewById(R.id.ll);
            llChoose = (LinearLayout) view.findViewById(R.id.llChoose);
            ivChoose = (ImageView) view.findViewById(R.id.ivChoose);
        }
    }
}

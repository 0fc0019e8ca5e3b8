/*
 * Shows a RecyclerView list of checkable text rows, keeping each row's checked flag in a SheetBean
 * and the chosen texts in selectData. setSelects preselects rows by index or by tab-joined text.
 * Each row's click handler updates the flags, selectData and lastPosition together, reports to the
 * listener, then rebinds every row. In single mode a new selection unchecks the previous one.
 */
package com.prinolia.basemode.widget.mdialog.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.R;
import com.prinolia.basemode.widget.mdialog.control.OnSheetItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.JLog;

import java.util.ArrayList;
import java.util.List;

public class SheetAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<SheetBean> datas = new ArrayList<>();
    /**
     * Index of the most recently selected row, or -1 when none; in single mode this is the row the
     * next selection unchecks.
     */
    private int lastPosition = -1;
    /**
     * Selected texts in selection order; a click adds a text only if absent, so rows sharing a
     * text share one entry.
     */
    public List<String> selectData = new ArrayList<>();
    private boolean showEdt;
    /**
     * 单选
     */
    private boolean isSingle = true;
    private OnSheetItemClickListener listener;

    /**
     * Null or empty data leaves the list empty and ignores addEdt; ["A","B"] with addEdt gives
     * three unchecked rows, the last of type 1.
     */
    public SheetAdapter(Context context, List<String> data, boolean addEdt) {
        this.context = context;
        if (null != data && !data.isEmpty()) {
            datas.clear();
            for (String s : data) {
                datas.add(new SheetBean(s, false));
            }
            if (addEdt) {
                SheetBean bean = new SheetBean("", false, 1);
                datas.add(bean);
            }
        }
    }

    public int getLastPosition() {
        return lastPosition;
    }

    /**
     * Tab-joins and trims, so [A, B] gives "A\tB" and no selection gives an empty string;
     * setSelects(String) splits this format.
     */
    public String getSelectData() {
        StringBuffer sb = new StringBuffer();
        for (String data : selectData) {
            sb.append(data);
            sb.append("\t");
        }
        return sb.toString().trim();
    }

    /**
     * Sets only the row flag: selectData and lastPosition stay unchanged and no rebind happens;
     * position must be below the row count.
     */
    public void setSelects(int position) {
        if (position < 0) {
            return;
        }
        datas.get(position).isCheck = true;
    }

    public void setListener(OnSheetItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return datas.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SheetHolder(context, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SheetHolder) holder).initView(datas.get(position), position);
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class SheetHolder extends RecyclerView.ViewHolder {
        private CheckBox itemView;

        public SheetHolder(View itemView) {
            super(itemView);
            // The root of R.layout.item_text must be a CheckBox or this cast throws
            // ClassCastException.
            this.itemView = (CheckBox) itemView;
        }

        public SheetHolder(@NonNull Context context, @NonNull ViewGroup parent) {
            this(LayoutInflater.from(context).inflate(R.layout.item_text, parent, false));
        }

        public void initView(SheetBean data, int position) {
            itemView.setText(data.data);
            itemView.setChecked(data.isCheck);
            JLog.d(data.toString());
            // Single mode with rows A and B: clicking A reports (0, true, "A") and sets
            // lastPosition 0; clicking B unchecks A, reports (1, true, "B"); clicking B again
            // reports (1, false, "") and resets lastPosition to -1.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    data.isCheck = !data.isCheck;
                    boolean click = data.isCheck;
                    if (position == lastPosition) {
                        click = false;
                        //取消选中
                        lastPosition = -1;
                        selectData.remove(data.data);
                        if (listener != null) {
                            listener.onClick(position, click, getSelectData());
                        }
                    } else {

                        if (!selectData.contains(data.data) && data.isCheck) {
                            selectData.add(data.data);
                        } else if (!data.isCheck) {
                            selectData.remove(data.data);
                        }

                        // Done before the listener call, so the reported selection holds only the
                        // new row.
                        if (isSingle && lastPosition != -1) {
                            datas.get(lastPosition).isCheck = !datas.get(lastPosition).isCheck;
                            selectData.remove(datas.get(lastPosition).data);
                        }
                        if (listener != null) {
                            listener.onClick(position, click, getSelectData());
                        }
                        lastPosition = position;
                    }
                    // Runs after both branches so an unchecked row's text is dropped from
                    // selectData.
                    if (!data.isCheck) {
                        selectData.remove(data.data);
                    }
                    // Rebinds all rows because a single-mode click also changes the previous row.
                    notifyDataSetChanged();
                }
            });
        }

    }

    public class SheetBean {
        /**
         * 0是复选框。1是输入框。
         */
        public int type;
        public String data;
        public boolean isCheck;

        public SheetBean(String data, boolean isCheck) {
            this.data = data;
            this.isCheck = isCheck;
        }

        public SheetBean(String data, boolean isCheck, int type) {
            this.data = data;
            this.isCheck = isCheck;
            this.type = type;
        }

        @Override
        public String toString() {
            return "SheetBean{" +
                    "data='" + data + '\'' +
                    ", isCheck=" + isCheck +
                    '}';
        }
    }

    /**
     * Each tab-split piece checks the first row with equal text; in single mode selectData is
     * cleared per match, so "A\tC" leaves [C], and lastPosition is the last match.
     */
    public void setSelects(String selects) {
        if (TextUtils.isEmpty(selects)) {
            return;
        }
        String[] splits = selects.split("\\t");
        for (String split : splits) {
            for (SheetBean data : datas) {
                if (data.data.equals(split)) {
                    if (isSingle) {
                        selectData.clear();
                    }
                    selectData.add(split);
                    data.isCheck = true;
                    lastPosition = datas.indexOf(data);
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Read by every click and by setSelects(String), so set it before those.
     */
    public void setSingle(boolean single) {
        isSingle = single;
    }
}

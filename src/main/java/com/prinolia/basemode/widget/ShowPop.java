/*
 * Holds a PopupWindow with a vertical list that drops 2dp below an anchor view. initPop stores the
 * context, items, anchor and callback, then builds the popup and its adapter; show does nothing
 * until it has run. showIndexes maps each visible row to its index in items, so the adapter, the
 * highlight and the click callback all work in items indexes, not row numbers. show() refreshes
 * the adapter before each display, so changes to the shown set or the chosen item appear.
 */
package com.prinolia.basemode.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.R;
import com.prinolia.basemode.utils.BCUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.UIUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 锚点下方弹出的菜单：显示items中shows为true的项，点击回调该项在items里的下标。
 * 弹窗布局里要有id为rv的RecyclerView，条目布局里要有tv、line。
 */
public class ShowPop {
    private Context cxt;
    private PopupWindow pop;
    private View anchor;
    private String[] items;
    /**
     * Indexes into items of the rows shown, in order.
     */
    private final List<Integer> showIndexes = new ArrayList<>();
    private PopAdapter adapter;
    private BCUtils.PopCallbacks callbacks;
    /**
     * Items index drawn in chooseColor; -1 matches no row.
     */
    private int choosePos = -1;
    /**
     * A colour resource id, resolved with ContextCompat.getColor at bind time.
     */
    private int chooseColor = R.color.color_of_333333;

    /**
     * @param resLayoutId 弹窗布局
     * @param layoutItem  条目布局
     * @param items       菜单文字
     * @param shows       每项是否显示
     * @param anchor      在它下方弹出
     * @param callbacks   点击回调
     * @param width       弹窗宽度(px)
     */
    public void initPop(Context mContext, int resLayoutId, int layoutItem, String[] items, boolean[] shows,
                        View anchor, BCUtils.PopCallbacks callbacks, int width) {
        this.cxt = mContext;
        this.items = items;
        this.anchor = anchor;
        this.callbacks = callbacks;
        setShows(shows);
        @SuppressLint("InflateParams")
        View viewHead = LayoutInflater.from(mContext).inflate(resLayoutId, null);
        RecyclerView rv = viewHead.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new PopAdapter(layoutItem);
        rv.setAdapter(adapter);
        // Width in px comes from the caller; the height wraps the rows.
        pop = new PopupWindow(viewHead, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setAnimationStyle(R.style.PopupWindowAnimation);
        // Focusable plus a background lets taps outside or the back key dismiss it.
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * Rebuilt on every call; with items null the list stays empty and the popup shows no rows. For
     * example, four items with shows {true, false} give indexes 0, 2 and 3.
     */
    private void setShows(boolean[] shows) {
        showIndexes.clear();
        if (items == null) {
            return;
        }
        for (int i = 0; i < items.length; i++) {
            // An index without a flag counts as shown.
            if (shows == null || i >= shows.length || shows[i]) {
                showIndexes.add(i);
            }
        }
    }

    public void show() {
        // Before initPop both fields are null, so nothing happens.
        if (pop != null && anchor != null) {
            adapter.notifyDataSetChanged();
            pop.showAsDropDown(anchor, 0, UIUtil.dip2px(cxt, 2));
        }
    }

    /**
     * 按新的显示状态刷新后弹出
     */
    public void show(boolean[] shows) {
        setShows(shows);
        show();
    }

    /**
     * 标记选中项（items下标），用setChoosePos(pos, color)设的颜色显示
     */
    public void setChoosePos(int pos) {
        this.choosePos = pos;
        // Before initPop there is no adapter yet, and the stored position is used on the first
        // bind.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /**
     * @param colorRes 选中项的文字颜色资源
     */
    public void setChoosePos(int pos, int colorRes) {
        this.chooseColor = colorRes;
        setChoosePos(pos);
    }

    public void dismiss() {
        if (pop != null) pop.dismiss();
    }

    private class PopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int layoutItem;

        PopAdapter(int layoutItem) {
            this.layoutItem = layoutItem;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(cxt).inflate(layoutItem, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Maps the row position back to the items index, which is what the highlight and the
            // callback use.
            final int index = showIndexes.get(position);
            View convertView = holder.itemView;
            TextView tv = convertView.findViewById(R.id.tv);
            View line = convertView.findViewById(R.id.line);
            tv.setText(items[index]);
            tv.setTextColor(ContextCompat.getColor(cxt, index == choosePos ? chooseColor : R.color.color_of_333333));
            if (line != null) {
                // The divider is hidden on the last row only.
                line.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
            }
            // A new listener on every bind captures this row's items index, so a recycled view
            // reports its current item.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (callbacks != null) {
                        callbacks.onItemClick(index, items[index]);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return showIndexes.size();
        }
    }
}

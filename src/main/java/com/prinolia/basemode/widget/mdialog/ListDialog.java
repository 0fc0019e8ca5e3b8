/*
 * A bottom pop-up list chooser whose adapter comes from the subclass through initAdapter. The
 * first show builds the window: an optional title, then a RecyclerView over the datas list.
 * setDatas refills that same list and notifies the adapter, so data set before or after the first
 * show ends up in the rows. setShowTitle also works before or after the first show, because the
 * flag is kept and applied when the title is built. dimiss only acts while the window is showing.
 */
package com.prinolia.basemode.widget.mdialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.R;
import com.prinolia.basemode.utils.DeviceUtils;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 从底部弹出的列表选择框。子类在initAdapter里提供条目，点击条目时调用rightListener。
 */
public abstract class ListDialog<T> {

    protected Context context;
    /**
     * This class only stores the listener; the field is protected so subclasses can reach it.
     */
    protected onEntryListener<T> rightListener;
    /**
     * The adapter holds this same list, so setDatas refills it in place.
     */
    private final List<T> datas = new ArrayList<>();
    /**
     * Stays null until the first show, which is why setDatas checks it before notifying.
     */
    private XAdapter<T> adapter;
    private PopupWindow popupWindow;
    private TextView tvTitle;
    /**
     * Kept so that a call made before the first show still applies when creatPop builds the title.
     */
    private boolean showTitle = true;

    public ListDialog(Context context) {
        this.context = context;
    }

    /**
     * 创建列表适配器，第一次show时调用
     *
     * @param adapterContext 上下文
     * @param list           列表数据
     */
    public abstract XAdapter<T> initAdapter(Context adapterContext, List<T> list);

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
        // The title view exists only after the first show; before that, only the flag changes.
        if (tvTitle != null) {
            tvTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        }
    }

    public void setRightListener(onEntryListener<T> rightListener) {
        this.rightListener = rightListener;
    }

    /**
     * Copies into the existing list instead of replacing it, because the adapter was built over
     * that list object. A null list leaves the chooser empty.
     */
    public void setDatas(List<T> list) {
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 在view所在窗口的底部弹出
     */
    public void show(View view) {
        // The window is built lazily and then reused, so initAdapter runs at most once per
        // instance.
        if (popupWindow == null) {
            creatPop();
        }
        // The view only selects the window; Gravity.BOTTOM with zero offsets places the pop-up at
        // that window's bottom edge.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public void dimiss() {
        // Makes the call a no-op before the first show or after the pop-up has already closed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void creatPop() {
        // Created on first show, so a subclass's own fields are set before initAdapter runs.
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        tvTitle = new TextView(context);
        tvTitle.setText("请选择");
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvTitle.setTextColor(Color.parseColor("#999999"));
        int pad = DeviceUtils.dip2px(context, 12);
        // The same padding is applied on all four sides of the title.
        tvTitle.setPadding(pad, pad, pad, pad);
        tvTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        root.addView(tvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView rv = new RecyclerView(context);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is handed datas itself, the same list that setDatas later clears and
        // refills.
        adapter = initAdapter(context, datas);
        rv.setAdapter(adapter);
        root.addView(rv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Full width; the height wraps the title and the list.
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.bottom_popup_animation);
        // Focusable plus a background lets a tap outside or the back key close it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 选中回调
     */
    public interface onEntryListener<T> {
        void entryListener(List<T> entries, int position);
    }
}

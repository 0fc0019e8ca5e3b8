/*
 * Lazily builds one PopupWindow around a rounded white RecyclerView of the two system names, and
 * reuses it on later calls. Each show stores the latest callback, passes the current index to
 * PopSysAdapter, and drops the popup 4dp below the title unless it is already showing. Item clicks
 * go to that latest callback without closing the popup. Every dismissal, whether by outside tap,
 * back key or dismiss(), reaches ShowSysPopBack.
 */
package com.prinolia.basemode.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.R;
import com.prinolia.basemode.adapter.PopSysAdapter;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.DimenUtils;
import com.prinolia.basemode.utils.Param;

/**
 * 系统切换弹窗：在标题下方列出"二手房"(0)和"公盘"(1)，当前系统高亮，点击回调下标
 */
public class ShowSysPop {

    private final String[] items = {Param.ESF, Param.GP};
    private PopupWindow pop;
    private PopSysAdapter adapter;
    private BCUtils.PopCallbacks callbacks;
    private ShowSysPopBack showSysPopBack;

    public void setShowSysPopBack(ShowSysPopBack showSysPopBack) {
        this.showSysPopBack = showSysPopBack;
    }

    /**
     * @param tv        在它下方弹出
     * @param pos       当前系统：0 二手房，1 公盘
     * @param callbacks 点击回调
     */
    public void show(TextView tv, int pos, BCUtils.PopCallbacks callbacks) {
        this.callbacks = callbacks;
        // Created with the first TextView's context; later calls with another view reuse it.
        if (pop == null) {
            creatPop(tv.getContext());
        }
        adapter.setPos(pos);
        adapter.notifyDataSetChanged();
        // If the popup is already open, only the highlight and the callback change, and it is not
        // re-anchored.
        if (!pop.isShowing()) {
            pop.showAsDropDown(tv, 0, DimenUtils.dip2px(tv.getContext(), 4));
        }
    }

    private void creatPop(Context context) {
        RecyclerView rv = new RecyclerView(context);
        rv.setLayoutManager(new LinearLayoutManager(context));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(DimenUtils.dip2px(context, 4));
        rv.setBackground(bg);
        adapter = new PopSysAdapter(context, R.layout.layout_list_item_pop_sort, items);
        adapter.setOnItemClickListener(new PopSysAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, String sValue) {
                // The caller decides whether a choice closes the popup.
                if (callbacks != null) {
                    callbacks.onItemClick(pos, sValue);
                }
            }
        });
        rv.setAdapter(adapter);
        // Fixed at 110dp wide, with the height wrapping the two rows.
        pop = new PopupWindow(rv, DimenUtils.dip2px(context, 110), ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        // A transparent window background keeps the list's rounded corners visible while still
        // allowing dismissal by an outside touch.
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (showSysPopBack != null) {
                    showSysPopBack.dismiss();
                }
            }
        });
    }

    public void dismiss() {
        // The isShowing check means a call while the popup is closed does nothing.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
        }
    }

    /**
     * 弹窗关闭的回调
     */
    public interface ShowSysPopBack {
        void dismiss();
    }
}

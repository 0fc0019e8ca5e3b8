/*
 * Reports the soft keyboard appearing and disappearing by watching the window's visible height on
 * every global layout of the decor view. The first layout only records a baseline height. After
 * that, a drop or a rise larger than MIN_KEYBOARD_HEIGHT is reported as show or hide with the size
 * of the change, and becomes the new baseline. setListener is the only way in: it creates an
 * instance whose listener field is set right after registration.
 */
package com.prinolia.basemode.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听软键盘弹出/收起：比较根布局可见高度的变化
 */
public class SoftKeyBoardListener {
    /**
     * A change smaller than this (px) is a bar or layout change, not the keyboard.
     */
    private static final int MIN_KEYBOARD_HEIGHT = 200;
    private final View rootView;
    /**
     * 0 means no layout has been measured yet, so the first callback only stores a height.
     */
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    private SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                // The visible area shrank by the keyboard's height: shown.
                if (rootViewVisibleHeight - visibleHeight > MIN_KEYBOARD_HEIGHT) {
                    if (listener != null) {
                        listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                // It grew back by the keyboard's height: hidden.
                if (visibleHeight - rootViewVisibleHeight > MIN_KEYBOARD_HEIGHT) {
                    if (listener != null) {
                        listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        // No reference is returned. The instance stays reachable through the layout listener
        // registered on the decor view.
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(activity);
        softKeyBoardListener.listener = onSoftKeyBoardChangeListener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}

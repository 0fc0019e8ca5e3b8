/*
 * Keeps one overlay view attached at the end of a container. addView swaps in or reuses the
 * overlay and shows it, and hideEx hides it; both share viewEx and parentLayout.
 */
package com.prinolia.basemode.widget;

import android.view.View;
import android.view.ViewGroup;

public class LayoutCheckView {
    public View viewEx; //用来动态显示提示图层
    public ViewGroup parentLayout; //视图的父容器

    public void addView(View view,ViewGroup parentLayout){
        // A null argument is only logged through a stack trace, then the method returns with no
        // change; no exception reaches the caller.
        if (view == null){
            try {
                throw new NullPointerException("view 不能为空");
            }catch (NullPointerException e){
                e.printStackTrace();
            }
            return;
        }
        if (parentLayout == null){
            try {
                throw new NullPointerException("parentLayout 不能为空");
            }catch (NullPointerException e){
                e.printStackTrace();
            }
            return;
        }
        this.parentLayout = parentLayout;
        //如果view不为空，但是和上次的视图不同时，将上次的视图移除
        if (viewEx != null && viewEx != view) {
            parentLayout.removeView(viewEx);
            viewEx = null;
        }
        // Index equals the child count, so the overlay is appended after all existing children.
        int index = parentLayout.getChildCount();
        if (viewEx == null) {
            // 设置view
            viewEx = view;
            parentLayout.addView(viewEx, index, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // 显示消息界面的视图
        viewEx.setVisibility(View.VISIBLE);
        parentLayout.setVisibility(View.VISIBLE);
        // bringToFront moves the overlay to the top of the drawing order so it covers its
        // siblings.
        viewEx.bringToFront(); // 使视图容器可点击
    }

    public void hideEx() {
        if (viewEx != null) {
            viewEx.setVisibility(View.GONE);
        }
        if (parentLayout != null) {
            // Only the overlay is hidden; the container stays visible.
            parentLayout.setVisibility(View.VISIBLE);
        }
    }
}

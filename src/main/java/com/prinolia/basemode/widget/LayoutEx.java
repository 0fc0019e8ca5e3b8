/*
 * Shows a prompt panel inside a container: icon, title, subtitle and button, while an optional
 * view is hidden. hideEx reverses this. All overloads but the last addView funnel into viewBase,
 * where -1 drops the subtitle, button or icon and 0 selects the default icon size and top padding.
 * The panel is inflated and attached only while viewEx is null; later calls just show it again and
 * refill its texts. addView(View, ViewGroup) instead attaches a view the caller supplies, in the
 * same viewEx slot.
 */
package com.prinolia.basemode.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinolia.basemode.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 用来显示提示界面
 */
public class LayoutEx {
    /**
     * Holds either the inflated panel or the caller's view; it is shared by viewBase, both addView
     * paths and hideEx.
     */
    public View viewEx; //用来动态显示提示图层
    public ViewGroup parentLayout; //视图的父容器
    private LinearLayout llNull;
    private ImageView imageView;
    private TextView tvName;
    private TextView tvBtn;
    private TextView tvSub;
    private LinearLayout llTop;
    /**
     * Set to GONE while the panel shows and made visible again by hideEx.
     */
    private View hideLayout;//要隐藏的布局

    public void addView(Context context, int resId, ViewGroup parentLayout,View hideLayout,
                        int iconImage, int msgName, int msgSub, int msgBtn,OnClickListener listener){
        // Full variant: title, subtitle and button. The zeros select the default icon size and top
        // padding.
        viewBase(context, resId, parentLayout,hideLayout, iconImage, msgName, msgSub, msgBtn, listener,0,0,0);
    }

    /**
     * 尽在显示名字 和 按钮  第五个参数传-1
     * @param context
     * @param resId
     * @param parentLayout
     * @param hideLayout
     * @param iconImage
     * @param msgName
     * @param msgBtn
     * @param listener
     */
    public void addView(Context context, int resId, ViewGroup parentLayout,View hideLayout,
                        int iconImage, int msgName, int msgBtn,OnClickListener listener){
        // -1 for msgSub hides the subtitle line.
        viewBase(context,resId,parentLayout,hideLayout,iconImage,msgName,-1,msgBtn,listener,0,0,0);
    }
    /**
     * 尽在显示名字
     */
    public void addView(Context context, int resId, ViewGroup parentLayout,View hideLayout,
                        int iconImage, int msgName){
        // Title and icon only; with a null listener and -1 the button stays hidden.
        viewBase(context, resId, parentLayout,hideLayout, iconImage, msgName, -1, -1, null,0,0,0);
    }


    /**
     * 存在ImageView的显示
     */
    public void addView(Context context, int resId, ViewGroup parentLayout,
                        int iconImage, int msgName,int iconWidth,int iconHeight, int top){
        // Has no view to hide; it uses the caller's icon size and top padding.
        viewBase(context, resId, parentLayout,null, iconImage, msgName, -1, -1, null,iconWidth,iconHeight,top);
    }

    //有引导界面的
    public void viewBase(Context context, int resId, ViewGroup parentLayout, View hideLayout,
                         int iconImage, int titleName, int msgSub, int msgBtn, final OnClickListener onClickListener,
                         int iconWidth, int iconHeight, int top){
        // These are stored before the context check, so hideEx still acts on them even when
        // nothing was shown.
        this.hideLayout = hideLayout;
        this.parentLayout = parentLayout;
        if(context==null){
            return;
        }
        //第一次初始化
        if (viewEx == null) {
            // 初始化View并设置点击事件
            viewEx = LayoutInflater.from(context).inflate(resId, null);
            // Returning true consumes every touch on the panel so it does not reach the views
            // underneath.
            viewEx.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            llNull = (LinearLayout) viewEx.findViewById(R.id.llFilterNull);
            imageView = (ImageView) viewEx.findViewById(R.id.ivNullIcon);
            tvName = (TextView) viewEx.findViewById(R.id.tvNullName);
            tvSub = (TextView) viewEx.findViewById(R.id.tvNullSub);
            tvBtn = (TextView) viewEx.findViewById(R.id.tvNullBtn);
            llTop = (LinearLayout) viewEx.findViewById(R.id.llTop);

            // top > 0 uses the given padding, otherwise a dimension resource. This runs only on
            // first inflation, so top values from later calls have no effect.
            if (top >0){
                llTop.setPadding(0,top,0,0);
            }else {
                int marginTop = context.getResources().getDimensionPixelOffset(R.dimen.interval_of_200px);
                llTop.setPadding(0, marginTop,0,0);
            }

            llNull.setGravity(Gravity.CENTER);

            if (parentLayout != null) {
                // Any exception from attaching is swallowed. The panel is then not in the
                // container, but later calls still fill its texts.
                try {
                    parentLayout.addView(viewEx, parentLayout.getChildCount(), new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT));
                } catch (Exception e) {

                }
            }
        }else {
            // 显示空界面的视图
            viewEx.setVisibility(View.VISIBLE);
            if (parentLayout != null){
                parentLayout.setVisibility(View.VISIBLE);
            }
        }
        // -1 hides the subtitle; any other value is used as a string resource id.
        if (msgSub == -1){
            tvSub.setVisibility(View.GONE);
        }else {
            tvSub.setVisibility(View.VISIBLE);
            tvSub.setText(msgSub);
        }
        tvName.setText(titleName);// 显示提示信息
        if (iconImage == -1){
            imageView.setVisibility(View.GONE);
        }else {
            // The icon size is replaced only when both sides are positive; otherwise the current
            // layout params stay.
            if (iconWidth>0 && iconHeight>0) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(iconWidth, iconHeight);
                imageView.setLayoutParams(lp);
            }
            imageView.setImageResource(iconImage);
        }
        // The button is shown only when both a listener and a button text are given; otherwise it
        // is hidden.
        if (onClickListener != null && msgBtn != -1){
            tvBtn.setVisibility(View.VISIBLE);
            tvBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click is reported to the VdsAgent hook before the caller's callback
                    // runs.
                    VdsAgent.onClick(this, v);
                    onClickListener.onClick();
                }
            });
            tvBtn.setText(msgBtn);
        }else {
            tvBtn.setVisibility(View.GONE);
        }
        // The view to hide is hidden after the panel is filled in.
        if (hideLayout != null){
            hideLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 普通显示错误界面
     */
    public void addView(View view, ViewGroup parentLayout) {
        // Unlike viewBase, this variant throws on null input.
        if (parentLayout == null || view == null) {
            throw new NullPointerException("view 和 parentLayout 不能为空");
        }
        this.parentLayout = parentLayout;
        //如果view不为空，但是和上次的视图不同时，将上次的视图移除
        if (viewEx != null && viewEx != view) {
            parentLayout.removeView(viewEx);
            viewEx = null;
        }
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
        viewEx.bringToFront(); // 使视图容器可点击
    }

    /**
     * Hides the panel, keeps the container visible and shows the view that viewBase hid.
     */
    public void hideEx() {
        if (viewEx != null) {
            viewEx.setVisibility(View.GONE);
        }
        if (parentLayout != null) {
            parentLayout.setVisibility(View.VISIBLE);
        }
        if (hideLayout != null){
            hideLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Button callback with no arguments, used by viewBase's button.
     */
    public interface OnClickListener{
        void onClick();
    }
}

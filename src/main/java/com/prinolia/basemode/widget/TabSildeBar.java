/*
 * Builds a row of text tabs from a Builder, and keeps the selected tab, its indicator line and a
 * sliding bottom bar in step. into calls build, which rebuilds every child view, fills items in
 * tab order and selects the Builder's starting index with a callback. Clicks and setTabSelected
 * both go through select, which restyles every tab and calls moveSlider. moveSlider waits for
 * layout before positioning the bar. The Builder stays attached after build and supplies the
 * colours and the click listener from then on.
 */
package com.prinolia.basemode.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 顶部文字Tab栏：选中项文字变色、下方显示短指示线，底部滑条跟随选中项。
 * 用法：TabSildeBar.with(context).setSelectedIndex(0).addTab("A").addTab("B").setOnItemClickListener(..).into(bar)，
 * into时会对初始选中项回调一次。
 */
public class TabSildeBar extends FrameLayout {

    /**
     * null until into has run. setTabSelected checks it so that a call made before build does
     * nothing.
     */
    private Builder builder;
    private LinearLayout llTabs;
    private View sliderLine;
    /**
     * Holds only tabs, not the split lines between them, so a list index is the tab's position.
     */
    private final List<BaseTabBarItem> items = new ArrayList<>();
    private int selectedIndex;

    public TabSildeBar(Context context) {
        super(context);
    }

    public TabSildeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabSildeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static Builder with(Context context) {
        return new Builder();
    }

    /**
     * removeAllViews and items.clear let into be called again on the same bar without leaving old
     * tabs behind.
     */
    private void build(Builder b) {
        this.builder = b;
        removeAllViews();
        items.clear();
        Context context = getContext();
        setBackgroundColor(b.bgColor);
        llTabs = new LinearLayout(context);
        llTabs.setOrientation(LinearLayout.HORIZONTAL);
        llTabs.setGravity(b.widthWrapContent ? Gravity.CENTER_VERTICAL | Gravity.START : Gravity.CENTER);
        float density = context.getResources().getDisplayMetrics().density;
        // A wrap_content bar is as tall as a whole tab (label and indicator line), not just the split lines.
        llTabs.setMinimumHeight((int) (48 * density));
        addView(llTabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        for (int i = 0; i < b.tabs.size(); i++) {
            if (i > 0) {
                View split = new View(context);
                split.setBackgroundColor(b.splitLineColor);
                // (int) density is truncated before halving. At density 3 this gives 1; at 1.5 it
                // gives 0, which is raised to 1px. The line is 16dp tall.
                LinearLayout.LayoutParams splitParams = new LinearLayout.LayoutParams(Math.max(1, (int) density / 2), (int) (16 * density));
                llTabs.addView(split, splitParams);
            }
            // A per-iteration copy, so each click listener selects its own tab and not the final
            // loop value.
            final int index = i;
            BaseTabBarItem item = new BaseTabBarItem(context, b);
            item.setText(b.tabs.get(i));
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    select(index, true);
                }
            });
            // Three width modes. Wrap content sizes each tab to its text plus 10dp padding from
            // the start. Otherwise a positive tabBarMaxWidth gives every tab that fixed width,
            // centred. If neither applies, the tabs share the row equally by weight.
            LinearLayout.LayoutParams params;
            if (b.widthWrapContent) {
                params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                int pad = (int) (10 * density);
                item.setPadding(pad, 0, pad, 0);
                if (i == 0) {
                    params.leftMargin = b.tabLeftMargin;
                }
            } else if (b.tabBarMaxWidth > 0) {
                params = new LinearLayout.LayoutParams(b.tabBarMaxWidth, LayoutParams.MATCH_PARENT);
            } else {
                params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            }
            llTabs.addView(item, params);
            items.add(item);
        }
        sliderLine = new View(context);
        sliderLine.setBackgroundColor(b.sliderLineColor);
        // The bar starts 0 wide. moveSlider gives it the selected tab's width after layout.
        addView(sliderLine, new LayoutParams(0, (int) (2 * density), Gravity.BOTTOM | Gravity.START));
        // notify is true, so the listener is called once for the starting tab. An out-of-range
        // selectedIndex selects nothing and calls nothing.
        select(b.selectedIndex, true);
    }

    private void select(int index, boolean notify) {
        // An index outside the tabs is ignored, leaving the previous selection and the bar
        // unchanged.
        if (index < 0 || index >= items.size()) {
            return;
        }
        selectedIndex = index;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelectState(i == index);
        }
        moveSlider();
        // builder is set at this point, because select runs only from build, from tab clicks, or
        // from setTabSelected after its null check.
        if (notify && builder.onItemClickListener != null) {
            builder.onItemClickListener.onItemClick(this, items.get(index), index);
        }
    }

    /**
     * The slider sits under the selected tab once the tabs are laid out.
     */
    private void moveSlider() {
        // Posted so that it runs after layout, when getWidth and getLeft hold real values. The
        // index is read when the task runs, so with several posts queued the last selection
        // decides where the bar ends.
        post(new Runnable() {
            @Override
            public void run() {
                if (selectedIndex < 0 || selectedIndex >= items.size()) return;
                BaseTabBarItem item = items.get(selectedIndex);
                LayoutParams lp = (LayoutParams) sliderLine.getLayoutParams();
                lp.width = item.getWidth();
                sliderLine.setLayoutParams(lp);
                // The tab's left edge inside llTabs, plus llTabs' own offset in this frame. For a
                // wrap-content row this includes the first tab's left margin.
                sliderLine.setTranslationX(llTabs.getLeft() + item.getLeft());
            }
        });
    }

    /**
     * 只改变选中样式，不回调
     */
    public void setTabSelected(int index) {
        if (builder != null) {
            select(index, false);
        }
    }

    public void setTabText(int index, String text) {
        if (index >= 0 && index < items.size()) {
            items.get(index).setText(text);
        }
    }

    /**
     * 一个Tab：文字和下方的短指示线
     */
    public static class BaseTabBarItem extends LinearLayout {
        private final TextView textView;
        private final View line;
        private final Builder builder;

        BaseTabBarItem(Context context, Builder builder) {
            super(context);
            this.builder = builder;
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            float density = context.getResources().getDisplayMetrics().density;
            textView = new TextView(context);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(true);
            addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            line = new View(context);
            int width = builder.lineWidth > 0 ? builder.lineWidth : (int) (20 * density);
            LayoutParams lineParams = new LayoutParams(width, (int) (3 * density));
            lineParams.topMargin = (int) (4 * density);
            addView(line, lineParams);
            // The drawable resource wins when both are set. If neither is set, the line has no
            // background.
            if (builder.lineDrawableRes != 0) {
                line.setBackgroundResource(builder.lineDrawableRes);
            } else if (builder.lineColorRes != 0) {
                line.setBackgroundResource(builder.lineColorRes);
            }
            // INVISIBLE rather than GONE, so the line keeps its space and the label does not shift
            // when selection changes.
            line.setVisibility(INVISIBLE);
        }

        void setText(String text) {
            textView.setText(text);
        }

        void setSelectState(boolean selected) {
            textView.setTextColor(selected ? builder.textFocusColor : builder.textColor);
            // Fake bold thickens the selected label without switching typeface.
            textView.getPaint().setFakeBoldText(selected);
            textView.invalidate();
            boolean hasLine = builder.lineDrawableRes != 0 || builder.lineColorRes != 0;
            line.setVisibility(selected && hasLine ? VISIBLE : INVISIBLE);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(TabSildeBar tabSildeBar, BaseTabBarItem tabItem, int position);
    }

    /**
     * Tab栏参数
     */
    public static class Builder {
        private final List<String> tabs = new ArrayList<>();
        private int selectedIndex;
        private int bgColor = Color.WHITE;
        private int textColor = Color.parseColor("#333333");
        private int textFocusColor = Color.parseColor("#EA4C40");
        private int splitLineColor = Color.TRANSPARENT;
        private int sliderLineColor = Color.TRANSPARENT;
        /**
         * Resource ids. 0 means unset and leaves the indicator line without a background.
         */
        private int lineColorRes;
        private int lineDrawableRes;
        /**
         * Width in px. 0 falls back to 20dp.
         */
        private int lineWidth;
        /**
         * Used only when widthWrapContent is false. A value of 0 or less means equal weights.
         */
        private int tabBarMaxWidth;
        private boolean widthWrapContent;
        private int tabLeftMargin;
        private OnItemClickListener onItemClickListener;

        /**
         * Package-private, so outside code gets a Builder only from TabSildeBar.with.
         */
        Builder() {
        }

        public Builder setSelectedIndex(int index) {
            this.selectedIndex = index;
            return this;
        }

        /**
         * @param color 整个Tab栏的背景色
         */
        public Builder setBgColor(int color) {
            this.bgColor = color;
            return this;
        }

        public Builder setTextColor(int color) {
            this.textColor = color;
            return this;
        }

        public Builder setTextFocusColor(int color) {
            this.textFocusColor = color;
            return this;
        }

        /**
         * @param color Tab之间竖分割线的颜色
         */
        public Builder setSplitLineColor(int color) {
            this.splitLineColor = color;
            return this;
        }

        /**
         * @param color 底部跟随选中项的滑条颜色（设为背景色即隐藏）
         */
        public Builder setSliderLineColor(int color) {
            this.sliderLineColor = color;
            return this;
        }

        /**
         * @param colorRes 选中项指示线的颜色资源
         */
        public Builder setLineBgColor(int colorRes) {
            this.lineColorRes = colorRes;
            return this;
        }

        /**
         * @param drawableRes 选中项指示线的drawable资源
         */
        public Builder setLineColor(int drawableRes) {
            this.lineDrawableRes = drawableRes;
            return this;
        }

        /**
         * @param width 选中项指示线的宽度(px)
         */
        public Builder setLineWidth(int width) {
            this.lineWidth = width;
            return this;
        }

        /**
         * @param width 每个Tab的宽度(px)，Tab整体居中
         */
        public Builder setTabBarMaxWidth(int width) {
            this.tabBarMaxWidth = width;
            return this;
        }

        /**
         * @param wrap true 时Tab宽度随文字，从左侧开始排列
         */
        public Builder setWidthWrapContent(boolean wrap) {
            this.widthWrapContent = wrap;
            return this;
        }

        /**
         * @param margin 第一个Tab的左边距(px)，用于setWidthWrapContent(true)
         */
        public Builder setTabLeftMargin(int margin) {
            this.tabLeftMargin = margin;
            return this;
        }

        public Builder addTab(String text) {
            tabs.add(text);
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            this.onItemClickListener = listener;
            return this;
        }

        /**
         * 生成Tab并回调初始选中项
         */
        public void into(TabSildeBar tabSildeBar) {
            tabSildeBar.build(this);
        }
    }
}

/*
 * Shows one item of a list at a time as a single line of text and scrolls the next item up into
 * view every INTERVAL ms. A self-reposting Runnable advances index around the list. setDatas,
 * onAttachedToWindow and onDetachedFromWindow each cancel that task before deciding whether to
 * start it again, so only one chain runs at a time. A tap reports the item currently shown.
 */
package com.prinolia.basemode.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.widget.freerecycleview.RecycleControl;

import java.util.List;

/**
 * 上下滚动轮播的文字（如首页头条），每条显示数据的toString()，点击回调当前条
 */
public class XTextSwitcher<T> extends TextSwitcher implements ViewSwitcher.ViewFactory {

    /**
     * Time each line stays before the next one scrolls in.
     */
    private static final long INTERVAL = 3000;
    /**
     * Held by reference, not copied. Changing it from outside changes what later switches and
     * clicks read.
     */
    private List<T> datas;
    /**
     * Position of the item on screen. switchTask and the click handler both read it.
     */
    private int index;
    private RecycleControl.OnItemClickListener<T> onItemClickListener;

    private final Runnable switchTask = new Runnable() {
        @Override
        public void run() {
            if (datas != null && datas.size() > 1) {
                // Wraps around. With three items the order is 0, 1, 2, 0. The task stops reposting
                // once the list has one item or fewer.
                index = (index + 1) % datas.size();
                setText(textOf(datas.get(index)));
                postDelayed(this, INTERVAL);
            }
        }
    };

    public XTextSwitcher(Context context) {
        this(context, null);
    }

    public XTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(this);
        // Enters from one full height below its place and leaves to one full height above, so the
        // text scrolls upward. Each move takes 400ms.
        TranslateAnimation in = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
        in.setDuration(400);
        TranslateAnimation out = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1);
        out.setDuration(400);
        setInAnimation(in);
        setOutAnimation(out);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The bounds check covers a list that shrank from outside after index was set.
                if (onItemClickListener != null && datas != null && index < datas.size()) {
                    onItemClickListener.onItemClick(index, datas.get(index));
                }
            }
        });
    }

    @Override
    public View makeView() {
        TextView tv = new TextView(getContext());
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setSingleLine(true);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return tv;
    }

    /**
     * 设置轮播数据，从第一条开始，多于一条时自动滚动
     */
    public void setDatas(List<T> datas) {
        this.datas = datas;
        index = 0;
        // Cancelled first, so that calling setDatas repeatedly never leaves two switching chains
        // running.
        removeCallbacks(switchTask);
        if (datas == null || datas.isEmpty()) {
            // An empty or null list clears the text and starts no timer. Taps then report nothing.
            setCurrentText("");
            return;
        }
        setCurrentText(textOf(datas.get(0)));
        if (datas.size() > 1) {
            postDelayed(switchTask, INTERVAL);
        }
    }

    public void setOnItemClickListener(RecycleControl.OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private String textOf(T data) {
        return data == null ? "" : data.toString();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before posting keeps a single chain when the view is attached again. The
        // current index is kept.
        removeCallbacks(switchTask);
        if (datas != null && datas.size() > 1) {
            postDelayed(switchTask, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer while detached. The task would otherwise keep reposting itself on the
        // view.
        removeCallbacks(switchTask);
        super.onDetachedFromWindow();
    }
}

/*
 * A banner container that wraps a ViewPager and a row of indicator views inflated from a layout.
 * setAdapter registers a DataSetObserver, so upIndex rebuilds the indicators whenever the
 * adapter's data changes, and the page listener recolors them on each page change by mapping the
 * position modulo getItemSize. After start(), a Handler message advances the page every time ms,
 * touches pause and resume it, and detaching removes any pending message.
 */
package com.prinolia.basemode.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.prinolia.basemode.R;
import com.prinolia.basemode.utils.DeviceUtils;

public class IndexViewPager extends RelativeLayout {
    private ViewPager pager;
    private LinearLayout llIndex;
    private int selectColor;
    private int unSelecterColor;
    private int tabHeight;
    private BaseIndexPagerAdapter adapter;
    /**
     * Delay in milliseconds between automatic advances, and before resuming after a touch ends.
     */
    private long time = 3000;
    /**
     * Each message advances one page, wrapping with modulo (item 4 of 5 goes to 0), then schedules
     * the next one, so the loop runs until message 0 is removed.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(pager!=null&&pager.getAdapter()!=null){
                int index = pager.getCurrentItem();
                int size = pager.getAdapter().getCount();
                if (size > 0) {
                    pager.setCurrentItem((index+1)%size);
                }
            }
            sendEmptyMessageDelayed(0,time);
        }
    };
    /**
     * Set by start(); until then touches schedule no advances.
     */
    private boolean startSwitch;

    public IndexViewPager(Context context) {
        super(context);
        initView(context, null);
    }

    public IndexViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        selectColor = getResources().getColor(R.color.color_of_7d7d83);
        unSelecterColor = getResources().getColor(R.color.color_of_33000000);
        tabHeight = DeviceUtils.dip2px(context, 10);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IndexViewPager);
            selectColor = typedArray.getColor(R.styleable.IndexViewPager_selectColor, selectColor);
            unSelecterColor = typedArray.getColor(R.styleable.IndexViewPager_unSelectColor, unSelecterColor);
            // Attributes from XML override the resource defaults set above.
            tabHeight = (int) typedArray.getDimension(R.styleable.IndexViewPager_tabHeight, DeviceUtils.dip2px(context, 10));
            typedArray.recycle();
        }
        // Inflated without attaching and then added, so this view becomes the parent of the
        // inflated root.
        View view = LayoutInflater.from(context).inflate(R.layout.index_viewpager, this, false);
        addView(view);
        pager = view.findViewById(R.id.viewpager);
        llIndex = view.findViewById(R.id.ll_index);
        MarginLayoutParams layoutParams = (MarginLayoutParams) llIndex.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        // tabHeight becomes the bottom margin of the indicator row.
        layoutParams.setMargins(0, 0, 0, tabHeight);
        llIndex.setLayoutParams(layoutParams);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //切换页卡之后指示器的变化
                for (int j = 0; j < llIndex.getChildCount(); j++) {
                    View tempView = llIndex.getChildAt(j);
                    // Pages map to indicator slots by modulo getItemSize, so a pager with more
                    // pages than items cycles the highlight; page 7 with 3 items lights slot 1.
                    if (j == position%adapter.getItemSize()) {
                        tempView.setBackgroundColor(selectColor);
                    } else {
                        tempView.setBackgroundColor(unSelecterColor);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(startSwitch){
            switch (ev.getAction()){
                // Pressing or dragging cancels the pending advance; release or cancel schedules a
                // fresh one after time ms.
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    handler.removeMessages(0);
                    break;
                default:
                    handler.sendEmptyMessageDelayed(0,time);
                    break;
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    public void setAdapter(BaseIndexPagerAdapter adapter) {
        // Unregisters from the old adapter so its data changes no longer rebuild these indicators.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        pager.setAdapter(adapter);
        upIndex();
    }

    private DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            upIndex();
        }
    };

    private void upIndex() {
        llIndex.removeAllViews();
        // A single page or no page gets no indicators.
        if(adapter==null||adapter.getCount()<=1){
            return;
        }
        // The number of indicators is the smaller of getItemSize and getCount.
        int size = Math.min(adapter.getItemSize(),adapter.getCount());
        for (int i = 0; i < size; i++) {
            View indexView = getIndexView();
            llIndex.addView(indexView);
            // Highlights the slot of the current item, using the same modulo as onPageSelected.
            if (i == pager.getCurrentItem()%size) {
                indexView.setBackgroundColor(selectColor);
            } else {
                indexView.setBackgroundColor(unSelecterColor);
            }
        }
    }

    private View getIndexView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.index_item,llIndex,false);
    }

    public void refreshBanner(){

    }

    public void start(){
        startSwitch = true;
        // Removing first keeps repeated start() calls from queuing more than one advance.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0,time);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears the pending message so the handler stops advancing pages once the view leaves the
        // window.
        handler.removeMessages(0);
        super.onDetachedFromWindow();
    }
}

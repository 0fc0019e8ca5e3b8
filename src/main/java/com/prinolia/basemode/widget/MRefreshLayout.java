package com.prinolia.basemode.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 项目中列表使用的下拉刷新/上拉加载布局。
 * Listeners are SmartRefreshLayout's: setOnRefreshListener is called on pull-down, setOnLoadMoreListener
 * on pull-up; loadmoreFinished(boolean) closes the load and says whether more pages follow.
 */
public class MRefreshLayout extends BaseRefreshLayout {

    public MRefreshLayout(Context context) {
        super(context);
    }

    public MRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

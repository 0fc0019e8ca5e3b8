/*
 * A SmartRefreshLayout that installs a RecycleHeader and a RecycleFooter when built, sets the
 * header height to 50 and the footer height to 40, and forwards end-of-load and hide-text requests
 * to them.
 */
package com.prinolia.basemode.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BaseRefreshLayout extends SmartRefreshLayout {
    private RecycleHeader recycleHeader;
    /**
     * Public, so outside code can reach the footer directly, while the header stays private.
     */
    public RecycleFooter recycleFooter;

    public BaseRefreshLayout(Context context) {
        super(context);
        initUI();
    }

    public BaseRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI();
    }

    /**
     * Both constructors call this, so the header and footer fields the other methods use are
     * always set.
     */
    private void initUI() {
        recycleFooter = new RecycleFooter(getContext());
        recycleHeader = new RecycleHeader(getContext());
        setRefreshHeader(recycleHeader);
        setRefreshFooter(recycleFooter);
        setHeaderHeight(50);
        setFooterHeight(40);
    }

    /**
     * 当上拉加载更多结束后,可能是已经到底
     *
     * @param hasNoData 是否已没有更多数据
     */
    public void loadmoreFinished(boolean hasNoData) {
        // The load-more state ends first, then the footer shows its end state, then the layout
        // records hasNoData. A value of true stops further load-more until that flag is cleared.
        finishLoadMore();
        recycleFooter.loadmoreFinished(hasNoData);
        setNoMoreData(hasNoData);
    }


    /**
     * 隐藏底部的文字
     */
    public void hideLoadFinish() {
        recycleFooter.hideLoadFinish();
    }

    /**
     * 隐藏刷新提示文字
     */
    public void hideRefrush() {
        recycleHeader.hideRefrush();
    }

}

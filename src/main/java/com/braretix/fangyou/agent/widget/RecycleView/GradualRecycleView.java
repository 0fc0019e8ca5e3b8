/*
 * Fades list rows as the list scrolls. After each scroll, every row from the first fully visible
 * one to the last visible one gets an alpha based on how far its top is from the bottom of the
 * list. Rows nearer the bottom edge come out fainter. A LinearLayoutManager is required, because
 * the manager is cast to that type.
 */
package com.braretix.fangyou.agent.widget.RecycleView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GradualRecycleView extends RecyclerView{

    public GradualRecycleView(Context context) {
        super(context);
    }

    public GradualRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradualRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        int startPosition=layoutManager.findFirstCompletelyVisibleItemPosition();
        int endPosition=layoutManager.findLastVisibleItemPosition();
        View child;
        for (int i=startPosition;i<=endPosition;i++){
            child=layoutManager.findViewByPosition(i);
            // no view when no item is completely visible (position -1)
            if (child == null) continue;
            // With a list height of 1000, a row whose top is at 150 gets (1000 - 150) * 0.3 / 255
            // = 1.0, and a row whose top is at 575 gets 0.5.
            child.setAlpha((layoutManager.getHeight()-child.getTop())*0.3f /255);
        }
    }
}

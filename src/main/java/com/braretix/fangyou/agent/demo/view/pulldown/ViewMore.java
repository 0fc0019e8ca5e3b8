/*
 * Pull-down panel that only inflates its fixed layout into itself and exposes a constant label.
 * show and hide do nothing, and the panel offers no selection callback.
 */
package com.braretix.fangyou.agent.demo.view.pulldown;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.braretix.fangyou.agent.R;

/**
 * Description：不可筛选
 */
public class ViewMore extends RelativeLayout implements ViewBaseAction{
    private Context mContext;

    private String showText = "更多";

    public ViewMore(Context context) {
        super(context);
        init(context);
    }

    public ViewMore(Context context, AttributeSet attributeSet){
        super(context,attributeSet);
        init(context);
    }

    public ViewMore(Context context, AttributeSet attributeSet, int defStyle){
        super(context,attributeSet,defStyle);
        init(context);
    }

    public String getShowText() {
        return showText;
    }

    /**
     * Every constructor routes here. attachToRoot is true, so the inflated views become children
     * of this RelativeLayout.
     */
    private void init(Context context){
        mContext = context;

        ((LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_pull_down_more, this, true);
    }

    public void show(){

    }

    public void hide(){

    }


}

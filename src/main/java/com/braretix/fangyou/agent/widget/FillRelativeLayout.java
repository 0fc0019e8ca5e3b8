/*
 * Animates its own height with a Scroller. startScroll starts a fling from the current height, and
 * each computeScroll frame writes the scroller's current Y into the layout height and passes it to
 * the optional listener.
 */
package com.braretix.fangyou.agent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import com.melbetor.library.util.JLog;

public class FillRelativeLayout extends RelativeLayout {

    private Scroller mScroller;
    private OnScrollListener listener;
    public FillRelativeLayout(Context context) {
        this(context,null);
    }

    public FillRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public FillRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context){
        mScroller = new Scroller(context);
    }

    /**
     * Called during drawing. While the scroller is running, setLayoutParams triggers a new layout
     * and draw, which brings the next frame until computeScrollOffset turns false.
     */
    @Override
    public void computeScroll(){
        super.computeScroll();

        if (mScroller.computeScrollOffset()) {
            JLog.e("computeScroll---"+mScroller.getCurrX()+","+mScroller.getCurrY());
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            if(layoutParams!=null){
                layoutParams.height = mScroller.getCurrY();
                setLayoutParams(layoutParams);
            }else{

                postInvalidate();
            }

            if(listener!=null){
                listener.onScroll(layoutParams.height);
            }
        }
    }
    public void startScroll(int dy,int duration){
        // By Scroller.fling's argument order, Y starts at the current height with dy as the
        // vertical velocity and is clamped between 0 and the value passed as duration. That last
        // value therefore acts as the largest height reached.
        mScroller.fling(0,getHeight(),0,dy,0,0,0,duration);
        postInvalidate();
    }

    public void setListener(OnScrollListener listener1){
        listener = listener1;
    }
    public interface OnScrollListener{
        void onScroll(int height);
    }
}

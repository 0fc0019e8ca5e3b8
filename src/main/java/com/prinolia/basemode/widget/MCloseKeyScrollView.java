/*
 * A ScrollView that closes the soft keyboard on the first scroll after isShow() is called. It also
 * stops its own scroll-to-focused-child behavior.
 */
package com.prinolia.basemode.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import com.melbetor.library.util.KeybordS;

public class MCloseKeyScrollView extends ScrollView {
    private boolean show = false;
    private Context cxt;
    public MCloseKeyScrollView(Context context) {
        super(context);
        cxt = context;
    }

    public MCloseKeyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cxt = context;
    }

    public MCloseKeyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cxt = context;
    }

    @Override
    public boolean requestChildRectangleOnScreen(View child, Rect rectangle, boolean immediate) {
        // super is not called, so the view never scrolls to show a child's rectangle; the result
        // only reports whether the child is an EditText.
        return child instanceof EditText;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The flag is one-shot: it is cleared before closing, so each isShow() call closes the
        // keyboard at most once.
        if (show){
            show = false;
            KeybordS.closeKeybord(this,cxt);
        }
    }

    public void isShow(){
        show = true;
    }
}

/*
 * Subclass of CommentView whose constructors pass straight to the parent, adding a two-argument
 * setImageRight that calls the parent's three-argument version with true.
 */
package com.prinolia.basemode.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.prinolia.basemode.widget.item.CommentView;

public class ItemView extends CommentView {

    public ItemView(Context context) {
        super(context);
    }

    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImageRight(int res, int size) {
        setImageRight(res, size, true);
    }
}

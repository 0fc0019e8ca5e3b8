/*
 * A horizontal button made from the item_btn layout, which holds a text label and an icon view.
 * When XML attributes are present, the icon and the title are set from them; a row built with only
 * a Context keeps whatever the layout itself defines.
 */
package com.braretix.fangyou.agent.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braretix.fangyou.agent.R;

public class LayoutBtn extends LinearLayout {

    private TextView tv;
    private ImageView iv;
    private View inflate;

    public LayoutBtn(Context context) {
        super(context);
        setUI(context,  null);
    }

    public LayoutBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUI(context,  attrs);
    }

    public LayoutBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        setUI(context,  attrs);
    }

    private void setUI(Context context, AttributeSet attrs) {
        // Inflated without attaching and then added, so the layout root becomes the only child of
        // this LinearLayout.
        inflate = LayoutInflater.from(context).inflate(R.layout.item_btn, this, false);
        addView(inflate);
        tv = (TextView) inflate.findViewById(R.id.tv);
        iv = (ImageView) inflate.findViewById(R.id.iv);
        if(attrs!=null){
            TypedArray ta=context.obtainStyledAttributes(attrs,R.styleable.ItemBtn);
            // The ItemBtn attributes are read by position: 0 is the icon drawable and 1 is the
            // title. The icon is set as the image view's background, not as its source.
            Drawable icon=ta.getDrawable(0);
            String title=ta.getString(1);
            tv.setText(title);
            iv.setBackground(icon);
        }

    }

}

/*
 * Builds a labelled single-choice row from layout_v_select_mul whose options are added with
 * addViewRight. Once options exist, tv points at the highlighted button and pos holds its
 * one-based tag. A tap therefore only restyles the previous tv and the tapped view, then replaces
 * both. Each non-empty call to addViewRight rebuilds the options and preselects the first, so
 * pos() reads "1" right after such a call, and also before any call.
 */
package com.prinolia.basemode.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prinolia.basemode.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class VSelectMul extends RelativeLayout {
    /**
     * pos is returned as text by pos(); it is "1" until a tap picks another option.
     */
    private String  leftStr, hint, pos="1";//默认选择从 1开始
    private LinearLayout llRight;
    private boolean star;
    private TextView tv, tvLeft, tvStar;
    private Context cxt;
    public VSelectMul(Context context) {
        // Passes null attributes, so no label is set and the star stays invisible.
        this(context, null,0);
    }

    public void setLeftStr(String leftStr) {
        this.leftStr = leftStr;
        tvLeft.setText(leftStr);
    }

    public void setTvRightPadding(int right) {
        tvLeft.setPadding(0,0,right,0);
    }

    public VSelectMul(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public VSelectMul(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        cxt  = context;
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        if (null != attrs) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.editView);
            hint = typedArray.getString(R.styleable.editView_contentStr);
            leftStr = typedArray.getString(R.styleable.editView_LeftStr);
            star = typedArray.getBoolean(R.styleable.editView_star, false);
            typedArray.recycle();
        }

        View view = LayoutInflater.from(context).inflate(R.layout.layout_v_select_mul, null);
        tvLeft = view.findViewById(R.id.tvLeft);
        llRight = view.findViewById(R.id.llRight);
        tvStar = view.findViewById(R.id.tvStar);
        if (!TextUtils.isEmpty(leftStr)) {
            tvLeft.setText(leftStr);
        }
        if(star)
            tvStar.setVisibility(VISIBLE);
        else
            tvStar.setVisibility(INVISIBLE);
        addView(view);
    }

    public void addViewRight(String... strings) {
        // Null or empty input returns at once and keeps the existing options and selection.
        if(null == strings || strings.length == 0) return;
        llRight.removeAllViews();
        int len = strings.length;
        for(int i = 0;i < len; i++) {
            String s = strings[i];
            View v = LayoutInflater.from(cxt).inflate(R.layout.layout_btn_select,null);
            TextView textView = v.findViewById(R.id.tv);
            // One-based tag: for ["Yes","No"] the tags are "1" and "2".
            textView.setTag((i+1)+"");
            textView.setText(s);

            // The first option is preselected, so tv and pos match a highlighted button without
            // any tap.
            if(i == 0) {
                tv = textView;
                pos = textView.getTag()+"";
                textView.setBackgroundResource(R.drawable.btn_selectd);
                textView.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_e8382b));
            }
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    // Tapping the button that is already selected resets it and then highlights it
                    // again, leaving pos unchanged.
                    if(null != tv) {
                        tv.setBackgroundResource(R.drawable.btn_select);
                        tv.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_666666));
                    }
                     view.setBackgroundResource(R.drawable.btn_selectd);
                    TextView tvT = ((TextView)view);
                    tvT.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_e8382b));
                    tv = tvT;
                    // Example: tapping "No" in ["Yes","No"] sets pos to "2".
                    pos = view.getTag()+"";
                }
            });
            llRight.addView(v);
        }
        llRight.setVisibility(View.VISIBLE);
    }

    public String pos() {
        // Returns the one-based tag text of the selected option, not a zero-based index.
        return pos;
    }
}

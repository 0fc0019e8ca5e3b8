/*
 * Builds a labelled row of single-choice buttons from layout_v_select2. setContent inflates one
 * button per string into llContent. Tapping a button restyles every button in tvs as unselected,
 * highlights the tapped one and reports its zero-based index to the optional CallBack. The index
 * is stored as a string tag when the button is created and parsed back on click. No button is
 * highlighted until the first tap.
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

import java.util.ArrayList;
import java.util.List;

public class VSelect2 extends RelativeLayout {
    private String leftStr, date;
    private LinearLayout llContent;
    private boolean star;
    private TextView tvLeft, tvStar;
    private Context cxt;

    public void setLeftStr(String leftStr) {
        this.leftStr = leftStr;
        tvLeft.setText(leftStr);
    }

    public VSelect2(Context context, String date) {
        this(context, (AttributeSet) null);
        this.date = date;
    }

    /**
     * Buttons from the latest setContent call, in list order; the click handlers read this list at
     * tap time to reset every button.
     */
    private ArrayList<TextView> tvs;
    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setContent(List<String> sList) {
        // The list is created only when there are strings; with an empty list and no earlier call
        // it stays null, and the loop below then does not run.
        if (null == tvs && sList.size() > 0)
            tvs = new ArrayList<>();
        if (null != tvs)
            tvs.clear();

        int len = sList.size();
        for (int i = 0; i < len; i++) {
            String s = sList.get(i);
            View v = LayoutInflater.from(cxt).inflate(R.layout.layout_btn_select2, null);
            TextView tv = v.findViewById(R.id.tv);
            tvs.add(tv);
            // The tag is the zero-based index as text, e.g. the third string gets "2".
            tv.setTag(i + "");
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    // Resets every button in the current tvs to the unselected color and
                    // background before the tapped one is highlighted.
                    int size = tvs.size();
                    for (int j = 0; j < size; j++) {
                        tvs.get(j).setTextColor(ContextCompat.getColor(cxt, R.color.color_of_c3c3c3));
                        tvs.get(j).setBackgroundResource(R.drawable.btn_select_radius8);
                    }

                    TextView tv = ((TextView) view);
                    tv.setTextColor(ContextCompat.getColor(cxt, R.color.color_of_ec4b39));
                    view.setBackgroundResource(R.drawable.btn_selectd_radius8);
                    // Turns the tag back into the index: tapping the second of ["A","B","C"] gives
                    // "1" and then onSelectPos(1).
                    String pos = view.getTag() + "";
                    // The callback is read at tap time, so setCallBack may be called before or
                    // after setContent.
                    if (null != callBack) {
                        callBack.onSelectPos(Integer.valueOf(pos));
                    }
                }
            });
            tv.setText(s);
            llContent.addView(v);
        }
    }

    public interface CallBack {
        /**
         * pos is zero-based and follows the order of the list given to setContent.
         */
        void onSelectPos(int pos);
    }

    public VSelect2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VSelect2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Keeps the context so setContent can inflate buttons and resolve colors later.
     */
    private void initView(Context cxt, AttributeSet attrs) {
        this.cxt = cxt;
        if (null != attrs) {
            TypedArray typedArray = cxt.obtainStyledAttributes(attrs, R.styleable.editView);
            leftStr = typedArray.getString(R.styleable.editView_LeftStr);

            star = typedArray.getBoolean(R.styleable.editView_star, false);
            typedArray.recycle();
        }

        View view = LayoutInflater.from(cxt).inflate(R.layout.layout_v_select2, null);
        tvLeft = view.findViewById(R.id.tvLeft);
        tvStar = view.findViewById(R.id.tvStar);
        llContent = view.findViewById(R.id.llContent);

        if (!TextUtils.isEmpty(leftStr)) {
            tvLeft.setText(leftStr);
        }

        if (star)
            tvStar.setVisibility(VISIBLE);
        else
            tvStar.setVisibility(INVISIBLE);

        addView(view);
    }
}

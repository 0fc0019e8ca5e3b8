/*
 * Builds a tap-to-select row from layout_v_select with a left label, a content TextView, an arrow
 * and an optional star, filled from the editView attributes. contentStr also serves as the
 * placeholder. getText returns an empty string while the content still shows it. setText changes
 * only the shown text, so a value set there reads back unless it equals the placeholder.
 */
package com.prinolia.basemode.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prinolia.basemode.R;

public class VSelect extends RelativeLayout {
    private String contentStr, leftStr, date;
    private boolean star;
    private TextView tvLeft, tvContent, tvStar;
    private boolean isClick = true;
    private Context cxt;

    public void setLeftStr(String leftStr) {
        this.leftStr = leftStr;
        tvLeft.setText(leftStr);
    }

    public void setContentStr(String contentStr) {
        // This also moves the placeholder, so getText returns "" for this exact string afterwards.
        this.contentStr = contentStr;
        tvContent.setText(contentStr);
    }

    public String getContentStr() {
        return tvContent.getText().toString();
    }

    /**
     * Constructor for use in code, with no attributes, so no label, content or star is set. date
     * is stored after initView has already run.
     */
    public VSelect(Context context, String date) {
        this(context, (AttributeSet) null);
        this.date = date;
    }

    public VSelect(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VSelect(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Keeps the context because setTxtColor resolves color ids through it later.
     */
    private void initView(Context cxt, AttributeSet attrs) {
        this.cxt = cxt;
        if (null != attrs) {
            TypedArray typedArray = cxt.obtainStyledAttributes(attrs, R.styleable.editView);
            leftStr = typedArray.getString(R.styleable.editView_LeftStr);

            contentStr = typedArray.getString(R.styleable.editView_contentStr);
            star = typedArray.getBoolean(R.styleable.editView_star, false);
            typedArray.recycle();
        }

        // The arrow view is looked up here too, so setArrowHide relies on initView having run.
        View view = LayoutInflater.from(cxt).inflate(R.layout.layout_v_select, null);
        tvLeft = view.findViewById(R.id.tvLeft);
        tvContent = view.findViewById(R.id.tvContent);
        ivArrow = view.findViewById(R.id.ivArrow);
        tvStar = view.findViewById(R.id.tvStar);
        if (!TextUtils.isEmpty(leftStr)) {
            tvLeft.setText(leftStr);
        }

        if (!TextUtils.isEmpty(contentStr)) {
            tvContent.setText(contentStr);
        }
        if (star)
            tvStar.setVisibility(VISIBLE);
        else
            tvStar.setVisibility(INVISIBLE);
        addView(view);
    }
    public String getText(){
        // Example: placeholder "Select" still shown gives ""; after setText("Red") it gives "Red".
        return TextUtils.equals(contentStr,tvContent.getText().toString()) ? "" : tvContent.getText().toString();
    }
    public void setTvRightPadding(int right) {
        // Sets only the left label's right padding; its other sides become 0.
        tvLeft.setPadding(0,0,right,0);
    }
    public void setText(String str){
        tvContent.setText(str);
    }

    /**
     * Hides the arrow and sets isClick to false.
     */
    public void setArrowHide() {
        ivArrow.setVisibility(GONE);
        isClick = false;
    }

    public void setTxtColor(int color) {
        // color is a color resource id, not a color value.
        tvContent.setTextColor( ContextCompat.getColor( cxt ,color));
    }
    private ImageView ivArrow;


}

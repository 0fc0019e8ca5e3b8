/*
 * Builds a labelled text-input row from layout_v_edit. The editView attributes, or the setters
 * later, fill a left label, an optional star, an optional right label and the EditText's hint,
 * length cap and input type. Every setter writes straight to the inflated child views, so each one
 * depends on initView having run in the constructor. getText reads the field but treats text equal
 * to the hint as empty.
 */
package com.prinolia.basemode.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prinolia.basemode.R;

public class VEdit extends RelativeLayout {
    private boolean star;
    /**
     * Default length cap, replaced by editView_editMaxLength when that attribute is set; applied
     * as the field's only InputFilter.
     */
    private int editMaxLength = 25;
    /**
     * Passed unchanged to EditText.setInputType, so it holds android.text.InputType flags; the
     * same default is used when the attribute is absent.
     */
    private int inputType = 1;
    private String hint;
    private String leftStr,rightStr;
    private LinearLayout llRight;
    private EditText editText;
    private TextView tvLeft, tvRight, tvStar;

    private Context cxt;
    public VEdit(Context context) {
        this(context,null);
    }

    public void setHint(String hint) {
        this.hint = hint;
        editText.setHint(hint);
    }

    public void setLeftStr(String leftStr) {
        this.leftStr = leftStr;
        tvLeft.setText(leftStr);
    }

    public String  getHint() {
        return editText.getHint().toString();
    }

    /**
     * Sets the right padding of the left label and zeroes its other three sides.
     */
    public void setTvRightPadding(int right) {
        tvLeft.setPadding(0,0,right,0);
    }

    public VEdit(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public VEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        cxt = context;
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        if (null != attrs) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.editView);
            hint = typedArray.getString(R.styleable.editView_contentStr);
            leftStr = typedArray.getString(R.styleable.editView_LeftStr);
            rightStr = typedArray.getString(R.styleable.editView_RightStr);
            star = typedArray.getBoolean(R.styleable.editView_star, false);
            editMaxLength = typedArray.getInteger(R.styleable.editView_editMaxLength, 25);
            inputType = typedArray.getInteger(R.styleable.editView_inputType, 1);
            typedArray.recycle();
        }

        // Every child lookup below comes from this inflated view, which is attached to this layout
        // only at the end of initView.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_v_edit, null);
        tvLeft = view.findViewById(R.id.tvLeft);
        tvRight = view.findViewById(R.id.tvRight);
        llRight = view.findViewById(R.id.llRight);
        tvStar = view.findViewById(R.id.tvStar);
        editText = view.findViewById(R.id.et);
        // A single LengthFilter replaces any filters set in the layout; setMaxLength repeats this
        // same step later.
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(editMaxLength);
        editText.setFilters(FilterArray);
        editText.setInputType(inputType);
        if (!TextUtils.isEmpty(hint)) {
            editText.setHint(hint);
            // The field is still empty here, so 0 is the only valid cursor position.
            editText.setSelection(0);
        }
        if (!TextUtils.isEmpty(leftStr)) {
            tvLeft.setText(leftStr);
        }
        if(star)
            tvStar.setVisibility(VISIBLE);
        else
            tvStar.setVisibility(INVISIBLE);

        // Hidden by default and shown only when a right string was given.
        tvRight.setVisibility(GONE);
        if (!TextUtils.isEmpty(rightStr)) {
            tvRight.setVisibility(VISIBLE);
            tvRight.setText(rightStr);
        }

        addView(view);
    }

    public void setText(String str){
        if(null != editText){
            editText.setText(str);
            // Puts the cursor after the new text, e.g. "abc" leaves it at 3.
            editText.setSelection(editText.getText().length());
        }
    }

    public String getText() {
        // Example: with hint "Name", typed "Name" returns "" and typed "Bob" returns "Bob". When
        // the hint is null, any non-null text is returned unchanged.
        return TextUtils.equals(hint,editText.getText().toString()) ? "" : editText.getText().toString();
    }

    public  void addViewRight(View view) {
        llRight.addView(view);
        // Adding a view also makes the right container visible.
        llRight.setVisibility(View.VISIBLE);
    }

    public void setTxtColor(int color) {
        // color is a color resource id, resolved through the context kept in cxt.
        editText.setTextColor( ContextCompat.getColor( cxt ,color));
    }

    public void setMaxLength(int maxLength) {
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(maxLength);
        editText.setFilters(FilterArray);
    }

    public void setInputType(int inputType) {
        editText.setInputType(inputType);
    }

    @Override
    public void setVisibility(int vi) {
        super.setVisibility(vi);
        // The inner EditText gets the same visibility, so hiding the row also hides the field.
        editText.setVisibility(vi);
    }
}

/*
 * Provides a form row whose centre is a single EditText, with the left and right icons and labels
 * inflated from a layout and stored in fields of BaseItemView. setInputType turns a mode number,
 * the stored maxLength and the stored maxValue into a key listener or input type plus a fresh
 * filter array, and setMaxLength re-runs it with the last mode. Editability and the type decide
 * focusability, the right icon and a front overlay view that receives click listeners. Each text
 * change, whether typed or set in code, is reported trimmed to itemChangeListener, and check
 * enforces the required flag.
 */
package com.prinolia.basemode.widget.item;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinolia.basemode.R;
import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.utils.InputNumberFilter;

import java.util.List;

public class ItemEditextView extends BaseItemView implements TextWatcher {

    protected EditText etCenter;

    /**
     * Only compared with 3 here: when srcImgRightShow is set, type 3 keeps the right icon visible
     * even while the field is editable.
     */
    private int type;

    /**
     * Last mode passed to setInputType; setMaxLength replays it so a new length limit takes
     * effect. It starts at 0, the plain-text mode.
     */
    private int typeInput;

    /**
     * Zero or below means no limit (Integer.MAX_VALUE) in modes 0, 3 and 4, and 11 characters in
     * mode 2; mode 1 ignores it.
     */
    private int maxLength;

    /**
     * Read only when setInputType builds filters, so setMaxValue alone does not change the active
     * limit; set it before calling setInputType or setMaxLength.
     */
    private double maxValue;

    public ItemEditextView(Context context) {
        super(context);
    }

    public ItemEditextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemEditextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        super.initView(context, attrs, defStyleAttr);
        // Every setter below dereferences the views looked up here, so initView must have run
        // before any of them.
        View v = LayoutInflater.from(context).inflate(R.layout.item_editext_view,this,false);
        this.addView(v);
        imgLeft = (ImageView) v.findViewById(R.id.img_left);
        tvLeft = (TextView) v.findViewById(R.id.tv_left);
        etCenter = (EditText) v.findViewById(R.id.et_center);
        tvRight = (TextView) v.findViewById(R.id.tv_right);
        imgRight = (ImageView) v.findViewById(R.id.img_right);
        viewFront = v.findViewById(R.id.view_front);
        // The row listens to its own EditText so that afterTextChanged can forward edits.
        etCenter.addTextChangedListener(this);
    }

    /**
     * 设置输入类型
     * @param type 0 默认 不带判断任何限制条件
     *             1 限制只能输入数字
     *             3 整数限制
     */
    @Override
    public void setInputType(int type) {
        typeInput = type;
        // setFilters replaces the whole array, so each branch lists every filter its mode needs
        // and drops those of the previous mode.
        if (type == 0) {
            etCenter.setInputType(InputType.TYPE_CLASS_TEXT);
            etCenter.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(maxLength <= 0 ? Integer.MAX_VALUE : maxLength)
            });
        }else if (type == 1) {
            etCenter.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            etCenter.setFilters(new InputFilter[]{
                    new InputNumberFilter(maxValue),
                    new InputFilter.LengthFilter(Integer.MAX_VALUE)
            });
        }else if (type == 2) {
            // Digits only, capped at 11 characters unless maxLength is positive.
            etCenter.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
            etCenter.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(maxLength <= 0 ? 11 : maxLength)
            });
        }else if (type == 3) {
            etCenter.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
            // Integer mode pairs a length cap with InputNumberFilter; a non-positive maxValue
            // becomes Double.MAX_VALUE.
            etCenter.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(maxLength <= 0 ? Integer.MAX_VALUE : maxLength),
            new InputNumberFilter(maxValue > 0 ? maxValue : Double.MAX_VALUE)});
        }else if (type == 4) {
            // Restricts keys to ASCII letters and digits.
            etCenter.setKeyListener(DigitsKeyListener.getInstance("abcdefghijklmnopqrstuvwxyzQWERTYUIOPASDFGHJKLZXCVBNM0123456789"));
            etCenter.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(maxLength <= 0 ? Integer.MAX_VALUE : maxLength)
            });
        }else {
            // Any other number falls back to plain text, as in mode 0.
            etCenter.setInputType(InputType.TYPE_CLASS_TEXT);
            etCenter.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(maxLength <= 0 ? Integer.MAX_VALUE : maxLength)
            });
        }
    }

    @Override
    public void setType(int type) {
        this.type = type;
        // editextable comes from BaseItemView; refreshing focus and icons here makes the new type
        // visible without another setEditextable call.
        editable(editextable);
        imgRightState();
    }

    private void editable(boolean editextable) {
        etCenter.setFocusable(editextable);
        etCenter.setFocusableInTouchMode(editextable);
    }

    @Override
    public void setEditextable(boolean editextable, int textcolor) {
        super.setEditextable(editextable, textcolor);
        editable(editextable);
        imgRightState();
    }

    private void imgRightState() {
        if (srcImgRightShow) {
            // Example: editable with type 3 gives VISIBLE, editable with type 0 gives GONE, and
            // read-only gives VISIBLE for any type.
            imgRight.setVisibility(!editextable || type == 3 ? View.VISIBLE : View.GONE);
        }else {
            imgRight.setVisibility(View.GONE);
        }
        // The front overlay is shown only while the row is read-only.
        viewFront.setVisibility(editextable ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // Listeners go to the overlay, not the row, so they receive taps only while viewFront is
        // VISIBLE, which imgRightState makes true only when not editable.
        viewFront.setOnClickListener(listener);
    }

    @Override
    public void setTextCenter(String text, String h, int textColor, int hintColor, float textSize) {
        if (etCenter != null) {
            etCenter.setText(text == null ? "" : text);
            etCenter.setHint(h == null ? "" : h);
            // A zero colour or size keeps the current value; the size is in pixels.
            if (textColor != 0) {
                etCenter.setTextColor(textColor);
            }
            if (hintColor != 0) {
                etCenter.setHintTextColor(hintColor);
            }
            if (textSize != 0) {
                etCenter.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
            }
        }
    }

    @Override
    public void setTextCenter(String text) {
        if (etCenter != null) {
            etCenter.setText(text == null ? "" : text);
        }
    }

    @Override
    public String getCenterText() {
        return etCenter.getText().toString().trim();
    }

    @Override
    public String getCenterHintText() {
        return etCenter.getHint().toString().trim();
    }

    @Override
    public String getRightText() {
        return tvRight.getText().toString().trim();
    }

    @Override
    public boolean check(boolean checkError) {
        // Fails only for a visible, editable, required field whose trimmed text is empty; for
        // example, a required field holding two spaces gives false.
        boolean check = getVisibility() == View.VISIBLE && editextable && required && TextUtils.isEmpty(etCenter.getText().toString().trim())?false:true;
        if (checkError&&!check) {
            etCenter.requestFocus();
            // The trimmed length is always 0 when this runs, so the caret goes to the start.
            etCenter.setSelection(etCenter.getText().toString().trim().length());
            DeviceUtils.openKeyboard(etCenter,getContext());
        }
        return check;
    }

    @Override
    public void setTextCenterHint(String s) {
        etCenter.setHint(s == null ? "" : s);
    }

    @Override
    public <T> void setGroups(List<T> groups) {

    }

    @Override
    public void setMaxLength(int maxLength) {
        // Re-applies the current mode so its filters are rebuilt with the new length.
        this.maxLength = maxLength;
        setInputType(typeInput);
    }

    @Override
    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public View getCenterView() {
        return etCenter;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Fires for programmatic setText as well as typing, and passes the trimmed text.
        if (itemChangeListener != null) {
            itemChangeListener.onItemChanger(this,etCenter.getText().toString().trim());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}

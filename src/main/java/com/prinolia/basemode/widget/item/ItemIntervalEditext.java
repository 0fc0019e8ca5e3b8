/*
 * Provides a form row for a range, made of a minimum and a maximum EditText whose values travel
 * together as one string in the form min-max. setTextCenter splits such a string back into the two
 * fields, getCenterText and afterTextChanged rebuild it, and setTextCenterHint splits hints the
 * same way. setInputType applies one mode to both fields; in modes 1 and 3 it first clears stored
 * text that the new limits would reject, and setMaxLength replays the last mode. Editability
 * controls focus, the right icon and a front overlay that takes click listeners. When read-only,
 * tvRight gets a suffix saying whether only one bound is set.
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

public class ItemIntervalEditext extends BaseItemView implements TextWatcher{

    /**
     * Compared only with 5: type 5 keeps the right icon visible while the row is editable.
     */
    private int type;

    private int typeInput;

    /**
     * Fixed separator; String.split also treats it as a regex, where a single hyphen matches
     * itself.
     */
    private final String split = "-";

    private EditText etMax;

    private EditText etMin;

    /**
     * Line between the two fields; in read-only mode it is hidden unless both bounds are set.
     */
    private View splitView;

    /**
     * Zero or below means no length limit in mode 3 and 11 digits in mode 2.
     */
    private int maxLength;

    /**
     * Container of both fields, returned by getCenterView.
     */
    private View llCenter;

    /**
     * Read only inside setInputType, so a new value reaches the filters only at the next
     * setInputType or setMaxLength call.
     */
    private double maxValue;

    public ItemIntervalEditext(Context context) {
        super(context);
    }

    public ItemIntervalEditext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemIntervalEditext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        super.initView(context, attrs, defStyleAttr);
        View v = LayoutInflater.from(context).inflate(R.layout.item_intervale_editext_view,this,false);
        this.addView(v);
        imgLeft = (ImageView) v.findViewById(R.id.img_left);
        tvLeft = (TextView) v.findViewById(R.id.tv_left);
        tvRight = (TextView) v.findViewById(R.id.tv_right);
        imgRight = (ImageView) v.findViewById(R.id.img_right);
        viewFront = v.findViewById(R.id.view_front);
        etMax = (EditText) v.findViewById(R.id.et_max);
        etMin = (EditText) v.findViewById(R.id.et_min);
        splitView = v.findViewById(R.id.view_slid);
        llCenter = v.findViewById(R.id.ll_center);
        etMax.addTextChangedListener(this);
        // Both fields share this watcher, so an edit to either one reports the whole range.
        etMin.addTextChangedListener(this);
    }

    /**
     * 设置输入类型
     * @param type 0 默认 不带判断任何限制条件
     *             1 限制只能输入数字
     *             2 手机号判断
     *             3 整数限制
     */
    @Override
    public void setInputType(int type) {
        typeInput = type;
        if (type == 0) {
            etMin.setInputType(InputType.TYPE_CLASS_TEXT);
            etMin.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(Integer.MAX_VALUE)
            });
            etMax.setInputType(InputType.TYPE_CLASS_TEXT);
            etMax.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(Integer.MAX_VALUE)
            });
        }else if (type == 1) {
            
            // Existing text above maxValue is cleared before the number filter is installed,
            // because filters act only on new input. Example: with maxValue 100, a min of 150 is
            // cleared.
            String min = etMin.getText().toString();
            String max = etMax.getText().toString();
            try {
                if (!TextUtils.isEmpty(min)) {
                    if (Float.parseFloat(min) > maxValue) {
                        etMin.setText("");
                    }
                }
                if (!TextUtils.isEmpty(max)) {
                    if (Float.parseFloat(max) > maxValue) {
                        etMax.setText("");
                    }
                }
            }catch (NumberFormatException e) {
                e.printStackTrace();
            }
            etMin.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            etMin.setFilters(new InputFilter[]{
                    new InputNumberFilter(maxValue),
                    new InputFilter.LengthFilter(Integer.MAX_VALUE)
            });

            etMax.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            etMax.setFilters(new InputFilter[]{
                    new InputNumberFilter(maxValue),
                    new InputFilter.LengthFilter(Integer.MAX_VALUE)
            });
        }else if (type == 2) {
            // Digits only, capped at 11 characters unless maxLength is positive.
            etMin.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
            etMin.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(maxLength <= 0 ? 11 : maxLength)
            });

            etMax.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
            etMax.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(maxLength <= 0 ? 11 : maxLength)
            });
        }else if (type == 3) {
            // Text longer than maxLength is cleared before the cap applies; with maxLength 0 or
            // below, any non-empty text is cleared while the filter itself then allows any length.
            if (etMin.getText().length() > maxLength) {
                etMin.setText("");
            }
            if (etMax.getText().length() > maxLength) {
                etMax.setText("");
            }
            etMin.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
            etMin.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(maxLength <= 0 ? Integer.MAX_VALUE : maxLength)
            });

            etMax.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
            etMax.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(maxLength <= 0 ? Integer.MAX_VALUE : maxLength)
            });
        }else {
            // Any other number falls back to plain text, as in mode 0.
            etMin.setInputType(InputType.TYPE_CLASS_TEXT);
            etMin.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(Integer.MAX_VALUE)
            });
            etMax.setInputType(InputType.TYPE_CLASS_TEXT);
            etMax.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(Integer.MAX_VALUE)
            });
        }
    }

    @Override
    public void setType(int type) {
        this.type = type;
        editable(editextable);
        // Example: editable with type 5 shows the icon, editable with any other type hides it, and
        // read-only always shows it.
        imgRight.setVisibility(!editextable || type == 5 ? View.VISIBLE : View.GONE);
        viewFront.setVisibility(editextable ? View.GONE : View.VISIBLE);
    }

    private void editable(boolean editextable) {
        etMin.setFocusable(editextable);
        etMin.setFocusableInTouchMode(editextable);
        etMax.setFocusable(editextable);
        etMax.setFocusableInTouchMode(editextable);
    }

    @Override
    public void setEditextable(boolean editextable, int textcolor) {
        super.setEditextable(editextable, textcolor);
        imgRight.setVisibility(!editextable || type == 5 ? View.VISIBLE : View.GONE);
        editable(editextable);
        viewFront.setVisibility(editextable ? View.GONE : View.VISIBLE);
        // The separator uses a fixed dark colour while editable and the caller's text colour when
        // read-only.
        splitView.setBackgroundColor(editextable ? getResources().getColor(R.color.color_of_333333) : textcolor);
        String min,max;
        min = etMin.getText().toString().trim();
        max = etMax.getText().toString().trim();
        // Read-only: tvRight gets textRight plus 以下 (or below) when only max is set, plus 以上 (or
        // above) when only min is set, textRight alone when both are set, and nothing when both
        // are empty.
        if (!editextable) {
            if (TextUtils.isEmpty(min) && TextUtils.isEmpty(max)) {
                tvRight.setText("");
            } else if (TextUtils.isEmpty(min) && !TextUtils.isEmpty(max)) {
                tvRight.setText((textRight != null ? textRight : "") + "以下");
            } else if (!TextUtils.isEmpty(min) && TextUtils.isEmpty(max)) {
                tvRight.setText((textRight != null ? textRight : "") + "以上");
            }else {
                tvRight.setText(textRight != null ? textRight : "");
            }
            splitView.setVisibility(!TextUtils.isEmpty(min) && !TextUtils.isEmpty(max) ? View.VISIBLE : View.GONE);
        }else {
            // Editable: restores the plain textRight through the base setter, dropping any suffix.
            setTextRight(textRight);
            splitView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        viewFront.setOnClickListener(listener);
    }

    @Override
    public void setTextCenter(String text, String h, int textColor, int hintColor, float textSize) {
        // Text and hint go through the splitting setters; a zero colour or size keeps the current
        // value.
        setTextCenter(text);
        setTextCenterHint(h);
        if (textColor != 0) {
            etMin.setTextColor(textColor);
            etMax.setTextColor(textColor);
        }
        if (hintColor != 0) {
            etMax.setHintTextColor(hintColor);
            etMin.setHintTextColor(hintColor);
        }
        if (textSize != 0) {
            etMax.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
            etMin.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
        }
    }

    @Override
    public void setTextCenter(String text) {
        if (!TextUtils.isEmpty(text)) {
            // String.split drops trailing empty parts. So 5-10 gives min 5 and max 10; 5- gives
            // one part with the hyphen after it, so min 5; -5 gives an empty first part, so max 5;
            // a bare 5 has no hyphen and becomes max. Any other part count, and empty text, leaves
            // both fields unchanged.
            String[] strs = text.split(split);
            if (strs.length == 1) {
                if (text.indexOf(split) > 0) {
                    etMax.setText("");
                    etMin.setText(strs[0]);
                }else {
                    etMin.setText("");
                    etMax.setText(strs[0]);
                }
            } else if (strs.length == 2) {
                etMax.setText(strs[1]);
                etMin.setText(strs[0]);
            }
        }
    }

    @Override
    public String getCenterText() {
        // Always contains the hyphen, so two empty fields give a lone hyphen, which setTextCenter
        // maps back to no change.
        return etMin.getText().toString().trim() + split + etMax.getText().toString().trim();
    }

    @Override
    public String getCenterHintText() {
        // Fixed prompt 请输入 (please enter), whatever hints have been set.
        return "请输入";
    }

    @Override
    public String getRightText() {
        return tvRight.getText().toString().trim();
    }

    @Override
    public boolean check(boolean checkError) {
        // Fails only when the row is visible, editable and required and both bounds are empty; one
        // bound is enough to pass.
        boolean check = getVisibility() == View.VISIBLE && editextable && required&&TextUtils.isEmpty(etMax.getText().toString().trim())&&TextUtils.isEmpty(etMin.getText().toString().trim())?false:true;
        if (checkError&&!check) {
            // Both fields are empty whenever this runs, so etMax is the one that gets focus.
            EditText et = TextUtils.isEmpty(etMax.getText().toString().trim()) ? etMax : etMin;
            et.requestFocus();
            DeviceUtils.openKeyboard(et,getContext());
        }
        return check;
    }

    @Override
    public void setTextCenterHint(String s) {
        if (!TextUtils.isEmpty(s)) {
            String[] strs = s.split(split);
            // Hints need exactly two parts, such as low-high; anything else keeps the current
            // hints.
            if (strs.length == 2) {
                etMax.setHint(strs[1]);
                etMin.setHint(strs[0]);
            }
        }
    }

    @Override
    public <T> void setGroups(List<T> groups) {

    }

    @Override
    public void setMaxLength(int maxLength) {
        // Replays the current mode so both fields get the new length cap.
        this.maxLength = maxLength;
        setInputType(typeInput);
    }

    @Override
    public void setMaxValue(double value) {
        this.maxValue = value;
    }

    @Override
    public View getCenterView() {
        return llCenter;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (itemChangeListener != null) {
            // Reports the range on every change to either field, including each setText made by
            // setTextCenter, so setting both fields fires twice.
            itemChangeListener.onItemChanger(this,etMin.getText().toString().trim() + split + etMax.getText().toString().trim());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}

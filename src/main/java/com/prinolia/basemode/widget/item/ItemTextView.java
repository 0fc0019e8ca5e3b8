/*
 * Shows a display-only item whose centre value is a TextView rather than an editor. When there is
 * no value, the hint is written into the same TextView as ordinary text in the hint colour.
 * getCenterText undoes that by treating text equal to the hint as empty. The last text, hint and
 * colours are stored so that the one-argument setters and setEditextable can reapply them. Clicks
 * are routed to the viewFront overlay.
 */
package com.prinolia.basemode.widget.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinolia.basemode.R;

import java.util.List;

public class ItemTextView extends BaseItemView {

    protected TextView etCenter;

    public ItemTextView(Context context) {
        super(context);
    }

    public ItemTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        super.initView(context, attrs, defStyleAttr);
        // Fills the view fields declared in BaseItemView from this layout, so that the inherited
        // setters work on these views.
        View view = LayoutInflater.from(context).inflate(R.layout.item_text_view, this, false);
        addView(view);
        imgLeft = view.findViewById(R.id.img_left);
        tvLeft = view.findViewById(R.id.tv_left);
        etCenter = view.findViewById(R.id.et_center);
        tvRight = view.findViewById(R.id.tv_right);
        imgRight = view.findViewById(R.id.img_right);
        viewFront = view.findViewById(R.id.view_front);

    }

    @Override
    public void setType(int type) {
        imgRight.setVisibility(VISIBLE);
        viewFront.setVisibility(VISIBLE);
    }

    @Override
    public void setEditextable(boolean editextable, int color) {
        super.setEditextable(editextable, color);
        if (editextable) {
            if(TextUtils.isEmpty(textCenter)) {
                if(textCenterColorHint != 0) {
                    etCenter.setTextColor(textCenterColorHint);
                }
            } else {
                if(textCenterColor != 0) {
                    etCenter.setTextColor(textCenterColor);
                }
            }
        } else {
            etCenter.setTextColor(color);
        }

        viewFront.setEnabled(editextable);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        viewFront.setOnClickListener(l);
    }

    private String textCenter;
    private String textCenterHint;
    private int textCenterColor;
    private int textCenterColorHint;
    @Override
    public void setTextCenter(String text, String textHint, int color, int colorHint, float size) {
        textCenter = text;
        textCenterHint = textHint;
        textCenterColor = color;
        textCenterColorHint = colorHint;
        if(TextUtils.isEmpty(text)) {
            etCenter.setText(TextUtils.isEmpty(textHint) ? "" : textHint);
            if(colorHint != 0) {
                etCenter.setTextColor(colorHint);
            }
        } else {
            etCenter.setText(text);
            if(color != 0) {
                etCenter.setTextColor(color);
            }
        }
        if(size != 0) {
            etCenter.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
        if(itemChangeListener != null) {
            itemChangeListener.onItemChanger(this, TextUtils.isEmpty(text) ? "" : text);
        }
    }

    @Override
    public void setTextCenter(String text) {
        // Keeps the stored hint and colours and passes size 0, so the text size stays as it is.
        setTextCenter(text, textCenterHint, textCenterColor, textCenterColorHint, 0);
    }


    @Override
    public String getCenterText() {
        String text = etCenter.getText().toString().trim();
        // The hint is stored as real text in etCenter, so an empty value reads back as the hint.
        // For example, with hint "请选择" and no value, this returns "".
        return text.equals(textCenterHint) ? "" : text;
    }

    @Override
    public String getCenterHintText() {
        return textCenterHint;
    }

    @Override
    public String getRightText() {
        return tvRight.getText().toString().trim();
    }

    @Override
    public boolean check(boolean isSubmit) {
        // Passes when the item is not editable, not required, or has a stored value. It tests the
        // last value given to setTextCenter, not the text currently displayed.
        return !editextable || !required || !TextUtils.isEmpty(textCenter);
    }

    @Override
    public void setTextCenterHint(String text) {
        // Replaces only the hint and redraws using the stored value and colours.
        setTextCenter(textCenter, text,textCenterColor, textCenterColorHint, 0);
    }

    @Override
    public View getCenterView() {
        return etCenter;
    }

    @Override
    public <T> void setGroups(List<T> t) {

    }
}

/*
 * Holds the shared state and default behaviour for one form row: a left marker icon, a left title,
 * right text and a right icon. These sit in protected fields, and the base initView only stores
 * the context, leaving the fields for an override to fill. The constructors run initView and then
 * initListener, so the right icon gets its click handler only if imgRight is assigned by then.
 * Most setters write straight to those child views and skip any that is null, and several contract
 * methods do nothing here. Right-icon clicks and value changes go outward through two stored
 * listeners, with this row given as the view.
 */
package com.prinolia.basemode.widget.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinolia.basemode.R;
import com.prinolia.basemode.widget.item.control.ItemControl;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.ToastUtil;

/**
 * Also implements OnItemViewChangeListener so an inner input can report a change to the row, which
 * relays it outward.
 */
public abstract class BaseItemView extends FrameLayout implements ItemControl.ItemControlView, ItemControl.OnItemViewChangeListener {
    protected Context mContext;
    /***
     * 左侧图标（必填标记）
     */
    protected ImageView imgLeft;
    /***
     * 左边标题
     */
    protected TextView tvLeft;
    /***
     * 右边提示文字
     */
    protected TextView tvRight;
    /***
     * 右侧图标
     */
    protected ImageView imgRight;
    /***
     * 左侧是否有红点
     */
    protected boolean required;

    protected View viewFront;

    /**
     * 是否支持编辑
     */
    protected boolean editextable = true;

    /***
     * 是否显示右侧图标
     */
    protected boolean srcImgRightShow = true;

    /**
     * Called on a right-icon click only while editextable is true; when it is false, a toast is
     * shown instead.
     */
    protected ItemControl.OnItemViewRightListener rightListener;

    /**
     * Outer listener that onItemChanger forwards to; while it is null, changes are dropped.
     */
    protected ItemControl.OnItemViewChangeListener itemChangeListener;

    /**
     * Last value given to the one-argument setTextRight; the three-argument form does not update
     * it.
     */
    protected String textRight;

    public BaseItemView(Context context) {
        this(context, null);
    }

    public BaseItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView must run before initListener, because the listener is attached only to an imgRight
     * that already exists.
     */
    public BaseItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
        initListener();
    }

    protected void initListener() {
        if (imgRight != null) {
            imgRight.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click is reported to VdsAgent before the editability check, so it is
                    // recorded even when editing is refused.
                    VdsAgent.onClick(this, v);
                    if (editextable) {
                        if (rightListener != null) {
                            rightListener.onRightClick(v);
                        }
                    } else {
                        ToastUtil.showTextToast(getContext().getString(R.string.no_modiy_permission));
                    }
                }
            });
        }
    }

    /**
     * Runs inside the constructor, before initListener; the base version only keeps the context.
     */
    protected void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;
    }


    /**
     * Only the flag is stored here, and mincolor is not applied; the flag is read on each
     * right-icon click.
     */
    @Override
    public void setEditextable(boolean editextable, int mincolor) {
        this.editextable = editextable;
    }


    @Override
    public void setRightImgClickListener(ItemControl.OnItemViewRightListener listener) {
        this.rightListener = listener;
    }

    @Override
    public void setItemChangeListener(ItemControl.OnItemViewChangeListener listener) {
        this.itemChangeListener = listener;
    }

    /**
     * Passes this row, not the inner view that reported the change, as the changed view.
     */
    @Override
    public void onItemChanger(View view, String currentValue) {
        if (itemChangeListener != null) {
            itemChangeListener.onItemChanger(this, currentValue);
        }
    }

    @Override
    public void setImageLeft(int src, float size) {
        if (imgLeft != null) {
            imgLeft.setImageResource(src);
            // A size of zero or less keeps the current layout size; otherwise the icon becomes a
            // square of that many pixels, e.g. 14.7 truncates to 14 by 14.
            if (size > 0) {
                ViewGroup.LayoutParams layoutParams = imgLeft.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams((int) size, (int) size);
                } else {
                    layoutParams.width = layoutParams.height = (int) size;
                }
                imgLeft.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public void setTextLeft(String value, int color, float size) {
        if (tvLeft != null) {
            tvLeft.setText(value == null ? "" : value);
            // A color or size of zero keeps the current value; size is taken as raw pixels, not
            // sp.
            if (color != 0) {
                tvLeft.setTextColor(color);
            }
            if (size != 0) {
                tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
        }
    }

    @Override
    public void setTextLeft(String value) {
        tvLeft.setText(value == null ? "" : value);
    }

    @Override
    public void setTextSelect(int index) {

    }

    @Override
    public void setTextRight(String value, int color, float size) {
        if (tvRight != null) {
            // Null or empty text hides the view with GONE, so it takes no space in the row.
            tvRight.setVisibility(TextUtils.isEmpty(value) ? GONE : VISIBLE);
            tvRight.setText(value == null ? "" : value);
            if (color != 0) {
                tvRight.setTextColor(color);
            }
            if (size != 0) {
                tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
        }
    }

    @Override
    public void setTextRight(String value) {
        if (tvRight != null) {
            textRight = value;
            tvRight.setVisibility(TextUtils.isEmpty(value) ? GONE : VISIBLE);
            tvRight.setText(value == null ? "" : value);
        }
    }

    @Override
    public void setImageRight(int src, float size, boolean srcImgRightShow) {
        this.srcImgRightShow = srcImgRightShow;
        // src -1 hides the icon, 0 keeps the current image, and any other value is set as a
        // drawable resource without changing visibility.
        if (srcImgRightShow) {
            if (imgRight != null) {
                if (src == -1) {
                    imgRight.setVisibility(GONE);
                } else if (src != 0) {
                    imgRight.setImageResource(src);
                }
            }
        } else if (imgRight != null) {
            imgRight.setVisibility(GONE);
        }
    }

    @Override
    public void setRequired(boolean flag) {
        // The left icon serves as the required marker, so it is visible only while flag is true.
        required = flag;
        imgLeft.setVisibility(flag ? VISIBLE : GONE);
    }

    @Override
    public String getLeftText() {
        // Surrounding whitespace is trimmed, so a title of only spaces returns an empty string.
        return tvLeft.getText().toString().trim();
    }

    /**
     * This setter and the four after it do nothing in the base class.
     */
    @Override
    public void setInputType(int inputType) {

    }

    @Override
    public void setShowLine(boolean ishow) {

    }

    @Override
    public void setSingleCheck(boolean flag) {

    }

    @Override
    public void setMaxLength(int maxLength) {

    }

    @Override
    public void setMaxValue(double max) {

    }
}

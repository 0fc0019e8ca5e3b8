/*
 * Wraps one inner row view, chosen by an integer type, and serves the whole
 * ItemControl.ItemControlView contract by delegating to it. initView reads styled attributes into
 * fields and calls setType. setType discards any earlier child, builds a new one and replays every
 * stored setting onto it, so these fields are the source each time the type changes. Click,
 * right-icon and change listeners are not handed down directly: the row registers itself with the
 * inner view and relays each event outward with itself as the view. setEnabled also controls
 * editability, recoloring the center text and swapping the right icon for a lock icon, and onDraw
 * paints an optional bottom divider.
 */
package com.prinolia.basemode.widget.item;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.prinolia.basemode.R;
import com.prinolia.basemode.widget.item.control.ItemControl;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.ToastUtil;

import java.util.List;

/***
 * 一条条目数据(xxx：xxx)
 */
public class CommentView extends FrameLayout implements ItemControl.ItemControlView, View.OnClickListener, ItemControl.OnItemViewRightListener, ItemControl.OnItemViewChangeListener {

    /**
     * These fields are captured from XML and replayed onto each new inner view by setType.
     */
    protected int srcImgLeft;
    protected float srcImgLeftSize;
    protected String title;
    protected int titleColor;
    protected float titleSize;

    protected String center;
    protected String centerHint;
    protected float centerSize;
    protected int centerColorHint;
    protected int centerColor;
    /**
     * Color used for both center text and hint when the row is disabled through setEnabled(false).
     */
    protected int centerColorLock;

    protected String unit;
    protected int unitColor;
    protected float unitSize;

    /**
     * Last right icon other than the lock icon, restored when the row becomes editable again.
     */
    protected int srcImgRight;
    /**
     * Right icon shown while the row is not editable.
     */
    protected int srcRightLockRes = R.mipmap.icon_sd_30;
    protected float srcImgRightSize;
    private boolean srcImgRightShow = true;

    protected boolean required;

    /**
     * Current inner row, replaced on each setType; while it is null, delegating methods do nothing
     * or return a fallback.
     */
    protected ItemControl.ItemControlView itemView;

    //0 文本，1 编辑框，2 分组，3 输入，4、5 区间输入
    protected int itemType;

    /**
     * Paint for the bottom divider, with stroke width taken from line_height.
     */
    private Paint mPaint;
    /**
     * The XML default is true, but the field stays false when the view is created without
     * attributes.
     */
    private boolean showLine;
    private int inputType;
    private float maxValue;
    private int maxLength;

    /**
     * Outer change listener, reached through onItemChanger.
     */
    private ItemControl.OnItemViewChangeListener listener;

    /**
     * Caller's click listener, reached through onClick.
     */
    protected OnClickListener clickListener;

    public CommentView(Context context) {
        this(context, null);
    }

    public CommentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);

    }

    protected void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // A layout draws nothing of its own by default; onDraw draws the bottom divider.
        setWillNotDraw(false);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(getResources().getColor(R.color.line_color));
        mPaint.setStrokeWidth(getResources().getDimension(R.dimen.line_height));

        // Sets the default right icon even when attrs is null; the XML branch below uses the same
        // fallback.
        srcImgRight = R.drawable.ic_go_999999;

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommentView);
            srcImgLeft = a.getResourceId(R.styleable.CommentView_src_img_left, R.mipmap.bxxh_12);
            // Default sizes go through dip2px, so 7 dp at density 2.0 becomes 14 px.
            srcImgLeftSize = a.getDimension(R.styleable.CommentView_src_img_left_size, dip2px(7));
            title = a.getString(R.styleable.CommentView_text_left);
            titleColor = a.getColor(R.styleable.CommentView_text_left_color, getResources().getColor(R.color.color_of_333333));
            titleSize = a.getDimension(R.styleable.CommentView_text_left_size, dip2px(16));

            center = a.getString(R.styleable.CommentView_text_center);

            centerHint = a.getString(R.styleable.CommentView_text_center_hint);

            centerSize = a.getDimension(R.styleable.CommentView_text_center_size, dip2px(15));
            centerColorHint = a.getColor(R.styleable.CommentView_text_center_color_hint, getResources().getColor(R.color.color_of_c8c8c8));
            centerColor = a.getColor(R.styleable.CommentView_text_center_color, getResources().getColor(R.color.color_of_333333));
            centerColorLock = a.getColor(R.styleable.CommentView_center_color_lock, getResources().getColor(R.color.color_of_999999));

            maxLength = a.getInt(R.styleable.CommentView_text_max_length, 0);
            maxValue = a.getFloat(R.styleable.CommentView_text_max_value, 0);
            unit = a.getString(R.styleable.CommentView_text_right);
            unitColor = a.getColor(R.styleable.CommentView_text_right_color, getResources().getColor(R.color.color_of_999999));
            unitSize = a.getDimension(R.styleable.CommentView_text_right_size, dip2px(15));
            srcImgRight = a.getResourceId(R.styleable.CommentView_src_img_right, R.drawable.ic_go_999999);
            srcImgRightSize = a.getDimension(R.styleable.CommentView_src_img_right_size, dip2px(7));
            srcImgRightShow = a.getBoolean(R.styleable.CommentView_src_img_show, true);
            itemType = a.getInt(R.styleable.CommentView_itemtype, 0);
            required = a.getBoolean(R.styleable.CommentView_required, false);
            showLine = a.getBoolean(R.styleable.CommentView_showline, true);

            // typeInput is read from the raw AttributeSet by matching each attribute's name
            // resource id, not through the TypedArray. It stays 0 when absent, and the last match
            // wins if it repeats.
            int count = attrs.getAttributeCount();
            for (int i = 0; i < count; i++) {
                int resId = attrs.getAttributeNameResource(i);
                if (resId == R.attr.typeInput) {
                    inputType = attrs.getAttributeIntValue(i, 0);
                }
            }

            a.recycle();
        }
        // Builds the inner view even when attrs is null; in that case it uses type 0 with unset
        // fields.
        setType(itemType);
    }

    @Override
    public void setInputType(int inputType) {
        if (itemView != null) {
            itemView.setInputType(inputType);
        }
    }

    /**
     * The caller's listener is not attached to the inner view. The inner view gets this row as its
     * listener, and onClick then passes this row to the caller. setType does not reattach it after
     * a type change.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        this.clickListener = l;
        if (itemView != null) {
            ((View) itemView).setOnClickListener(this);
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 7 dp at density 1.5 gives 10.5
     * + 0.5 = 11.
     */
    protected int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The line is raised by half the stroke so the whole stroke stays inside the bounds. With
        // height 100 and stroke 2 it is drawn at y 99, covering 98 to 100, starting
        // interval_of_32px from the left.
        if (showLine) {
            canvas.drawLine(getResources().getDimension(R.dimen.interval_of_32px), getHeight() - mPaint.getStrokeWidth() / 2, getWidth(), getHeight() - mPaint.getStrokeWidth() / 2, mPaint);
        }
    }

    @Override
    public void setRequired(boolean flag) {
        if (itemView != null) {
            itemView.setRequired(flag);
        }
    }

    @Override
    public void setType(int type) {
        // Drops the previous inner view together with any listeners registered on it.
        removeAllViews();
        itemType = type;
        // Types 4 and 5 both build ItemIntervalEditext, and types 1 and 3 both build
        // ItemEditextView; the exact type still reaches the child through itemView.setType. A
        // value outside 0 to 5 assigns nothing, so the previous inner view is added back.
        switch (type) {
            case 5:
                itemView = new ItemIntervalEditext(getContext());
                break;
            case 4:
                itemView = new ItemIntervalEditext(getContext());
                break;
            case 3:
                itemView = new ItemEditextView(getContext());
                break;
            case 2:
                itemView = new ItemGroupView(getContext());
                break;
            case 1:
                itemView = new ItemEditextView(getContext());
                break;
            case 0:
                itemView = new ItemTextView(getContext());
                break;
        }
        if (itemView != null) {
            addView((View) itemView);

            // A missing hint, or one that still holds either default prompt, is reset for the new
            // type: one prompt for type 1 and the other for every other type, including 3.
            if (TextUtils.isEmpty(centerHint) || TextUtils.equals(centerHint, "请输入") || TextUtils.equals(centerHint, "请选择")) {
                if (itemType == 1) {
                    centerHint = "请输入";
                } else {
                    centerHint = "请选择";
                }
            }

            // The limits are applied first, and each limit setter also reapplies inputType;
            // setInputType runs once more after itemView.setType.
            setMaxLength(maxLength);
            setMaxValue(maxValue);
            itemView.setType(type);
            setInputType(inputType);
            setImageLeft(srcImgLeft, srcImgLeftSize);
            setTextLeft(title, titleColor, titleSize);
            setTextCenter(center, centerHint, centerColor, centerColorHint, centerSize);
            setTextRight(unit, unitColor, unitSize);
            setImageRight(srcImgRight, srcImgRightSize, srcImgRightShow);
            setRequired(required);
            // Requests a redraw so the divider reflects the current showLine.
            postInvalidate();
        }
    }

    @Override
    public <T> void setGroups(List<T> data) {
        if (itemView != null) {
            itemView.setGroups(data);
        }
    }

    @Override
    public void setSingleCheck(boolean singleCheck) {
        if (itemView != null) {
            itemView.setSingleCheck(singleCheck);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling also locks editing, with centerColorLock passed as the lock color.
        setEditextable(enabled, centerColorLock);
    }

    @Override
    public void setEditextable(boolean flag, int mincolor) {
        if (itemView != null) {
            // The current text and hint are read back from the inner view, so only their colors
            // change; with flag false both use mincolor.
            String value = itemView.getCenterText();
            String hint = itemView.getCenterHintText();
            setTextCenter(value, hint, flag ? centerColor : mincolor, flag ? centerColorHint : mincolor, centerSize);
            // Shows the lock icon when not editable; setImageRight skips storing the lock
            // resource, so srcImgRight survives the swap.
            setImageRight(flag ? srcImgRight : srcRightLockRes, srcImgRightSize, srcImgRightShow);
            itemView.setEditextable(flag, mincolor);
        }
    }

    @Override
    public void setImageLeft(int src, float size) {
        if (itemView != null) {
            itemView.setImageLeft(src, size);
        }
    }

    @Override
    public void setTextLeft(String value, int color, float size) {
        if (itemView != null) {
            itemView.setTextLeft(value, color, size);
        }
    }

    @Override
    public void setTextLeft(String value) {
        if (itemView != null) {
            itemView.setTextLeft(value);
        }
    }

    @Override
    public void setTextCenter(String value, String hint, int color, int colorHint, float size) {
        if (itemView != null) {
            itemView.setTextCenter(value, hint, color, colorHint, size);
        }
    }

    @Override
    public void setTextCenter(String value) {
        if (itemView != null) {
            itemView.setTextCenter(value);
        }
    }

    @Override
    public void setTextSelect(int index) {
        if (itemView != null) {
            itemView.setTextSelect(index);
        }
    }

    @Override
    public void setTextRight(String value, int color, float size) {
        if (itemView != null) {
            itemView.setTextRight(value, color, size);
        }
    }

    @Override
    public void setTextRight(String value) {
        if (itemView != null) {
            itemView.setTextRight(value);
        }
    }

    @Override
    public void setImageRight(int src, float size, boolean srcImgRightShow) {
        // Keeps any icon other than the lock icon so it can be restored: setting icon X stores X,
        // and then setting the lock icon keeps X.
        if (src != srcRightLockRes) {
            srcImgRight = src;
        }
        if (itemView != null) {
            itemView.setImageRight(src, size, srcImgRightShow);
        }
    }

    @Override
    public String getLeftText() {
        return itemView == null ? "" : itemView.getLeftText();
    }

    @Override
    public String getCenterText() {
        return itemView == null ? "" : itemView.getCenterText();
    }

    @Override
    public String getCenterHintText() {
        return itemView == null ? "" : itemView.getCenterHintText();
    }

    @Override
    public String getRightText() {
        return itemView == null ? "" : itemView.getRightText();
    }

    @Override
    public boolean check(boolean showToast) {
        // A hidden row, or one with no inner view, passes validation.
        if (isShown() && itemView != null) {
            return itemView.check(showToast);
        }
        return true;
    }

    @Override
    public void setItemChangeListener(ItemControl.OnItemViewChangeListener listener) {
        // This row, not the caller's listener, is registered with the inner view, so onItemChanger
        // can substitute this row as the view; when itemView is null, the listener is not stored.
        if (itemView != null) {
            this.listener = listener;
            itemView.setItemChangeListener(this);
        }
    }

    @Override
    public void setTextCenterHint(String value) {
        if (itemView != null) {
            itemView.setTextCenterHint(value);
        }
    }

    @Override
    public void setShowLine(boolean ishow) {
        // Only the flag changes; postInvalidate schedules onDraw and can be called from any
        // thread.
        this.showLine = ishow;
        postInvalidate();
    }

    @Override
    public void setMaxLength(int maxLength) {

        if (itemView != null) {
            itemView.setMaxLength(maxLength);
        }
        // Input type is reapplied after the limit changes.
        setInputType(inputType);
    }

    @Override
    public void setMaxValue(double max) {

        if (itemView != null) {
            itemView.setMaxValue(max);
        }
        setInputType(inputType);
    }

    @Override
    public void setRightImgClickListener(ItemControl.OnItemViewRightListener listener) {
        // As with the change listener, the inner view reports to this row, and onRightClick relays
        // to the stored listener.
        this.rightListener = listener;
        if (itemView != null) {
            itemView.setRightImgClickListener(this);
        }
    }

    private ItemControl.OnItemViewRightListener rightListener;

    @Override
    public View getCenterView() {
        if (itemView != null) {
            return itemView.getCenterView();
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        // The click is reported to VdsAgent before it is relayed.
        VdsAgent.onClick(this, v);
        if (clickListener != null) {
            // Passes this row, not the inner view that was clicked.
            clickListener.onClick(this);
        }
    }

    @Override
    public void onRightClick(View view) {

        // The inner view has already checked its own editable flag before calling here. This
        // second check uses the state set through setEnabled and shows the permission toast when
        // the row is disabled.
        if (isEnabled()) {
            if (rightListener != null) {
                rightListener.onRightClick(this);
            }
        } else {
            ToastUtil.showTextToast(getContext().getString(R.string.no_modiy_permission));
        }
    }

    @Override
    public void onItemChanger(View view, String currentValue) {
        // Relays the new value with this row in place of the inner view.
        if (listener != null) {
            listener.onItemChanger(this, currentValue);
        }
    }
}

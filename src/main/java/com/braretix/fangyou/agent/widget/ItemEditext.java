/*
 * A form row with a title, two text fields for a maximum and a minimum value, a unit label and a
 * required-field marker, all inflated from one layout and configured from XML attributes. Edits in
 * either field go through the shared TextWatcher callbacks to one optional change listener.
 * Tapping the row moves focus and the keyboard to the first empty field. check() tells whether a
 * visible, required row has both values, and onDraw paints a thin divider along the bottom edge.
 */
package com.braretix.fangyou.agent.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.widget.item.control.ItemControl;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.utils.InputNumberFilter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.KeybordS;
import com.melbetor.library.util.ToastUtil;

public class ItemEditext extends FrameLayout implements TextWatcher {

    private int mDecimalNumber = 2;
    private String title;
    /**
     * Read from styled attribute index 1; check() shows it as the toast text when a required value
     * is missing.
     */
    private String defaultRightText;
    private String danwei;

    private Paint mPaint;
    /**
     * Left x of the bottom divider in pixels; initView sets it to 16dp when it is not positive.
     */
    private int lineLeft;

    public ItemEditext(Context context) {
        this(context,null);
    }

    public ItemEditext(Context context , AttributeSet attrs) {
        super(context, attrs);
        initView(context , attrs);
    }

    public ItemEditext(Context context  , AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context , attrs);
    }


    TextView tv_title;
    EditText et_max;
    EditText et_min;
    private TextView tv_dan;
    private int etInputType;
    private ImageView imgMust;

    /**
     * Runs once from the constructors. The fields must be found before the attributes are applied,
     * because the title, unit and marker calls below write into those views.
     */
    private void initView(Context mContext, AttributeSet attrs) {
        // A frame draws nothing of its own by default; onDraw draws the bottom divider.
        setWillNotDraw(false);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.parseColor("#eeeeee"));
        // Stroke grows with screen density, e.g. density 2 gives 0.5 + 2 * 0.5 = 1.5 px.
        mPaint.setStrokeWidth(0.5f+mContext.getResources().getDisplayMetrics().density*0.5f);
        setClickable(true);
        // Inflated without attaching so the root only supplies layout params; addView then makes
        // it the single child.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_editext, this,false);
        addView(inflate);
         tv_title = (TextView) inflate.findViewById(R.id.tv_title);
         et_max = (EditText) inflate.findViewById(R.id.et_max);
         et_min = (EditText) inflate.findViewById(R.id.et_min);
         tv_dan = (TextView) inflate.findViewById(R.id.tv_dan);
         imgMust = (ImageView) inflate.findViewById(R.id.img_must);
        // Both fields share this watcher, so a change in either one reaches afterTextChanged.
        et_max.addTextChangedListener(this);
        et_min.addTextChangedListener(this);
        if(attrs!=null){
            // Attributes are read by position: 3 title, 1 default right text, 0 unit, 2 input
            // type.
            TypedArray ta=mContext.obtainStyledAttributes(attrs,R.styleable.ItemEditext);
            title=ta.getString(3);
            defaultRightText=ta.getString(1);
            danwei =ta.getString(0);
            // Defaults to 2 when unset; without attrs it stays 0, so both cases take the
            // number-filter branch below.
            etInputType =ta.getInt(2,2);
        }
        if(title!=null){
            tv_title.setText(title);
        }
        if (danwei !=null){
            tv_dan.setText(danwei);
        }
        // Applies the initial false value, which hides the marker as INVISIBLE so it still keeps
        // its space.
        isMust(isMust);
        // Tapping the row focuses the first empty field, or the max field when both are filled
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                String max = et_max.getText().toString().trim();
                String min = et_min.getText().toString().trim();
                if (TextUtils.isEmpty(max)){
                    // Clearing a whitespace-only field also fires the watcher, so the change
                    // listener is notified.
                    et_max.setText("");
                    et_max.requestFocus();
                    KeybordS.openKeybord(et_max,getContext());
                    return;
                }
                if (TextUtils.isEmpty(min)){
                    et_min.setText("");
                    et_min.requestFocus();
                    KeybordS.openKeybord(et_min,getContext());
                    return;
                }
                et_max.requestFocus();
                KeybordS.openKeybord(et_max,getContext());
            }
        });
        // Type 1 allows digits only; any other value uses InputNumberFilter on both fields.
        if (etInputType == 1){
            et_max.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
            et_min.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        }else {
            et_max.setFilters(new InputFilter[]{ new InputNumberFilter()});
            et_min.setFilters(new InputFilter[]{ new InputNumberFilter()});
        }

        if (lineLeft <= 0){
            lineLeft = DeviceUtils.dip2px(mContext,16);
        }
    }


    public boolean isMust = false;

    /**
     * Sets the flag that check() reads and shows or hides the marker to match.
     */
    public void isMust(boolean isMust) {
        this.isMust = isMust;
        if (isMust){
            imgMust.setVisibility(View.VISIBLE);
        }else {
            imgMust.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The line is centred half a stroke above the bottom so the whole stroke stays inside the
        // view, e.g. height 100 and stroke 1.5 give y = 99.25.
        canvas.drawLine(lineLeft,getHeight() - mPaint.getStrokeWidth()/2,getWidth(),getHeight()-mPaint.getStrokeWidth()/2,mPaint);
    }

    public String getMax(){
        return et_max.getText().toString().trim();
    }

    public EditText getEt_max() {
        return et_max;
    }

    public EditText getEt_min() {
        return et_min;
    }

    /**
     * Null becomes an empty string; each setText fires the watcher, so the listener is called
     * twice.
     */
    public void setValue(String max, String min) {
        et_max.setText(max==null?"":max);
        et_min.setText(min==null?"":min);
    }

    /**
     * Null or empty hides the unit label with GONE, which frees its space; any other text shows
     * it.
     */
    public void setRightCell(String string) {
        if (TextUtils.isEmpty(string)){
            tv_dan.setVisibility(View.GONE);
            return;
        }
        tv_dan.setVisibility(View.VISIBLE);
        tv_dan.setText(string);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    public String getMin() {
        return et_min.getText().toString().trim();
    }

    public String getDefaultRightText() {
        return defaultRightText ==null?"":defaultRightText;
    }

    /**
     * Fires after every edit in either field and always passes an empty string, so the listener
     * must read getMax() and getMin() itself.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (itemChangeListener != null) {
            itemChangeListener.onItemChanger(this, "");
        }
    }

    private ItemControl.OnItemViewChangeListener itemChangeListener;
    public void setItemChangeListener(ItemControl.OnItemViewChangeListener itemChangeListener) {
        this.itemChangeListener = itemChangeListener;
    }

    /**
     * Always passes when the row is not VISIBLE or not required. Otherwise both trimmed values
     * must be non-empty, e.g. max "5" and min " " fail, and the toast appears only when isShow is
     * true.
     */
    public boolean check(boolean isShow) {
        if (getVisibility() != View.VISIBLE || !isMust){
            return true;
        }
        String max = getMax();
        String min = getMin();
        boolean isEmpty = TextUtils.isEmpty(max) || TextUtils.isEmpty(min);
        if (isEmpty && isShow){
            ToastUtil.showTextToast(getDefaultRightText());
        }
        return !isEmpty;
    }
}

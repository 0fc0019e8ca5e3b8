/*
 * A search bar that inflates a layout holding a search icon, a clear button and a text field, then
 * adds it as its only child. Each text edit toggles the clear button and passes the full text to
 * an optional listener. Clicking clear empties the field, which runs the same path again.
 */
package com.braretix.fangyou.agent.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.constant.ProjIconFont;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.IconfontUtil;
import com.melbetor.library.util.icon.Icon;

public class SearchView extends RelativeLayout implements TextWatcher, View.OnClickListener {

    private TextView tv_search;
    private TextView tv_deleted;
    private EditText editText;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so initView runs exactly once per instance.
     */
    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {

        // the layout to inflate can be overridden through the first styleable attribute
        int layoutId = R.layout.searh_view;
        // With no attributes, as when built in code, the default layout is used.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.searchView);
            layoutId = typedArray.getResourceId(0, R.layout.searh_view);
            typedArray.recycle();
        }

        // The view is inflated without a parent, so it has no layout params until they are set
        // below. MATCH_PARENT makes it fill this RelativeLayout.
        View view = LayoutInflater.from(context).inflate(layoutId, null);

        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        view.setLayoutParams(layoutParams);

        tv_search = (TextView) view.findViewById(R.id.tv_search);
        tv_deleted = (TextView) view.findViewById(R.id.tv_deleted);
        editText = (EditText) view.findViewById(R.id.et_search);
        // Each child view is optional. A layout without one of these ids yields null, and that
        // feature is skipped.
        if (null != editText) {
            editText.addTextChangedListener(this);
        }

        if (null != tv_deleted) {
            tv_deleted.setOnClickListener(this);
            IconfontUtil.setIcon(getContext(), tv_deleted, "#000000", 20, new Icon[]{ProjIconFont.FAN_HUI});
        }

        if (null != tv_search) {
            IconfontUtil.setIcon(getContext(), tv_search, "#000000", 20, new Icon[]{ProjIconFont.SOU_SUO});
        }

        addView(view);
    }

    private OnSearchDataChangeListener listener;

    public void setOnSearchDataChangeListener(OnSearchDataChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The clear button shows only while there is text. Typing "a" shows it, and deleting back
        // to "" hides it.
        if (null != tv_deleted) {
            if (!TextUtils.isEmpty(editable)) {
                tv_deleted.setVisibility(VISIBLE);
            } else {
                tv_deleted.setVisibility(GONE);
            }
        }

        // The listener gets the whole current text after every change, including "" after a clear.
        if (null != listener) {
            listener.onSearchDataChange(editable.toString());
        }
    }

    @Override
    public void onClick(View view) {
        // This click listener is registered only on the clear button in initView.
        VdsAgent.onClick(this, view);
        if (null != editText) {
            // This triggers afterTextChanged, which hides the button and notifies the listener
            // with "".
            editText.setText("");
        }
    }

    /**
     * The string must not be null, since its length is read to move the cursor to the end.
     */
    public void setText(String string) {
        if (null != editText) {
            editText.setText(string);
            editText.setSelection(string.length());
        }
    }

    public interface OnSearchDataChangeListener {

        void onSearchDataChange(String string);
    }
}

/*
 * Base for single-row form fields. Each constructor inflates the subclass's layout into this view,
 * finds the shared title view, then calls init so the subclass can find its own value widget.
 * FormUtils keeps these views in a list and matches them by ID. It writes and reads values through
 * setValue and getValueStr, which subclasses override to use their own widget.
 */
package com.braretix.fangyou.agent.business.personcenter.scoreshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braretix.fangyou.agent.R;

abstract class BaseFormView extends LinearLayout {
    /**
     * Lookup key used by FormUtils. It stays 0 until setID runs, so a lookup for 0 can match any
     * field that never got an ID.
     */
    int ID;
    protected String titleStr;
    protected String valueStr;
    View layout;
    TextView title;
    int position;

    public BaseFormView(Context context) {
        super(context);
        initView(context);
    }

    public BaseFormView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public BaseFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        // A zero layout id stops setup early: layout and title stay null and init is never called,
        // so the subclass's widget stays null too.
        if (setLayoutResId() == 0) {
            Log.e(this.getClass().getName(), "BasicFormView layoutID is 0");
            return;
        }
        layout = mInflater.inflate(setLayoutResId(), this, true);

        title = layout.findViewById(R.id.title);

        // init runs while the superclass constructor is still executing, before subclass field
        // initializers. Subclass fields assigned in init must have no initializer, or it would
        // overwrite them.
        init(context);
    }

    abstract int setLayoutResId();

    abstract void init(Context context);


    protected void setID(int id) {
        this.ID = id;
    }

    protected void setPosition(int position) {
        this.position = position;
    }

    protected void setTitle(String title) {
        this.titleStr = title;
        // The title view is null when inflation was skipped; the text is still kept in titleStr.
        if (this.title != null) {
            this.title.setText(title);
        }
    }

    protected void setValue(String value) {
        this.valueStr = value;
    }

    /**
     * Does nothing here; subclasses that have a widget able to show a hint override it.
     */
    protected void setHint(String value) {

    }

    protected String getValueStr() {
        return valueStr;
    }

    public String getTitle() {
        return this.titleStr;
    }

    public int getID() {
        return ID;
    }
}

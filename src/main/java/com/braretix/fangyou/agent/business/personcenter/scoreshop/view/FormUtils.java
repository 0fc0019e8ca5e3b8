/*
 * Builds a form by adding field views to a parent ViewGroup and applying chained settings to the
 * most recently added one. addView picks the field type, attaches the field, numbers it and
 * records it. setID, setTitle, setValue, setHint and setOnclickListener then act on that current
 * view, so they must follow the addView they belong to. Afterwards setValueByID, getValueByID and
 * checkEmpty scan every recorded view in the order the fields were added.
 */
package com.braretix.fangyou.agent.business.personcenter.scoreshop.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.melbetor.library.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 动态列表附加工具
 * @注意 调用前请setTitle和setValue
 */
public class FormUtils {
    Context context;
    /**
     * Target of the chained setters; it is replaced on each addView.
     */
    BaseFormView currentView;
    /**
     * Next position to hand out: the first field gets 0, the next 1, and so on.
     */
    private int mPosition = 0;

    ViewGroup layoutParents;  // Listview, LayoutView
    private List<BaseFormView> views = new ArrayList<>();

    public FormUtils(Context context, ViewGroup layoutParents) {
        this.context = context;
        this.layoutParents = layoutParents;
    }

    /**
     * 添加不同类型的表单，主要为细化不同功能
     */
    public FormUtils addView(ViewType type) {
        switch (type) {
            case EditText:
                currentView = new FormEditView(context);
                break;
            case MultiEdit:
                currentView = new FormMultiEditView(context);
                break;
            // Any type other than EditText or MultiEdit, which here means TextView, gets a
            // read-only FormTextView.
            default:
                currentView = new FormTextView(context);
                break;
        }

        // The field is added to the parent before any title or value is set, so it shows empty
        // until the chained setters run.
        layoutParents.addView(currentView);
        currentView.setPosition(mPosition);
        mPosition++;

        views.add(currentView);

        return this;
    }

    public void setOnclickListener(View.OnClickListener listener) {
        // Acts only on the most recently added field, so call it right after that field's addView.
        currentView.setOnClickListener(listener);
    }

    public FormUtils setValueByID(int id, String value) {
        // Stops at the first view whose ID matches; later fields with the same ID are never
        // updated.
        for (BaseFormView view : views) {
            if (view.getID() == id) {
                view.setValue(value);
                break;
            }
        }
        return this;
    }

    /**
     * Checks every field in the order added, read-only ones included. The first empty value shows
     * the hint as a toast and returns true, and the fields after it are not checked. Returns false
     * when all fields are filled or none were added.
     */
    public boolean checkEmpty(String hint) {
        for (BaseFormView view : views) {
            if (TextUtils.isEmpty(view.getValueStr())) {
                ToastUtil.showTextToast(hint);
                return true;
            }
        }
        return false;
    }

    public String getValueByID(int id) {
        for (BaseFormView view : views) {
            if (view.getID() == id) {
                return view.getValueStr();
            }
        }
        // When no ID matches, the result is an empty string, not null.
        return "";
    }

    /**
     * 设置该View的ID，主要为了区分必要的或者缺一不可的View，方便监听
     */
    public FormUtils setID(int id) {
        // Before any addView there is no current view, so the call is ignored and the chain
        // carries on.
        if (currentView == null) {
            return this;
        }
        this.currentView.setID(id);
        return this;
    }

    public FormUtils setTitle(String title) {
        if (currentView == null) {
            return this;
        }
        this.currentView.setTitle(title);
        return this;
    }

    public FormUtils setValue(String value) {
        if (currentView == null) {
            return this;
        }
        this.currentView.setValue(value);
        return this;
    }

    public FormUtils setHint(String value) {
        if (currentView == null) {
            return this;
        }
        this.currentView.setHint(value);
        return this;
    }

    public enum ViewType {
        TextView, EditText, MultiEdit
    }
}

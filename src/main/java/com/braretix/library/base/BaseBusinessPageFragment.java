/*
 * Fragment base that recomputes a page label on every resume and pause and writes it to the log
 * under the tag "TAG".
 */
package com.braretix.library.base;

import android.text.TextUtils;

import com.melbetor.library.base.BaseFragment;
import com.melbetor.library.util.DevUtil;

/**
 * 业务页面 Fragment 基类：与 BaseBusinessActivity 一样在显示和离开时记录页面标签。
 * 标签默认是类名，子类可在 setPageLabel() 中给 pageLable 赋值。
 */
public class BaseBusinessPageFragment extends BaseFragment {

    protected String pageLable;

    /**
     * 设置页面标签，默认不改（使用类名）
     */
    protected void setPageLabel() {
    }

    /**
     * Clears pageLable before calling the hook, so a subclass that assigns it only conditionally
     * never reuses an old value; null or empty falls back to the simple class name.
     */
    private void getLabel() {
        pageLable = null;
        setPageLabel();
        if (TextUtils.isEmpty(pageLable)) {
            pageLable = getClass().getSimpleName();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getLabel();
        DevUtil.e("TAG", pageLable);
    }

    @Override
    public void onPause() {
        super.onPause();
        getLabel();
        DevUtil.e("TAG", pageLable);
    }
}

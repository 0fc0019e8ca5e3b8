/*
 * Base activity for app screens that keeps itself as mContext once created and logs a page label
 * each time it resumes or pauses. The label is rebuilt on each of those calls from the runtime
 * class name, prefixed with the inherited tag when that is non-empty.
 */
package com.braretix.library.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;

import com.melbetor.library.base.BaseActivity;
import com.melbetor.library.util.DevUtil;

public class BaseBusinessActivity extends BaseActivity {

    protected String pageLable;
    public Context mContext;

    static {
        // Runs once when the class loads, turning on AppCompat vector drawables from resources
        // before any subclass instance is created.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    private void getLabel() {
        // Uses the runtime subclass name, so each screen gets its own label.
        pageLable = getClass().getSimpleName();
        if (!TextUtils.isEmpty(tag)) {
            // For example, tag home on a subclass MainActivity gives home_of_MainActivity.
            pageLable = tag + "_of_" + pageLable;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getLabel();
        DevUtil.e("TAG", pageLable);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getLabel();
        DevUtil.e("TAG", pageLable);
    }
}

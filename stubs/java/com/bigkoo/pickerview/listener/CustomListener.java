// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview), which no registry serves: called with
// the container a custom picker layout (setLayoutRes) was inflated into.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}

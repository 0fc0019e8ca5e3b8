// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview), which no registry serves: the wheel
// a custom picker layout declares (ids year, month, day, hour, min, second inside a "timepicker"
// container). Here it is the platform NumberPicker.
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class WheelView extends NumberPicker {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

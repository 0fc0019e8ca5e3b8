// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview), which no registry serves: a date and
// time picker with up to six wheels (year, month, day, hour, minute, second; setType chooses which
// show). Years, months and days stay inside setRangDate (default 1900 to 2100); the day wheel
// follows the month's length. Submit (or returnData) passes the wheels' date, with the hidden
// fields taken from the initial date, to OnTimeSelectListener together with the view given to
// show(View).
package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimePickerView extends BasePickerView {
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener timeSelectListener;
    private final String[] labels;
    private final Calendar start;
    private final Calendar end;
    private final NumberPicker[] wheels = new NumberPicker[6];
    /** Current year, month (1-12), day, hour, minute, second. */
    private final int[] value = new int[6];

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private TimePickerView(Builder builder) {
        super(builder.context, builder.decorView, builder.backgroundId, builder.outSideCancelable, builder.bgColor);
        timeSelectListener = builder.timeSelectListener;
        labels = builder.labels;
        start = builder.startDate != null ? builder.startDate : year(1900, false);
        end = builder.endDate != null ? builder.endDate : year(2100, true);
        Runnable submit = new Runnable() {
            @Override
            public void run() {
                returnData();
            }
        };
        ViewGroup row;
        if (builder.customListener == null) {
            addTopBar(builder.cancelText, builder.cancelColor, builder.titleText, builder.titleColor, builder.titleSize,
                    builder.submitText, builder.submitColor, builder.subCalSize, builder.titleBgColor, submit);
            row = newWheelRow();
        } else {
            View layout = LayoutInflater.from(context).inflate(builder.layoutRes, contentContainer);
            builder.customListener.customLayout(layout);
            View timepicker = findByName(layout, "timepicker");
            row = timepicker instanceof ViewGroup ? (ViewGroup) timepicker : newWheelRow();
            View btnSubmit = findByName(layout, "btnSubmit");
            if (btnSubmit != null) {
                setSubmit(btnSubmit, submit);
            }
            View btnCancel = findByName(layout, "btnCancel");
            if (btnCancel != null) {
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }
        }
        for (int i = 0; i < 6; i++) {
            View declared = builder.customListener == null ? null : findByName(row, WHEEL_IDS[i]);
            if (declared instanceof NumberPicker) {
                wheels[i] = (NumberPicker) declared;
                styleWheel(wheels[i], builder.contentSize, builder.textColorCenter);
            } else {
                wheels[i] = newWheel(row, builder.contentSize, builder.textColorCenter);
            }
            wheels[i].setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
            final int index = i;
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    value[index] = min(index) + newVal;
                    refresh();
                }
            });
        }
        setDate(builder.date != null ? builder.date : Calendar.getInstance());
    }

    private static Calendar year(int year, boolean last) {
        Calendar c = Calendar.getInstance();
        c.set(year, last ? 11 : 0, last ? 31 : 1);
        return c;
    }

    /** Selects the date, moved into the range when outside it. */
    public void setDate(Calendar date) {
        Calendar c = date.before(start) ? start : date.after(end) ? end : date;
        for (int i = 0; i < 6; i++) {
            value[i] = c.get(FIELDS[i]) + (i == 1 ? 1 : 0);
        }
        refresh();
    }

    /** Passes the selected date to the listener. */
    public void returnData() {
        if (timeSelectListener != null) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(value[0], value[1] - 1, value[2], value[3], value[4], value[5]);
            timeSelectListener.onTimeSelect(c.getTime(), getClickView());
        }
    }

    private boolean atStart(int upTo) {
        for (int i = 0; i <= upTo; i++) {
            if (value[i] != start.get(FIELDS[i]) + (i == 1 ? 1 : 0)) return false;
        }
        return true;
    }

    private boolean atEnd(int upTo) {
        for (int i = 0; i <= upTo; i++) {
            if (value[i] != end.get(FIELDS[i]) + (i == 1 ? 1 : 0)) return false;
        }
        return true;
    }

    private int min(int i) {
        if (i == 0) return start.get(Calendar.YEAR);
        if (i == 1) return atStart(0) ? start.get(Calendar.MONTH) + 1 : 1;
        if (i == 2) return atStart(1) ? start.get(Calendar.DAY_OF_MONTH) : 1;
        return 0;
    }

    private int max(int i) {
        if (i == 0) return end.get(Calendar.YEAR);
        if (i == 1) return atEnd(0) ? end.get(Calendar.MONTH) + 1 : 12;
        if (i == 2) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(value[0], value[1] - 1, 1);
            int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            return atEnd(1) ? Math.min(days, end.get(Calendar.DAY_OF_MONTH)) : days;
        }
        return i == 3 ? 23 : 59;
    }

    /** Clamps each field to its range (which depends on the fields before it) and redraws the wheels. */
    private void refresh() {
        for (int i = 0; i < 6; i++) {
            int lo = min(i), hi = Math.max(min(i), max(i));
            value[i] = Math.max(lo, Math.min(hi, value[i]));
            String[] items = new String[hi - lo + 1];
            for (int k = 0; k < items.length; k++) {
                items[k] = String.format(Locale.getDefault(), "%02d", lo + k) + (labels[i] == null ? "" : labels[i]);
            }
            setItems(wheels[i], items, value[i] - lo);
        }
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener timeSelectListener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private String titleText;
        private String submitText;
        private String cancelText;
        private int submitColor = 0xFF057DFF;
        private int cancelColor = 0xFF057DFF;
        private int titleColor = Color.BLACK;
        private int titleBgColor = 0xFFF5F5F5;
        private int bgColor = Color.WHITE;
        private int subCalSize = 17;
        private int titleSize = 18;
        private int contentSize = 18;
        private int dividerColor = 0xFFD5D5D5;
        private int textColorCenter = 0xFF2A2A2A;
        private boolean centerLabel = true;
        private int backgroundId = 0xB2000000;
        private boolean outSideCancelable = true;
        private ViewGroup decorView;
        private int layoutRes;
        private CustomListener customListener;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.timeSelectListener = listener;
        }

        /** Which of year, month, day, hour, minute, second show. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setTitleBgColor(int titleBgColor) {
            this.titleBgColor = titleBgColor;
            return this;
        }

        public Builder setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        /** Size (sp) of the submit and cancel texts. */
        public Builder setSubCalSize(int subCalSize) {
            this.subCalSize = subCalSize;
            return this;
        }

        /** Size (sp) of the wheel texts. */
        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        /** Kept for the API; the platform wheels draw their own dividers. */
        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        /** Kept for the API; labels follow every item here. */
        public Builder isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        /** Colour of the mask behind the panel. */
        public Builder setBackgroundId(int backgroundId) {
            this.backgroundId = backgroundId;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        /** Shows the picker inside this view instead of over the Activity's content. */
        public Builder setDecorView(ViewGroup decorView) {
            this.decorView = decorView;
            return this;
        }

        /** Uses this layout for the panel instead of the button bar and wheels. */
        public Builder setLayoutRes(int res, CustomListener customListener) {
            this.layoutRes = res;
            this.customListener = customListener;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}

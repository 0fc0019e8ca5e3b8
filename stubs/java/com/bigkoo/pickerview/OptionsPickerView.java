// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview), which no registry serves: a picker of
// one to three linked columns (the second column lists options2.get(selected first), the third
// options3.get(first).get(second)). Items show as their toString(). Submit passes the three
// selected indexes (0 for absent columns) and the view given to show(View) to
// OnOptionsSelectListener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener optionsSelectListener;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private final int[] selected = new int[3];
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private OptionsPickerView(Builder builder) {
        super(builder.context, null, builder.backgroundId, true, builder.bgColor);
        optionsSelectListener = builder.optionsSelectListener;
        System.arraycopy(builder.selectOptions, 0, selected, 0, 3);
        addTopBar(builder.cancelText, builder.cancelColor, builder.titleText, builder.titleColor, builder.titleSize,
                builder.submitText, builder.submitColor, builder.subCalSize, builder.titleBgColor, new Runnable() {
                    @Override
                    public void run() {
                        if (optionsSelectListener != null) {
                            optionsSelectListener.onOptionsSelect(selected[0], selected[1], selected[2], getClickView());
                        }
                    }
                });
        LinearLayout row = newWheelRow();
        for (int i = 0; i < 3; i++) {
            wheels[i] = newWheel(row, builder.contentTextSize, builder.textColorCenter);
            final int column = i;
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    selected[column] = newVal;
                    for (int k = column + 1; k < 3; k++) {
                        selected[k] = 0;
                    }
                    refresh();
                }
            });
        }
        refresh();
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
        refresh();
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
        refresh();
    }

    private void refresh() {
        List<?> column1 = options1;
        List<?> column2 = options2 != null && options1 != null ? at(options2, selected[0]) : null;
        List<?> column3 = options3 != null && column2 != null ? at(at(options3, selected[0]), selected[1]) : null;
        List<?>[] columns = {column1, column2, column3};
        for (int i = 0; i < 3; i++) {
            boolean shown = i == 0 || (i == 1 ? options2 != null : options3 != null);
            wheels[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            List<?> items = columns[i];
            int size = items == null ? 0 : items.size();
            selected[i] = Math.max(0, Math.min(selected[i], size - 1));
            String[] texts = new String[size];
            for (int k = 0; k < size; k++) {
                // Every item is shown as String.valueOf here, so a null item shows as "null". The
                // library's wheels show an item that implements its IPickerViewData through
                // getPickerViewText() instead.
                texts[k] = String.valueOf(items.get(k));
            }
            setItems(wheels[i], texts, selected[i]);
        }
    }

    /** list.get(index) after clamping the index, or null for a null or empty list. */
    private static <E> E at(List<E> list, int index) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        return list.get(Math.max(0, Math.min(index, list.size() - 1)));
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener optionsSelectListener;
        private String titleText;
        private String submitText;
        private String cancelText;
        private int titleColor = Color.BLACK;
        private int titleSize = 18;
        private int titleBgColor = 0xFFF5F5F5;
        private int submitColor = 0xFF057DFF;
        private int cancelColor = 0xFF057DFF;
        private int subCalSize = 17;
        private int contentTextSize = 18;
        private int dividerColor = 0xFFD5D5D5;
        private int bgColor = Color.WHITE;
        private float lineSpacingMultiplier = 1.6f;
        private int textColorCenter = 0xFF2A2A2A;
        private boolean centerLabel = true;
        private int backgroundId = 0xB2000000;
        private final int[] selectOptions = new int[3];

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.optionsSelectListener = listener;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        /** Size (sp) of the title. */
        public Builder setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        public Builder setTitleBgColor(int titleBgColor) {
            this.titleBgColor = titleBgColor;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        /** Size (sp) of the submit and cancel texts. */
        public Builder setSubCalSize(int subCalSize) {
            this.subCalSize = subCalSize;
            return this;
        }

        /** Size (sp) of the wheel texts. */
        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        /** Kept for the API; the platform wheels draw their own dividers. */
        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setSelectOptions(int option1) {
            return setSelectOptions(option1, 0, 0);
        }

        public Builder setSelectOptions(int option1, int option2) {
            return setSelectOptions(option1, option2, 0);
        }

        public Builder setSelectOptions(int option1, int option2, int option3) {
            selectOptions[0] = option1;
            selectOptions[1] = option2;
            selectOptions[2] = option3;
            return this;
        }

        public Builder setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        /** Kept for the API; the platform wheels use their own item spacing. */
        public Builder setLineSpacingMultiplier(float lineSpacingMultiplier) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        /** Kept for the API; these wheels carry no labels. */
        public Builder isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        /** Colour of the mask behind the panel. */
        public Builder setBackgroundId(int backgroundId) {
            this.backgroundId = backgroundId;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}

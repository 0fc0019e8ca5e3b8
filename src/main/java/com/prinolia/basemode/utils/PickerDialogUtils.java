/*
 * Builds date-time and option wheel pickers from the bigkoo pickerview library, all with a shared
 * look. The creatTimePicker overloads return an unbuilt Builder, so callers can change more
 * settings before build(). The initTimePicker overloads build that Builder and also stop the back
 * key from cancelling. Overloads without a startYear pass 2013 as the first selectable year. The
 * two option picker styles are chosen only by parameter order. With the title first you get a gray
 * title and double line spacing; with the title last you get larger wheel text on a white title
 * bar.
 */
package com.prinolia.basemode.utils;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.prinolia.basemode.R;
import com.melbetor.library.util.SystemUtil;

import java.util.Calendar;

public class PickerDialogUtils {

    /**
     * Delegates with 2013 as the start year. The picker returned is already built.
     */
    public static TimePickerView initTimePicker(Context context, TimePickerView.OnTimeSelectListener listener, boolean[] props) {
        return initTimePicker(context, 2013, listener, props);
    }

    public static TimePickerView initTimePicker(Context context, int startYear, TimePickerView.OnTimeSelectListener listener, boolean[] props) {
        // The Builder is built right away, so setting changes after this point must go through the
        // returned TimePickerView.
        TimePickerView.Builder builder = creatTimePicker(context, startYear, listener, props);
        TimePickerView timePicker = builder.build();
        // 不让返回按钮响应取消
        timePicker.setKeyBackCancelable(false);
        // Back-key cancel is disabled here only. Builders from creatTimePicker keep the library
        // default.
        return timePicker;
    }

    /**
     * 时间选择器
     * @param context
     * @param startYear 开始年份
     * @param listener
     * @param props
     * @return
     */
    public static TimePickerView.Builder creatTimePicker(Context context, int startYear, TimePickerView.OnTimeSelectListener listener, boolean[] props) {
        // The initial selection is the current moment, so it falls inside the range only while now
        // lies between startCal and endCal.
        Calendar selectCal = Calendar.getInstance();
        Calendar startCal = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 is the first month of startYear. Only the
        // year, month and day are set, and the time fields keep the values from getInstance().
        startCal.set(startYear, 0, 23);
        Calendar endCal = Calendar.getInstance();
        // Month 11 is the last month of the year. Like the start, the end keeps the current time
        // of day.
        endCal.set(2050, 11, 28);

        // 设置time picker button 大小
        int subCalSize = SystemUtil.px2dip(context, context.getResources().getDimension(R.dimen.textsize_of_34px));
        // 设置time picker content 大小
        int contentSize = SystemUtil.px2dip(context, context.getResources().getDimension(R.dimen.interval_of_34px));
        // 默认使用年/月/日
        if(props == null){
            // A null props falls back to six flags in year, month, day, hour, minute, second
            // order, showing only the date wheels. A non-null array is passed through unchanged.
            props = new boolean[]{ true, true, true, false, false, false};
        }

        // All six unit labels are empty, so the wheels show bare numbers.
        TimePickerView.Builder builder = new TimePickerView.Builder(context, listener)
                // 设置日期类型
                .setType(props)
                .setLabel("", "", "", "", "", "")
                // 设置时间范围
                .setRangDate(startCal, endCal)
                //修改当前选中时间
                .setDate(selectCal)
                // 设置标题 */
                .setTitleText("")
                // 设置确定按钮字体颜色 */
                .setSubmitColor(context.getResources().getColor(R.color.color_of_333333))
                // 设置取消按钮字体颜色 */
                .setCancelColor(context.getResources().getColor(R.color.color_of_333333))
                // 设置标题背景色 */
                .setTitleBgColor(context.getResources().getColor(R.color.color_of_f6f6f6))
                // 设置确定按钮文字 */
                .setSubmitText("确定")
                // 设置:确定/取消按钮字体大小 */
                .setSubCalSize(subCalSize)
                // 设置取消按钮文字 */
                .setCancelText("取消")
                // 设置:滚轮文字大小 */
                .setContentSize(contentSize)
                // 设置:线条颜色 */
                .setDividerColor(Color.LTGRAY)
                // 设置背景色 */
                .setBgColor(Color.WHITE)
                // 设置:选中项文字颜色 */
                .setTextColorCenter(Color.BLACK)
                // 是否只显示中间选中项的label文字，false则每项item全部都带有label。 */
                .isCenterLabel(false)
                .setBackgroundId(1711276032);

        // The Builder is returned unbuilt, so the caller must call build() and may override any
        // setting first.
        return builder;
    }

    /**
     * 时间选择器
     * @param context
     * @param listener
     * @param props
     * @return

     */
    public static TimePickerView.Builder creatTimePicker(Context context, TimePickerView.OnTimeSelectListener listener, boolean[] props) {
        // Delegates with 2013 as the start year, the same default used by initTimePicker.
        return creatTimePicker(context, 2013, listener, props);
    }

    /**
     * 创建选项选择器
     * @param context
     * @return

     */
    public static OptionsPickerView initPickerDialog(String title, Context context, OptionsPickerView.OnOptionsSelectListener listener) {
        // Builds the gray-title style, in which a null title becomes an empty string.
        return creatPickerDialog(title, context, listener).build();
    }


    /**
     * 创建选项选择器
     * @param context
     * @return

     */
    public static OptionsPickerView initPickerDialog(Context context, OptionsPickerView.OnOptionsSelectListener listener, String title) {
        // Builds the white-title style. A null title is passed to setTitleText unchanged.
        return creatPickerDialog(context, listener, title).build();
    }

    /**
    *新ui调整
    * @param title
    * @param context
    * @param listener
    * @return
    */
    public static OptionsPickerView.Builder creatPickerDialog(String title, Context context, OptionsPickerView.OnOptionsSelectListener listener) {
        // 设置time picker button 大小
        int subCalSize = SystemUtil.px2dip(context, context.getResources().getDimension(R.dimen.textsize_of_34px));
        // 设置title 大小
        int titleSize = SystemUtil.px2dip(context, context.getResources().getDimension(R.dimen.interval_of_30px));
        // 创建Builder
        OptionsPickerView.Builder builder = (new OptionsPickerView.Builder(context, listener))
                // 标题
                .setTitleText(title == null ? "" : title)
                // 设置确定按钮字体颜色 */
                .setSubmitColor(context.getResources().getColor(R.color.color_of_333333))
                // 设置取消按钮字体颜色 */
                .setCancelColor(context.getResources().getColor(R.color.color_of_333333))
                // 设置title字体颜色 */
                .setTitleColor(context.getResources().getColor(R.color.color_of_999999))
                // 设置标题背景色 */
                .setTitleBgColor(context.getResources().getColor(R.color.color_of_f6f6f6))
                // 设置:title字体大小 */
                .setTitleSize(titleSize)
                // 设置确定按钮文字 */
                .setSubmitText("确定")
                // 设置:确定/取消按钮字体大小 */
                .setSubCalSize(subCalSize)
                // 设置取消按钮文字 */
                .setCancelText("取消")
                // 设置:滚轮文字大小 */
                .setContentTextSize(subCalSize)
                // 设置:线条颜色 */
                .setDividerColor(Color.LTGRAY)
                // 设置起始选中的项*/
                .setSelectOptions(0, 1)
                .setBgColor(Color.WHITE)
                // 设置:行间距倍数 */
                .setLineSpacingMultiplier(2.0F)
                // 设置:选中项文字颜色 */
                .setTextColorCenter(Color.BLACK)
                // 是否只显示中间选中项的label文字，false则每项item全部都带有label。 */
                .isCenterLabel(false)
                .setBackgroundId(1711276032);

        // This style uses the 34px dimension for both the buttons and the wheel text, and the 30px
        // dimension for the title. setSelectOptions(0, 1) preselects index 0 in the first column
        // and index 1 in the second.
        return builder;
    }

    /**
     * 自定义数据picker样式
     * @param context
     * @param listener
     * @param title
     * @return
     */
    public static OptionsPickerView.Builder creatPickerDialog(Context context, OptionsPickerView.OnOptionsSelectListener listener, String title) {
        // 设置time picker button 大小
        int subCalSize = SystemUtil.px2dip(context, context.getResources().getDimension(R.dimen.textsize_of_28px));
        // 设置滚轮文字大小
        int titleSize = SystemUtil.px2dip(context, context.getResources().getDimension(R.dimen.textsize_of_46px));
        // 创建Builder
        OptionsPickerView.Builder builder = (new OptionsPickerView.Builder(context, listener))
                // 标题
                .setTitleText(title)
                // 设置title字体颜色 */
                .setTitleColor(context.getResources().getColor(R.color.color_of_333333))
                // 设置确定按钮字体颜色 */
                .setSubmitColor(context.getResources().getColor(R.color.color_of_333333))
                // 设置取消按钮字体颜色 */
                .setCancelColor(context.getResources().getColor(R.color.color_of_333333))
                // 设置标题背景色 */
                .setTitleBgColor(context.getResources().getColor(R.color.color_of_ffffff))
                // 设置确定按钮文字 */
                .setSubmitText("确定")
                // 设置:确定/取消按钮字体大小 */
                .setSubCalSize(subCalSize)
                // 设置取消按钮文字 */
                .setCancelText("取消")
                // 设置:滚轮文字大小 */
                .setContentTextSize(titleSize)
                // 设置:线条颜色 */
                .setDividerColor(Color.LTGRAY)
                // 设置起始选中的项*/
                .setSelectOptions(0, 1)
                .setBgColor(Color.WHITE)
                // 是否只显示中间选中项的label文字，false则每项item全部都带有label。 */
                .isCenterLabel(false)
                .setBackgroundId(1711276032);

        // Unlike the title-first overload, the wheel text here uses the 46px dimension and the
        // buttons the 28px one. No title size or line spacing is set, so those keep the library
        // values.
        return builder;
    }
}

/*
 * Holds one form row: labels, the value and its right-hand value, the keys it is written back
 * under, style and picker codes, input limits, options and flags. A row is built with one of two
 * constructors and then completed through setters. compareTo orders rows by sort alone, so sorting
 * a list of rows puts lower sort values first.
 */
package com.prinolia.basemode.utils.househelper.mode;

import java.util.List;

/**
 * 录入表单中的一行（房源 / 客源）：左侧标题、中间显示文字、右侧单位，
 * 以及提交时按 keyWord（和 keyWord1）写回对象的值。
 * itemType 决定行的样式（见 ItemViewCreater：0 选择，1 输入，2 单/多选组，3、4、5 右侧选择，6 自定义选择），
 * selectType 决定选择行打开的选择器（0 选项列表，1 单列滚轮，2 室厅卫，3 日期）。
 * 按 sort 从小到大排序。
 */
public class HouseItemInforBean implements Comparable<HouseItemInforBean> {

    private String textLeft;
    private String textCenter;
    private String textRight;
    /**
     * 单选、输入为 String，多选为 List&lt;String&gt;
     */
    private Object value;
    private String valueRight;
    private String keyWord;
    private String keyWord1;
    private int itemType;
    private int inputType;
    private int selectType;
    /**
     * Left at 0 unless set; this class only carries the length and maxValue limits and applies
     * neither itself.
     */
    private int maxLength;
    private double maxValue;
    /**
     * Defaults to 0, so rows whose sort is never set compare equal to each other and come before
     * any row with a positive sort.
     */
    private int sort;
    /**
     * 可选项：ZiKeys 或 String
     */
    private List<Object> selects;
    private boolean required;
    private boolean enable;
    private boolean multipleSelection;

    /**
     * 选择行（itemType 0）。
     *
     * @param required 是否必填
     * @param enable   是否可编辑
     */
    public HouseItemInforBean(String textLeft, Object value, boolean required, boolean enable) {
        // itemType, inputType and selectType stay 0 here, so a row built with this constructor is
        // a selection row that opens the option list picker, matching the codes in the class
        // comment.
        this.textLeft = textLeft;
        this.value = value;
        this.required = required;
        this.enable = enable;
    }

    /**
     * @param textRight 右侧单位，如 "㎡"
     * @param itemType  行样式
     * @param inputType 输入类型
     */
    public HouseItemInforBean(String textLeft, Object value, String textRight, int itemType, int inputType,
                              boolean required, boolean enable) {
        // Delegates to the four-argument constructor so value, required and enable are set in one
        // place; selectType still defaults to 0 and sort to 0.
        this(textLeft, value, required, enable);
        this.textRight = textRight;
        this.itemType = itemType;
        this.inputType = inputType;
    }

    public String getTextLeft() {
        return textLeft;
    }

    public String getTextCenter() {
        return textCenter;
    }

    public void setTextCenter(String textCenter) {
        this.textCenter = textCenter;
    }

    public String getTextRight() {
        return textRight;
    }

    public void setTextRight(String textRight) {
        this.textRight = textRight;
    }

    public Object getValue() {
        return value;
    }

    /**
     * No type check is made: the caller must pass a String or a List of strings to match the row,
     * as the value field requires.
     */
    public void setValue(Object value) {
        this.value = value;
    }

    public String getValueRight() {
        return valueRight;
    }

    public void setValueRight(String valueRight) {
        this.valueRight = valueRight;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getKeyWord1() {
        return keyWord1;
    }

    public void setKeyWord1(String keyWord1) {
        this.keyWord1 = keyWord1;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getInputType() {
        return inputType;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public double getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public List<Object> getSelects() {
        return selects;
    }

    /**
     * 可传 List&lt;ZiKeys&gt; 或 List&lt;String&gt;，按 Object 保存。
     */
    @SuppressWarnings("unchecked")
    public void setSelects(List<?> selects) {
        // The cast only relabels the reference and does not copy, so later changes to the caller's
        // list show through getSelects; null is stored as null.
        this.selects = (List<Object>) selects;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isMultipleSelection() {
        return multipleSelection;
    }

    public void setMultipleSelection(boolean multipleSelection) {
        this.multipleSelection = multipleSelection;
    }

    @Override
    public int compareTo(HouseItemInforBean o) {
        // Integer.compare cannot overflow the way subtracting two extreme sort values could.
        // Example: sort 3 against sort 10 gives a negative result, so the 3 row comes first; equal
        // sorts return 0, and Collections.sort, being stable, keeps their insertion order.
        return Integer.compare(sort, o.sort);
    }
}

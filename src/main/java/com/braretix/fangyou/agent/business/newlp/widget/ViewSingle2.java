/*
 * A drop-down panel for choosing a price filter from a list of labels. The first label becomes a
 * custom-range row with min and max fields. A label equal to the "no limit" string commits at once
 * when tapped. Every other label becomes a toggle row. Picks are held in a working
 * SparseBooleanArray `sba` keyed by index in `arrs`. They are copied to `sbaLast` when committed
 * by OK or "no limit", and copied back by onPopDismiss. Results go to the OnOkListener as either
 * the selection array with a title, or null with a "min-max" string.
 */
package com.braretix.fangyou.agent.business.newlp.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.MCloseKeyScrollView;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.main.view.house.tab.ViewBaseAction;
import com.melbetor.library.util.KeybordS;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.util.SystemUtil;

import java.util.ArrayList;

public class ViewSingle2 extends RelativeLayout implements ViewBaseAction {
    /**
     * Working selection keyed by position in arrs. Row toggles, the text watcher and the clear
     * methods change it before it is committed.
     */
    private SparseBooleanArray sba = new SparseBooleanArray();
    /**
     * Selection as of the last commit, copied from sba by sbaLastRefresh. onPopDismiss reads it to
     * undo uncommitted changes.
     */
    private SparseBooleanArray sbaLast = new SparseBooleanArray();
    private String showText = "item1";


    private int posZiDingYi;
    private int posBuXian;

    /**
     * Clickable rows of the ordinary entries, in arrs order, including the hidden last one. An
     * index into this list, not into arrs, is what setView expects.
     */
    private ArrayList<LinearLayout> linearLayouts;

    private Context mContext;
    private String ziDingYi;
    private String buXian;
    private MCloseKeyScrollView scrollView;
    private TextView tvZiDingYi;
    private TextView tvUnit;
    private TextView tvBuXian;
    private EditText etMax;
    private EditText etMin;
    /**
     * Set by row taps so that the next text change caused by clearEdit does not run the watcher's
     * deselect pass, which would undo the tap.
     */
    private boolean isClick = false;
    private TextView tvOK;
    private TextView tvRecover;
    private String ziDingYiStr = "";
    private int max = 0;
    private int min = 0;
    private OnOkListener onOkListener;
    private String defTitle;

    private LinearLayout llContent;
    LpPullDownTabView pullDownTabView;
    private ArrayList<String> arrs;
    private String type;

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Emptying both fields, as clearEdit does, is not treated as typing a price, so
            // selections survive it.
            if (etMax.getText().length() == 0 && etMin.getText().length() == 0) {
                return;
            }

            if (isClick) {
                isClick = false;
                return;
            }

            // Typing a custom price drops "no limit" and every list pick from the working state,
            // leaving sbaLast untouched.
            clearBuXuan();
            clearOther(false);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    /**
     * Count of items the last commit chose. It is 1 for a custom range and 0 after "no limit" or
     * clear(true). count() exposes it.
     */
    private int count;
    private String maxStr;
    private String minStr;
    private String maxLast;
    private String minLast;

    /**
     * Restores the committed state when the popup closes without OK. Index i maps to setView(i -
     * 2), which only holds when the two special entries sit at indices 0 and 1. The prices are
     * restored first, because a price left in one field makes the watcher deselect every item.
     */
    public void onPopDismiss() {
        //弹出后取消，恢复上次数据
        etMax.setText(maxLast);
        etMin.setText(minLast);
        for (int i = 2; i < sbaLast.size(); i++) {
            sba.append(i, sbaLast.get(i));
            setView(i - 2, sbaLast.get(i));
        }

    }

    /**
     * Both layout constructors reach init with arrs still null.
     */
    public ViewSingle2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ViewSingle2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public ViewSingle2(Context context, ArrayList<String> arrs, String title, LpPullDownTabView lpPullDownTabView, String type) {
        super(context);
        this.pullDownTabView = lpPullDownTabView;
        this.arrs = arrs;
        this.defTitle = title;
        this.type = type;
        init(context);
    }

    public String getShowText() {
        return showText;
    }

    private void init(Context context) {
        // The first label is taken as the custom-range entry.
        ziDingYi = arrs.get(0);
        buXian = getResources().getString(R.string.bu_xian);

        // One flag per index except the last, e.g. six labels give keys 0 to 4. The hidden last
        // row gets a key later, through clearOther.
        for (int i = 0; i < arrs.size() - 1; i++) {
            sba.append(i, false);
            sbaLast.append(i, false);
        }


        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_pull_down_single2, this, true);

        llContent = (LinearLayout) findViewById(R.id.llContent);
        scrollView = (MCloseKeyScrollView) findViewById(R.id.sv);
        // The list takes the screen height divided by 2.2, e.g. 1920 px tall gives 872 px.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (SystemUtil.displaySize.y / 2.2f));
        scrollView.setLayoutParams(linearParams);

        tvOK = (TextView) findViewById(R.id.tvOK);
        tvOK.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                maxStr = etMax.getText().toString();
                minStr = etMin.getText().toString();

                // The typed prices are saved as the committed ones before validation, so they are
                // kept even when a toast below rejects them.
                maxLast = maxStr;
                minLast = minStr;

                ziDingYiStr = "";

                // Blank fields count as 0. Integer.valueOf throws on text that is not an integer.
                if (!maxStr.equals("")) {
                    max = Integer.valueOf(maxStr);
                } else {
                    max = 0;
                }

                if (!minStr.equals("")) {
                    min = Integer.valueOf(minStr);
                } else {
                    min = 0;
                }

                // A max of 0 means no range was entered. Otherwise min must be below max, e.g. min
                // 100 and max 300 give "100-300", while min 300 and max 300 are rejected.
                if (max != 0) {
                    if (max <= min) {
                        FyToast.showNomal(mContext, "价格范围错误");
                        return;
                    }

                    ziDingYiStr = min + "-" + max;

                }


                // A min with no max is rejected instead of being treated as an open range.
                if (min > 0 && max == 0) {
                    FyToast.showNomal(mContext, "请输入最大范围的价格");
                    return;
                }


                if (ziDingYiStr.equals("")) {
                    if (onOkListener != null) {
                        count = 0;
                        int pos = 0;
                        // Counts the set flags and remembers the last one, e.g. only index 3 set
                        // gives count 1 and pos 3, so the title becomes arrs.get(3). Indices 3 and
                        // 5 keep defTitle.
                        for (int i = 0; i < sba.size(); i++) {
                            if (sba.get(i)) {
                                count++;
                                pos = i;
                            }
                        }

                        String s = defTitle;

                        if (count == 1) {
                            //只选中一个,则把标题换成item
                            s = arrs.get(pos);
                        }

                        sbaLastRefresh();

                        onOkListener.onCallback(true, sba, s);


                    }

                } else {
                    // A valid range overrides any list picks: the listener gets null for the array
                    // and the range text as its title.
                    count = 1;
                    //更新最后状态
                    sbaLastRefresh();
                    onOkListener.onCallback(true, null, ziDingYiStr);
                }


                // The popup closes after any accepted OK, including when no listener is set.
                pullDownTabView.hiddenPopup();
            }
        });

        tvRecover = (TextView) findViewById(R.id.tvRecover);
        tvRecover.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets only the working state, so a later dismiss without OK still restores the
                // committed picks and prices.
                clear(false);
            }
        });

        linearLayouts = new ArrayList<LinearLayout>();
        for (int i = 0; i < arrs.size(); i++) {
            View itemView = null;

            // Labels are matched by text, so a later label equal to the first one would also be
            // built as a custom row and replace the field references.
            if (arrs.get(i).equals(ziDingYi)) {
                posZiDingYi = i;
                itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_choose_list_zi_ding_yi_jia_ge, null);
                tvZiDingYi = itemView.findViewById(R.id.tv);
                tvZiDingYi.setText(ziDingYi);
                tvUnit = itemView.findViewById(R.id.tvUnit);
                if (type.equals(Param.MAIMAI)) {
                    tvUnit.setText(getResources().getString(R.string.wan));
                } else {
                    tvUnit.setText(getResources().getString(R.string.yuan));
                }

                // The custom label starts highlighted when a non-empty value is stored under this
                // key.
                if (!SharedPreferencesUtil.getString("zi_ding_yi_jia_ge").equals("")) {
                    setSelectedView(true, R.color.color_of_ea4c40, R.color.color_of_333333, tvZiDingYi);
                } else {
                    setSelectedView(false, R.color.color_of_ea4c40, R.color.color_of_333333, tvZiDingYi);
                }

                etMax = itemView.findViewById(R.id.etMax);
                etMin = itemView.findViewById(R.id.etMin);

                // One shared watcher serves both fields.
                etMax.addTextChangedListener(textWatcher);
                etMin.addTextChangedListener(textWatcher);


            } else if (arrs.get(i).equals(buXian)) {
                posBuXian = i;
                itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_choose_list_bu_xian, null);
                tvBuXian = itemView.findViewById(R.id.tv);
                tvBuXian.setText(buXian);

                setSelectedView(sba.get(i), R.color.color_of_ea4c40, R.color.color_of_333333, tvBuXian);

                LinearLayout linearLayout = itemView.findViewById(R.id.ll);
                linearLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // "No limit" commits at once without OK. It wipes the committed prices and
                        // list picks, then reports null with the default title.
                        count = 0;
                        isClick = true;


                        minLast = "";
                        maxLast = "";

                        closeKey();
                        sba.append(posBuXian, true);
                        setSelectedView(true, R.color.color_of_ea4c40, R.color.color_of_333333, tvBuXian);
                        clearEdit();
                        clearOther(false);


                        //更新最后状态
                        sbaLastRefresh();

                        onOkListener.onCallback(true, null, defTitle);

                        pullDownTabView.hiddenPopup();
                    }
                });

            } else {
                itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_choose_list_other, null);
                View line = itemView.findViewById(R.id.line);

                TextView textView = itemView.findViewById(R.id.tv);
                textView.setText(arrs.get(i));
                LinearLayout ll = itemView.findViewById(R.id.ll);
                // The row's arrs index travels as a string tag and is parsed back on click.
                ll.setTag(i + "");
                ll.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isClick = true;

                        int pos = Integer.valueOf(v.getTag() + "");
                        // Subtracting the count of special rows turns the arrs index into a
                        // linearLayouts index. For example, with six labels, custom at 0 and "no
                        // limit" at 1, four rows exist, so tag 3 maps to row 1.
                        int realPos = pos - (arrs.size() - linearLayouts.size());
                        // Toggles the flag; append with an existing key replaces its value.
                        sba.append(pos, !sba.get(pos));
                        setView(realPos, sba.get(pos));
                        clearEdit();
                        clearBuXuan();
                        closeKey();
                    }
                });
                linearLayouts.add(ll);

                // The final label's row is built but never shown, so the divider of the row before
                // it is hidden to make that row look last.
                if (i == arrs.size() - 1) {
                    itemView.setVisibility(View.GONE);
                }

                if (i == arrs.size() - 2) {
                    line.setVisibility(View.GONE);
                }

            }

            llContent.addView(itemView);

        }

    }


    private void clearEdit() {
        if (etMax != null) {
            etMax.setText("");
            etMin.setText("");

            SharedPreferencesUtil.getString("zi_ding_yi_jia_ge", "");
        }
    }

    /**
     * Ordinary rows occupy arrs indices offset+i, where offset is the number of special rows.
     * isAll also clears them from the committed copy.
     */
    private void clearOther(boolean isAll) {
        for (int i = 0; i < linearLayouts.size(); i++) {
            sba.append(arrs.size() - linearLayouts.size() + i, false);
            if (isAll) sbaLast.append(arrs.size() - linearLayouts.size() + i, false);
            setView(i, false);
        }
    }

    /**
     * The setSelectedView overload used here ignores a null tvBuXian, which is the case when no
     * label equals the "no limit" string.
     */
    private void clearBuXuan() {
        sba.append(posBuXian, false);
        setSelectedView(false, R.color.color_of_ea4c40, R.color.color_of_333333, tvBuXian);
    }

    /**
     * i is a position in linearLayouts, not in arrs.
     */
    private void setView(int i, boolean isSelected) {
        setSelectedView(
                isSelected,
                R.color.color_of_ea4c40, R.color.color_of_333333,
                linearLayouts.get(i).findViewById(R.id.llChoose),
                linearLayouts.get(i).findViewById(R.id.ivChoose),
                linearLayouts.get(i).findViewById(R.id.tv)
        );
    }


    /**
     * Selected rows get the red text, the check icon and the red outline. Unselected rows get the
     * grey text and background, with the icon removed.
     */
    private void setSelectedView(boolean isSelected, int selectedColor, int noSelectedColor, LinearLayout llChoose, ImageView ivChoose, TextView tvName) {
        if (isSelected) {
            tvName.setTextColor(ContextCompat.getColor(mContext, selectedColor));
            ivChoose.setVisibility(View.VISIBLE);
            llChoose.setBackgroundResource(R.drawable.oval_8_stroke_ec4b39);

        } else {
            tvName.setTextColor(ContextCompat.getColor(mContext, noSelectedColor));
            ivChoose.setVisibility(View.GONE);
            llChoose.setBackgroundResource(R.drawable.oval_10_bfbfbf);

        }
    }

    private void setSelectedView(boolean isSelected, int selectedColor, int noSelectedColor, TextView tv) {
        if (tv == null) return;

        if (isSelected) {
            tv.setTextColor(ContextCompat.getColor(mContext, selectedColor));
        } else {
            tv.setTextColor(ContextCompat.getColor(mContext, noSelectedColor));
        }
    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }

    /**
     * Keys in sba run from 0 upward without gaps, so looping over size() visits every key.
     */
    private void sbaLastRefresh() {
        for (int i = 0; i < sba.size(); i++) {
            sbaLast.append(i, sba.get(i));
        }
    }

    public void setOnOkListener(OnOkListener onOkListener) {
        this.onOkListener = onOkListener;
    }

    public interface OnOkListener {
        void onCallback(boolean isOk, SparseBooleanArray sba, String s);
    }

    /**
     * The fields exist only when a custom-range row was built, so the keyboard is closed only
     * then.
     */
    private void closeKey() {
        if (etMax != null) {
            KeybordS.closeKeybord(llContent, mContext);
        }
    }

    public int count() {
        return count;
    }

    //恢复为初始值
    public void clear(boolean isAll) {
        // A full clear also forgets the committed prices and count. clearOther(true) then wipes
        // the committed list picks, so a later dismiss restores nothing.
        if (isAll) {
            minLast = "";
            maxLast = "";

            count = 0;
        }
        clearEdit();
        clearBuXuan();
        clearOther(isAll);
    }
}

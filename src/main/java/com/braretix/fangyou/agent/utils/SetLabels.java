/*
 * Builds rows of label views inside a ViewGroup: plain TextViews with caller-given resources, or
 * RoundTextView chips with colored backgrounds. The first initLabel picks text and background
 * color resources per label from fixed lists, one set for type "tabFangYuan" and one for any other
 * type, then hands each label to initRadiusTxtView. initLabelColor does the same with colors given
 * as strings. Views are only appended; the container is emptied only by cleanRootView or by
 * isReset.
 */
package com.braretix.fangyou.agent.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prinolia.basemode.widget.RoundTextView;
import com.braretix.fangyou.agent.R;
import com.melbetor.library.util.UIUtil;

import java.util.List;

/**
 * 创建标签
 */
public class SetLabels {

    /**
     * Lists for the tabFangYuan type, grouped by the text color they select. The first is matched
     * with equals; the others are slash-joined strings tested with String.contains.
     */
    private static String tagsFYFfffff = "置顶";
    private static String tagsFYEc4b39 = "公/私/审核中/非直联盘/直联盘";
    private static String tagsFYF58d26 = "特殊/预定/有效/即将逾期/即将共享/公共池/即将跳公/公司池/平台池/特殊房/预定房/悬赏已匹配/优质房";

    /**
     * The same three groups for every other type.
     */
    private static String tagsKYFfffff = "置顶";
    private static String tagsKYEc4b39 = "公共池/私客/非直联盘/直联盘";
    private static String tagsKYF58d26 = "优质客/即将逾期";


    /**
     * 清空标签容器，initLabel 不重置时会往后追加
     */
    public static void cleanRootView(ViewGroup rootView) {
        rootView.removeAllViews();
    }

    /**
     * Adds one chip per label. width and height go into the params as given, bot and top are dip
     * margins, and sizeRes is a dimension resource. isReset removes existing children first;
     * otherwise chips are appended. A null list adds nothing, and a null type selects the
     * non-tabFangYuan colors.
     */
    public static void initLabel(Context ctx, ViewGroup labemList, List<String> labels, int width, int height, boolean isReset, int bot, int top, int sizeRes, String type) {
        if (isReset) {
            labemList.removeAllViews();
        }
        if (null != labels) {
            for (int k = 0; k < labels.size(); k++) {
                // Each label gets its own params object with a 3dip right margin.
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(width, height);
                params.rightMargin = UIUtil.dip2px(ctx, 3);
                params.bottomMargin = UIUtil.dip2px(ctx, bot);
                params.topMargin = UIUtil.dip2px(ctx, top);

                if (TextUtils.equals(type, "tabFangYuan"))
                    initRadiusTxtView(ctx, labemList, getLabelTxtColorFY(labels.get(k)), getLabelBgColorFY(labels.get(k)), labels.get(k), params, sizeRes);
                else
                    initRadiusTxtView(ctx, labemList, getLabelTxtColorKY(labels.get(k)), getLabelBgColorKY(labels.get(k)), labels.get(k), params, sizeRes);
            }
        }
    }


    /**
     * Adds plain TextViews that share one text color resource and one background resource. Each
     * has a 5dip top margin, a 6dip right margin and 8dip by 3dip padding. This method never
     * clears the container.
     */
    public static void initLabel(Context ctx, ViewGroup labemList, int colorRes, int bgRes, List<String> labels, int width, int height, int sizeRes) {
        if (null != labels) {
            for (int k = 0; k < labels.size(); k++) {
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(width, height);
                params.topMargin = UIUtil.dip2px(ctx, 5);
                params.rightMargin = UIUtil.dip2px(ctx, 6);
                TextView textView = new TextView(ctx);
                textView.setText(labels.get(k));
                // The dimension is read in pixels and applied with COMPLEX_UNIT_PX, so it is not
                // scaled a second time as sp.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ctx.getResources().getDimensionPixelSize(sizeRes));
                textView.setBackgroundResource(bgRes);
                textView.setTextColor(ContextCompat.getColor(ctx, colorRes));
                textView.setPadding(UIUtil.dip2px(ctx, 8), UIUtil.dip2px(ctx, 3), UIUtil.dip2px(ctx, 8), UIUtil.dip2px(ctx, 3));
                textView.setLayoutParams(params);
                labemList.addView(textView);
            }
        }
    }

    /**
     * 带圆角背景色的标签
     *
     * @param colorId   文字颜色
     * @param bgColorId 背景色
     */
    public static void initRadiusTxtView(Context ctx, ViewGroup relLayout, int colorId, int bgColorId, String content, ViewGroup.MarginLayoutParams params, int sizeRes) {

        // The placeholder "--" produces no view, so that label is simply absent from the row.
        if (content.equals("--")) return;

        RoundTextView roundTextView = new RoundTextView(ctx);
        roundTextView.setText(content);
        roundTextView.setTextColor(ContextCompat.getColor(ctx, colorId));
        roundTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ctx.getResources().getDimensionPixelSize(sizeRes));
        roundTextView.setLayoutParams(params);
        roundTextView.setPadding(UIUtil.dip2px(ctx, 2), 0, UIUtil.dip2px(ctx, 2), 0);
        roundTextView.setBackgroungColor(ContextCompat.getColor(ctx, bgColorId), true);
        relLayout.addView(roundTextView);
    }

    /**
     * 带圆角背景色的标签
     *
     * @param colorId   文字颜色
     * @param bgColorId 背景色
     * @param sizeRes   大小
     */
    public static void initLabelColor(Context ctx, ViewGroup relLayout, String colorId, String bgColorId, String content, ViewGroup.MarginLayoutParams params, int sizeRes) {
        initLabelColor(ctx, relLayout, colorId, bgColorId, content, params, sizeRes, true);
    }

    /**
     * colorId and bgColorId are color strings parsed by Color.parseColor, such as "#F58D26". A
     * malformed string throws IllegalArgumentException.
     */
    public static void initLabelColor(Context ctx, ViewGroup relLayout, String colorId, String bgColorId, String content, ViewGroup.MarginLayoutParams params, int sizeRes, boolean isChangeRadius) {

        if (content.equals("--")) return;

        RoundTextView roundTextView = new RoundTextView(ctx);
        roundTextView.setText(content);
        roundTextView.setTextColor(Color.parseColor(colorId));
        roundTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ctx.getResources().getDimensionPixelSize(sizeRes));
        roundTextView.setLayoutParams(params);
        roundTextView.setPadding(UIUtil.dip2px(ctx, 2), 0, UIUtil.dip2px(ctx, 2), 0);
        roundTextView.setBackgroungColor(Color.parseColor(bgColorId), isChangeRadius);
        relLayout.addView(roundTextView);
    }


    /**
     * The exact top-label match is checked first, then the two groups in order by substring.
     * "即将逾期" is not in the second group but is in the third, so it gets color_of_f58d26. Anything
     * unmatched gets color_of_a9bacd.
     */
    public static int getLabelTxtColorFY(String label) {
        if (label.equals(tagsFYFfffff))
            return R.color.color_of_ffffff;
        if (tagsFYEc4b39.contains(label))
            return R.color.color_of_ec4b39;
        else if (tagsFYF58d26.contains(label))
            return R.color.color_of_f58d26;
        else
            return R.color.color_of_a9bacd;
    }

    /**
     * Background counterpart with the same order: the top label gets color_of_ec4b39, the second
     * group color_of_fdedeb, the third color_of_fef3e9, and anything else color_of_f6f8fa.
     */
    public static int getLabelBgColorFY(String label) {
        if (label.equals(tagsFYFfffff))
            return R.color.color_of_ec4b39;
        if (tagsFYEc4b39.contains(label))
            return R.color.color_of_fdedeb;
        if (tagsFYF58d26.contains(label))
            return R.color.color_of_fef3e9;
        else
            return R.color.color_of_f6f8fa;
    }

    /**
     * Same rules over the other type's lists; for example "私客" is contained in the second group
     * and gets color_of_ec4b39 text.
     */
    public static int getLabelTxtColorKY(String label) {
        if (label.equals(tagsKYFfffff))
            return R.color.color_of_ffffff;
        if (tagsKYEc4b39.contains(label))
            return R.color.color_of_ec4b39;
        else if (tagsKYF58d26.contains(label))
            return R.color.color_of_f58d26;
        else
            return R.color.color_of_a9bacd;
    }

    /**
     * Both non-top groups map to color_of_fef3e9 here, so only the text color tells them apart.
     */
    public static int getLabelBgColorKY(String label) {
        if (label.equals(tagsKYFfffff))
            return R.color.color_of_ec4b39;
        if (tagsKYEc4b39.contains(label))
            return R.color.color_of_fef3e9;
        if (tagsKYF58d26.contains(label))
            return R.color.color_of_fef3e9;
        else
            return R.color.color_of_f6f8fa;
    }
}

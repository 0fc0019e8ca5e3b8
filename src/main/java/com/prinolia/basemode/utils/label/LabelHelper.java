/*
 * Turns a list of label names into styled, sorted RoundTextViews. getSortLabels asks a
 * LableLevelHelper built from the current LabelType for four tiers of names. It gives each name
 * the tier where it is first found, that tier's colour resource ids and a sort index, then sorts
 * the labels. getSortRoundViews builds one view per label from the size, padding and margin
 * fields, and inflater adds those views to a ViewGroup. The fluent setters only store values,
 * which are read when the views are built.
 */
package com.prinolia.basemode.utils.label;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.widget.RoundTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("AlibabaUndefineMagicConstant")
public class LabelHelper {

    private Context context;
    private List<String> labelNames;
    private int width;
    private int height;
    private int textSize;
    private int radio;
    private int paddingLeft;
    private int paddingRight;
    private int marginLeft;
    private int marginRight;
    private int paddingTop;
    private int paddingBottom;
    private int marginTop;
    private int marginBottom;
    /**
     * Used unless setLableType is called; it picks which tier lists and colours apply.
     */
    private LabelType type = LabelType.PUBLICHOSUE;

    /**
     * Width and height start as WRAP_CONTENT, and text size, horizontal padding, right and bottom
     * margins and radio come from DeviceUtils.dip2px; the top and left margins and vertical
     * padding stay 0.
     */
    public LabelHelper(Context context) {
        this.context = context;
        width = ViewGroup.LayoutParams.WRAP_CONTENT;
        height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.textSize = DeviceUtils.dip2px(context, 10f);
        paddingLeft = DeviceUtils.dip2px(context, 3f);
        paddingRight = DeviceUtils.dip2px(context, 3f);
        marginRight = DeviceUtils.dip2px(context, 5f);
        marginBottom = DeviceUtils.dip2px(context, 4f);
        radio = DeviceUtils.dip2px(context, 1f);
    }

    /**
     * The list is held by reference and read only when labels are built.
     */
    public LabelHelper setLabelNames(List<String> labelNames) {
        this.labelNames = labelNames;
        return this;
    }

    public LabelHelper setWidth(int width) {
        this.width = width;
        return this;
    }

    public LabelHelper setHeight(int height) {
        this.height = height;
        return this;
    }

    /**
     * Takes pixels, as the view applies it with COMPLEX_UNIT_PX; it returns nothing, so it cannot
     * be chained.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public LabelHelper setRadio(int radio) {
        this.radio = radio;
        return this;
    }

    public LabelHelper setPadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
        return this;
    }

    public LabelHelper setMargin(int marginLeft,int marginTop ,int marginRight,int marginBottom) {
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
        this.marginRight = marginRight;
        this.marginBottom = marginBottom;
        return this;
    }

    public LabelHelper setLableType(LabelType type){
        this.type = type;
        return this;
    }

    /**
     * Returns an empty list when labelNames is empty or context is null; otherwise one Label per
     * name, duplicates included.
     */
    public List<Label> getSortLabels(){
        List<Label> listRe = new ArrayList<>();
        if (!BaseUtils.isCollectionsEmpty(labelNames) && context != null){
            ILableLevelHelper helper = new LableLevelHelper(type);
            List<String> level0 = helper.getLevel0(context);
            List<String> level1 = helper.getLevel1(context);
            List<String> level2 = helper.getLevel2(context);
            List<String> level3 = helper.getLevel3(context);
            for (String name : labelNames){
                Label label = new Label();
                label.setName(name);
                // Tiers are tried from 0 to 3 and the first hit wins, so a name listed at two
                // levels takes the lower level.
                int i = level0.indexOf(name);
                if (i>=0){
                    label.setType(0);
                    label.setTextColor(helper.getLevel0TextColor()[0]);
                    label.setBgColor(helper.getLevel0TextColor()[1]);
                }else {
                    i = level1.indexOf(name);
                    if (i>=0){
                        label.setType(1);
                        // Sort indexes run across the tiers end to end: with level0 holding 3
                        // names, the name at index 2 of level1 gets 2 + 3 = 5.
                        i += level0.size();
                        label.setTextColor(helper.getLevel1TextColor()[0]);
                        label.setBgColor(helper.getLevel1TextColor()[1]);
                    }else{
                        i = level2.indexOf(name);
                        if (i>=0){
                            label.setType(2);
                            i += level0.size()+level1.size();
                            label.setTextColor(helper.getLevel2TextColor()[0]);
                            label.setBgColor(helper.getLevel2TextColor()[1]);
                        }else{
                            i = level3.indexOf(name);
                            if (i>=0){
                                i += level0.size()+level1.size()+level2.size();
                                label.setType(3);
                                label.setTextColor(helper.getLevel3TextColor()[0]);
                                label.setBgColor(helper.getLevel3TextColor()[1]);
                            }else{
                                // Names found in no tier get type 4, the other colours, and the
                                // total size of all four tiers, one past the last tiered index;
                                // getLevel4 is not consulted.
                                i = level0.size()+level1.size()+level2.size()+level3.size();
                                label.setType(4);
                                label.setTextColor(helper.getOtherTextColor()[0]);
                                label.setBgColor(helper.getOtherTextColor()[1]);
                            }
                        }
                    }
                }
                label.setSort(i);
                listRe.add(label);
            }
            // Uses Label's natural ordering.
            Collections.sort(listRe);
        }
        return listRe;
    }

    /**
     * Builds views in the sorted order; colours are resource ids resolved through
     * ContextCompat.getColor, and each view gets its own MarginLayoutParams.
     */
    public List<RoundTextView> getSortRoundViews(){
        List<Label> labels = getSortLabels();
        List<RoundTextView> listRe = new ArrayList<>();
        for (Label label : labels){
            if (label.getName() == null){
                continue;
            }
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(width,height);
            params.rightMargin = marginRight;
            params.bottomMargin = marginBottom;
            params.topMargin = marginTop;
            params.leftMargin = marginLeft;
            RoundTextView textView = new RoundTextView(context);
            textView.setText(label.getName());
            textView.setTextColor(ContextCompat.getColor(context,label.textColor));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
            textView.setLayoutParams(params);
            textView.setPadding(paddingLeft,paddingTop,paddingRight,paddingBottom);
            textView.setBackgroungColor(ContextCompat.getColor(context,label.bgColor),true);
            listRe.add(textView);
        }
        return listRe;
    }

    /**
     * Appends to the group without clearing it, so calling this twice adds a second set of new
     * views.
     */
    @SuppressWarnings("AlibabaAvoidManuallyCreateThread")
    public void inflater(ViewGroup group){
        List<RoundTextView> labels = getSortRoundViews();
        for (RoundTextView view: labels){
            group.addView(view);
        }

    }

}

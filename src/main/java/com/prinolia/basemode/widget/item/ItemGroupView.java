/*
 * Provides a form row whose centre is a LabelGroups of selectable labels, with the selection
 * exchanged as a string joined by Param.SPLIT. setGroups fills the labels from the objects'
 * toString values, setTextCenter and setTextSelect preselect labels, and getCenterText and the
 * select and remove callbacks read the selection back. When the row is read-only the labels are
 * hidden and tvRight shows the selection, the hint or a default prompt instead. Type, length,
 * value and click setters do nothing here.
 */
package com.prinolia.basemode.widget.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinolia.basemode.R;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.LabelGroups;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ItemGroupView extends BaseItemView implements LabelGroups.OnSelectItemListener {

    LabelGroups groups;
    private boolean isSingle;

    private String textCenterHint;

    public ItemGroupView(Context context) {
        super(context);
    }

    public ItemGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        super.initView(context, attrs, defStyleAttr);
        View v = LayoutInflater.from(context).inflate(R.layout.item_group_view,this,false);
        this.addView(v);
        imgLeft = (ImageView) v.findViewById(R.id.img_left);
        tvLeft = (TextView) v.findViewById(R.id.tv_left);
        groups = (LabelGroups) v.findViewById(R.id.lg);
        imgRight = (ImageView) v.findViewById(R.id.img_right);
        tvRight = (TextView) v.findViewById(R.id.tv_right);
        // Selection changes come back through onItemSelect and onItemRemove.
        groups.setListener(this);
    }

    @Override
    public <T> void setGroups(List<T> groups) {
        List<String> gs = new ArrayList<>();
        // A null list still reaches addViews, as an empty list.
        if (groups != null) {
            for(T g : groups) {
                gs.add(g.toString());
            }
        }
        this.groups.addViews(gs);
    }

    @Override
    public void setType(int type) {

    }

    @Override
    public void setSingleCheck(boolean single) {
        isSingle = single;
        groups.setSingleCheck(single);
    }

    @Override
    public void setEditextable(boolean editextable, int textcolor) {
        super.setEditextable(editextable, textcolor);
        imgRight.setVisibility(editextable ? View.GONE : View.VISIBLE);
        groups.setVisibility(editextable ? View.VISIBLE : View.GONE);
        tvRight.setVisibility(editextable ? View.GONE : View.VISIBLE);
        tvRight.setTextColor(textcolor);
        // Shows the selected text; if there is none, the hint; if there is no hint either, the
        // default prompt 请选择 (please select). The text is captured only at this call, so later
        // selections do not update it until setEditextable runs again.
        tvRight.setText(TextUtils.isEmpty(groups.getSelectChild()) ? (TextUtils.isEmpty(textCenterHint) ? "请选择" : textCenterHint) : groups.getSelectChild());

    }

    @Override
    public void setTextCenter(String text, String h, int textColor, int hintColor, float textSize) {
        // Only the text and hint are used; colour and size are ignored, and the text is passed
        // whole, without the split done by setTextCenter(String).
        this.textCenterHint = h;
        groups.setSelects(text);
    }

    @Override
    public void setTextCenter(String text) {
        // In multi-select mode the text is split on Param.SPLIT into one title per label; a null
        // text takes the else branch and goes to setSelects as is.
        if (!groups.isSingleCheck() && text != null) {
            String[] strs = text.split(Param.SPLIT);
            if (strs.length > 0) {
                List<String> titles = Arrays.asList(strs);
                groups.setSelects(titles);
            }
        }else {
            groups.setSelects(text);
        }
    }

    @Override
    public void setTextSelect(int index) {
        groups.setSelects(index);
    }

    @Override
    public String getCenterText() {
        // The separator goes only between items, so titles A and B give A, separator, B, and an
        // empty selection gives an empty string.
        List<String> titles = groups.getSelectChilds();
        StringBuilder sb = new StringBuilder();
        for (int x = 0; x < titles.size(); x++) {
            sb.append(titles.get(x));
            if (x < titles.size() - 1) {
                sb.append(Param.SPLIT);
            }
        }
        return sb.toString().trim();
    }

    @Override
    public String getCenterHintText() {
        return textCenterHint == null ? "" : textCenterHint;
    }

    @Override
    public String getRightText() {
        return tvRight.getText().toString().trim();
    }

    @Override
    public boolean check(boolean checkError) {
        // Passes when the row is read-only, optional or has at least one label selected;
        // checkError has no effect and no focus is moved.
        return  !editextable || !required || !TextUtils.isEmpty(groups.getSelectChild());
    }

    @Override
    public void setTextCenterHint(String s) {
        this.textCenterHint = s;
    }

    @Override
    public void setMaxLength(int maxLength) {

    }

    @Override
    public void setMaxValue(double value) {

    }

    /**
     * Listeners given here are discarded.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {

    }

    @Override
    public View getCenterView() {
        return groups;
    }

    @Override
    public void onItemSelect(int index, View view) {
        if (itemChangeListener != null) {
            StringBuilder sb = new StringBuilder();
            List<String> chs = groups.getSelectChilds();
            if (chs != null && chs.size() > 0) {
                for(String ch : chs) {
                    sb.append(ch).append(Param.SPLIT);
                }
                // The loop appends a separator after every title, and substring drops the final
                // character to cut off the trailing one; an empty selection reports an empty
                // string.
                itemChangeListener.onItemChanger(this, sb.toString().substring(0,sb.length() - 1));
            }else {
                itemChangeListener.onItemChanger(this, "");
            }
        }
    }

    @Override
    public void onItemRemove(int index, View view) {
        // Gives the same report as onItemSelect, so listeners receive the remaining selection
        // after a removal.
        if (itemChangeListener != null) {
            StringBuilder sb = new StringBuilder();
            List<String> chs = groups.getSelectChilds();
            if (chs != null && chs.size() > 0) {
                for(String ch : chs) {
                    sb.append(ch).append(Param.SPLIT);
                }
                itemChangeListener.onItemChanger(this, sb.toString().substring(0,sb.length() - 1));
            }else {
                itemChangeListener.onItemChanger(this, "");
            }
        }
    }
}

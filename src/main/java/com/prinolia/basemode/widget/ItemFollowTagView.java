/*
 * Builds a selectable row with a title, a selection icon and a container of tag groups made from
 * nested string lists. The tag container is visible only while the row is selected and holds at
 * least one group. Clicks on the title area go to the listener given to setOnClickListener, with
 * the row itself as the source; the click does not change the selection, so callers call
 * switchSelect or setSelect. getTags reads back the selected entries of each group.
 */
package com.prinolia.basemode.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinolia.basemode.R;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.DeviceUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

public class ItemFollowTagView extends LinearLayout implements View.OnClickListener {

    /**
     * Changed only through setSelect, which keeps the icon and tag visibility in step with it.
     */
    private boolean select = false;
    private ImageView img_select;
    private TextView tv_title;
    private LinearLayout ll_tag;
    private View ll_title;
    private OnClickListener clickListener;


    public ItemFollowTagView(Context context) {
        this(context, null);
    }

    public ItemFollowTagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemFollowTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Inflated without attaching so the child views can be set up before the root is added to
        // this row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_follow_tag, this, false);

        img_select = view.findViewById(R.id.img_select);
        tv_title = view.findViewById(R.id.tv_title);
        ll_tag = view.findViewById(R.id.ll_tag);
        ll_title = view.findViewById(R.id.ll_title);
        ll_tag.setVisibility(GONE);
        ll_title.setOnClickListener(this);
        // Force the first setSelect(false) to apply the unselected state
        select = true;
        setSelect(false);
        addView(view);
    }

    public void setTitle(String text) {
        tv_title.setText(text == null ? "" : text);
    }

    public void setSelect(boolean select) {
        // Returns early when nothing changes, so the constructor must first set the flag to the
        // opposite value.
        if (this.select == select) return;
        this.select = select;
        img_select.setImageResource(select ? R.mipmap.icon_yxdx_40 : R.mipmap.icon_wxz_36);
        // A selected row with no tag groups keeps the container GONE.
        ll_tag.setVisibility(select && ll_tag.getChildCount() > 0 ? VISIBLE : GONE);
    }

    public void switchSelect() {
        setSelect(!select);
    }

    public void setTags(List<List<String>> tags) {
        ll_tag.removeAllViews();
        ll_tag.setVisibility(select && !BaseUtils.isCollectionsEmpty(tags) ? VISIBLE : GONE);
        if (BaseUtils.isCollectionsEmpty(tags)) return;
        // The 5dp spacing in pixels serves as each group's top margin and as its horizontal and
        // vertical child spacing.
        int childMargin = DeviceUtils.dip2px(getContext(), 5.0F);
        for (List<String> list : tags) {
            // Empty inner lists add no group, so there can be fewer groups than inner lists.
            if (BaseUtils.isCollectionsEmpty(list)) continue;
            LabelGroups groups = new LabelGroups(getContext());
            // Full parent width, height wrapping the content.
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-1, -2);
            params.setMargins(0, childMargin, 0, 0);
            groups.setLayoutParams(params);
            groups.setCanEmapty(true);
            groups.setChildMarginHorizontal(childMargin);
            groups.setChildMarginVertical(childMargin);
            groups.setMaxCellLine(4);

            groups.addViews(list);
            ll_tag.addView(groups);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        this.clickListener = l;
    }

    public boolean isSelect() {
        return select;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Passes the row, not the tapped inner view, so the listener can call isSelect or getTitle
        // on it.
        if (clickListener != null) clickListener.onClick(this);
    }

    public String getTitle() {
        // Trimmed, so a title set with surrounding spaces reads back without them.
        return tv_title.getText().toString().trim();
    }

    public List<List<String>> getTags() {
        List<List<String>> list = new ArrayList<>();
        for (int i = 0; i < ll_tag.getChildCount(); i++) {
            View view = ll_tag.getChildAt(i);
            if (!(view instanceof LabelGroups)) continue;
            LabelGroups groups = (LabelGroups) view;
            // Groups with nothing selected are dropped, so positions in the result need not match
            // the groups.
            if (BaseUtils.isCollectionsEmpty(groups.getSelectChilds())) continue;
            list.add(groups.getSelectChilds());
        }
        return list;
    }

    public void setSelectTag(List<String> str) {
        for (int i = 0; i < ll_tag.getChildCount(); i++) {
            View view = ll_tag.getChildAt(i);
            if (!(view instanceof LabelGroups)) continue;
            LabelGroups groups = (LabelGroups) view;
            // Every group receives the same list.
            groups.setSelects(str);
        }
    }

}

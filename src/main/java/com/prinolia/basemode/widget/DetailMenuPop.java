/*
 * Shows a drop-down popup that lists DetailMoreStatus entries vertically and passes a tapped row
 * to an optional listener. The constructor builds the window and adapter once, 130 dp wide. Each
 * show call refills the list given to the adapter, notifies the adapter and anchors the popup
 * under a view. The listener is read when a row is tapped, so it may be set before or after show.
 */
package com.prinolia.basemode.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.R;
import com.prinolia.basemode.config.DetailMoreStatus;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.CollectionUtils;
import com.melbetor.library.util.UIUtil;
import com.melbetor.library.widget.freerecycleview.RecycleControl;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;

import java.util.ArrayList;
import java.util.List;

public class DetailMenuPop {
    private Context cxt;
    XAdapter<DetailMoreStatus> adapter;
    private PopupWindow pop;
    /**
     * Handed to the adapter when it is created; show clears and refills this same instance instead
     * of assigning a new one.
     */
    List<DetailMoreStatus> list = new ArrayList<>();
    RecycleControl.OnItemClickListener<DetailMoreStatus> onItemClickListener;

    public DetailMenuPop(Context cxt) {
        this.cxt = cxt;
        initPop_(cxt, R.layout.layout_pop_detail, R.layout.layout_list_item_pop_detail, UIUtil.dip2px(cxt, 130));
    }

    /**
     * Builds the content view, adapter and window; show relies on adapter and pop being set here.
     */
    private void initPop_(final Context mContext, int resLayoutId, final int layoutItem, int width) {
        cxt = mContext;
        @SuppressLint("InflateParams")
        View view_head = LayoutInflater.from(mContext).inflate(resLayoutId, null);
        LinearLayoutManager deatilWL = new LinearLayoutManager(mContext);
        deatilWL.setOrientation(LinearLayoutManager.VERTICAL);
        RecyclerView rv = view_head.findViewById(R.id.rv);

        rv.setLayoutManager(deatilWL);
        adapter = new XAdapter<DetailMoreStatus>(mContext, list) {
            @Override
            public BaseHolder<DetailMoreStatus> initHolder(ViewGroup parent, int viewType) {
                return new BaseHolder<DetailMoreStatus>(mContext, parent, layoutItem) {
                    @Override
                    public void initView(View convertView, final int position, final DetailMoreStatus data) {
                        super.initView(convertView, position, data);
                        LinearLayout ll = convertView.findViewById(R.id.ll);
                        TextView tv = convertView.findViewById(R.id.tv);
                        View line = convertView.findViewById(R.id.line);
                        // New layout params make each row fill the list width with a height that
                        // wraps its content.
                        ll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        tv.setText(data.getTypeName());
                        // The divider is hidden only on the last row: with three items, rows 0 and
                        // 1 show it and row 2 does not.
                        if (position != adapter.getItemCount() - 1) {
                            line.setVisibility(View.VISIBLE);
                        } else {
                            line.setVisibility(View.GONE);
                        }
                        convertView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The click goes to the VdsAgent hook first and is then passed on
                                // with the bound position and item, but only if a listener is set
                                // at that moment.
                                VdsAgent.onClick(this, view);
                                if (onItemClickListener != null) {
                                    onItemClickListener.onItemClick(position, data);
                                }
                            }
                        });

                    }
                };
            }
        };
        rv.setAdapter(adapter);
        //外层套一个线性布局，右侧留出边距
        LinearLayout backLayout = new LinearLayout(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.rightMargin = UIUtil.dip2px(mContext, 10);
        backLayout.addView(view_head, params);
        // The width is the constructor's fixed value; the height wraps the wrapped list.
        pop = new PopupWindow(backLayout, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出动画
        pop.setAnimationStyle(R.style.PopupWindowAnimation);
        // Being focusable and outside-touchable with a background drawable lets a touch outside
        // the popup or the back key close it; older platform versions do this only when a
        // background is set.
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
    }

    public void show(View dropTo, List<DetailMoreStatus> list) {
        // Replaces rather than appends the items. If CollectionUtils reports the argument empty,
        // the popup still opens, with no rows.
        this.list.clear();
        if (!CollectionUtils.isEmpty(list)) {
            this.list.addAll(list);
        }
        adapter.notifyDataSetChanged();
        if (cxt != null && pop != null && dropTo != null) {
            try {
                // Offsets of -8 dp and 2 dp place the popup slightly left of the anchor view and
                // just below it.
                pop.showAsDropDown(dropTo, UIUtil.dip2px(cxt, -8), UIUtil.dip2px(cxt, 2));
            } catch (Exception e) {
            }
        }
    }

    public void dismiss() {
        if (pop != null) pop.dismiss();
    }

    public void setOnItemClickListener(RecycleControl.OnItemClickListener<DetailMoreStatus> onItemClickListener) {
        // Replaces any earlier listener; null makes taps do nothing beyond the VdsAgent call,
        // since the row handler checks for it.
        this.onItemClickListener = onItemClickListener;
    }
}

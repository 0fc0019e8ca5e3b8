/*
 * A single-choice panel like ViewSingle, but its rows are Keys objects instead of plain strings.
 * setValue refills the shared groups list and calls show, which applies any pending default row
 * and hands this view to the tab view. A tap marks the row and sends a fixed "4" together with the
 * item's value and name to the tab view. Then onPressBack is called, and the animation-end
 * callback reports the tapped position to the CallBack only when isClick was set.
 */
package com.prinolia.basemode.widget.pulldownview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.prinolia.basemode.R;
import com.prinolia.basemode.adapter.PullDownSingleAdapterKeys;
import com.prinolia.basemode.utils.database.Keys;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.PullDownTabView;
import com.melbetor.library.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 单选
 */
public class ViewSort extends LinearLayout {

    private Context cxt;
    private MRecyclerView rv1;
    private PullDownSingleAdapterKeys adapter;
    private List<Keys> groups = new ArrayList<>();
    private PullDownTabView pullDown;

    private LinearLayout.LayoutParams rvlllp;

    /**
     * -1 means no pending default. After a tap this field keeps the tapped row, so a later show
     * re-marks it.
     */
    private int pos = -1;
    private boolean isClick = false;

    /**
     * 设置某条的位置的默认值
     */
    public void setDefPos(int pos) {
        this.pos = pos;
    }

    public void setValue(List<Keys> group) {
        if (group == null) return;

        // groups is the list given to the adapter's constructor in init, so it is refilled in
        // place.
        groups.clear();
        groups.addAll(group);
        adapter.notifyDataSetChanged();
        show();
    }

    public void show() {
        setDefValue1();
        pullDown.setView(this);
    }

    /**
     * Applies pos once and then resets it to -1, so setDefPos affects only the next show.
     */
    private void setDefValue1() {
        if (pos != -1) {
            adapter.setPos(pos);
            adapter.notifyDataSetChanged();
            pos = -1;
        }
    }

    public ViewSort(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ViewSort(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewSort(Context context, PullDownTabView p) {
        super(context);
        this.pullDown = p;
        init(context);
    }

    private void init(Context context) {
        this.cxt = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_pull_down_two, this, true);

        rv1 = findViewById(R.id.rv1);

        // The height is the display height divided by 2.2 plus a dimension resource, and the width
        // is left to weight 1.
        rvlllp = new LinearLayout.LayoutParams(0, (int) (SystemUtil.displaySize.y / 2.2f) + (int) getResources().getDimension(R.dimen.interval_of_110px));
        rvlllp.weight = 1;
        rv1.setLayoutParams(rvlllp);

        adapter = new PullDownSingleAdapterKeys(cxt, groups, R.color.color_of_ffffff, R.color.color_of_ea4c40, R.color.color_of_333333);
        rv1.setAdapter(adapter);
        adapter.setOnItemClickListener(new PullDownSingleAdapterKeys.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String str) {

                // Set before onPressBack so that the animation-end callback can tell a tap from
                // any other close.
                isClick = true;

                pos = position;
                adapter.setPos(pos);

                String name = adapter.getData().get(position).name;
                // The first argument is always "4". The second is the item's value field, and the
                // third is its display name.
                pullDown.getValueNEW("4", adapter.getData().get(position).value, name, false);
                pullDown.onPressBack();
            }
        });

        pullDown.setOnAnimEndSingle(new PullDownTabView.OnAnimEndSingle() {
            @Override
            public void callback() {
                if (callBack != null && isClick) {
                    callBack.onFinish(pos);
                }
                // Reset after every animation end, so onFinish fires at most once per tap.
                isClick = false;
            }
        });
    }

    /**
     * Clears both the pending default and the adapter's mark. adapter is null-checked because the
     * AttributeSet constructors never create it.
     */
    public void clear() {
        pos = -1;
        if (adapter != null) {
            adapter.setPos(-1);
            adapter.notifyDataSetChanged();
        }
    }

    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onFinish(int pos);
    }
}

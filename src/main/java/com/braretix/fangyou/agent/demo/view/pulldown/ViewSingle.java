/*
 * Pull-down panel holding a vertical list of six fixed items. init builds a PullDownAdapter over
 * items. On a row click, it forwards the matching entry of itemsVaule plus the label to the
 * OnSelectListener, updates showText and marks the row selected.
 */
package com.braretix.fangyou.agent.demo.view.pulldown;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.prinolia.basemode.widget.MRecyclerView;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.demo.adapter.PullDownAdapter;

/**
 * Description：只有竖向列表
 */

public class ViewSingle extends RelativeLayout implements ViewBaseAction{
    private Context mContext;

    private MRecyclerView rv;
    private PullDownAdapter adapter;

    private final String[] items = new String[]{"item1", "item2", "item3", "item4", "item5", "item6"};
    /**
     * Parallel to items by index: a click at position i reports itemsVaule[i] as the value and
     * items[i] as the label.
     */
    private final String[] itemsVaule = new String[]{"1", "2", "3", "4", "5", "6"};

    private String showText = "item1";

    private OnSelectListener mOnSelectListener;

    public ViewSingle(Context context) {
        super(context);
        init(context);
    }

    public ViewSingle(Context context, AttributeSet attributeSet){
        super(context,attributeSet);
        init(context);
    }

    public ViewSingle(Context context, AttributeSet attributeSet, int defStyle){
        super(context,attributeSet,defStyle);
        init(context);
    }

    public String getShowText() {
        return showText;
    }

    private void init(Context context){
        mContext = context;

        View view = ((LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_pull_down_single, this, true);

        rv = (MRecyclerView) view.findViewById(R.id.rv);

        // The color resources are background, selected text and normal text, in that order.
        adapter = new PullDownAdapter(context, items,R.color.color_of_ffffff, R.color.color_of_ea4c40, R.color.color_of_333333);
        adapter.hideLine();
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new PullDownAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // Without a registered OnSelectListener, a click does nothing at all; neither
                // showText nor the highlighted row changes.
                if (null != mOnSelectListener) {
                    showText = items[pos];
                    mOnSelectListener.getValue(itemsVaule[pos], items[pos]);
                    // The no-notify setter followed by one explicit notifyDataSetChanged redraws
                    // the list once, after showText and the listener call are done.
                    adapter.setSelectedPositionNoNotify(pos);
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }


    public void show(){

    }

    public void hide(){

    }

    public interface OnSelectListener {
        public void getValue(String distance, String showText);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

}

/*
 * Header holder with a titled XTextSwitcher that hides the title and the switcher when there is no
 * data. Data and the click listener can be set before or after initView. The setters store them
 * and, once initView has found the views, also push them to the switcher; initView applies
 * whatever is stored. Empty data also removes the bottom padding of the ll container.
 */
package com.braretix.fangyou.agent.business.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.widget.XTextSwitcher;
import com.braretix.fangyou.agent.R;
import com.melbetor.library.widget.freerecycleview.RecycleControl;
import com.melbetor.library.widget.freerecycleview.holder.PeakHolder;

import java.util.List;

public class HomeTextSwitcherHolder<T> extends PeakHolder<T> {

    private XTextSwitcher<T> textSwitch;
    private View tv_title;
    private View ll;

    RecycleControl.OnItemClickListener<T> onItemClickListener;

    public void setOnItemClickListener(RecycleControl.OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        // Before initView textSwitch is null, so the listener is only stored here and applied
        // later by initView.
        if (textSwitch != null) {
            textSwitch.setOnItemClickListener(onItemClickListener);
        }
    }

    public HomeTextSwitcherHolder(View itemView) {
        super(itemView);
    }

    public HomeTextSwitcherHolder(Context context, int refreshBgId) {
        super(context, refreshBgId);
    }

    public HomeTextSwitcherHolder(Context context, ViewGroup root, int refreshBgId) {
        super(context, root, refreshBgId);
    }

    public HomeTextSwitcherHolder(Context context, ViewGroup root) {
        super(context, root, R.layout.head_home_text_banner);
    }


    public void setDatas(List<T> datas) {
        this.datas = datas;
        // Views are updated only after initView has found them. The bottom padding is set only in
        // initView.
        if (textSwitch != null && tv_title != null) {
            textSwitch.setDatas(datas);
            // The title and the switcher use the same emptiness test, so they are shown or hidden
            // together.
            tv_title.setVisibility(BaseUtils.isCollectionsEmpty(datas) ? View.GONE : View.VISIBLE);
            textSwitch.setVisibility(BaseUtils.isCollectionsEmpty(datas) ? View.GONE : View.VISIBLE);
        }
    }

    private List<T> datas;

    @Override
    public void initView(int position) {
        super.initView(position);
        textSwitch = itemView.findViewById(R.id.ts);
        tv_title = itemView.findViewById(R.id.tv_title);
        tv_title = itemView.findViewById(R.id.tv_title);
        ll = itemView.findViewById(R.id.ll);
        textSwitch.setDatas(datas);
        textSwitch.setOnItemClickListener(onItemClickListener);
        boolean isEmpty = BaseUtils.isCollectionsEmpty(datas);
        tv_title.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        textSwitch.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        // With data, the bottom padding is the interval_of_40px dimension in pixels, truncated to
        // int; with no data it is 0. The other three sides keep their current padding.
        ll.setPadding(ll.getPaddingLeft(), ll.getPaddingTop(), ll.getPaddingRight(), isEmpty ? 0 : (int) context.getResources().getDimension(R.dimen.interval_of_40px));
    }
}

/*
 * Header holder that shows a list of items in an XTextSwitcher. setDatas only stores the list, and
 * initView hands it to the switcher. setDatas must therefore be called before initView for the
 * data to show; later calls do not reach the view.
 */
package com.braretix.fangyou.agent.business.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.prinolia.basemode.widget.XTextSwitcher;
import com.braretix.fangyou.agent.R;
import com.melbetor.library.widget.freerecycleview.holder.PeakHolder;

import java.util.List;

public class HomeTextFollowHolder<T> extends PeakHolder<T> {

    private XTextSwitcher<T> textSwitch;


    public HomeTextFollowHolder(View itemView) {
        super(itemView);
    }

    public HomeTextFollowHolder(Context context, int refreshBgId) {
        super(context, refreshBgId);
    }

    public HomeTextFollowHolder(Context context, ViewGroup root, int refreshBgId) {
        super(context, root, refreshBgId);
    }

    public HomeTextFollowHolder(Context context, ViewGroup root) {
        super(context, root, R.layout.head_home_text_banner);
    }


    public void setDatas(List<T> datas) {
        this.datas = datas;
    }

    private List<T> datas;

    @Override
    public void initView(int position) {
        super.initView(position);
        // The switcher is looked up in itemView, which PeakHolder provides, and is given whatever
        // list setDatas stored.
        textSwitch = itemView.findViewById(R.id.ts);
        textSwitch.setDatas(datas);
    }
}

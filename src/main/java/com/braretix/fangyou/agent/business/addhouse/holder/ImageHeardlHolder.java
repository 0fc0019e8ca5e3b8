/*
 * Wraps a nested RecyclerView that lays out image items in a four-column vertical grid, reusing an
 * adapter supplied by the caller.
 */
package com.braretix.fangyou.agent.business.addhouse.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.utils.image.ImageInforBean;
import com.braretix.fangyou.agent.R;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;

import java.util.List;

public class ImageHeardlHolder extends BaseHolder<List<ImageInforBean>> {

    /**
     * Kept from the constructor because initView builds a new GridLayoutManager with it on each
     * bind.
     */
    private Context context;
    private XAdapter<ImageInforBean> adapter;
    RecyclerView recyclerView;

    public ImageHeardlHolder(Context context, ViewGroup parent, XAdapter<ImageInforBean> adapter) {
        super(LayoutInflater.from(context).inflate(R.layout.item_recycle, parent, false));
        this.context=context;
        this.adapter=adapter;

    }
    @Override
   public void initView(View itemView, int position, List<ImageInforBean> data) {
        super.initView(itemView, position, data);
         recyclerView = itemView.findViewById(R.id.rv_add);
        // Four spans per row, so for example ten images fill rows of 4, 4 and 2.
        GridLayoutManager manager= new GridLayoutManager(context,4);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The same adapter instance is attached on every bind, so the grid's contents come from
        // that adapter and not from the data argument.
        recyclerView.setAdapter(adapter);
    }
}

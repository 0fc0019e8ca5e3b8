/*
 * Supplies a ListDialog whose rows each show an item's toString in a text view, followed by a
 * cancel footer. Tapping a row passes that single item, wrapped in a new one-element list,
 * together with its position to rightListener.entryListener. Tapping the footer closes the dialog
 * through dimiss().
 */
package com.braretix.fangyou.agent.widget.Mdialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinolia.basemode.widget.mdialog.ListDialog;
import com.braretix.fangyou.agent.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;
import com.melbetor.library.widget.freerecycleview.holder.PeakHolder;

import java.util.ArrayList;
import java.util.List;

public class SelectDialog<T> extends ListDialog<T> {


    /**
     * Row layout; initView expects it to hold a TextView with id tv.
     */
    private int layoutID = R.layout.item_select_phone_item;
    private int layoutCancleID = R.layout.item_select_cancle;

    public SelectDialog(Context context) {
        super(context);
    }

    //设置适配器
    @Override
    public XAdapter<T> initAdapter(Context adapterContext, List<T> list) {
        XAdapter<T> adapter = new XAdapter<T>(adapterContext, list) {
            @Override
            public BaseHolder<T> initHolder(ViewGroup parent, int viewType) {
                return new BaseHolder<T>(context, parent, layoutID) {

                    @Override
                    public void initView(View view, int position, T data) {
                        super.initView(view, position, data);
                        TextView tv = view.findViewById(R.id.tv);
                        // Row text comes from the item's toString, so SheetBeanSelect items show
                        // their wrapped value.
                        tv.setText(data.toString());
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                // With no rightListener a row tap does nothing, and the row click
                                // itself never closes the dialog.
                                if (rightListener != null) {
                                    List<T> list = new ArrayList<>();
                                    list.add(data);
                                    rightListener.entryListener(list, position);
                                }
                            }
                        });
                    }
                };
            }
        };
        // Added as a footer so the cancel row comes after all data rows.
        adapter.addFoot(new PeakHolder(context, layoutCancleID) {
            @Override
            public void initView(int position) {
                super.initView(position);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        dimiss();
                    }
                });
            }
        });
        return adapter;
    }

    @Override
    public void show(View view) {
        super.show(view);
    }

}

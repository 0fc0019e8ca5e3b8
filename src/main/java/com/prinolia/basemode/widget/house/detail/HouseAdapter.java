/*
 * Adapter for a house detail list whose header holders are kept ordered by the position each was
 * added with. Each addHeard call re-sorts the inherited heads list.
 */
package com.prinolia.basemode.widget.house.detail;

import android.content.Context;
import android.view.ViewGroup;

import com.prinolia.basemode.entity.OwnersBean;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;
import com.melbetor.library.widget.freerecycleview.holder.PeakHolder;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class HouseAdapter extends XAdapter<OwnersBean> {


    public HouseAdapter(Context mContext, List<OwnersBean> list) {
        super(mContext, list);
    }

    @Override
    public BaseHolder<OwnersBean> initHolder(ViewGroup parent, int viewType) {
        return new BaseHolder<OwnersBean>(null);
    }

    @Override
    public void addHeard(int pos, PeakHolder holder) {
        super.addHeard(pos, holder);
        // The stored index is the sort key that the comparator below reads.
        if (holder instanceof HouseDetailBaseInforHolder) {
            ((HouseDetailBaseInforHolder) holder).setIndex(pos);
        }
        // Sorting after every add keeps heads ordered. For example, adding basic-information
        // holders with pos 2 and then pos 0 puts the one with index 0 first.
        Collections.sort(heads, new Comparator<PeakHolder>() {
            @Override
            public int compare(PeakHolder o1, PeakHolder o2) {
                if (o1 instanceof HouseDetailBaseInforHolder && o2 instanceof HouseDetailBaseInforHolder) {
                    return ((HouseDetailBaseInforHolder) o1).getIndex() - ((HouseDetailBaseInforHolder) o2).getIndex();
                }
                // Pairs that are not both basic-information holders compare as equal, so the
                // comparator gives them no order.
                return 0;
            }
        });
    }

}

/*
 * Shows LabelBean items whose own viewType field chooses the holder: 1 builds an add holder, 2 a
 * delete holder and any other value a plain label holder. onCreateViewHolder copies the shared
 * click listener into every new holder, the delete listener into plain label holders only, and
 * canChange into add and delete holders. The listeners are only read at creation, so they must be
 * set before the list is first laid out. canChange is copied again on each bind into holders that
 * are LableBaseHolder, so after setCanChange a rebind of the rows shows the new value.
 */
package com.braretix.fangyou.agent.business.addhouse.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.business.addhouse.holder.BaseHolder;
import com.braretix.fangyou.agent.business.addhouse.holder.LableAddHolder;
import com.braretix.fangyou.agent.business.addhouse.holder.LableBaseHolder;
import com.braretix.fangyou.agent.business.addhouse.holder.LableDeletedHolder;
import com.braretix.fangyou.agent.business.addhouse.holder.LableHolder;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.LabelBean;
import com.melbetor.library.widget.freerecycleview.RecycleControl;

import java.util.List;

public class LabelAdapter extends RecyclerView.Adapter
{
    public RecycleControl.OnItemClickListener listener;
    private Context context;
    private List<LabelBean> datas;
    private LableHolder.CusLableDeletedListener deletedListener;
    /**
     * Defaults to true, so rows are editable until setCanChange(false) is called.
     */
    private boolean canChange= true;

    public void setListener(RecycleControl.OnItemClickListener listener)
    {
        this.listener = listener;
    }

    public void setDeletedListener(LableHolder.CusLableDeletedListener deletedListener) {
        this.deletedListener = deletedListener;
    }

    /**
     * Does not notify the adapter, so visible rows keep the old value until they are rebound.
     */
    public void setCanChange(boolean canChange){
        this.canChange = canChange;
    }

    public LabelAdapter(Context context, List<LabelBean> datas)
    {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getItemViewType(int position) {
        // Each bean picks its row kind, so add, delete and label rows can appear in any order in
        // one list.
        return datas.get(position).viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType)
    {
        BaseHolder baseHolder;
        if (viewType == 1)
        {
            baseHolder = new LableAddHolder(context);
            ((LableAddHolder)baseHolder).setCanChange(canChange);
        } else if (viewType == 2) {
            baseHolder = new LableDeletedHolder(context);
            ((LableDeletedHolder)baseHolder).setCanChange(canChange);
        }else{
            baseHolder = new LableHolder(context);
            ((LableHolder)baseHolder).setDeletedListener(deletedListener);
        }
        baseHolder.setListener(listener);
        return baseHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i)
    {
        // Reused holders get the current flag here, since onCreateViewHolder set it only once when
        // they were built.
        if(viewHolder instanceof LableBaseHolder){
            ((LableBaseHolder)viewHolder).setCanChange(canChange);
        }
        ((BaseHolder)viewHolder).initView(((BaseHolder)viewHolder).getItemView(), i, datas.get(i));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}

/*
 * RecyclerView adapter that places header holders, then data items, then footer holders in one
 * position space. Headers and footers are prebuilt PeakHolder instances, which onCreateViewHolder
 * finds by matching their peak type to the requested view type. Any other type goes to initHolder.
 * A data position equals the adapter position minus heads.size(), and the notify helpers add it
 * back.
 */
package com.melbetor.library.widget.freerecycleview.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;
import com.melbetor.library.widget.freerecycleview.holder.PeakHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 带头部、尾部的 RecyclerView adapter。顺序为：头部、数据项、尾部。
 * 数据项由子类在 initHolder 中创建 BaseHolder，头尾为 PeakHolder 实例。
 */
public abstract class XAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context context;
    public List<T> list;

    /**
     * Each PeakHolder is a single reused holder, so its peak type must be unique and must differ
     * from every type getViewType returns. Otherwise a data row would receive a header or footer
     * holder.
     */
    protected final List<PeakHolder> heads = new ArrayList<>();
    protected final List<PeakHolder> foots = new ArrayList<>();

    public XAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * 创建数据项 holder
     */
    public abstract BaseHolder<T> initHolder(ViewGroup parent, int viewType);

    /**
     * 数据项，position 为去掉头部后的位置
     */
    public T getItemData(int position) {
        return list.get(position);
    }

    /**
     * 数据项的 viewType，默认 0
     */
    public int getViewType(int position) {
        // Subclasses override this for several item layouts. The position excludes headers.
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        int headSize = heads.size();
        if (position < headSize) {
            return heads.get(position).getPeakType();
        }
        int itemSize = getItemSize();
        if (position < headSize + itemSize) {
            return getViewType(position - headSize);
        }
        // Example: with 2 headers and 5 items, position 8 maps to footer index 8 - 2 - 5 = 1.
        return foots.get(position - headSize - itemSize).getPeakType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        for (PeakHolder head : heads) {
            if (head.getPeakType() == viewType) {
                // The same instance is returned every time, so one header or footer can occupy
                // only one position.
                return head;
            }
        }
        for (PeakHolder foot : foots) {
            if (foot.getPeakType() == viewType) {
                return foot;
            }
        }
        return initHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PeakHolder) {
            ((PeakHolder) holder).initView(position);
        } else if (holder instanceof BaseHolder) {
            // Example: with 2 headers, adapter position 3 binds list item 1 and passes 1 as its
            // position.
            int dataPosition = position - heads.size();
            ((BaseHolder<T>) holder).initView(holder.itemView, dataPosition, list.get(dataPosition));
        }
    }

    @Override
    public int getItemCount() {
        return heads.size() + getItemSize() + foots.size();
    }

    /**
     * 数据项个数（不含头尾）
     */
    public int getItemSize() {
        return list == null ? 0 : list.size();
    }

    /**
     * 数据项 position（不含头部）已插入 list 后调用，之后的项重新绑定以更新位置
     */
    public void notifyItemAdd(int position) {
        int itemSize = getItemSize();
        if (itemSize == 0) {
            // An empty or null list falls back to a full refresh.
            notifyDataSetChanged();
            return;
        }
        // The position is clamped to 0..itemSize-1, so 9 with 5 items becomes 4. The range change
        // then rebinds every later item, itemSize - dataPosition of them, so their stored
        // positions move.
        int dataPosition = Math.max(0, Math.min(position, itemSize - 1));
        notifyItemInserted(heads.size() + dataPosition);
        notifyItemRangeChanged(heads.size() + dataPosition, itemSize - dataPosition);
    }

    /**
     * 数据项 position（不含头部）已从 list 移除后调用，之后的项重新绑定以更新位置
     */
    public void notifyItemDeleted(int position) {
        // position == getItemSize() is accepted because the list has already shrunk. For example,
        // removing index 4 from 5 items leaves size 4 and a range change of 0 items.
        if (position < 0 || position > getItemSize()) {
            notifyDataSetChanged();
            return;
        }
        notifyItemRemoved(heads.size() + position);
        notifyItemRangeChanged(heads.size() + position, getItemSize() - position);
    }

    /**
     * 按数据项 position（不含头部）刷新
     */
    public void notifyItemChangedWithOutHead(int position) {
        // No bounds check is made. The header count is added so callers can pass list indices.
        notifyItemChanged(heads.size() + position);
    }

    public List<PeakHolder> getHeads() {
        return heads;
    }

    public List<PeakHolder> getFoots() {
        return foots;
    }

    /**
     * Header and footer changes shift every later position, so a full refresh is used.
     */
    public void addHeard(PeakHolder holder) {
        heads.add(holder);
        notifyDataSetChanged();
    }

    /**
     * 在头部的 pos 位置插入
     */
    public void addHeard(int pos, PeakHolder holder) {
        // pos is clamped to 0..heads.size(), so 10 with 2 headers appends at the end.
        heads.add(Math.max(0, Math.min(pos, heads.size())), holder);
        notifyDataSetChanged();
    }

    public void removeHeard(PeakHolder holder) {
        if (heads.remove(holder)) {
            notifyDataSetChanged();
        }
    }

    /**
     * 移除第 index 个头部
     */
    public void removeHeard(int index) {
        // An out-of-range index is ignored without a refresh.
        if (index >= 0 && index < heads.size()) {
            heads.remove(index);
            notifyDataSetChanged();
        }
    }

    public void addFoot(PeakHolder holder) {
        foots.add(holder);
        notifyDataSetChanged();
    }

    public void removeFoot(PeakHolder holder) {
        if (foots.remove(holder)) {
            notifyDataSetChanged();
        }
    }
}

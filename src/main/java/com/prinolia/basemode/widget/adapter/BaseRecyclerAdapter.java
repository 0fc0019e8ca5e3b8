/*
 * Provides a reusable RecyclerView adapter over a list held in mList. Subclasses supply the row
 * layout and bind rows through the BaseViewHolder that each RecyclerViewHolder carries. Every list
 * edit is paired with the narrowest RecyclerView notification that fits it: item ranges for
 * appends, inserts, single changes and index removals, and a full refresh for a replaced list or a
 * removal by value. The click listener is attached while binding, so it affects only rows bound
 * after it is set.
 */
package com.prinolia.basemode.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView通用Adapter（无头部、脚部；头脚由WrapRecyclerView添加）
 *
 * @param <T> 数据模型
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    /**
     * Starts as an empty ArrayList, but replaceList can swap in the caller's own list. The edit
     * methods below then change that list.
     */
    protected List<T> mList;
    protected Context mContext;
    protected AdapterView.OnItemClickListener onItemClickListener;

    public BaseRecyclerAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * 子类返回条目布局
     */
    public abstract int onCreateViewLayoutID(int viewType);

    /**
     * 子类绑定数据，position是mList中的下标
     */
    public abstract void onBindViewHolder(BaseViewHolder viewHolder, int position);

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: RecyclerView adds the row itself, while the parent still supplies
        // layout params.
        View view = LayoutInflater.from(mContext).inflate(onCreateViewLayoutID(viewType), parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
        onBindViewHolder(holder.getViewHolder(), position);
        // Checked at bind time. Rows bound before a listener was set get no click handler until
        // they are bound again.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The row's place in the RecyclerView: when a WrapRecyclerView puts header
                    // rows in front of the list, they count (callers skip them).
                    onItemClickListener.onItemClick(null, v, holder.getLayoutPosition(), holder.getItemId());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * 获得适配器的集合
     */
    public List<T> getList() {
        return this.mList;
    }

    /**
     * The adapter keeps the caller's list itself. A null source empties the current list.
     */
    public void replaceList(List<T> source) {
        if (null != source)
            mList = source;
        else
            mList.clear();
        notifyDataSetChanged();
    }

    /**
     * 在末尾追加数据，只刷新新增的条目
     */
    public void addListAtEnd(List<T> list) {
        if (null != list && !list.isEmpty()) {
            mList.addAll(list);
            // The start is the old size. With 5 rows and 3 added, the size becomes 8 and rows 5 to
            // 7 are reported as inserted.
            notifyItemRangeInserted(mList.size() - list.size(), list.size());
        }
    }

    /**
     * 替换第index项数据，只刷新该条目。A null bean is ignored.
     */
    public void replaceBean(int index, T bean) {
        if (bean != null) {
            // index must lie inside the list, or the List call throws. Unlike replaceItem, no
            // bounds check happens here.
            mList.remove(index);
            mList.add(index, bean);
            // The bean goes as the payload, so a bind with payloads can update the row partly.
            notifyItemChanged(index, bean);
        }
    }

    /**
     * 替换第index项数据；越界或bean为null时忽略
     */
    public void replaceItem(T bean, int index) {
        if (index >= 0 && index < mList.size() && bean != null) {
            mList.set(index, bean);
            notifyItemChanged(index);
        }
    }

    /**
     * 在最前面添加一条
     */
    public void addListBeanAtStart(T bean) {
        if (bean != null) {
            mList.add(0, bean);
            notifyItemInserted(0);
        }
    }

    /**
     * 在最后面添加一条
     */
    public void addListBeanAtEnd(T bean) {
        if (bean != null) {
            mList.add(bean);
            notifyItemInserted(mList.size() - 1);
        }
    }

    /**
     * 移除所有的条目
     */
    public void removeAll() {
        if (mList != null) {
            // The size is read before clearing, so the removed range covers every old row.
            notifyItemRangeRemoved(0, mList.size());
            mList.clear();
        }
    }

    /**
     * 移除对应bean对象
     */
    public void remove(T bean) {
        if (mList != null) {
            // Removes the first element equal to bean, if any, and then refreshes everything,
            // because its position is not known here.
            mList.remove(bean);
            notifyDataSetChanged();
        }
    }

    /**
     * 移除指定索引条目，越界时忽略
     */
    public void remove(int index) {
        // A negative or too-large index, or a null list, does nothing.
        if (mList == null || index < 0 || index >= mList.size()) {
            return;
        }
        mList.remove(index);
        notifyItemRemoved(index);
    }

    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

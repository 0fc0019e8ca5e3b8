/*
 * Base RecyclerView adapter that holds a list of items and can wrap it with one optional header
 * view, one optional footer view and one optional empty-state view. getItemCount and
 * getItemViewType turn these into extra rows: the header takes position 0, the footer takes the
 * last position, and the empty view takes one row only while the list is empty. onBindViewHolder
 * skips those rows, shifts the adapter position back by one when a header exists, and hands the
 * list index to the subclass's abstract onBindViewHolder(BaseViewHolder, int). The add, replace
 * and remove methods change mList and then send the matching RecyclerView notifications.
 */
package com.prinolia.basemode.widget.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView通用Adapter
 *
 * @param <T> 数据模型
 */
public abstract class BaseRecyclerPlusAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    /**
     * View type codes returned by getItemViewType and checked again in onCreateViewHolder and
     * onBindViewHolder.
     */
    private int ITEM_TYPE_NORMAL = 0, ITEM_TYPE_HEADER = 1, ITEM_TYPE_FOOTER = 2, ITEM_TYPE_EMPTY = 3;
    private View mHeaderView, mFooterView, mEmptyView;
    /**
     * Backing data; replaceList can swap in the caller's own list object.
     */
    protected List<T> mList;
    protected Context mContext;
    protected AdapterView.OnItemClickListener onItemClickListener;
    protected AdapterView.OnItemLongClickListener onItemLongClickListener;
    /**
     * Stored by setOnHolderClick; it is protected so subclasses can read it.
     */
    protected ViewHolderClick<T> holderClick;

    public interface ViewHolderClick<T> {
        void onViewClick(View view, T bean, int position);
    }

    public BaseRecyclerPlusAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * 创建ViewHolder
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated for every type, but the inflated view is only used for
        // ITEM_TYPE_NORMAL; other types reuse the stored header, empty or footer view.
        View view = LayoutInflater.from(mContext).inflate(onCreateViewLayoutID(viewType), parent, false);
        if (viewType == ITEM_TYPE_HEADER) {
            return new RecyclerViewHolder(mHeaderView);
        }
        if (viewType == ITEM_TYPE_EMPTY) {
            return new RecyclerViewHolder(mEmptyView);
        }
        if (viewType == ITEM_TYPE_FOOTER) {
            return new RecyclerViewHolder(mFooterView);
        }
        return new RecyclerViewHolder(view);
    }

    /**
     * 子类实现
     *
     * @param viewType
     * @return
     */
    public abstract int onCreateViewLayoutID(int viewType);

    //判断当前item的类型
    @Override
    public int getItemViewType(int position) {
        // Header and footer are checked before the empty case. With header, footer and empty view
        // set on an empty list, the count is 3, so position 0 is header, 2 is footer and 1 is
        // empty.
        if (null != mHeaderView && position == 0) {
            return ITEM_TYPE_HEADER;
        }
        if (null != mFooterView && position == getItemCount() - 1) {
            return ITEM_TYPE_FOOTER;
        }
        if (null != mEmptyView && mList.size() == 0) {
            return ITEM_TYPE_EMPTY;
        }
        return ITEM_TYPE_NORMAL;
    }

    /**
     * Turns an adapter position into a list index: with a header, position 1 maps to index 0.
     */
    private int getRealItemPosition(int position) {
        return null != mHeaderView ? position - 1 : position;
    }

    @Override
    public void onViewRecycled(RecyclerViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * 绑定View
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
        // Header, footer and empty rows have nothing to bind, since their views were given whole.
        int type = getItemViewType(position);
        if (type == ITEM_TYPE_HEADER || type == ITEM_TYPE_FOOTER || type == ITEM_TYPE_EMPTY) {
            return;
        }
        // Visibility is reset first because recycled holders may have been hidden by the branch
        // below.
        holder.getViewHolder().getConvertView().setVisibility(View.VISIBLE);
        if (mList.size() == 0) {
            holder.getViewHolder().getConvertView().setVisibility(View.GONE);
            return;
        }
        //调节真实的position
        final int realPosition = getRealItemPosition(position);
        onBindViewHolder(holder.getViewHolder(), realPosition);
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    //此处用holder.getAdapterPosition()
                    onItemClickListener.onItemClick(null, v, holder.getAdapterPosition(), holder.getItemId());
                }
            });
        }
        if (onItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onItemLongClickListener.onItemLongClick(null, v, holder.getAdapterPosition(), holder.getItemId());
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
        }
    }

    /**
     * 抽象方法交由子类去实现
     *
     * @param viewHolder
     * @param position
     */
    public abstract void onBindViewHolder(BaseViewHolder viewHolder, int position);

    @Override
    public int getItemCount() {
        // Example: header, footer and 3 items give 3 + 1 + 1 = 5; the empty row adds 1 only when
        // the list has no items.
        int count = mList.size();
        if (null != mEmptyView && count == 0) {
            count++;
        }
        if (null != mHeaderView) {
            count++;
        }
        if (null != mFooterView) {
            count++;
        }
        return count;
    }

    /**
     * 给RecycleView添加头部
     *
     * @param headerView
     */
    public void addHeaderView(View headerView) {
        mHeaderView = headerView;
        // The header always sits at adapter position 0, so its arrival is announced as an insert
        // there.
        notifyItemInserted(0);
    }

    /**
     * 给RecycleView添加脚部
     *
     * @param footerView
     */
    public void addFooterView(View footerView) {
        mFooterView = footerView;
        // The footer is refreshed through a posted task rather than straight away.
        specialUpdate();
    }

    /**
     * 自定义空布局
     *
     * @param emptyView
     */
    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        notifyDataSetChanged();
    }

    /**
     * 刷新脚部
     */
    private void specialUpdate() {
        // The Handler is bound to the calling thread's looper, so notifyItemChanged runs after the
        // current call returns and uses the item count at that time.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                notifyItemChanged(getItemCount() - 1);
            }
        });
    }

    /**
     * 获得适配器的集合
     *
     * @return mList 集合
     */
    public List<T> getList() {
        return this.mList;
    }

    /**
     * 把某一项数据集替换为只定的数据集，在原Adapter
     * 中使用此方法会更新当前item中所有与view绑定数据
     *
     * @param index 第index项
     * @param bean  被替换的的数据集
     */
    public void replaceBean(int index, T bean) {
        // A null bean is ignored; an index out of range makes List.remove throw.
        if (bean != null) {
            mList.remove(index);
            mList.add(index, bean);
            //只更新当前条目
            notifyItemChanged(index, bean);
        }
    }

    /**
     * 在适配器集合的顶端添加一个新的列表，并刷新全部条目
     * <p>
     * mSoundAdapter.addListAtStart(soundBeanList);  // 在数据前面添加新条目
     *
     * @param list 适配器集合项：顶端插入对应的索引值0 ，range = list.size()
     */
    public void addListAtStart(List<T> list) {
        if (null != list && !list.isEmpty()) {
            // New items are inserted ahead of the existing ones, keeping their order.
            mList.addAll(0, list);  //将list集合传入adapter内部的集合
            //所有item更新，没有item动画效果
            notifyDataSetChanged();
        }
    }

    /**
     * 在适配器集合的末尾添加一个新的列表,在原Adapter中启用动画效果
     * mSoundAdapter.addListAtEnd(soundBeanList);  // 在数据后面添加新条目 【此次有动画】
     *
     * @param list
     */
    public void addListAtEnd(List<T> list) {
        if (null != list && !list.isEmpty()) {
            // Must be read before addAll, because afterwards the list is no longer empty.
            boolean emptyShown = null != mEmptyView && mList.isEmpty();
            mList.addAll(list);
            if (emptyShown) {
                // The empty row disappears and item rows take its place, so a ranged insert would
                // not describe the change and everything is refreshed.
                notifyDataSetChanged();
                return;
            }
            //通知新增条目插入
            notifyItemRangeInserted(mList.size() - list.size(), list.size());
        }
    }

    /**
     * 在适配器集合的末尾添加一个新的列表,在原Adapter中不启用动画效果
     * <p>
     * mSoundAdapter.addListAtEndAndNotify(soundBeanList);
     * // 在数据后面添加新条目 取消移动动画 【此次没有动画】
     *
     * @param list
     */
    public void addListAtEndAndNotify(List<T> list) {
        if (null != list && !list.isEmpty()) {
            mList.addAll(list);
            //所有item更新，没有item动画效果
            notifyDataSetChanged();
        }
    }

    /**
     * 在适配器的集合构造器中添加任意一个T数据对象
     * <p>
     * mSoundAdapter.addListBeanAtStart(soundBean); // 在数据的前面添加新条目
     *
     * @param bean
     */
    public void addListBeanAtStart(T bean) {
        if (bean != null) {
            mList.add(0, bean);
            //调节单项 index 条目数据视图
            notifyItemInserted(0);
        }
    }

    /**
     * 在适配器的集合构造器中添加任意一个T数据对象
     * <p>
     * mSoundAdapter.addListBeanAtEnd(soundBean); // 在数据的后面添加新条目
     *
     * @param bean
     */
    public void addListBeanAtEnd(T bean) {
        if (bean != null) {
            mList.add(bean);
            // After the add, the new item's index is size - 1.
            notifyItemInserted(mList.size() - 1);
        }
    }


    /**
     * A non-null source replaces the reference, so later changes the caller makes to that list
     * show up here; null clears the current list instead.
     */
    public void replaceList(List<T> source) {
        if (null != source)
            mList = source;
        else
            mList.clear();
        notifyDataSetChanged();
    }

    public void replaceItem(T bean, int index) {
        // Out-of-range indexes and null beans are ignored rather than thrown.
        if (index >= 0 && index < mList.size() && bean != null) {
            mList.set(index, bean);
            notifyItemChanged(index);
        }
    }

    /**
     * 移除所有的条目
     */
    public void removeAll() {
        if (mList != null) {
            // With an empty view, clearing makes the empty row appear, so a full refresh is used
            // instead of a range removal.
            if (null != mEmptyView) {
                mList.clear();
                notifyDataSetChanged();
                return;
            }
            // The removed range is sent while mList still holds the old size, then the list is
            // emptied.
            notifyItemRangeRemoved(0, mList.size());
            mList.clear();
        }
    }

    /**
     * 移除对应bean对象
     *
     * @param bean
     */
    public void remove(T bean) {
        if (mList != null) {
            // List.remove drops only the first element equal to bean; if none matches, the list is
            // unchanged but a full refresh still happens.
            mList.remove(bean);
            notifyDataSetChanged();
        }
    }

    /**
     * 移除指定索引条目
     *
     * @param index
     */
    public void remove(int index) {
        if (index < 0 || index >= mList.size()) {
            return;
        }
        if (mList != null) {
            mList.remove(index);
            // A list index is one less than the adapter position when a header exists, so the
            // header offset is added back.
            notifyItemRemoved(null != mHeaderView ? index + 1 : index);
        }
    }

    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public AdapterView.OnItemLongClickListener getOnItemLongClickListener() {
        return onItemLongClickListener;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public void setOnHolderClick(ViewHolderClick<T> holderClick) {
        this.holderClick = holderClick;
    }
}

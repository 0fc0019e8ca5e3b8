/*
 * Holds callback interfaces. OnItemClickListener receives a position and its item.
 */
package com.melbetor.library.widget.freerecycleview;

/**
 * freerecycleview 的回调接口
 */
public class RecycleControl {

    /**
     * 列表项点击
     */
    public interface OnItemClickListener<T> {
        void onItemClick(int position, T data);
    }
}

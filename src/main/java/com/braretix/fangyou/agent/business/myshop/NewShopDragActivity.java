/*
 * Shows four placeholder items in a two-column grid that the user can reorder by long-press
 * dragging. An ItemTouchHelper callback swaps entries in the backing list while an item moves and
 * tells the adapter about each step. When the drag ends it records where the item came to rest and
 * refreshes the whole grid. The position fields at the bottom belong to the activity and are read
 * and written from inside that callback.
 */
package com.braretix.fangyou.agent.business.myshop;

import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.base.MBaseActivity;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.myshop.adapter.NewShopManagerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NewShopDragActivity extends MBaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Has package access rather than private; it is created in initAdapter, which runs before
     * initListener uses it.
     */
    NewShopManagerAdapter adapter;
    /**
     * A raw list of strings, reordered in place by onMove; the adapter gets it once through
     * addListAtEnd.
     */
    private List list;
    private ItemTouchHelper itemTouchHelper;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        super.initView();
        // The adapter must exist before the touch helper is attached, because onMove and clearView
        // call it.
        setWhiteToolbar("管理主推二手房");
        initAdapter();
        initItemTouchHelper();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Both handlers are empty, so taps and long presses on items have no effect of their own;
        // long-press dragging is handled by the touch helper.
        adapter.setOnItemClickLitener(new NewShopManagerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutById() {
        return R.layout.activity_new_shop_drag;
    }

    private void initAdapter() {
        adapter = new NewShopManagerAdapter(mContext);
        rv.setAdapter(adapter);
        // This GridLayoutManager is what makes getMovementFlags allow dragging in all four
        // directions.
        GridLayoutManager mLinearLayoutManager = new GridLayoutManager(this, 2);
        rv.setLayoutManager(mLinearLayoutManager);
        // Four fixed entries, "1" to "4", fill the grid; nothing here loads real data.
        list = new ArrayList();
        list.add("1");
        list.add("2");
        list.add("3");
        list.add("4");
        adapter.addListAtEnd(list);
    }

    private void initItemTouchHelper() {
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            /**
             * 判断是否是拖拽事件 是否开启拖拽
             */
            @Override
            public boolean isLongPressDragEnabled() {
                // Returning true lets a long press start a drag without calling startDrag by hand.
                return true;
            }

            /**
             * 一个itemView是否开启侧滑事件 是否开启滑动
             */
            @Override
            public boolean isItemViewSwipeEnabled() {
                // Swipe is reported as enabled, but getMovementFlags gives zero swipe flags, so no
                // swipe ever starts and onSwiped stays empty.
                return true;
            }

            /**
             * 选中item的状态发生改变时，回调
             */
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                Log.w("ItemTouchHelper", "{onSelectedChanged}actionState=" + actionState);
                // Only the start of a drag vibrates for 70 ms and marks the item pressed; the idle
                // state, whose viewHolder is null, skips this branch.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    Vibrator vibrator = (Vibrator) getSystemService(NewShopDragActivity.this.VIBRATOR_SERVICE);
                    vibrator.vibrate(70);
                    viewHolder.itemView.setPressed(true);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

            /**
             * 当用户拖拽或者滑动item结束时调用
             */
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                Log.w("ItemTouchHelper", "{clearView}viewHolder.getAdapterPosition=" + viewHolder.getAdapterPosition());
                // Undoes the pressed state set in onSelectedChanged when the drag began.
                viewHolder.itemView.setPressed(false);
                // The adapter position after the drop is the item's final place in the list.
                currentPageNewPosition = viewHolder.getAdapterPosition();
                Log.w("ItemTouchHelper", "{clearView}currentPagePosition=" + currentPagePosition);
                Log.w("ItemTouchHelper", "{clearView}currentPageNewPosition=" + currentPageNewPosition);
                // currentPagePosition is compared as it stands; newOrder becomes true when the two
                // differ and is never set back to false here.
                if (currentPagePosition != currentPageNewPosition) {
                    newOrder = true;
                }
                // The full refresh redraws every cell after the drop, after the per-step
                // notifyItemMoved calls made during the drag.
                adapter.notifyDataSetChanged();
            }

            /**
             * item滑动时会回调该方法
             */
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                int dragFlags = 0;
                // Grid layouts allow up, down, left and right; any other layout manager allows
                // only up and down.
                if ((recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;//拖拽的方向（有上下左右）
                } else {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;//拖拽的方向（上下）
                }
                Log.w("ItemTouchHelper", "{getMovementFlags}dragFlags=" + dragFlags + ";swipeFlags=" + 0);
                // The second argument, 0, gives no swipe directions.
                return makeMovementFlags(dragFlags, 0);
            }

            /**
             * 拖拽移动时交换数据位置
             */
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder1) {
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = viewHolder1.getAdapterPosition();
                Log.w("ItemTouchHelper", "{onMove}fromPosition=" + fromPosition + ";toPosition=" + toPosition);
                // Neighbours are swapped one step at a time, so the dragged entry slides along and
                // the others shift by one. Dragging from 0 to 2 does swap(0,1) then swap(1,2),
                // turning 1,2,3,4 into 2,3,1,4.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(list, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(list, i, i - 1);
                    }
                }
                // notifyItemMoved must match the list change just made so that the adapter's
                // positions stay in step with the list.
                adapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }
        });
        // Attaching hooks the callback to the grid's touch events; before this, long press does
        // not drag.
        itemTouchHelper.attachToRecyclerView(rv);
    }

    /**
     * 原位置
     */
    private int currentPagePosition = -1;
    /**
     * 新位置
     */
    private int currentPageNewPosition = -1;
    /**
     * 是否新的顺序
     */
    private boolean newOrder = false;
}

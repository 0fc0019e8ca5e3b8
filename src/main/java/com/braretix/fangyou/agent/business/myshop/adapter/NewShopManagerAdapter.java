/*
 * Shows string-list items as cards of equal width, two per row, with 6dp side margins on each
 * card. Taps and long presses go to an optional listener along with the item's current adapter
 * position. removeItem deletes from the backing list and reports the single removal so the rows
 * that follow shift with animation.
 */
package com.braretix.fangyou.agent.business.myshop.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.utils.DimenUtils;
import com.prinolia.basemode.widget.adapter.BaseRecyclerPlusAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class NewShopManagerAdapter extends BaseRecyclerPlusAdapter<List<String>> {

    /**
     * Optional; if it is null when an item is bound, that item gets no click listeners.
     */
    private OnItemClickLitener mOnItemClickLitener;

    private int itemWidth;


    public NewShopManagerAdapter(Context mContext) {
        super(mContext);
    }


    @Override
    public int onCreateViewLayoutID(int viewType) {
        setItemWidth();
        return R.layout.item_new_shop_house_list;
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        View view = holder.getConvertView();
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        layoutParams.width = itemWidth;
        // Margins of 6dp on both sides, summed with the gaps, make up the 45dp that setItemWidth
        // subtracts.
        layoutParams.setMargins(DimenUtils.dip2px(mContext, 6), DimenUtils.dip2px(mContext, 5), DimenUtils.dip2px(mContext, 6), DimenUtils.dip2px(mContext, 8));
        view.setLayoutParams(layoutParams);

        final View itemRoot = holder.getConvertView();

        // The listener is read at bind time, so a listener set later reaches only items bound
        // after that.
        if (mOnItemClickLitener != null) {
            //为ItemView设置监听器
            itemRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Use the holder's current adapter position, not the one captured at bind time.
                    int currentPosition = layoutParams.getViewAdapterPosition();
                    if (currentPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mOnItemClickLitener.onItemClick(itemRoot, currentPosition);

                }
            });
            itemRoot.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Ignores rows that are being removed or not yet laid out, whose position is
                    // NO_POSITION.
                    int currentPosition = layoutParams.getViewAdapterPosition();
                    if (currentPosition == RecyclerView.NO_POSITION) {
                        return false;
                    }
                    mOnItemClickLitener.onItemLongClick(itemRoot, currentPosition);
                    // Returns false even after handling, so the long press is not consumed and
                    // releasing the touch can still count as a click.
                    return false;
                }
            });
        }
    }

    /**
     * item未布局前得到它的宽度
     */
    private void setItemWidth() {
        // Example: on a 1080px screen at density 3, 45dp is 135px, so each item is (1080 - 135) /
        // 2 = 472px wide. This is taken from the screen width, not from the measured parent.
        itemWidth = (DimenUtils.getWidth(mContext) - DimenUtils.dip2px(mContext, 45)) / 2;
    }

    public void removeItem(int position) {
        // position must be inside the list, or remove throws IndexOutOfBoundsException.
        mList.remove(position);
        // After this call the later rows' adapter positions drop by one, which is why the click
        // handlers read the position when clicked.
        notifyItemRemoved(position);
    }

    //define interface
    public static interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}

/*
 * Feeds a RecyclerView with one of two row kinds. The type string given to the constructor fixes
 * the kind for the adapter's lifetime: it picks the layout in onCreateViewHolder and the helper
 * that fills each row in onBindViewHolder, so the list's item class must match it. Each row is a
 * SlidingView with a content strip and a delete button. The adapter keeps at most one open menu in
 * mMenu: SlidingView callbacks set and close it, and a tap on the content while it is set only
 * closes it. Other taps go to the hosting Context as item or delete clicks.
 */
package com.braretix.fangyou.agent.business.follow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.PassengerListBean;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.FangItemUiHelper;
import com.prinolia.basemode.utils.KeItemUiHelper;
import com.prinolia.basemode.widget.LabelLayout;
import com.prinolia.basemode.widget.SlidingView;
import com.braretix.fangyou.agent.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.MeasureUtil;
import com.melbetor.library.util.SystemUtil;

import java.util.List;

/**
 * 房源/客源列表的适配器
 */
public class FollowFangKeAdapter<T> extends RecyclerView.Adapter<FollowFangKeAdapter<T>.MyViewHolder> implements SlidingView.IonSlidingButtonListener {

    /**
     * The row whose slide menu is open, or null when none is open.
     */
    private SlidingView mMenu = null;
    private Context mContext;
    private IonSlidingViewClickListener mIDeleteBtnClickListener;
    private List<T> bean;
    private String strDel;
    private boolean isGp;
    private boolean isSell;
    private FangItemUiHelper fangUiUtils;
    private KeItemUiHelper keUiUtils;
    private String typeTab;//tabFangYuan(房源列表)，其他为客源列表


    public FollowFangKeAdapter(Context context, String type, boolean isSell) {
        mContext = context;
        this.isSell = isSell;
        this.typeTab = type;
        // The cast throws ClassCastException at construction if the context does not implement
        // IonSlidingViewClickListener.
        mIDeleteBtnClickListener = (IonSlidingViewClickListener) context;
        isGp = BaseUtils.isGongPanSystem();
        // type must be non-null. Only "tabFangYuan" creates fangUiUtils and every other value
        // creates keUiUtils, so the other helper stays null. onBindViewHolder repeats this test to
        // pick the helper that is not null.
        if (type.equals("tabFangYuan")) {
            fangUiUtils = new FangItemUiHelper(mContext,isGp,isSell);
        } else {
            keUiUtils = new KeItemUiHelper(mContext, isGp, isSell);
        }
    }


    public List<T> getList() {
        return bean;
    }

    @Override
    public int getItemCount() {
        return bean == null ? 0 : bean.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // The item is cast to BuyBean or PassengerListBean by the same test, so a list of the
        // wrong class fails here with ClassCastException. For ke rows, isGp is passed as 1 when
        // true and 0 when false.
        if (typeTab.equals("tabFangYuan")) {
            fangUiUtils.setFangItme(holder.rl, (BuyBean) bean.get(position), isSell, false);
        } else {
            keUiUtils.setKeItem(holder.rl, (PassengerListBean) bean.get(position), isGp ? 1 : 0);
        }

        // Sets the content strip to the full display width from SystemUtil.displaySize, so it
        // fills the visible row by itself.
        holder.llContent.getLayoutParams().width = SystemUtil.displaySize.x;
        holder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (menuIsOpen()) { // 判断是否展开菜单
                    closeMenu();
                } else {
                    if (mIDeleteBtnClickListener == null) return;
                    // The position is read from the holder at click time rather than captured from
                    // the bind. After removeData, the shifted rows are not rebound, so the bound
                    // position would be stale.
                    int n = holder.getLayoutPosition();
                    mIDeleteBtnClickListener.onItemClick(v, n);
                }
            }
        });
        holder.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (mIDeleteBtnClickListener == null) return;
                int n = holder.getLayoutPosition();
                mIDeleteBtnClickListener.onDeleteBtnCilck(v, n);

            }
        });

        // The delete button takes rl's measured height, read right after the MeasureUtil call, so
        // it matches the content bound above.
        MeasureUtil.getMeasuredHeight(holder.rl);
        holder.tvDel.getLayoutParams().height = holder.rl.getMeasuredHeight();

        // Without setDelText the button keeps its layout's text. setDelText does not refresh the
        // list, so new text only shows on rows bound after the call.
        if (strDel != null) {
            holder.tvDel.setText(strDel);
        }

    }

    public void setDelText(String strDel) {
        this.strDel = strDel;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (typeTab.equals("tabFangYuan")) {
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_list_item_follow_fang, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_list_item_follow_ke, parent, false);
        }
        return new MyViewHolder(view);
    }

    /**
     * Removes the item from the very list passed to setData, so the caller's list shrinks too.
     * position must be inside the list.
     */
    public void removeData(int position) {
        bean.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Keeps a reference to the caller's list and does not copy it.
     */
    public void setData(List<T> beam) {
        this.bean = beam;
        notifyDataSetChanged();
    }

    /**
     * Appends to the list given to setData, so setData must come first. Refreshes the whole list,
     * not just the added range.
     */
    public void addData(List<T> beam) {
        bean.addAll(beam);
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.labelLayout)
        LabelLayout labelLayout;
        @BindView(R.id.tvDel)
        TextView tvDel;
        @BindView(R.id.llContent)
        LinearLayout llContent;
        @BindView(R.id.rl)
        RelativeLayout rl;

        MyViewHolder(View itemView) {
            super(itemView);
            // The item layout's root must be a SlidingView. Registering the adapter as its
            // listener lets mMenu track the open row.
            ButterKnife.bind(this, itemView);
            ((SlidingView) itemView).setSlidingButtonListener(FollowFangKeAdapter.this);
        }
    }


    @Override
    public void onMenuIsOpen(View view) {
        mMenu = (SlidingView) view;
    }


    @Override
    public void onDownOrMove(SlidingView slidingButtonView) {
        if (menuIsOpen()) {
            if (mMenu != slidingButtonView) {
                closeMenu();
            }
        }

    }

    /**
     * Closes the tracked menu and clears it. Does nothing when no menu is open.
     */
    public void closeMenu() {
        if (mMenu != null) {
            mMenu.closeMenu();
            mMenu = null;
        }
    }

    public Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;
    }

    /**
     * Implemented by the hosting Context. The positions passed are layout positions read at click
     * time.
     */
    public interface IonSlidingViewClickListener {
        void onItemClick(View view, int position);

        void onDeleteBtnCilck(View view, int position);
    }
}

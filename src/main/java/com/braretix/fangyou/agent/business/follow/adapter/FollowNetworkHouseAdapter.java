/*
 * Feeds a RecyclerView of PropertiesBean.ResultBean rows, each a SlidingView with a content strip
 * filled by UIUtils.setNetUI and a delete button. The adapter keeps at most one open menu in
 * mMenu: SlidingView callbacks set and close it, and a tap on the content while it is set only
 * closes it. Item and delete taps are passed, with the row's layout position, to the hosting
 * Context cast to IonSlidingViewClickListener.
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

import com.prinolia.basemode.widget.SlidingView;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.entity.PropertiesBean;
import com.braretix.fangyou.agent.utils.UIUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.MeasureUtil;
import com.melbetor.library.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class FollowNetworkHouseAdapter extends RecyclerView.Adapter<FollowNetworkHouseAdapter.MyViewHolder> implements SlidingView.IonSlidingButtonListener {

    private SlidingView mMenu = null;
    private Context mContext;
    private IonSlidingViewClickListener mIDeleteBtnClickListener;
    /**
     * Starts as an empty list, so getItemCount and addData work before setData. setData then swaps
     * in the caller's list.
     */
    private List<PropertiesBean.ResultBean> cateBeen = new ArrayList<>();
    private String type;

    private String[] arrs = new String[]{"审核中" , "即将共享" , "聚焦","租售"};

    public FollowNetworkHouseAdapter(Context context,String type) {
        mContext = context;
        this.type = type;
        // Throws ClassCastException at construction if the context does not implement
        // IonSlidingViewClickListener.
        mIDeleteBtnClickListener = (IonSlidingViewClickListener) context;
        uiUtils = new UIUtils(mContext);
    }

    @Override
    public int getItemCount() {
        return cateBeen.size();
    }
    private UIUtils uiUtils;

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final PropertiesBean.ResultBean bean = cateBeen.get(position);
        uiUtils.setNetUI(holder.rl,mContext, bean, true);
        // Sets the content strip to the full display width, so it fills the visible row on its
        // own.
        holder.llContent.getLayoutParams().width = SystemUtil.displaySize.x;
        holder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (menuIsOpen()) { // 判断是否展开菜单
                    closeMenu();
                } else {
                    // Uses the layout position at click time because rows shifted by removeData
                    // are not rebound with new positions.
                    int n = holder.getLayoutPosition();

                    mIDeleteBtnClickListener.onItemClick(v, n);

                }
            }
        });
        holder.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                int n = holder.getLayoutPosition();
                mIDeleteBtnClickListener.onDeleteBtnCilck(v, n);

            }
        });

        // Gives the delete button rl's measured height, read right after the MeasureUtil call, so
        // it matches the content set by setNetUI.
        MeasureUtil.getMeasuredHeight(holder.rl);
        holder.tvDel.getLayoutParams().height = holder.rl.getMeasuredHeight();

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_list_item_follow_network_fang_ke, parent, false);
        return new MyViewHolder(view);
    }


    /**
     * Removes the item from the current list, which after setData is the caller's own list.
     * position must be in range.
     */
    public void removeData(int position) {
        cateBeen.remove(position);
        notifyItemRemoved(position);
    }

    public void setData(List<PropertiesBean.ResultBean> beam) {
        this.cateBeen = beam;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list, which is the initial empty list if setData has not run.
     * Refreshes every row.
     */
    public void addData(List<PropertiesBean.ResultBean> beam) {
        cateBeen.addAll(beam);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes made through it reach the RecyclerView only if the caller
     * notifies the adapter.
     */
    public List<PropertiesBean.ResultBean> getData() {
        return cateBeen;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvDel)
        TextView tvDel;
        @BindView(R.id.llContent)
        LinearLayout llContent;
        @BindView(R.id.rl)
        RelativeLayout rl;

        MyViewHolder(View itemView) {
            super(itemView);
            // The item layout root must be a SlidingView. The adapter registers so it hears when a
            // row's menu opens.
            ButterKnife.bind(this, itemView);
            ((SlidingView) itemView).setSlidingButtonListener(FollowNetworkHouseAdapter.this);
        }
    }


    @Override
    public void onMenuIsOpen(View view) {
        mMenu = (SlidingView) view;
    }


    @Override
    public void onDownOrMove(SlidingView slidingButtonView) {
        // A touch that starts on another row closes the open menu. A touch on the open row leaves
        // it alone.
        if (menuIsOpen()) {
            if (mMenu != slidingButtonView) {
                closeMenu();
            }
        }

    }

    /**
     * Closes and forgets the tracked menu. Does nothing when none is open.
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

    public interface IonSlidingViewClickListener {
        void onItemClick(View view, int position);

        void onDeleteBtnCilck(View view, int position);
    }
}

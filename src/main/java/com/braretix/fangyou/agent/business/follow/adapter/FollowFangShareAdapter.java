/*
 * Feeds a RecyclerView of FangYuanShareListBean.ResultBean rows, whatever T is declared as. Each
 * row is a SlidingView whose content UIUtils fills; rows whose estate name is empty are hidden.
 * The adapter keeps at most one open menu in mMenu: SlidingView callbacks set it, and a tap on the
 * content while it is set only closes it. Item taps and delete-button taps go to the hosting
 * Context, which must implement IonSlidingViewClickListener.
 */
package com.braretix.fangyou.agent.business.follow.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.widget.LabelLayout;
import com.prinolia.basemode.widget.SlidingView;
import com.braretix.fangyou.agent.FyAgentApp;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.entity.FangYuanShareListBean;
import com.braretix.fangyou.agent.utils.UIUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.MeasureUtil;
import com.melbetor.library.util.SystemUtil;

import java.util.List;

public class FollowFangShareAdapter<T> extends RecyclerView.Adapter<FollowFangShareAdapter<T>.MyViewHolder> implements SlidingView.IonSlidingButtonListener {

    private FyAgentApp app;
    private SlidingView mMenu = null;
    private Context mContext;
    private IonSlidingViewClickListener mIDeleteBtnClickListener;
    private List<T> bean;
    private String strDel;
    private UIUtils uiUtils;

    public FollowFangShareAdapter(Context context) {
        mContext = context;
        this.app = app;
        // Throws ClassCastException at construction if the context does not implement the listener
        // interface.
        mIDeleteBtnClickListener = (IonSlidingViewClickListener) context;
        uiUtils = new UIUtils(mContext);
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
        // Every item is cast to FangYuanShareListBean.ResultBean, so the list may hold only that
        // type.
        FangYuanShareListBean.ResultBean mBean = (FangYuanShareListBean.ResultBean) bean.get(position);
        // A null or empty estate name hides the content and returns before the width, listeners,
        // delete-button height and text below are set.
        if (TextUtils.isEmpty(mBean.getEstateName())) {
            holder.rl.setVisibility(View.GONE);
            return;
        } else {
            // Visibility is set back explicitly because a recycled holder may have been hidden by
            // an earlier bind.
            holder.rl.setVisibility(View.VISIBLE);
            uiUtils.setFangShareListUI(mContext, null, holder.rl, mBean, false, true);
        }
        holder.llContent.getLayoutParams().width = SystemUtil.displaySize.x;
        holder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (menuIsOpen()) { // 判断是否展开菜单
                    closeMenu();
                } else {
                    if (mIDeleteBtnClickListener == null) return;
                    // Reads the layout position at click time. Rows shifted by removeData are not
                    // rebound, so the position from the bind would be stale.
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

        // Sizes the delete button to rl's measured height, read right after the MeasureUtil call,
        // so it matches the content just filled.
        MeasureUtil.getMeasuredHeight(holder.rl);
        holder.tvDel.getLayoutParams().height = holder.rl.getMeasuredHeight();

        // setDelText does not refresh the list, so new text only reaches rows bound afterwards.
        // Without it, the layout's text stays.
        if (strDel != null) holder.tvDel.setText(strDel);

    }

    public void setDelText(String strDel) {
        this.strDel = strDel;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_list_item_follow_fang, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Removes the item from the list object passed to setData, so the caller's list shrinks as
     * well.
     */
    public void removeData(int position) {
        bean.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Empties the setData list in place, so the caller's list is cleared too. When no list has
     * been set yet, it only notifies.
     */
    public void clearData() {
        if (bean != null) {
            bean.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Stores the caller's list by reference and does not copy it.
     */
    public void setData(List<T> beam) {
        this.bean = beam;
        notifyDataSetChanged();
    }

    /**
     * Appends to the list from setData, so setData must come first.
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
            // The inflated root must be a SlidingView. Registering the adapter lets it learn which
            // row opened its menu.
            ButterKnife.bind(this, itemView);
            ((SlidingView) itemView).setSlidingButtonListener(FollowFangShareAdapter.this);
        }
    }

    @Override
    public void onMenuIsOpen(View view) {
        mMenu = (SlidingView) view;
    }

    @Override
    public void onDownOrMove(SlidingView slidingButtonView) {
        // A touch that starts on a row other than the open one closes the open menu.
        if (menuIsOpen()) {
            if (mMenu != slidingButtonView) {
                closeMenu();
            }
        }

    }

    public void closeMenu() {
        if (mMenu != null) {
            mMenu.closeMenu();
            mMenu = null;
        }
    }

    /**
     * True exactly when a row's menu is tracked as open.
     */
    public Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;
    }

    /**
     * The positions passed are layout positions read when the click happens.
     */
    public interface IonSlidingViewClickListener {
        void onItemClick(View view, int position);

        void onDeleteBtnCilck(View view, int position);
    }
}

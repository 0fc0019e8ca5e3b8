/*
 * Shows followed listings in a RecyclerView whose rows are SlidingViews that slide open to reveal
 * a delete button. Data comes in through setData, addData, removeData and replaceBean, while
 * onBindViewHolder draws each item through FangItemUiHelper and passes taps to an
 * IonSlidingViewClickListener. The adapter listens to every row and tracks the open one in mMenu,
 * so a tap or touch elsewhere first closes that row.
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
import com.prinolia.basemode.utils.FangItemUiHelper;
import com.prinolia.basemode.widget.LabelLayout;
import com.prinolia.basemode.widget.SlidingView;
import com.braretix.fangyou.agent.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.MeasureUtil;
import com.melbetor.library.util.SystemUtil;

import java.util.List;

/**
 * 关注列表
 */
public class KeepAdapter<T> extends RecyclerView.Adapter<KeepAdapter.MyViewHolder> implements SlidingView.IonSlidingButtonListener {
    private Context mContext;
    private List<T> mList;
    /**
     * The row last reported open, or null when none is; menuIsOpen only checks this for null.
     */
    private SlidingView mMenu = null;
    /**
     * Label for the delete button; while null, the layout's own text stays.
     */
    private String strDel;
    private IonSlidingViewClickListener mIDeleteBtnClickListener;
    private FangItemUiHelper fangUiUtils;
    private boolean isSell;
    private boolean isGp;

    public KeepAdapter(Context context, boolean isGp, boolean isSell) {
        super();
        mContext = context;
        this.isSell = isSell;
        this.isGp = isGp;
        fangUiUtils = new FangItemUiHelper(context, isGp,isSell);
    }

    public void setmIDeleteBtnClickListener(IonSlidingViewClickListener mIDeleteBtnClickListener) {
        this.mIDeleteBtnClickListener = mIDeleteBtnClickListener;
    }

    public List<T> getList() {
        return mList;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(final KeepAdapter.MyViewHolder holder, final int position) {
        // Items must be BuyBean instances whatever T is, or this cast throws ClassCastException.
        fangUiUtils.setFangItme(holder.rl,((BuyBean) mList.get(position)),isSell,false);
        holder.llContent.getLayoutParams().width = SystemUtil.displaySize.x;
        holder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // A tap while any row is open only closes that row and is not reported as an item
                // click.
                if(!menuIsOpen()){
                    if (mIDeleteBtnClickListener == null) {
                        return;
                    }
                    // getLayoutPosition is read at click time, not the bound position, because
                    // removeData uses notifyItemRemoved and the rows below are not rebound.
                    int n = holder.getLayoutPosition();
                    mIDeleteBtnClickListener.onItemClick(v, n);
                }else {
                    closeMenu();
                }

            }
        });
        holder.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (mIDeleteBtnClickListener == null) {
                    return;
                }
                int n = holder.getLayoutPosition();
                mIDeleteBtnClickListener.onDeleteBtnCilck(v, n);
            }
        });
        // The row is measured first so the delete button can take the same height as the item
        // content.
        MeasureUtil.getMeasuredHeight(holder.rl);
        holder.tvDel.getLayoutParams().height = holder.rl.getMeasuredHeight();
        if(strDel!=null){
            holder.tvDel.setText(strDel);
        }
    }

    public void setDelText(String str){
        strDel = str;
    }

    @Override
    public KeepAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_list_item_follow_fang, parent, false);
        return new KeepAdapter.MyViewHolder(rootView);
    }

    public void removeData(int position) {
        // Needs setData to have run with a mutable list, as mList starts null; position must be
        // within the list.
        mList.remove(position);
        notifyItemRemoved(position);
    }

    public void setData(List<T> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void addData(List<T> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void replaceBean(int position, T t) {
        if (t != null) {
            // A null t is ignored; otherwise the item at position is swapped and the change is
            // reported with t as the payload.
            mList.remove(position);
            mList.add(position, t);
            notifyItemChanged(position, t);
        }
    }

    @Override
    public void onMenuIsOpen(View view) {
        mMenu = (SlidingView) view;
    }

    @Override
    public void onDownOrMove(SlidingView slidingView) {
        // Touching a different row closes the open one, while touching the open row itself leaves
        // it open.
        if (menuIsOpen()) {
            if (mMenu != slidingView) {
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

    public Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvDel)
        TextView tvDel;
        @BindView(R.id.labelLayout)
        LabelLayout labelLayout;
        @BindView(R.id.llContent)
        LinearLayout llContent;
        @BindView(R.id.rl)
        RelativeLayout rl;
        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ((SlidingView) itemView).setSlidingButtonListener(KeepAdapter.this);

        }
    }

    public interface IonSlidingViewClickListener {
        void onItemClick(View view, int position);

        void onDeleteBtnCilck(View view, int position);

    }
}

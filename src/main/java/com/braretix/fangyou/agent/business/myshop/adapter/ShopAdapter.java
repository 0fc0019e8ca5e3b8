/*
 * Lists BuyBean listings in rows that slide open to reveal a delete button, and passes clicks and
 * deletes to the context. mMenu tracks at most one open row: SlidingView reports an opening
 * through onMenuIsOpen, a touch on another row closes it through onDownOrMove, and a tap on any
 * row's content while a menu is open only closes that menu. setData replaces the caller's list;
 * addData, removeData and removeAll change it in place.
 */
package com.braretix.fangyou.agent.business.myshop.adapter;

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
import com.braretix.fangyou.agent.utils.ListDelInterface;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.MeasureUtil;
import com.melbetor.library.util.SystemUtil;

import java.util.List;

/**
 * T is generic, but each element is cast to BuyBean when bound, so the list must hold BuyBean
 * objects.
 */
public class ShopAdapter<T> extends RecyclerView.Adapter<ShopAdapter<T>.MyViewHolder> implements SlidingView.IonSlidingButtonListener {

    private List<T> bean;

    private FangItemUiHelper uiUtils;

    private String strDel;

    private boolean isSell;

    class MyViewHolder extends RecyclerView.ViewHolder{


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
            ((SlidingView)itemView).setSlidingButtonListener(ShopAdapter.this);
        }

    }

    //获取数据
    public List<T> getList() {
        return bean;
    }

    private Context mContext;
    private ListDelInterface.IonSlidingViewClickListener mIDeleteBtnClickListener;
    public ShopAdapter(Context context , boolean isSell){
        this.mContext = context;
        this.isSell = isSell;
        // The context must implement IonSlidingViewClickListener, or this cast throws
        // ClassCastException.
        mIDeleteBtnClickListener = (ListDelInterface.IonSlidingViewClickListener) context;
        uiUtils =  new FangItemUiHelper(context, false, isSell);//列表页面的样式
    }

    //设置侧滑菜单删除
    private SlidingView mMenu = null;

    @Override
    public int getItemCount() {
        return bean == null ? 0 : bean.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Card style (second argument false) plus the sell or rent mode set at construction.
        uiUtils.setFangItme(holder.rl, (BuyBean)bean.get(position), isSell,false);

        // content area spans the full screen width; the delete button sits beyond it
        holder.llContent.getLayoutParams().width = SystemUtil.displaySize.x;
        holder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                //如果有菜单打开，关闭此菜单
                if (menuIsOpen()) {
                    closeMenu();
                    return;
                }

                if (mIDeleteBtnClickListener == null) return;
                // The layout position is read at click time, so it stays correct after earlier
                // rows are removed.
                int n = holder.getLayoutPosition();
                mIDeleteBtnClickListener.onItemClick(view, n);
            }
        });

        holder.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                //删除item的事件监听
                if (mIDeleteBtnClickListener == null) return;
                int n = holder.getLayoutPosition();
                mIDeleteBtnClickListener.onDeleteBtnCilck(v, n);
            }
        });

        // Measures rl so the delete button is exactly as tall as the row content beside it.
        MeasureUtil.getMeasuredHeight(holder.rl);
        holder.tvDel.getLayoutParams().height = holder.rl.getMeasuredHeight();
        // When null, the layout's own text stays; setDelText affects only rows bound after it is
        // called.
        if (strDel != null) {
            holder.tvDel.setText(strDel);
        }
    }

    public void setDelText(String text) {
        strDel = text;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_list_item_follow_shop,parent, false);
        return new MyViewHolder(view);
    }

    public void removeData(int position) {
        bean.remove(position);
        notifyItemRemoved(position);
    }

    public void removeAll() {
        if (bean == null) return;
        bean.clear();
        notifyDataSetChanged();
    }

    public void setData(List<T> t){
        // Keeps the caller's list itself, so later removals here also change the caller's list.
        this.bean = t;
        notifyDataSetChanged();
    }
    public void addData(List<T> t) {
        // Appends to the list given to setData, which must be non-null and modifiable.
        this.bean.addAll(t);
        notifyDataSetChanged();
    }
    @Override
    public void onMenuIsOpen(View view) {
        // Records the row whose menu just opened as the single open row.
        mMenu = (SlidingView) view;
    }

    @Override
    public void onDownOrMove(SlidingView slidingButtonView) {
        // A touch in a different row closes the open menu; a touch in the open row leaves it
        // alone.
        if(menuIsOpen()){
            if(mMenu != slidingButtonView){
                closeMenu();
            }
        }

    }

    public void closeMenu() {
        if (mMenu != null) {
            mMenu.closeMenu();
            // Cleared so that menuIsOpen returns false until another row opens.
            mMenu = null;
        }
    }
    /**
     * Returns a boxed Boolean; it is true only while an open row is recorded.
     */
    public Boolean menuIsOpen() {
        if(mMenu != null){
            return true;
        }
        return false;
    }

}

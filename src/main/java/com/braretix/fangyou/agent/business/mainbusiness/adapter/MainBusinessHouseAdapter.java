/*
 * Binds the main-business estate list to swipeable rows, each a SlidingView whose revealed delete
 * button removes the estate on the server. The adapter listens to the sliding events of every row
 * and remembers at most one open row in mMenu. It closes that row when another row is touched or a
 * price area is tapped. Taps on the sale or rent areas and confirmed deletions are forwarded to
 * the hosting context, which must implement IonSlidingViewClickListener. The data list is held by
 * reference, so removals here also change the caller's list.
 */
package com.braretix.fangyou.agent.business.mainbusiness.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.widget.SlidingView;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.entity.MerchantList;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.base.BaseActivity;
import com.melbetor.library.util.MeasureUtil;
import com.melbetor.library.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class MainBusinessHouseAdapter extends RecyclerView.Adapter<MainBusinessHouseAdapter.MyViewHolder> implements SlidingView.IonSlidingButtonListener {

    /**
     * setData replaces this with the caller's list, and removeData mutates that list in place.
     */
    private List<MerchantList.ResultBean> mDatas = new ArrayList<>();

    class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvDel,tvName,tvPrice,tvFangYuanShouCount,tvRent,tvFangYuanZuCount;
        public LinearLayout llContent;
        public LinearLayout llJunJia,llZuJin;
        public View line;

        public MyViewHolder(View itemView) {
            super(itemView);

            tvDel = (TextView) itemView.findViewById(R.id.tvDel);

            line = itemView.findViewById(R.id.line);

            tvName = (TextView) itemView.findViewById(R.id.tvName);

            tvPrice = (TextView) itemView.findViewById(R.id.tvPrice);
            tvFangYuanShouCount = (TextView) itemView.findViewById(R.id.tvFangYuanShouCount);
            tvRent = (TextView) itemView.findViewById(R.id.tvRent);
            tvFangYuanZuCount = (TextView) itemView.findViewById(R.id.tvFangYuanZuCount);

            llContent = (LinearLayout)itemView.findViewById(R.id.llContent);
            llJunJia = (LinearLayout)itemView.findViewById(R.id.llJunJia);
            llZuJin = (LinearLayout)itemView.findViewById(R.id.llZuJin);

            ((SlidingView) itemView).setSlidingButtonListener(MainBusinessHouseAdapter.this);
        }
    }

    private IonSlidingViewClickListener mIDeleteBtnClickListener;
    private Context mContext;
    /**
     * The row whose delete menu is currently open, or null when none is.
     */
    private SlidingView mMenu = null;

    public MainBusinessHouseAdapter(Context context) {
        mContext = context;
        // The context doubles as the click listener, so a context that does not implement the
        // interface fails here with ClassCastException.
        mIDeleteBtnClickListener = (IonSlidingViewClickListener) context;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        MerchantList.ResultBean bean = mDatas.get(position);
        String name = bean.getEstateName();

        // A row with no estate name hides both its content and its delete button.
        if(TextUtils.isEmpty(name)){
            holder.llContent.setVisibility(View.GONE);
            holder.tvDel.setVisibility(View.GONE);
        }else{
            holder.tvName.setText(name);
            holder.llContent.setVisibility(View.VISIBLE);
            holder.tvDel.setVisibility(View.VISIBLE);
        }
        // Content is stretched to the display width, so the delete button sits past the visible
        // edge until the row slides.
        holder.llContent.getLayoutParams().width = SystemUtil.displaySize.x;

        holder.line.setVisibility(View.VISIBLE);
        // The separator line is hidden only for the first row.
        if(position==0){
            holder.line.setVisibility(View.GONE);
        }

        holder.tvPrice.setText("小区均价  " + BCUtils.getStrUnit(bean.getAvgPrice(), "元/㎡", "--"));
        holder.tvRent.setText("小区租金  "  + BCUtils.getStrUnit(bean.getRentPrice(), "元/月", "--"));

        holder.tvFangYuanShouCount.setText(mContext.getText(R.string.zai_shou_fyang_yuan) + "(" + BCUtils.getStrDef0(bean.getSellingCount()) + ")");
        holder. tvFangYuanZuCount.setText(mContext.getText(R.string.zai_zu_fyang_yuan) + "(" + BCUtils.getStrDef0(bean.getRentedCount()) + ")");

        holder.llJunJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                //若存在已经打开的菜单
                if (menuIsOpen()) {
                    // The tap is used up by closing the menu, and no navigation happens.
                    closeMenu();
                } else {
                    // The layout position is read at tap time rather than using the bound
                    // position, because rows above may have been removed since binding.
                    int n = holder.getLayoutPosition();

                    mIDeleteBtnClickListener.onItemJunJiaClick(v, n);
                }
            }
        });
        holder.llZuJin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (menuIsOpen()) {
                    closeMenu();
                } else {
                    int n = holder.getLayoutPosition();
                    mIDeleteBtnClickListener.onItemZuJinClick(v, n);
                }
            }
        });
        holder.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The position is read at tap time, and the host is told only after the server
                // confirms the delete, using that same position.
                int n = holder.getLayoutPosition();

                // mContext must also be a BaseActivity for this API call.
                Api.merchantDel((BaseActivity)mContext, mDatas.get(n).getEstateId(), new HttpUtil.IHttpCallBack<Void>() {
                    @Override
                    public void callBack(Void aVoid) {
                        mIDeleteBtnClickListener.onDeleteBtnCilck(v, n);
                    }
                });
            }
        });

        MeasureUtil.getMeasuredHeight(holder.llContent);
        // The delete button takes the content's measured height, so both fill the same row height.
        holder.tvDel.getLayoutParams().height = holder.llContent.getMeasuredHeight();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_main_business_house, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Only notifies; the item must already be in the list given to setData.
     */
    public void addData(int position) {
        notifyItemInserted(position);
    }

    public void removeData(int position) {
        mDatas.remove(position);
        notifyItemRemoved(position);
    }

    public void setData(List<MerchantList.ResultBean> datas) {
        // Keeps the caller's list object rather than a copy.
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    //实现IonSlidingButtonListener接口
    @Override
    public void onMenuIsOpen(View view) {
        // Records the row whose menu just opened.
        mMenu = (SlidingView) view;
    }

    @Override
    public void onDownOrMove(SlidingView slidingButtonView) {
        // Touching a different row closes the open menu, while touching the open row itself leaves
        // it open.
        if (menuIsOpen()) {
            if (mMenu != slidingButtonView) {
                closeMenu();
            }
        }
    }

    public void closeMenu() {
        if (mMenu != null) {
            mMenu.closeMenu();
            // Cleared so menuIsOpen reports false until another row opens.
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
        void onDeleteBtnCilck(View view, int position);

        void onItemJunJiaClick(View view, int position);

        void onItemZuJinClick(View view, int position);
    }
}
